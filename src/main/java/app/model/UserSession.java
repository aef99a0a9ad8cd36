/*
 * Mutable profile of one user, with setters for the sign-up fields and getters for what the
 * screens read back. VerificationActivity turns the whole object into JSON with Gson and adds the
 * code to it, so every non-null field goes into that request, password included.
 */
package app.model;

/**
 * The signed-in user, or the placeholder that the intro saves; stored as JSON by PreferenceStore.
 */
public class UserSession {
    /**
     * uid has no setter here; it is read from a user parsed from JSON, such as the verify reply's
     * user.
     */
    String uid;
    String name;
    String email;
    String mobile;
    String countryCode;
    String gender;
    String age;
    String password;
    String referCode;
    /**
     * Kept as a string; after a verified sign-up, VerificationActivity copies it into the
     * preferences under walletKey.
     */
    String wallet;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setReferCode(String referCode) {
        this.referCode = referCode;
    }

    public String getWallet() {
        return wallet;
    }
}
