/*
 * Intro screen that loops a bundled video and lets the user continue without signing in. When the
 * ads flag is true or unset, onCreate shows a progress dialog and loads an app-open ad, and
 * onAdLoaded closes that dialog and shows the ad. Tapping start saves a user whose fields are all
 * "0", marks the intro as seen, opens StartActivity and finishes this screen. onResume reloads the
 * video and starts it each time the screen comes back.
 */
package com.welnerix.art.generator.activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import app.base.BaseActivity;
import app.databinding.ActivityOneBinding;
import app.model.UserSession;
import app.util.AppOpenAdManager;
import app.util.AppUtils;
import app.util.PreferenceStore;

import com.google.android.gms.ads.FullScreenContentCallback;

public class OneActivity extends BaseActivity implements AppOpenAdManager.AdReadyListener {
    ActivityOneBinding binding;

    private void onVideoCompleted(MediaPlayer player) {
        binding.videoView.seekTo(0);
        binding.videoView.start();
    }

    private void onContinueClicked(View view) {
        UserSession user = new UserSession();
        user.setName("0");
        user.setEmail("0");
        user.setMobile("0");
        user.setCountryCode("0");
        user.setGender("0");
        user.setAge("0");
        // Afterwards the session holds a user whose every profile field is the string "0", so code
        // reading the user gets strings rather than nulls.
        this.session.saveUser(user);
        this.session.putFlag(PreferenceStore.introKey, true);
        startActivity(new Intent(this, StartActivity.class));
        // finish takes the intro off the back stack, so Back from StartActivity does not return
        // here.
        finish();
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        // Closes the dialog opened in onCreate before the ad covers the screen.
        AppUtils.progressDialog.cancel();
        ad.show(this);
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityOneBinding inflate = ActivityOneBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        if (this.session.getFlagDefaultTrue(PreferenceStore.adsKey)) {
            AppUtils.showProgress(this);
            AppOpenAdManager appOpenAdManager = new AppOpenAdManager();
            appOpenAdManager.setListener(this);
            appOpenAdManager.loadAd(this);
        }
        // Bundled video resource, looped on completion.
        this.binding.videoView.setVideoPath("android.resource://" + getPackageName() + "/2131820548");
        this.binding.videoView.start();
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        	@Override
        	public void onCompletion(MediaPlayer player) {
        		onVideoCompleted(player);
        	}
        });
        binding.btnStart.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		onContinueClicked(v);
        	}
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        VideoView videoView = this.binding.videoView;
        if (videoView != null) {
            // Setting the path again replays the video from its start whenever the screen returns;
            // on first launch this follows the start already made in onCreate.
            videoView.setVideoPath("android.resource://" + getPackageName() + "/2131820548");
            this.binding.videoView.start();
        }
    }
}
