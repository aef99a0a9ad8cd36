package app.util;

import android.content.Context;

import com.welnerix.art.generator.R;

import x5.f_2;
import x5.l_2;
import z5.a_2;

/**
 * Loads a single app-open ad and keeps it in appOpenAd until something else clears it.
 */
public class AppOpenAdManager {
    public a_2 appOpenAd = null;
    private boolean isLoadingAd = false;
    AdReadyListener listener;

    static void setLoading(AppOpenAdManager manager, boolean value) {
        manager.isLoadingAd = value;
    }

    public interface AdReadyListener {
        void onAdLoaded2(a_2 ad);
    }

    private boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void loadAd(Context context) {
        // This class never clears appOpenAd, so after one successful load every later call does
        // nothing.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        f_2 request = new f_2.a_2().c();
        a_2.load(
                context,
                context.getResources().getString(R.string.app_open_ads),
                request,
                1,
                new a_2.a_3() {
                    @Override
                    public void onAdLoaded(a_2 ad) {
                        appOpenAd = ad;
                        setLoading(AppOpenAdManager.this, false);

                        // Loading was successful, the ad is now available to show.
                        if (listener != null) {
                            // The listener is optional. With none set, the ad just waits in
                            // appOpenAd.
                            listener.onAdLoaded2(appOpenAd);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(l_2 loadAdError) {
                        loadAdError.c();
                        // Resetting the flag on failure lets a later loadAd call try again.
                        setLoading(AppOpenAdManager.this, false);
                    }
                });
    }

    public void setListener(AdReadyListener listener) {
        this.listener = listener;
    }
}
