/*
 * Drives the home screen under Robolectric. openHome saves an empty UserSession, builds
 * HomeActivity and waits for the first fragment in R.id.container, and ResultTest and
 * ResultVideoTest start from it too. The first test checks what loading wrote to prefs and to the
 * ratio list, then moves through every bottom tab and the two header buttons. The second stops
 * backend and expects a toast and an empty container.
 */
package com.welnerix.art.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welnerix.art.generator.activity.HomeActivity;
import com.welnerix.art.generator.activity.PurchasesProductActivity;
import com.welnerix.art.generator.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.model.UserSession;
import app.util.PreferenceStore;
import ui.FaceSwapFragment;
import ui.ForeFragment;
import ui.HomeFragment;
import ui.StyleTransferFragment;

/** Home fetches the home data, shows the Home tab and navigates. */
public class HomeTest extends AppTestBase {

    /**
     * This is static and package-visible so other tests can reuse it. The user is saved before
     * buildActivity because setup() runs create through resume at once.
     */
    static HomeActivity openHome(AppTestBase test) {
        test.prefs.saveUser(new UserSession());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The container stays empty until the home data arrives, as the stopped-backend test
        // shows, so an attached fragment marks the end of loading.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        return home;
    }

    private static Fragment shown(HomeActivity home) {
        // A tab change commits its fragment asynchronously, so without this flush findFragmentById
        // would still return the previous tab.
        home.getSupportFragmentManager().executePendingTransactions();
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void homeFetchesItsDataShowsTheHomeTabAndNavigates() {
        HomeActivity home = openHome(this);

        assertTrue(shown(home) instanceof HomeFragment);
        assertEquals("0", prefs.getString(PreferenceStore.walletKey));
        assertTrue(prefs.getFlag(PreferenceStore.adsKey));
        assertTrue(prefs.getFlag(PreferenceStore.menuKey4));
        RecyclerView ratios = home.findViewById(R.id.recycler_ratio);
        assertEquals(3, ratios.getAdapter().getItemCount());

        BottomNavigationView nav = home.findViewById(R.id.bottom_navigation);
        // menu_one comes last, so the check also covers switching back to HomeFragment from
        // another tab.
        nav.setSelectedItemId(R.id.menu_two);
        assertTrue(shown(home) instanceof StyleTransferFragment);
        nav.setSelectedItemId(R.id.menu_three);
        assertTrue(shown(home) instanceof FaceSwapFragment);
        nav.setSelectedItemId(R.id.menu_four);
        assertTrue(shown(home) instanceof ForeFragment);
        nav.setSelectedItemId(R.id.menu_one);
        assertTrue(shown(home) instanceof HomeFragment);

        home.findViewById(R.id.txt_setting).performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // remove-ads click.
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.txt_remove_ads).performClick();
        Intent purchase = shadowOf(home).getNextStartedActivity();
        assertEquals(PurchasesProductActivity.class.getName(), purchase.getComponent().getClassName());
        assertEquals("remove", purchase.getStringExtra("remove_ads"));
    }

    @Test
    public void homeWithoutItsBackEndSaysWhyInsteadOfShowingATab() {
        backend.stop();
        prefs.saveUser(new UserSession());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.container));
    }
}
