/*
 * Runs the entry screen. On creation it starts an in-app update check, asks for the
 * external-storage write permission, plays a looping bundled video, and wires links to the
 * privacy, terms and rating screens. The start button moves on to HomeActivity only when AppUtils
 * reports the terms accepted, and it finishes this screen so that pressing back does not return
 * here. onResume and onDestroy both use the update manager created in onCreate.
 */
package com.welnerix.art.generator.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.core.app.ActivityCompat;

import app.util.AppUtils;
import app.util.InAppUpdateManager;

import app.base.BaseActivity;

import app.databinding.ActivityStartBinding;

public class StartActivity extends BaseActivity implements InAppUpdateManager.UpdateListener {

    ActivityStartBinding binding;
    private InAppUpdateManager updateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        updateManager = new InAppUpdateManager(this);
        updateManager.setUpdateListener(this);
        updateManager.checkForUpdate();

        // Request code 10001 tags this permission request for any result callback.
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, 10001);

        // Html.fromHtml renders the font and underline tags, so the colour and the underline come
        // from the markup rather than from the layout.
        binding.txtPolicy.setText(Html.fromHtml("<font color='#6949FF'><u>Privacy Policy</u></font>"));
        binding.txtTrsms.setText(Html.fromHtml("<font color='#6949FF'><u>Terms & Conditions</u></font>"));

        // Points the view at an app resource by numeric id through an android.resource URI, then
        // starts playback.
        binding.videoView.setVideoPath("android.resource://" + getPackageName() + "/2131820552");
        binding.videoView.start();

        // Rewinding and restarting on completion makes the video loop for as long as the screen is
        // shown.
        binding.videoView.setOnCompletionListener(mp -> onVideoCompleted(mp));
        binding.btnStart.setOnClickListener(v -> onAgreeClicked(v));
        // txtShare opens the app settings via AppUtils.
        binding.txtShare.setOnClickListener(v -> onSettingsClicked(v));

        binding.txtPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, PrivacyActivity.class));
            }
        });

        binding.txtTrsms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, TeamsActivity.class));
            }
        });
        binding.txtRates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRateClicked(StartActivity.this);
            }
        });

    }

    /**
     * Static helper used by the rate link's anonymous listener; it only delegates to the
     * instance's openPlayStore.
     */
    static void onRateClicked(StartActivity startActivity) {
        startActivity.openPlayStore();
    }
    private void onVideoCompleted(MediaPlayer mp) {
        binding.videoView.seekTo(0);
        binding.videoView.start();
    }

    /**
     * A tap does nothing unless AppUtils.isTermsAccepted returns true.
     */
    private void onAgreeClicked(View v) {
        if (AppUtils.isTermsAccepted(this)) {
            startActivity(new Intent(StartActivity.this, HomeActivity.class));
            finish();
        }
    }

    private void onSettingsClicked(View v) {
        AppUtils.openAppSettings(this);
    }

    @Override
    public void onUpdateResult(boolean success) {
        // no-op
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the listener that was registered in onCreate; this relies on onCreate having
        // created updateManager.
        updateManager.unregisterListener();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Setting the path again on every resume, including the first one right after onCreate,
        // restarts the video from the beginning whenever the screen returns.
        if (binding.videoView != null) {
            binding.videoView.setVideoPath("android.resource://" + getPackageName() + "/2131820552");
            binding.videoView.start();
        }

        // Called on each resume after the video restarts; this also depends on updateManager from
        // onCreate.
        updateManager.resumeUpdate();
    }

    private void openPlayStore() {
        // The market: URI needs an installed app that handles it; if none does,
        // ActivityNotFoundException is caught and the web page for the same package id opens
        // instead. Both URIs use getPackageName(), so the link always follows this app's own id.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(intent);
        }
    }

}
