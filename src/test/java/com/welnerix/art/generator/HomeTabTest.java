package com.welnerix.art.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnerix.art.generator.activity.FaqActivity;
import com.welnerix.art.generator.activity.HomeActivity;
import com.welnerix.art.generator.activity.PurchasesProductActivity;
import com.welnerix.art.generator.activity.ResultActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.AppParams;
import app.util.PreferenceStore;

/** The Home tab. */
public class HomeTabTest extends AppTestBase {

    @Test
    public void generatesAnImageFromPromptStyleAndRatioThenOpensTheResult() {
        HomeActivity home = HomeTest.openHome(this);
        home.findViewById(R.id.lvl_style).performClick();
        RecyclerView styles = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_style);
        // Item 1 of the style sheet is shown as "Watercolor" but stored in lower case, as the
        // check on the stored params shows.
        itemView(styles, 1).findViewById(R.id.image).performClick();
        assertEquals("Watercolor", ((TextView) home.findViewById(R.id.txt_style)).getText().toString());
        ((EditText) home.findViewById(R.id.edit_prompt)).setText("a cat");

        home.findViewById(R.id.btn_generate).performClick();
        // The request is answered on another thread, so this waits for the result screen without
        // consuming it.
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);

        assertEquals(ResultActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        AppParams result = prefs.getParams();
        assertEquals("1", result.getSupportEmail());
        assertEquals("a cat", result.getHelpUrl());
        assertEquals("watercolor", result.getShareText());
        // No ratio was picked, so the stored ratio is "1:1".
        assertEquals("1:1", result.getTermsUrl());
        assertEquals(backend.url() + result.getPrivacyUrl(), result.getBaseUrl());
    }

    @Test
    public void anEmptyPromptOnlySetsAnErrorAndMaintenanceSendsNothing() {
        HomeActivity home = HomeTest.openHome(this);
        EditText prompt = home.findViewById(R.id.edit_prompt);
        // An empty prompt sets an error on the field and sends nothing.
        home.findViewById(R.id.btn_generate).performClick();
        assertEquals("Enter anything", prompt.getError().toString());

        // Both flags must be off for the maintenance toast; they are set after the screen is open,
        // so the click reads them then.
        prefs.putFlag(PreferenceStore.adsKey, false);
        prefs.putFlag(PreferenceStore.menuKey1, false);
        prompt.setText("a cat");
        home.findViewById(R.id.btn_generate).performClick();
        assertEquals(home.getString(R.string.under_maintenance), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void premiumStylesAndRatiosOpenPurchasesInsteadOfBeingChosen() {
        HomeActivity home = HomeTest.openHome(this);
        home.findViewById(R.id.lvl_style).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Item 2 is a premium style: it opens purchases, keeps the sheet open and leaves the style
        // label unchanged.
        itemView(sheet.findViewById(R.id.recyclerView_style), 2).findViewById(R.id.image).performClick();
        Intent purchase = shadowOf(home).getNextStartedActivity();
        assertEquals(PurchasesProductActivity.class.getName(), purchase.getComponent().getClassName());
        assertTrue(sheet.isShowing());
        assertEquals(home.getString(R.string.style), ((TextView) home.findViewById(R.id.txt_style)).getText().toString());

        itemView(home.findViewById(R.id.recycler_ratio), 2).findViewById(R.id.txt_ratio).performClick();
        // The ratio row starts purchases through the application context, so the application's
        // shadow holds that intent, not the activity's.
        assertEquals(PurchasesProductActivity.class.getName(), shadowOf(home.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void randomPromptInspirationTryRefreshAndFaq() throws Exception {
        HomeActivity home = HomeTest.openHome(this);
        EditText prompt = home.findViewById(R.id.edit_prompt);
        home.findViewById(R.id.txt_random).performClick();
        // The random prompt arrives from the server, so this waits until the field has text.
        idleUntil(() -> prompt.getText().length() > 0);

        itemView(home.findViewById(R.id.recycler_inspiration), 1).findViewById(R.id.image).performClick();
        Dialog inspiration = ShadowDialog.getLatestDialog();
        assertEquals("a red fox in a snowy forest", ((TextView) inspiration.findViewById(R.id.txt_title)).getText().toString());
        inspiration.findViewById(R.id.txt_try).performClick();
        // Try closes the inspiration dialog and copies its prompt into the field.
        assertFalse(inspiration.isShowing());
        assertEquals("a red fox in a snowy forest", prompt.getText().toString());

        SwipeRefreshLayout refresh = home.findViewById(R.id.swipe_refresh);
        // The flag is cleared so the check after the refresh shows it was read again from the
        // server.
        prefs.putFlag(PreferenceStore.menuKey1, false);
        refresh.setRefreshing(true);
        // What a pull does: the layout calls its listener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // The listener is private, so reflection is the only way to call it as a pull would.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The refresh ends when the layout stops refreshing, whether it worked or not.
        idleUntil(() -> !refresh.isRefreshing());
        assertTrue(prefs.getFlag(PreferenceStore.menuKey1));

        home.findViewById(R.id.txt_how).performClick();
        assertEquals(FaqActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // A refresh that fails keeps the lists that the screen has.
        backend.stop();
        // With the server stopped this refresh fails; the style sheet must still list the three
        // styles loaded before.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        idleUntil(() -> !refresh.isRefreshing());
        home.findViewById(R.id.lvl_style).performClick();
        RecyclerView styles = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_style);
        assertEquals(3, styles.getAdapter().getItemCount());
    }
}
