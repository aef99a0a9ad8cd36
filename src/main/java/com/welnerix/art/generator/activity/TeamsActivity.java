/*
 * Shows the terms page in a full-screen WebView with JavaScript enabled and closes when the back
 * image is tapped.
 */
package com.welnerix.art.generator.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ActivityTramsBinding;

public class TeamsActivity extends AppCompatActivity {
    ActivityTramsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTramsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to an external browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl("https://terms.example/home");
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
