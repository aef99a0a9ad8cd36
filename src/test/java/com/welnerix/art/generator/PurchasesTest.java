/*
 * Opens PurchasesProductActivity with an empty UserSession and the "remove_ads" extra set to
 * either "no" or "remove", while billing reports nothing paid. The first test checks which product
 * panel and list each extra shows. It also checks that continuing without a login leads to
 * LoginActivity, and that continuing with one leaves the screen open and premium unset. The second
 * test adds a test purchase before a resume and checks that the server's refusal grants nothing.
 */
package com.welnerix.art.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.welnerix.art.generator.activity.LoginActivity;
import com.welnerix.art.generator.activity.PrivacyActivity;
import com.welnerix.art.generator.activity.PurchasesProductActivity;
import com.welnerix.art.generator.activity.TeamsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.model.UserSession;
import app.util.AppUtils;
import app.util.PreferenceStore;

/** Purchases, which billing answers unpaid. */
public class PurchasesTest extends AppTestBase {

    /**
     * Returns the controller rather than the activity so a test can drive pause and resume itself.
     */
    private ActivityController<PurchasesProductActivity> open(String type) {
        prefs.saveUser(new UserSession());
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PurchasesProductActivity.class)
                .putExtra("remove_ads", type);
        return Robolectric.buildActivity(PurchasesProductActivity.class, intent).setup();
    }

    @Test
    public void listsTheProductsAskedAndContinueAsksForLoginThenLeavesItUnpaid() {
        PurchasesProductActivity coins = open("no").get();
        assertEquals(View.VISIBLE, coins.findViewById(R.id.lvl_coinp).getVisibility());
        RecyclerView products = coins.findViewById(R.id.recycler_product);
        // The "no" extra shows the coin panel with three products, and the loader is already
        // closed once they are listed.
        assertEquals(3, products.getAdapter().getItemCount());
        assertFalse(AppUtils.progressDialog.isShowing());

        coins.findViewById(R.id.btn_start).performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen(coins).getComponent().getClassName());

        PurchasesProductActivity pro = open("remove").get();
        assertEquals(View.VISIBLE, pro.findViewById(R.id.lvl_pro).getVisibility());
        RecyclerView one = pro.findViewById(R.id.recycler_product);
        assertEquals("remove_ads", ((TextView) itemView(one, 0).findViewById(R.id.txt_title)).getText().toString());
        // The flag is set after the screen opened. With it set, continue stays on the screen and
        // grants no premium.
        prefs.putFlag(PreferenceStore.loginKey, true);
        pro.findViewById(R.id.btn_start).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(pro.isFinishing());
        assertFalse(prefs.getFlag(PreferenceStore.premiumKey));

        pro.findViewById(R.id.txt_policy).performClick();
        assertEquals(PrivacyActivity.class.getName(), nextScreen(pro).getComponent().getClassName());
        pro.findViewById(R.id.txt_trsms).performClick();
        assertEquals(TeamsActivity.class.getName(), nextScreen(pro).getComponent().getClassName());
    }

    @Test
    public void aPurchaseFoundOnResumeGoesToTheServerWhichDoesNotVerifyIt() throws Exception {
        ActivityController<PurchasesProductActivity> screen = open("remove");
        // The purchase is queued on BillingClient before the pause and resume, so the resume is
        // what finds it.
        BillingClient.addTestPurchase(new Purchase(
                "{\"purchaseState\":0,\"acknowledged\":false,\"purchaseToken\":\"token-1\"}", "signature"));
        screen.pause().resume();
        // The toast comes before the server check, so it is read straight after resume.
        assertEquals("Consumed!", ShadowToast.getTextOfLatestToast());
        // The check's loader closes when the server's refusal arrives.
        android.app.Dialog checking = ShadowDialog.getLatestDialog();
        assertTrue(checking.isShowing());
        idleUntil(() -> !checking.isShowing());
        assertFalse(screen.get().isFinishing());
        assertFalse(prefs.getFlag(PreferenceStore.premiumKey));
        // walletRefresh stays at 0, so the refused check also triggers no wallet refresh.
        assertEquals(0, AppUtils.walletRefresh);
    }
}
