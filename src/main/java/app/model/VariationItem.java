/*
 * Mutable entry of AppUtils.variations: an image URL and whether the user has reported it, both
 * changeable after creation.
 */
package app.model;

/**
 * One image of the result screen's variations row.
 */
public class VariationItem {
    String url;
    boolean reported;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isReported() {
        return reported;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
    }
}
