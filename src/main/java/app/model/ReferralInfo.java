/*
 * Read-only holder of the referral reply. Both coin amounts are strings, so any arithmetic on them
 * needs parsing first.
 */
package app.model;

/**
 * Reply of the referral info.
 */
public class ReferralInfo {
    String status;
    String referralCode;
    String referCoins;
    String inviteCoins;

    public String getStatus() {
        return status;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getReferCoins() {
        return referCoins;
    }

    public String getInviteCoins() {
        return inviteCoins;
    }
}
