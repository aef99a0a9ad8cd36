/*
 * Runs once per process, before any activity. It turns on OneSignal push messaging and asks for
 * notification permission, pins the app to the light theme, and starts the Mobile Ads SDK and
 * Firebase. Both asynchronous callbacks end in static handlers with empty bodies, so nothing waits
 * on their results.
 */
package com.welnerix.art.generator;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.firebase.FirebaseApp;
import com.onesignal.Continue;
import com.onesignal.ContinueResult;
import com.onesignal.OneSignal;
import com.onesignal.debug.LogLevel;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        // On every process start, setup runs in this order: OneSignal logging and init, the
        // permission request, MobileAds, then FirebaseApp.
        super.onCreate();

        OneSignal.getDebug().setLogLevel(LogLevel.VERBOSE);
        OneSignal.initWithContext(this, "YOUR_APP_ID");
        OneSignal.getNotifications().requestPermission(true, Continue.with(result -> onPermissionResult(result)));

        // Set here so every activity created afterwards starts in the day theme, whatever the
        // system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        MobileAds.initialize(this, status -> onAdsInitialized(status));
        FirebaseApp.initializeApp(this);
    }

    private static void onPermissionResult(ContinueResult result) {}
    private static void onAdsInitialized(InitializationStatus status) {}
}
