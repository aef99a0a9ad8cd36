package com.welnerix.art.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.welnerix.art.generator.activity.HomeActivity;
import com.welnerix.art.generator.activity.ResultActivity;
import com.welnerix.art.generator.activity.ResultVideoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.adapter.VideoAdapter;
import app.model.Banner;
import app.util.AppParams;
import app.util.PreferenceStore;

/** The style transfer, face swap and video tabs. */
public class CreateTabsTest extends AppTestBase {

    private HomeActivity openTab(int menuItem) {
        HomeActivity home = HomeTest.openHome(this);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(menuItem);
        // Without this the tab's fragment views would not exist yet and findViewById would answer
        // null.
        home.getSupportFragmentManager().executePendingTransactions();
        return home;
    }

    private void generatesThenOpens(HomeActivity home, int button, Class<?> next) {
        home.findViewById(button).performClick();
        // peek does not consume the intent, so the assertion below can still take it.
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(next.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void styleTransferSendsThePickedImageWithTheChosenStyle() throws Exception {
        HomeActivity home = openTab(R.id.menu_two);

        // Generate without a style opens the style sheet first, then, without an image, the picker.
        home.findViewById(R.id.btn_generate).performClick();
        RecyclerView styles = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_style);
        // Item 0 of the style sheet is "oil painting", shown on the tab once chosen.
        itemView(styles, 0).findViewById(R.id.image).performClick();
        assertEquals("oil painting", ((TextView) home.findViewById(R.id.txt_style)).getText().toString());
        home.findViewById(R.id.btn_generate).performClick();
        // The second generate click, with a style but no image, opened the picker; this answers
        // it.
        pick(home, png(0x3366cc));
        assertEquals(View.VISIBLE, home.findViewById(R.id.rlt_image).getVisibility());

        generatesThenOpens(home, R.id.btn_generate, ResultActivity.class);
        AppParams result = prefs.getParams();
        // The stored params carry "2" and "1" for this request and the path of a file that exists
        // on disk.
        assertEquals("2", result.getSupportEmail());
        assertEquals("1", result.getShareText());
        assertTrue(new File(result.getAndroidVersion()).exists());
        // The stored base URL is the server's URL followed by the path stored alongside it.
        assertEquals(backend.url() + result.getPrivacyUrl(), result.getBaseUrl());

        // A failed request shows its message and opens no result.
        backend.stop();
        home.findViewById(R.id.btn_generate).performClick();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void styleTransferUnderMaintenanceSendsNothingAndReleasesTheScreen() throws Exception {
        HomeActivity home = openTab(R.id.menu_two);
        // Both flags are turned off after the tab is open, so the click reads the new values.
        prefs.putFlag(PreferenceStore.menuKey2, false);
        prefs.putFlag(PreferenceStore.adsKey, false);
        // An image and a style are supplied first, so the flag is the only thing stopping
        // generation.
        home.findViewById(R.id.txt_pick).performClick();
        pick(home, png(0x3366cc));
        home.findViewById(R.id.lvl_style).performClick();
        itemView(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_style), 0).findViewById(R.id.image).performClick();
        home.findViewById(R.id.btn_generate).performClick();
        assertEquals(home.getString(R.string.under_maintenance), ShadowToast.getTextOfLatestToast());
        // No progress dialog is left showing after the maintenance toast.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void faceSwapNeedsBothFacesThenSwapsThem() throws Exception {
        HomeActivity home = openTab(R.id.menu_three);
        // With no faces picked, the click only shows a toast.
        home.findViewById(R.id.btn_swap).performClick();
        assertEquals("Choose image", ShadowToast.getTextOfLatestToast());

        home.findViewById(R.id.txt_pick1).performClick();
        pick(home, png(0xff0000));
        home.findViewById(R.id.txt_pick2).performClick();
        pick(home, png(0x00ff00));
        // Removing the second face hides its frame and leaves the swap one face short, so the next
        // click opens nothing.
        home.findViewById(R.id.img_remove2).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.rlt_image2).getVisibility());
        home.findViewById(R.id.btn_swap).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());

        home.findViewById(R.id.txt_pick2).performClick();
        pick(home, png(0x0000ff));
        // Only once both faces are present does the swap request go out and open the result.
        generatesThenOpens(home, R.id.btn_swap, ResultActivity.class);
        AppParams result = prefs.getParams();
        assertEquals("3", result.getSupportEmail());
        // The result's URL points at a file served under the server's files/ path.
        assertTrue(result.getBaseUrl().startsWith(backend.url() + "files/"));
    }

    @Test
    public void videoNeedsLoginAndBothPromptsThenMakesTheVideo() {
        HomeActivity home = openTab(R.id.menu_four);
        // Not logged in: the click opens a screen with the extra "remove_ads" set to "No" instead
        // of generating.
        home.findViewById(R.id.lvl_generate).performClick();
        assertEquals("No", shadowOf(home).getNextStartedActivity().getStringExtra("remove_ads"));

        // Logging in is only a flag here; the flag is what the tab checks before the prompts.
        prefs.putFlag(PreferenceStore.loginKey, true);
        EditText one = home.findViewById(R.id.txt_keyword);
        EditText two = home.findViewById(R.id.txt_keyword1);
        one.setText("a calm ocean");
        home.findViewById(R.id.lvl_generate).performClick();
        // With only the first prompt filled, the error goes on the second one and nothing is
        // opened.
        assertEquals(home.getString(R.string.enter_anything), two.getError().toString());
        assertNull(shadowOf(home).getNextStartedActivity());

        two.setText("a stormy ocean");
        generatesThenOpens(home, R.id.lvl_generate, ResultVideoActivity.class);
        AppParams result = prefs.getParams();
        assertEquals("a calm ocean", result.getHelpUrl());
        assertEquals("a stormy ocean", result.getContactPhone());
        // Both prompts and the clip's URL are stored for the video result screen.
        assertEquals(backend.url() + "files/clip.mp4", result.getPrivacyUrl());
    }

    @Test
    public void videoInspirationPreviewsAndTriesItsPrompts() {
        HomeActivity home = openTab(R.id.menu_four);
        // Tapping the first inspiration opens a preview dialog with its own player on the served
        // clip.
        itemView(home.findViewById(R.id.recyclerInspiration), 0).findViewById(R.id.image).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        ExoPlayer player = ((PlayerView) preview.findViewById(R.id.playerView)).getPlayer();
        assertEquals(backend.url() + "files/clip.mp4", player.getCurrentMediaItem().uri.toString());
        List<String> reports = reports(player);
        // Running the looper lets the player prepare; the last report must be playing and ready.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("true " + Player.STATE_READY, reports.get(reports.size() - 1));

        preview.findViewById(R.id.txt_try).performClick();
        // Try copies both of the inspiration's prompts into the tab's fields.
        assertEquals("a calm ocean", ((EditText) home.findViewById(R.id.txt_keyword)).getText().toString());
        assertEquals("a stormy ocean", ((EditText) home.findViewById(R.id.txt_keyword1)).getText().toString());
        // Closing the preview released its player.
        assertReleased(player, reports);
    }

    @Test
    public void aReboundVideoRowShowsItsOwnThumbnailOnly() {
        HomeActivity home = openTab(R.id.menu_four);
        List<Runnable> reads = new ArrayList<>();
        // AsyncTask work is collected instead of run, so the test decides when and in what order
        // each read runs.
        ShadowPausedAsyncTask.overrideExecutor(reads::add);
        List<Banner> banners = Arrays.asList(
                new Gson().fromJson("{\"videoUrl\":\"http://127.0.0.1/a.mp4\"}", Banner.class),
                new Gson().fromJson("{\"videoUrl\":\"http://127.0.0.1/b.mp4\"}", Banner.class));
        // Each URL has a one-colour frame at time 0: red for a and blue for b.
        ShadowMediaMetadataRetriever.addFrame("http://127.0.0.1/a.mp4", new HashMap<>(), 0, frame(Color.RED));
        ShadowMediaMetadataRetriever.addFrame("http://127.0.0.1/b.mp4", new HashMap<>(), 0, frame(Color.BLUE));
        RecyclerView list = home.findViewById(R.id.recyclerInspiration);
        VideoAdapter adapter = new VideoAdapter(home, banners, banner -> { });
        // One holder is bound twice, first to a and then to b, as a recycled row would be.
        VideoAdapter.VideoHolder row = adapter.onCreateViewHolder(list, 0);
        // Reads queued before the binds are skipped, so the binds' reads sit at first and first+1.
        int first = reads.size();
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        ImageView thumbnail = row.itemView.findViewById(R.id.image);
        // Waits until the row shows a drawable before any captured read has run.
        idleUntil(() -> thumbnail.getDrawable() != null);

        // The second banner's frame comes first, then the first banner's late one.
        reads.get(first + 1).run();
        reads.get(first).run();
        shadowOf(Looper.getMainLooper()).idle();
        // The late read for a must not replace b's frame, so the pixel must be blue.
        assertEquals(Color.BLUE, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getPixel(0, 0));
    }

    private static Bitmap frame(int color) {
        // A 4 by 4 bitmap in one colour, enough for a pixel check at (0, 0).
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }
}
