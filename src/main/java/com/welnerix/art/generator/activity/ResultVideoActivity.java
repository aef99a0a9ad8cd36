/*
 * Shows a generated video, plays it, and lets the user save it to the shared Movies folder or
 * share it. Everything comes from the AppParams stored in PreferenceStore: getPrivacyUrl is both
 * the playback source and the download source, getBaseUrl feeds a blurred background frame, and
 * two other fields are shown as text. When the ads flag is set, the save, download and share
 * clicks may first show a rewarded interstitial ad, and the chosen action runs only after the ad
 * is dismissed. Share reuses the saved file if it exists; otherwise it starts a download, and
 * shareReceiver shares the file once DownloadManager reports completion.
 */
package com.welnerix.art.generator.activity;

import app.util.AppParams;
import app.util.AppUtils;
import app.util.PreferenceStore;
import app.util.RewardedInterstitialManager;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.welnerix.art.generator.R;

import app.databinding.ActivityResultVideoBinding;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import java.io.File;
import java.util.HashMap;
import java.util.UUID;

import com.google.android.gms.ads.rewarded.RewardItem;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import app.base.BaseActivity;

import com.google.android.gms.ads.FullScreenContentCallback;

public class ResultVideoActivity extends BaseActivity {
    ActivityResultVideoBinding binding;
    AppParams videoInfo;
    PreferenceStore session;
    /**
     * One name is drawn per activity instance, so every save and share on this screen targets the
     * same file. A second save finds that file and stops with a toast, while a new instance of the
     * screen writes a new file.
     */
    String fileName = "downloaded_video_" + UUID.randomUUID().toString() + ".mp4";
    /**
     * shareVideo sets this to 1 just before calling downloadVideo, which reads it and resets it to
     * 0, so only that one download registers shareReceiver.
     */
    int  shareAfterDownload = 0;
    /** Waits for the download that a share started; null when no share waits. */
    BroadcastReceiver shareReceiver;
    /**
     * Created and started in onCreate, and released in onDestroy.
     */
    ExoPlayer player;
    /**
     * show() requires a reward callback. This one does nothing, so the download follows the ad's
     * dismissal, not the reward.
     */
    private static void onRewardEarned(RewardItem reward) {
    }

    /**
     * There are three paths. With ads on and an ad loaded, the ad is shown and the download waits
     * for its dismissal. With ads on but no ad loaded, the shared slot is cleared, a new load
     * starts and the download runs at once. With ads off, it downloads directly.
     */
    private void onDownloadButtonClick(View view) {
        if (session.getFlag(PreferenceStore.adsKey)) {
            RewardedInterstitialAd mRewardedAd = RewardedInterstitialManager.getRewardedAd();
            if (mRewardedAd != null) {
                mRewardedAd.show(this, ResultVideoActivity::onRewardEarned);
                // The dismissal handler clears the shared ad so it is not shown again, starts
                // loading the next one, and only then downloads.
                mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        RewardedInterstitialManager.rewardedAd = null;
                        RewardedInterstitialManager.loadAd(ResultVideoActivity.this);
                        downloadVideo(videoInfo.getPrivacyUrl());
                    }
                });
                // Returning here keeps the download from starting while the ad is still on screen.
                return;
            }
            RewardedInterstitialManager.rewardedAd = null;
            RewardedInterstitialManager.loadAd(this);
            downloadVideo(videoInfo.getPrivacyUrl());
        }else {
            downloadVideo(videoInfo.getPrivacyUrl());
        }
    }
    private static void onRewardEarnedSave(RewardItem reward) {
    }
    /**
     * Uses the same gate as onDownloadButtonClick, except that when ads are on but none is loaded,
     * it falls through to the download without starting a new ad load.
     */
    private void onSaveButtonClick(View view) {
        if (session.getFlag(PreferenceStore.adsKey)) {
            RewardedInterstitialAd mRewardedAd = RewardedInterstitialManager.getRewardedAd();
            if (mRewardedAd != null) {
                mRewardedAd.show(this, ResultVideoActivity::onRewardEarnedSave);
                mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        RewardedInterstitialManager.rewardedAd = null;
                        RewardedInterstitialManager.loadAd(ResultVideoActivity.this);
                        downloadVideo(videoInfo.getPrivacyUrl());
                    }
                });
                return;
            }
        }
            downloadVideo(videoInfo.getPrivacyUrl());
    }
    /**
     * Queues the file at videoUrl with DownloadManager into Movies/app_name/fileName. A null or
     * empty URL does nothing. An existing file stops the method with a toast, so an earlier save
     * is never overwritten. The progress indicator is shown just before the request is queued.
     */
    public void downloadVideo(String videoUrl) {
        if (videoUrl != null && !TextUtils.isEmpty(videoUrl)) {
            // Whitespace around the URL is trimmed before parsing.
            Uri uri = Uri.parse(videoUrl.trim());

            if(uri==null){
                return;
            }

            // The folder is named after the app's name string and sits under the shared Movies
            // directory; mkdirs also creates any missing parent folders.
            File destinationFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), getString(R.string.app_name));

            if (!destinationFolder.exists()) {
                destinationFolder.mkdirs();
            }

            String filePath = destinationFolder.getAbsolutePath() + File.separator + fileName;

            File existingFile = new File(filePath);

            // Because fileName is fixed for this instance, a tap after the file has been written
            // ends here.
            if (existingFile.exists()) {
                Toast.makeText(ResultVideoActivity.this, getString(R.string.save_file_already),Toast.LENGTH_SHORT).show();
                return;
            }

            AppUtils.showProgress(ResultVideoActivity.this);

            // The system notification stays visible after completion, so the user can see the
            // finished download.
            DownloadManager.Request request = new DownloadManager.Request(uri).setTitle(fileName).setDescription("Downloading").setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            request.setDestinationUri(Uri.fromFile(new File(filePath)));

            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

            // enqueue returns at once. The returned id is what the completion broadcast carries,
            // and the receiver below matches on it.
            long downloadId = downloadManager.enqueue(request);

            // Only a download started from shareVideo registers a receiver. The flag is reset
            // first so that later saves do not also share.
            if (shareAfterDownload==1) {
                shareAfterDownload = 0;
                // A receiver left from an earlier share that never completed is dropped, so only
                // the latest download triggers a share and the old receiver is not left
                // registered.
                if (shareReceiver != null) {
                    unregisterReceiver(shareReceiver);
                }
                // The video is shared once DownloadManager reports this download complete, as a
                // content Uri of the saved file.
                shareReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // Broadcasts for other downloads are ignored, and so is a completion whose
                        // file is missing, for example a failed download. In both cases the
                        // receiver stays registered.
                        if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId || !new File(filePath).exists()) {
                            return;
                        }
                        // Unregistering here makes the share happen only once, and the null field
                        // tells onDestroy there is nothing left to unregister.
                        unregisterReceiver(this);
                        shareReceiver = null;

                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("video/*");
                        // The file is passed through the FileProvider authority built as the
                        // package name plus ".provider" instead of a file Uri. The chosen app
                        // receives read permission through the flag below.
                        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ResultVideoActivity.this, getPackageName() + ".provider", new File(filePath)));
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        startActivity(Intent.createChooser(shareIntent, "Share Video"));
                    }
                };
                // DownloadManager broadcasts from its own process.
                IntentFilter downloadComplete = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                // On Android 13 and later, a runtime-registered receiver must state whether it is
                // exported; older versions use the two-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(shareReceiver, downloadComplete, RECEIVER_EXPORTED);
                } else {
                    registerReceiver(shareReceiver, downloadComplete);
                }
            }
        }
    }

    /**
     * Shares the file at the same path that downloadVideo writes to, if that file exists.
     * Otherwise it sets shareAfterDownload and downloads, and the share then comes from the
     * completion receiver. If downloadVideo returns early on an empty URL, the flag stays at 1
     * until the next download.
     */
    public void shareVideo() {
        File destinationFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), getString(R.string.app_name));
        String filePath = destinationFolder.getAbsolutePath() + File.separator + fileName;
        File videoFile = new File(filePath);

        if (videoFile.exists()) {
            Uri videoUri = FileProvider.getUriForFile(ResultVideoActivity.this, getPackageName() + ".provider", videoFile);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(Intent.createChooser(shareIntent, "Share Video"));
        } else {
            shareAfterDownload = 1;
            downloadVideo(videoInfo.getPrivacyUrl());
        }
    }

    /**
     * The text fields and the thumbnail load sit in a try, so a failure there does not stop the
     * player and click setup below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResultVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = new PreferenceStore(this);
        videoInfo = session.getParams();

        try {
            binding.txtPromat.setText(""+videoInfo.getHelpUrl());
            binding.txtPromat1.setText(""+videoInfo.getContactPhone());
            // The blurred background is built off the main thread from getBaseUrl.
            new ThumbnailLoader().execute(videoInfo.getBaseUrl());
        }catch (Exception ignored){
            new StringBuilder().append("--->").append(ignored.getMessage());
        }

        // Write permission is requested asynchronously, and setup continues before the user
        // answers.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10001);
        }

        // Starts streaming the same URL that the download uses. The listener below only drives the
        // loading spinner.
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(videoInfo.getPrivacyUrl()));
        player.setMediaItem(mediaItem);
        player.prepare();
        player.play();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Buffering shows the loader and ready hides it. At the end, the loader is hidden
                // and playback is stopped, which moves the player to its idle state.
                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                        binding.loader.setVisibility(View.VISIBLE);
                        break;
                    case Player.STATE_READY:
                        binding.loader.setVisibility(View.GONE);
                        break;
                    case Player.STATE_ENDED:
                        binding.loader.setVisibility(View.GONE);
                        player.stop();
                        break;
                }
            }
        });

        // The text control and the image control take slightly different ad paths; see
        // onDownloadButtonClick and onSaveButtonClick.
        binding.txtSave.setOnClickListener(this::onDownloadButtonClick);
        binding.imgSave.setOnClickListener(this::onSaveButtonClick);

        // Uses the same gate as the image save control: with ads on and an ad loaded, sharing
        // waits for the ad's dismissal; otherwise it shares at once.
        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            // This reward callback does nothing; only the ad's dismissal continues the share.
            private static void onRewardEarned(RewardItem reward) {
            }

            @Override
            public void onClick(View view) {
                if (session.getFlag(PreferenceStore.adsKey)) {
                    RewardedInterstitialAd mRewardedAd = RewardedInterstitialManager.getRewardedAd();
                    if (mRewardedAd != null) {
                        mRewardedAd.show(ResultVideoActivity.this, reward -> onRewardEarned(reward));
                        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                RewardedInterstitialManager.rewardedAd = null;
                                RewardedInterstitialManager.loadAd(ResultVideoActivity.this);
                                shareVideo();
                            }
                        });
                        return;
                    }
                }
                shareVideo();
            }
        });

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.imgFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a feedback dialog with two steps. Dislike swaps the like/dislike row for
                // the radio options. Like and the start button both close the dialog, hide the
                // feedback icon on this screen and show a thank-you toast. No choice is stored or
                // sent.
                final Dialog dialog = new Dialog(ResultVideoActivity.this);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.custom_dialog_feedback);
                // A color value of 0 is fully transparent, so only the layout's own background
                // shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                final LinearLayout likeDislikeLayout = (LinearLayout) dialog.findViewById(R.id.lvl_likedislike);
                final LinearLayout radioLayout = (LinearLayout) dialog.findViewById(R.id.lvl_radiobutton);
                final ImageView dislikeView = (ImageView) dialog.findViewById(R.id.img_dislike);
                final ImageView likeView = (ImageView) dialog.findViewById(R.id.img_like);
                final TextView startView = (TextView) dialog.findViewById(R.id.btn_start);
                dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        likeDislikeLayout.setVisibility(View.GONE);
                        radioLayout.setVisibility(View.VISIBLE);
                    }
                });
                likeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                        binding.imgFeedback.setVisibility(View.GONE);
                        Toast.makeText(ResultVideoActivity.this,"Thanks for your report!", Toast.LENGTH_SHORT).show();
                    }
                });
                startView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                        binding.imgFeedback.setVisibility(View.GONE);
                        Toast.makeText(ResultVideoActivity.this,"Thanks for your report!", Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Unregisters a share receiver that is still waiting, so it does not outlive the activity,
     * then releases the player. A queued download itself keeps running in DownloadManager.
     */
    @Override
    protected void onDestroy() {
        if (shareReceiver != null) {
            unregisterReceiver(shareReceiver);
        }
        player.release();
        super.onDestroy();
    }

    /**
     * Takes the sync frame closest to time 0, passes it to AppUtils.blurBitmap with 25, and shows
     * the result as the screen background. Any failure returns null and leaves the background
     * unchanged.
     */
    private class ThumbnailLoader extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {
            String videoUrl = params[0];
            Bitmap thumbnail = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // The two-argument form with an empty header map is the one that accepts a network
                // URL rather than a local path.
                retriever.setDataSource(videoUrl, new HashMap<>());
                // OPTION_CLOSEST_SYNC takes the nearest key frame, which avoids decoding up to an
                // exact timestamp.
                thumbnail = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                thumbnail = AppUtils.blurBitmap(ResultVideoActivity.this,thumbnail, 25);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Release sits in finally, so it runs whether extraction succeeds or fails.
                AppUtils.release(retriever);
            }
            return thumbnail;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // A null result from a failed read keeps whatever background the layout already has.
            if(result!=null) {
                binding. imageBg.setImageBitmap(result);
            }
        }
    }
}
