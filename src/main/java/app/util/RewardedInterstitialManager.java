package app.util;

import android.content.Context;

import com.welnerix.art.generator.R;

import n6.a_2;
import n6.b_2;
import x5.f_2;
import x5.l_2;

public class RewardedInterstitialManager {
    /**
     * Static, so one cached ad is shared by every caller in the process.
     */
    public static a_2 rewardedAd;

    public static a_2 getRewardedAd() {
        return rewardedAd;
    }

    public static void loadAd(Context context) {
        // A load starts only while no ad is cached. A cached ad blocks reloads until it is set
        // back to null.
        if (rewardedAd == null) {
            a_2.load(
                    context, context.getResources().getString(R.string.rewarded_interstitial), new f_2.a_2().c(), new b_2() {
                        @Override
                        public void onAdLoaded(a_2 ad) {
                            rewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(l_2 loadAdError) {
                            loadAdError.toString();
                            // Failure leaves the slot empty, so the next loadAd call tries again.
                            rewardedAd = null;
                        }
                    });
        }
    }
}
