/* Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: only the
 * members that the app calls. Every load succeeds with a blank ad, delivered on the main looper;
 * show() reports the dismissal on the main looper after it has returned. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** What the stand-in's full-screen ads share: show() posts the dismissal to the main looper. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected void showAd(Activity activity, Runnable onShown) {
        // The activity is ignored, and any reward runs in the same post just before the dismissal.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onShown != null) {
                onShown.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
