/*
 * Read-only holder of a verify or purchase reply. VerificationActivity compares status with the
 * string "true", and user carries the new account, whose wallet is then saved.
 */
package app.model;

/**
 * Reply of the OTP requests and of a purchase check.
 */
public class VerifyResponse {
    String status;
    String message;
    UserSession user;
    String wallet;
    int adStatus;
    int premiumStatus;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UserSession getUser() {
        return user;
    }

    public String getWallet() {
        return wallet;
    }

    public int getAdStatus() {
        return adStatus;
    }

    public int getPremiumStatus() {
        return premiumStatus;
    }
}
