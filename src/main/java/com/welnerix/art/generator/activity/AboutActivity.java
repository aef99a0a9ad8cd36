/*
 * Fills the version label from the package manager's record of this installed package and wires
 * the back arrow to close the screen.
 */
package com.welnerix.art.generator.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.welnerix.art.generator.R;

import app.base.BaseActivity;

/**
 * Shows the app's name and version; Back just finishes.
 */
public class AboutActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.txt_version)).setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup is only logged, and the label keeps whatever text the layout gave
            // it.
            e.printStackTrace();
        }
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
    }
}
