/*
 * Keeps one rewarded interstitial ad in a static field shared across the app. loadAd starts a
 * request only while that field is null. Success stores the ad; failure leaves the field null so a
 * later call tries again. Calls made before the first callback arrives each start their own
 * request.
 */
package app.util;

import android.content.Context;

import com.welnerix.art.generator.R;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class RewardedInterstitialManager {
    /**
     * Because loadAd loads only when this is null, an ad that has been shown must be set to null
     * here before a fresh one can load.
     */
    public static RewardedInterstitialAd rewardedAd;

    public static RewardedInterstitialAd getRewardedAd() {
        return rewardedAd;
    }

    public static void loadAd(Context context) {
        if (rewardedAd == null) {
            RewardedInterstitialAd.load(
                    context, context.getResources().getString(R.string.rewarded_interstitial), new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedInterstitialAd ad) {
                            rewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            loadAdError.toString();
                            rewardedAd = null;
                        }
                    });
        }
    }
}
