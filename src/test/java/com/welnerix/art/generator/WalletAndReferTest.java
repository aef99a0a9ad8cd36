/*
 * Robolectric tests of the referral screen and the wallet it credits, built on AccountTest's
 * register and logIn helpers and on AppTestBase's prefs and idleUntil. The first test registers a
 * user, takes the referral code from the share text and registers a second user with it. It then
 * logs the first user back in and expects a 50-coin credit row, plus a top-up button leading to
 * purchases. The second checks that the wallet reloads on resume only while AppUtils.walletRefresh
 * is set, and that it clears the flag after the reload.
 */
package com.welnerix.art.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnerix.art.generator.activity.LoginActivity;
import com.welnerix.art.generator.activity.PurchasesProductActivity;
import com.welnerix.art.generator.activity.ReferActivity;
import com.welnerix.art.generator.activity.WalletCoinActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.util.AppUtils;
import app.util.PreferenceStore;

/** The referral code and the wallet that it credits. */
public class WalletAndReferTest extends AppTestBase {

    /**
     * The cast throws ClassCastException if the id belongs to a view that is not a TextView.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aSharedReferralCodeCreditsTheReferrersWallet() {
        AccountTest.register("7700900300", "Eve", "");
        ReferActivity refer = Robolectric.buildActivity(ReferActivity.class).setup().get();
        idleUntil(() -> text(refer, R.id.txt_referfrind).contains("50"));
        assertEquals("Refer a Friend, Earn 50 Coins!", text(refer, R.id.txt_referfrind));
        refer.findViewById(R.id.btn_share).performClick();
        // The share goes through a chooser, so the started intent carries the actual send intent
        // in EXTRA_INTENT.
        Intent share = shadowOf(refer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The code sits between asterisks in the share text: for example, "...*REF0001*..." gives
        // group 1 as REF0001.
        Matcher code = Pattern.compile("\\*(REF\\w+)\\*").matcher(share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(code.find());

        // The referrer's wallet starts empty.
        WalletCoinActivity wallet = Robolectric.buildActivity(WalletCoinActivity.class).setup().get();
        idleUntil(() -> text(wallet, R.id.txt_total).endsWith("Coin"));
        assertEquals("0 Coin", text(wallet, R.id.txt_total));
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.notfound).getVisibility());

        AccountTest.register("7700900301", "Fay", code.group(1));
        // Clearing preferences before logging Eve back in makes the wallet below belong to her
        // rather than to the newly registered Fay.
        prefs.clear();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AccountTest.logIn(login, "+44", "7700900300", "secret");

        WalletCoinActivity credited = Robolectric.buildActivity(WalletCoinActivity.class).setup().get();
        // The total should rise from 0 to the 50 coins the refer screen advertised.
        idleUntil(() -> "50 Coin".equals(text(credited, R.id.txt_total)));
        RecyclerView history = credited.findViewById(R.id.recy_transaction);
        View row = itemView(history, 0);
        // A credit is green with a plus; the currency is the one the last Home refresh stored.
        assertEquals("+" + prefs.getString(PreferenceStore.currencyKey) + "50", ((TextView) row.findViewById(R.id.txt_amount)).getText().toString());
        assertEquals("Referral of Fay", ((TextView) row.findViewById(R.id.txt_message)).getText().toString());

        credited.findViewById(R.id.btn_topup).performClick();
        Intent purchase = nextScreen(credited);
        assertEquals(PurchasesProductActivity.class.getName(), purchase.getComponent().getClassName());
        assertEquals("no", purchase.getStringExtra("remove_ads"));
    }

    @Test
    public void theWalletReloadsOnceAfterAPurchaseChangedIt() {
        AccountTest.register("7700900302", "Gus", "");
        ActivityController<WalletCoinActivity> screen = Robolectric.buildActivity(WalletCoinActivity.class).setup();
        WalletCoinActivity wallet = screen.get();
        idleUntil(() -> "0 Coin".equals(text(wallet, R.id.txt_total)));
        // The stored wallet and the shown total are both made stale, so a reload on resume would
        // show up as the total coming back.
        prefs.putString(PreferenceStore.walletKey, "stale");
        ((TextView) wallet.findViewById(R.id.txt_total)).setText("");

        // With walletRefresh not set, resuming must not reload, so the blanked total stays empty.
        screen.pause().resume();
        assertEquals("", text(wallet, R.id.txt_total));

        // Setting the flag asks the next resume for one reload; the screen is expected to reset it
        // to 0 afterwards.
        AppUtils.walletRefresh = 1;
        screen.pause().resume();
        idleUntil(() -> "0 Coin".equals(text(wallet, R.id.txt_total)));
        assertEquals(0, AppUtils.walletRefresh);
    }
}
