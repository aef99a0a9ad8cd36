/*
 * Loads one app-open ad through the Google Mobile Ads SDK, keeps it in appOpenAd and hands it to
 * an optional listener once loading succeeds. The isLoadingAd flag and the null check on appOpenAd
 * together make loadAd return at once while a request is in flight or an ad is already held.
 * Because of this, callers can call loadAd repeatedly without starting duplicate requests.
 */
package app.util;

import android.content.Context;

import com.welnerix.art.generator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAdManager {
    /**
     * Once a load succeeds this stays non-null, since nothing in this class clears it, so later
     * loadAd calls return early until other code sets it back to null.
     */
    public AppOpenAd appOpenAd;
    private boolean isLoadingAd = false;
    /**
     * Optional; when null, a finished load is only stored in appOpenAd and nobody is notified.
     */
    AdReadyListener listener;

    static void setLoading(AppOpenAdManager manager, boolean value) {
        manager.isLoadingAd = value;
    }

    public interface AdReadyListener {
        void onAdLoaded(AppOpenAd ad);
    }

    private boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void loadAd(Context context) {
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                context,
                context.getResources().getString(R.string.app_open_ads),
                request,
                1,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        setLoading(AppOpenAdManager.this, false);

                        // Loading was successful, the ad is now available to show.
                        if (listener != null) {
                            listener.onAdLoaded(appOpenAd);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clearing the flag on failure is what lets the next loadAd call try
                        // again; appOpenAd stays null in this case.
                        setLoading(AppOpenAdManager.this, false);
                    }
                });
    }

    public void setListener(AdReadyListener listener) {
        this.listener = listener;
    }
}
