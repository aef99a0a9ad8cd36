package com.welnerix.art.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.welnerix.art.generator.activity.HomeActivity;
import com.welnerix.art.generator.activity.LoginActivity;
import com.welnerix.art.generator.activity.SignUpActivity;
import com.welnerix.art.generator.activity.VerificationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.model.UserSession;
import app.util.PreferenceStore;

/** Sign up, verification and log in. */
public class AccountTest extends AppTestBase {

    /** The back end's log, where its SMS stand-in writes the codes. */
    static List<String> sms() {
        // Collects every message logged on the "backend" logger from this call on; each call adds
        // one more handler, so the returned list fills while the test runs.
        List<String> lines = new ArrayList<>();
        Logger.getLogger("backend").addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                lines.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        return lines;
    }

    /**
     * Sets the text directly, so no keyboard events are sent; the view with the id must be an
     * EditText or the cast fails.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The spinner's adapter can still be null right after setup, so this first waits for it.
     */
    private static void chooseCountry(Activity activity, int spinnerId, String code) {
        Spinner spinner = activity.findViewById(spinnerId);
        idleUntil(() -> spinner.getAdapter() != null);
        // The loop does not stop at a match, so if the code appears twice the last one is
        // selected.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).equals(code)) {
                spinner.setSelection(i);
            }
        }
        // Waits until the selection has taken effect; a code that is not in the adapter leaves
        // this to time out after ten seconds.
        idleUntil(() -> code.equals(spinner.getSelectedItem()));
    }

    /** Signs up through the app's screens and answers with the verification screen. */
    static VerificationActivity signUp(String mobile, String name, String referCode) {
        // The country must be chosen before clicking, since the stored user carries the selected
        // code (see the "+44" check in the first test).
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        chooseCountry(signUp, R.id.spinnerautocompet, "+44");
        type(signUp, R.id.ed_username, mobile);
        type(signUp, R.id.edit_fullname, name);
        type(signUp, R.id.edit_email, name.toLowerCase() + "@mail.test");
        type(signUp, R.id.edit_password, "secret");
        type(signUp, R.id.edit_refercode, referCode);
        signUp.findViewById(R.id.btn_signup).performClick();
        // Fails unless the next screen with a component is the verification screen, and starts it
        // with that intent so it sees the mobile number.
        return follow(signUp, VerificationActivity.class);
    }

    /**
     * The code must be at least six characters, or substring throws; one character goes into each
     * box in order.
     */
    static void enterCode(VerificationActivity verification, String code) {
        int[] fields = {R.id.ed_otp1, R.id.ed_otp2, R.id.ed_otp3, R.id.ed_otp4, R.id.ed_otp5, R.id.ed_otp6};
        for (int i = 0; i < 6; i++) {
            type(verification, fields[i], code.substring(i, i + 1));
        }
        verification.findViewById(R.id.btn_verifyaccount).performClick();
    }

    /**
     * Joins all captured lines and takes the first six digits after "<mobile>: your code is"; for
     * "7700900123: your code is 482913" this answers "482913". The assert fails when no such line
     * was logged.
     */
    static String codeFor(List<String> sms, String mobile) {
        Matcher m = Pattern.compile(mobile + ": your code is (\\d{6})").matcher(String.join("\n", sms));
        assertTrue(m.find());
        return m.group(1);
    }

    /** Signs a user up and in through the app's screens. */
    static void register(String mobile, String name, String referCode) {
        // The hook goes in before signUp so the code line sent during sign-up is caught.
        List<String> sms = sms();
        VerificationActivity verification = signUp(mobile, name, referCode);
        enterCode(verification, codeFor(sms, mobile));
        // Consumes the screen opened after verifying so it does not show up in the caller's own
        // checks.
        nextScreen(verification);
    }

    /** Logs in through the login screen and answers once Home is asked for. */
    static void logIn(LoginActivity login, String country, String mobile, String password) {
        chooseCountry(login, R.id.spinner_country, country);
        type(login, R.id.edit_mobile, mobile);
        type(login, R.id.edit_password, password);
        login.findViewById(R.id.btn_login).performClick();
        // The back end's answer comes on another thread, so nextScreen waits for Home instead of
        // checking at once.
        assertEquals(HomeActivity.class.getName(), nextScreen(login).getComponent().getClassName());
    }

    @Test
    public void signUpSendsACodeThatVerifiesAndLogsInTheNewUser() {
        List<String> sms = sms();
        VerificationActivity verification = signUp("7700900123", "Ann", "");
        assertEquals("7700900123", ((TextView) verification.findViewById(R.id.txt_mobile)).getText().toString());
        // The stored users JSON carries the country code chosen in the spinner, not one typed by
        // the user.
        assertTrue(prefs.getString(PreferenceStore.usersKey).contains("\"countryCode\":\"+44\""));

        enterCode(verification, codeFor(sms, "7700900123"));
        assertEquals(HomeActivity.class.getName(), nextScreen(verification).getComponent().getClassName());
        // Verifying alone logs the user in: the flag, the user and a wallet of "0" are stored
        // without a log-in screen.
        assertTrue(prefs.getFlag(PreferenceStore.loginKey));
        UserSession user = prefs.getUser();
        assertNotNull(user.getUid());
        assertEquals("Ann", user.getName());
        assertEquals("0", prefs.getString(PreferenceStore.walletKey));
    }

    @Test
    public void aWrongCodeIsRefusedAndAMobileSignsUpOnce() {
        List<String> sms = sms();
        VerificationActivity verification = signUp("7700900124", "Ben", "");
        String code = codeFor(sms, "7700900124");
        // Picks a code that is sure to differ from the real one: if the real code is 000000,
        // 111111 is sent instead.
        enterCode(verification, code.equals("000000") ? "111111" : "000000");
        idleUntil(() -> "Wrong code".equals(ShadowToast.getTextOfLatestToast()));
        // The wrong code must leave the user logged out, and the same screen must still accept the
        // right code afterwards.
        assertFalse(prefs.getFlag(PreferenceStore.loginKey));
        enterCode(verification, code);
        assertEquals(HomeActivity.class.getName(), nextScreen(verification).getComponent().getClassName());

        // A second sign-up with the same mobile, this time without typing a referral code.
        SignUpActivity again = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        chooseCountry(again, R.id.spinnerautocompet, "+44");
        type(again, R.id.ed_username, "7700900124");
        type(again, R.id.edit_fullname, "Ben");
        type(again, R.id.edit_email, "ben@mail.test");
        type(again, R.id.edit_password, "secret");
        again.findViewById(R.id.btn_signup).performClick();
        idleUntil(() -> "This mobile number is already registered".equals(ShadowToast.getTextOfLatestToast()));
        // Drains every started intent; only ones without a component (not a screen) may appear, so
        // no new screen was opened.
        for (Intent next; (next = shadowOf(again).getNextStartedActivity()) != null; ) {
            assertNull(next.getComponent());
        }
    }

    @Test
    public void signUpChecksEachFieldInTurn() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        int[] fields = {R.id.ed_username, R.id.edit_fullname, R.id.edit_email, R.id.edit_password};
        String[] errors = {"Enter Mobile", "Enter Name", "Enter Email", "Enter Password"};
        // Each click reports only the first empty field; typing "x" fills it so the next click
        // moves on, from mobile to name to email to password.
        for (int i = 0; i < fields.length; i++) {
            signUp.findViewById(R.id.btn_signup).performClick();
            assertEquals(errors[i], ((EditText) signUp.findViewById(fields[i])).getError().toString());
            type(signUp, fields[i], "x");
        }
        // The log-in link closes sign-up rather than opening a new screen.
        signUp.findViewById(R.id.lvl_login).performClick();
        assertTrue(signUp.isFinishing());
    }

    @Test
    public void loginChecksItsFieldsAndTheServerThenOpensHome() {
        register("7700900125", "Cy", "");
        // Clearing local storage drops the session made by register, so the log-in below must go
        // through the server.
        prefs.clear();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        chooseCountry(login, R.id.spinner_country, "+44");
        type(login, R.id.edit_mobile, "7700900125");
        ShadowToast.reset();
        // With no password the click neither finishes the screen nor shows a toast; reset above
        // ensures an older toast cannot hide this.
        login.findViewById(R.id.btn_login).performClick();
        assertFalse(login.isFinishing());
        assertNull(ShadowToast.getLatestToast());

        type(login, R.id.edit_password, "wrong");
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> "Wrong mobile number or password".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password opens nothing; getNextStartedActivity also consumes any earlier intent,
        // leaving logIn a clean queue.
        assertNull(shadowOf(login).getNextStartedActivity());

        logIn(login, "+44", "7700900125", "secret");
        assertTrue(prefs.getFlag(PreferenceStore.loginKey));
        assertEquals("Cy", prefs.getUser().getName());

        login.findViewById(R.id.txt_signup).performClick();
        assertEquals(SignUpActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
