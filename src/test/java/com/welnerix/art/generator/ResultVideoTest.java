package com.welnerix.art.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welnerix.art.generator.activity.HomeActivity;
import com.welnerix.art.generator.activity.ResultVideoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import app.util.PreferenceStore;

/** Job 10: the result screen of a video. */
public class ResultVideoTest extends AppTestBase {

    @Test
    public void showsThePromptsPlaysSavesSharesAndTakesFeedback() {
        prefs.putFlag(PreferenceStore.loginKey, true);
        HomeActivity home = HomeTest.openHome(this);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_four);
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
        idleUntil(() -> shadowOf((DownloadManager) video.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount() == 1);
        ShadowDownloadManager.ShadowRequest request = shadowOf(
                shadowOf((DownloadManager) video.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0));
        assertEquals(backend.url() + "files/clip.mp4", request.getUri().toString());
        assertTrue(request.getDestination().getPath().contains("/Movies/" + video.getString(R.string.app_name) + "/"));

        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(video).getNextStartedActivity().getAction());
        video.findViewById(R.id.btn_share).performClick();
        idleUntil(() -> shadowOf(video).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(video).getNextStartedActivity().getAction());

        video.findViewById(R.id.img_feedback).performClick();
        Dialog feedback = ShadowDialog.getLatestDialog();
        feedback.findViewById(R.id.img_like).performClick();
        assertEquals(View.GONE, video.findViewById(R.id.img_feedback).getVisibility());

        video.findViewById(R.id.img_back).performClick();
        assertTrue(video.isFinishing());
    }
}
