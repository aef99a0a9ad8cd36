/* Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: only the
 * members that the app calls. Every load succeeds with a blank ad, delivered on the main looper;
 * show() reports the dismissal on the main looper after it has returned. */
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
