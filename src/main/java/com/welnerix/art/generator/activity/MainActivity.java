/*
 * Shows the activity_main layout and nothing else; any shared behaviour comes from BaseActivity.
 */
package com.welnerix.art.generator.activity;

import android.os.Bundle;

import app.base.BaseActivity;

import com.welnerix.art.generator.R;

public class MainActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
