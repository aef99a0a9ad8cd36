/*
 * Opens SettingActivity for a registered user, for a guest with an empty UserSession, and for a
 * language change. opens clicks a row and returns the class name of the activity it started, so
 * each row is checked in one line. The signed-in test covers profile details, every row, the data
 * store clearing files, and logout with its confirm dialog. The guest test covers the login row,
 * and the language test follows the restart into HomeActivity to see Spanish text.
 */
package com.welnerix.art.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welnerix.art.generator.activity.AboutActivity;
import com.welnerix.art.generator.activity.FeedbackActivity;
import com.welnerix.art.generator.activity.HomeActivity;
import com.welnerix.art.generator.activity.LoginActivity;
import com.welnerix.art.generator.activity.OneActivity;
import com.welnerix.art.generator.activity.PrivacyActivity;
import com.welnerix.art.generator.activity.ProfileActivity;
import com.welnerix.art.generator.activity.ReferActivity;
import com.welnerix.art.generator.activity.SettingActivity;
import com.welnerix.art.generator.activity.WalletCoinActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.model.UserSession;
import app.util.PreferenceStore;

/** Settings. */
public class SettingsTest extends AppTestBase {

    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Reads the started intent through nextScreen right after the click, so each call checks the
     * screen that row opened.
     */
    private static String opens(SettingActivity settings, int row) {
        settings.findViewById(row).performClick();
        return nextScreen(settings).getComponent().getClassName();
    }

    @Test
    public void aSignedInUserSeesTheirDetailsAndEveryRowOpensItsScreen() throws Exception {
        // Registration runs before the screen is built, so the name, number and logout label
        // reflect a signed-in user.
        AccountTest.register("7700900200", "Dee", "");
        SettingActivity settings = open();
        assertEquals("Dee", ((TextView) settings.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("7700900200", ((TextView) settings.findViewById(R.id.txt_mobile)).getText().toString());
        assertEquals(settings.getString(R.string.logout), ((TextView) settings.findViewById(R.id.txt_login)).getText().toString());

        assertEquals(WalletCoinActivity.class.getName(), opens(settings, R.id.lvl_wallet));
        assertEquals(ReferActivity.class.getName(), opens(settings, R.id.lvl_refer));
        assertEquals(AboutActivity.class.getName(), opens(settings, R.id.lvl_about));
        assertEquals(FeedbackActivity.class.getName(), opens(settings, R.id.lvl_feedback));
        assertEquals(PrivacyActivity.class.getName(), opens(settings, R.id.lvl_privacy));

        // The data store clears the app's own files, the picked pictures, and opens the profile.
        File picked = new File(settings.getFilesDir(), "image1.jpg");
        // The file is created in getFilesDir first, so its removal proves that the data store row
        // deleted it.
        assertTrue(picked.createNewFile());
        assertEquals(ProfileActivity.class.getName(), opens(settings, R.id.lvl_datasttore));
        assertFalse(picked.exists());

        settings.findViewById(R.id.lvl_logout).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Cancelling the confirm leaves the login flag set; only the positive button logs out.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(prefs.getFlag(PreferenceStore.loginKey));
        settings.findViewById(R.id.lvl_logout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent intro = nextScreen(settings);
        assertEquals(OneActivity.class.getName(), intro.getComponent().getClassName());
        // The flags are exactly NEW_TASK and CLEAR_TASK, so the intro replaces the whole back
        // stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intro.getFlags());
        assertFalse(prefs.getFlag(PreferenceStore.loginKey));
        // Logout clears the login flag and stores an empty usersKey string.
        assertEquals("", prefs.getString(PreferenceStore.usersKey));
    }

    @Test
    public void aGuestSeesLoginAndNoWallet() {
        prefs.saveUser(new UserSession());
        SettingActivity settings = open();
        assertEquals(settings.getString(R.string.login), ((TextView) settings.findViewById(R.id.txt_login)).getText().toString());
        // A guest sees neither the wallet row nor the profile block, and the logout row opens
        // LoginActivity instead.
        assertEquals(View.GONE, settings.findViewById(R.id.lvl_wallet).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.rlt_profile).getVisibility());
        assertEquals(LoginActivity.class.getName(), opens(settings, R.id.lvl_logout));
    }

    @Test
    public void aLanguageIsSavedAndEveryScreenShowsIt() {
        prefs.saveUser(new UserSession());
        SettingActivity settings = open();
        settings.findViewById(R.id.lvl_lang).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.lvl_spanish).performClick();
        // Picking Spanish closes the sheet, stores "es" and finishes settings, restarting at
        // HomeActivity.
        assertFalse(sheet.isShowing());
        assertTrue(settings.isFinishing());
        assertEquals("es", prefs.getString(PreferenceStore.languageKey));
        Intent home = nextScreen(settings);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        // The home is built from the intent settings started, and its locale and txt_setting label
        // show that the saved language took effect.
        HomeActivity next = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals("es", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Ajustes", ((TextView) next.findViewById(R.id.txt_setting)).getText().toString());
    }
}
