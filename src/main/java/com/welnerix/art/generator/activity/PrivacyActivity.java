/*
 * Shows the privacy policy from a fixed address in an in-app WebView with JavaScript turned on;
 * the back image closes the screen.
 */
package com.welnerix.art.generator.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebViewClient;

import app.databinding.ActivityPrivacyBinding;

public class PrivacyActivity extends AppCompatActivity {
    ActivityPrivacyBinding binding;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityPrivacyBinding inflate = ActivityPrivacyBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        this.binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps tapped links inside this WebView instead of handing them to
        // a browser app.
        this.binding.webView.setWebViewClient(new WebViewClient());
        this.binding.webView.loadUrl("https://policy.example/privacy");
        this.binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrivacyActivity.this.finish();
            }
        });
    }
}
