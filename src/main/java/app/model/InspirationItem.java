/*
 * Read-only holder of an inspiration's title, image string and prompt. Any field that is never set
 * reads null.
 */
package app.model;

/**
 * One inspiration image with its prompt.
 */
public class InspirationItem {
    String title;
    String image;
    String prompt;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrompt() {
        return prompt;
    }
}
