/*
 * Splash screen that waits two seconds, then opens StartActivity when the intro flag in
 * PreferenceStore is set and OneActivity otherwise. It finishes itself so Back does not return to
 * it.
 */
package com.welnerix.art.generator.activity;

import app.util.PreferenceStore;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.welnerix.art.generator.R;

import app.base.BaseActivity;

public class SplaceActivity extends BaseActivity {
    PreferenceStore session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splace);
        session = new PreferenceStore(this);
        // The Handler is bound to the main thread's looper and keeps this activity reachable until
        // the 2000 ms delay ends.
        new Handler().postDelayed(this::navigateToNext, 2000);
    }

    private void navigateToNext() {
        // Left by Back, or replaced on rotation, during the delay: the next screen is not opened.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        Intent intent = session.getFlag(PreferenceStore.introKey)
                ? new Intent(SplaceActivity.this, StartActivity.class)
                : new Intent(SplaceActivity.this, OneActivity.class);

        startActivity(intent);
        finish();
    }
}
