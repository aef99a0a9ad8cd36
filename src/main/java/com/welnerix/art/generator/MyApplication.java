package com.welnerix.art.generator;

import android.app.Application;

import androidx.appcompat.app.f_2;

import com.google.android.gms.ads.MobileAds;

import xa.a_2;
import xa.b_2;
import xa.d_2;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        // On every process start, setup runs in this order: d_2 logging and init, the permission
        // request, MobileAds, then u8.f_2.
        super.onCreate();

        d_2.a().setLogLevel(tb.b_2.VERBOSE);
        d_2.e(this, "YOUR_APP_ID");
        d_2.b().requestPermission(true, a_2.a(result -> onPermissionResult(result)));

        f_2.M(1);
        MobileAds.b(this, status -> onAdsInitialized(status));
        u8.f_2.s(this);
    }

    private static void onPermissionResult(b_2 result) { if (result.b()) { ((Boolean) result.a()).booleanValue(); } }
    private static void onAdsInitialized(e6.b_2 status) {}
}
