/*
 * Checks ResultVideoActivity. The first test logs in, reaches the fourth home tab, enters two
 * prompts and generates. It then checks the prompts, the clip URL given to ExoPlayer, a save
 * queued with DownloadManager into a Movies subfolder named after app_name, a share that waits for
 * its own download's completion broadcast before sending through the app's provider, and the
 * feedback button. The second test starts the screen from saved params alone and checks that the
 * player reaches ready and is released on destroy.
 */
package com.welnerix.art.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welnerix.art.generator.activity.HomeActivity;
import com.welnerix.art.generator.activity.ResultVideoActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import app.util.AppParams;
import app.util.PreferenceStore;

/** The result screen of a video. */
public class ResultVideoTest extends AppTestBase {

    @Test
    public void showsThePromptsPlaysSavesSharesAndTakesFeedback() throws Exception {
        prefs.putFlag(PreferenceStore.loginKey, true);
        HomeActivity home = HomeTest.openHome(this);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_four);
        // The transaction is flushed so the fourth tab's views, txt_keyword and lvl_generate, can
        // be found from the activity.
        home.getSupportFragmentManager().executePendingTransactions();
        ((EditText) home.findViewById(R.id.txt_keyword)).setText("a calm ocean");
        ((EditText) home.findViewById(R.id.txt_keyword1)).setText("a stormy ocean");
        home.findViewById(R.id.lvl_generate).performClick();
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        ResultVideoActivity video = follow(home, ResultVideoActivity.class);

        assertEquals("a calm ocean", ((TextView) video.findViewById(R.id.txt_promat)).getText().toString());
        assertEquals("a stormy ocean", ((TextView) video.findViewById(R.id.txt_promat1)).getText().toString());
        PlayerView player = video.findViewById(R.id.playerView);
        assertEquals(backend.url() + "files/clip.mp4", player.getPlayer().getCurrentMediaItem().uri.toString());
        assertEquals(View.GONE, video.findViewById(R.id.loader).getVisibility());

        video.findViewById(R.id.txt_save).performClick();
        // Request 0 is read only once DownloadManager holds one, so the check does not depend on
        // when the save queues it.
        idleUntil(() -> shadowOf((DownloadManager) video.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount() == 1);
        ShadowDownloadManager.ShadowRequest request = shadowOf(
                shadowOf((DownloadManager) video.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0));
        assertEquals(backend.url() + "files/clip.mp4", request.getUri().toString());
        assertTrue(request.getDestination().getPath().contains("/Movies/" + video.getString(R.string.app_name) + "/"));

        // Saving also started a permission request, which is popped here so that the null check
        // after share sees no earlier intent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(video).getNextStartedActivity().getAction());
        // Not saved yet: the share downloads first, and shares the saved file once it is complete.
        DownloadManager downloads = (DownloadManager) video.getSystemService(Context.DOWNLOAD_SERVICE);
        video.findViewById(R.id.btn_share).performClick();
        idleUntil(() -> shadowOf(downloads).getRequestCount() == 2);
        // After this, the clip is written to request 1's destination and ACTION_DOWNLOAD_COMPLETE
        // is sent with download id 1, after which the chooser appears.
        assertNull(shadowOf(video).getNextStartedActivity());
        File saved = new File(shadowOf(shadowOf(downloads).getRequest(1)).getDestination().getPath());
        Files.copy(Paths.get("stubs/backend/clip.mp4"), saved.toPath());
        video.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1L));
        idleUntil(() -> shadowOf(video).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(video).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.welnerix.art.generator.provider", shared.getAuthority());

        video.findViewById(R.id.img_feedback).performClick();
        Dialog feedback = ShadowDialog.getLatestDialog();
        feedback.findViewById(R.id.img_like).performClick();
        // A like in the feedback dialog hides the feedback button, as it does on the image result
        // screen.
        assertEquals(View.GONE, video.findViewById(R.id.img_feedback).getVisibility());

        video.findViewById(R.id.img_back).performClick();
        assertTrue(video.isFinishing());
    }

    @Test
    public void thePlayerPlaysOnceReadyAndIsReleasedWithTheScreen() {
        AppParams clip = new AppParams();
        // Only privacyUrl is set, and that is the field this screen takes its clip address from.
        clip.setPrivacyUrl(backend.url() + "files/clip.mp4");
        prefs.saveParams(clip);
        // Only create() is called, not setup(). The reports are taken from the player before the
        // main looper is idled, so they cover its preparation.
        ActivityController<ResultVideoActivity> screen = Robolectric.buildActivity(ResultVideoActivity.class).create();
        ExoPlayer player = ((PlayerView) screen.get().findViewById(R.id.playerView)).getPlayer();
        List<String> reports = reports(player);
        shadowOf(Looper.getMainLooper()).idle();
        // The last report combines true with STATE_READY, showing the player is set to play and
        // has reached the ready state.
        assertEquals("true " + Player.STATE_READY, reports.get(reports.size() - 1));

        // Destroying the screen must release the player, and assertReleased is given the same
        // report list.
        screen.destroy();
        assertReleased(player, reports);
    }
}
