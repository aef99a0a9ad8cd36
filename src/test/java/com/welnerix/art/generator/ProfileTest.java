/*
 * Places image and video files in the public Pictures and Movies folders, under an "AI Art
 * Generator" subfolder, then opens ProfileActivity and works through its two tabs. The photos tab
 * (VideoFragment) lists, shares and deletes pictures. The videos tab (ProfileVideosFragment)
 * lists, plays and deletes clips, and a clip whose metadata cannot be read still gets a row. Each
 * delete goes through a confirm dialog, and the main looper is idled before counts are read.
 */
package com.welnerix.art.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welnerix.art.generator.activity.ProfileActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import fragment.ProfileVideosFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import ui.VideoFragment;

/** The profile's saved pictures and videos. */
public class ProfileTest extends AppTestBase {

    /**
     * Copies content into the folder the profile scans and returns the new file. Files.copy throws
     * if the target already exists, so each name can be used only once per test.
     */
    private static File saved(String folder, String name, File content) throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(folder), "AI Art Generator");
        dir.mkdirs();
        File file = new File(dir, name);
        Files.copy(content.toPath(), file.toPath());
        return file;
    }

    @Test
    public void photosAreOpenedSharedAndDeletedAndVideosAreListed() throws Exception {
        File picture = saved(Environment.DIRECTORY_PICTURES, "a.jpg", png(0x336699));
        saved(Environment.DIRECTORY_PICTURES, "b.jpg", png(0x996633));
        File clip = saved(Environment.DIRECTORY_MOVIES, "clip.mp4", Paths.get("stubs/backend/clip.mp4").toFile());

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        TabLayout tabs = profile.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        ViewPager pager = profile.findViewById(R.id.viewPager);

        // The photos tab is VideoFragment, and list finds a tab by its exact class rather than by
        // page index.
        RecyclerView photos = list(profile, VideoFragment.class);
        assertEquals(2, photos.getAdapter().getItemCount());
        View first = itemView(photos, 0);
        first.findViewById(R.id.image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lvl_addstyle).performClick();
        Intent share = nextScreenIntent(profile);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());

        itemView(photos, 0).findViewById(R.id.img_delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(profile.getString(R.string.nos), confirm.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The delete is confirmed with the positive button. The list and folder counts are read
        // after idling the main looper so that work posted from the dialog has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, photos.getAdapter().getItemCount());
        // One file left in the folder shows that the delete removed the file on disk, not only the
        // row.
        assertEquals(1, picture.getParentFile().list().length);

        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        // The looper is idled so the second page's fragment has its view before list looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView videos = list(profile, ProfileVideosFragment.class);
        assertEquals(1, videos.getAdapter().getItemCount());
        itemView(videos, 0).findViewById(R.id.image).performClick();
        Intent play = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        itemView(videos, 0).findViewById(R.id.img_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(clip.exists());
        assertEquals(0, videos.getAdapter().getItemCount());

        profile.findViewById(R.id.img_back).performClick();
        assertTrue(profile.isFinishing());
    }

    private static Intent nextScreenIntent(ProfileActivity profile) {
        return shadowOf(profile).getNextStartedActivity();
    }

    /**
     * This matches getClass() exactly, so a subclass of the tab would not be found. requireView
     * throws if the fragment's view does not exist yet.
     */
    private static RecyclerView list(ProfileActivity profile, Class<?> tab) {
        for (Fragment fragment : profile.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == tab) {
                return fragment.requireView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    @Test
    public void aVideoThatCannotBeReadIsListedWithoutAFrame() throws Exception {
        // A PNG copied under an .mp4 name, together with the registered exception, makes metadata
        // reading fail for this path.
        File partial = saved(Environment.DIRECTORY_MOVIES, "partial.mp4", png(0));
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(partial.getPath()), new IllegalArgumentException());
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ((TabLayout) profile.findViewById(R.id.tablayout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView videos = list(profile, ProfileVideosFragment.class);
        ImageView thumbnail = itemView(videos, 0).findViewById(R.id.image);
        // The row is still shown, with a BitmapDrawable that holds no bitmap instead of a frame.
        assertNull(((BitmapDrawable) thumbnail.getDrawable()).getBitmap());
    }
}
