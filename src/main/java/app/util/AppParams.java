/*
 * Holds app-wide settings such as contact details, locale and currency codes, a version string,
 * share text and several links. PreferenceStore turns it into Gson JSON under paramsKey and reads
 * it back from that JSON. Gson maps the JSON keys to these field names, so renaming a field means
 * a value stored under the old name is no longer read.
 */
package app.util;

public class AppParams {
    /**
     * Gson fills these package-private fields through reflection, so the missing public modifiers
     * do not stop deserialization. maintenanceMode has a setter but no getter here, so outside
     * app.util it can only be written.
     */
    boolean maintenanceMode;
    String  supportEmail;
    String contactPhone;
    String currencyCode;
    String countryCode;
    String androidVersion;
    String shareText;
    String termsUrl;
    String privacyUrl;
    String helpUrl;
    String baseUrl;
    /**
     * Every getter returns null for a field whose key was absent from the stored JSON.
     */
    public String getShareText() {
        return shareText;
    }
    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getTermsUrl() {
        return termsUrl;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public void setMaintenanceMode(boolean maintenance) {
        this.maintenanceMode = maintenance;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setTermsUrl(String termsUrl) {
        this.termsUrl = termsUrl;
    }

    public void setSupportEmail(String supportEmail) {
        this.supportEmail = supportEmail;
    }

}
