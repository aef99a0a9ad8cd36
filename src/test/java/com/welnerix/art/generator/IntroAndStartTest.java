/*
 * Covers the first two screens. OneActivity's start button records that the intro was seen, saves
 * a user whose name is "0" and finishes into StartActivity. StartActivity's rows open the privacy
 * and terms pages, the app's details in system settings and its store listing, and its own start
 * button finishes it into HomeActivity.
 */
package com.welnerix.art.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.welnerix.art.generator.activity.HomeActivity;
import com.welnerix.art.generator.activity.OneActivity;
import com.welnerix.art.generator.activity.PrivacyActivity;
import com.welnerix.art.generator.activity.StartActivity;
import com.welnerix.art.generator.activity.TeamsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.util.AppUtils;
import app.util.PreferenceStore;

/** The intro and the Start screen. */
public class IntroAndStartTest extends AppTestBase {

    @Test
    public void introShowsItsAdThenStartSavesThePlaceholderUserAndOpensStart() {
        OneActivity intro = Robolectric.buildActivity(OneActivity.class).setup().get();
        // The progress shown while the app-open ad loads is closed by the loaded ad.
        assertSame(AppUtils.progressDialog, ShadowDialog.getLatestDialog());
        // Both checks pass only if the ad finished loading within setup(), since nothing is idled
        // before them.
        assertFalse(AppUtils.progressDialog.isShowing());

        intro.findViewById(R.id.btn_start).performClick();

        assertTrue(prefs.getFlag(PreferenceStore.introKey));
        assertEquals("0", prefs.getUser().getName());
        assertTrue(intro.isFinishing());
        // follow is given the finishing intro and StartActivity, the screen the start click must
        // have launched.
        follow(intro, StartActivity.class);
    }

    @Test
    public void startScreenOpensItsPagesAndAgreeOpensHome() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();

        start.findViewById(R.id.txt_policy).performClick();
        assertNotNull(follow(start, PrivacyActivity.class));
        start.findViewById(R.id.txt_trsms).performClick();
        assertNotNull(follow(start, TeamsActivity.class));

        start.findViewById(R.id.txt_share).performClick();
        Intent settings = shadowOf(start).getNextStartedActivity();
        // The share row opens the app's details page in system settings, addressed by a package:
        // URI built from the running package name.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + start.getPackageName(), settings.getDataString());

        start.findViewById(R.id.txt_rates).performClick();
        assertEquals("market://details?id=" + start.getPackageName(), shadowOf(start).getNextStartedActivity().getDataString());

        // This is checked first so that the finish seen after the start button can only come from
        // that click.
        assertFalse(start.isFinishing());
        start.findViewById(R.id.btn_start).performClick();
        assertTrue(start.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
