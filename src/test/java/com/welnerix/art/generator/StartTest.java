/*
 * Robolectric test of process start and the splash screen. It checks that the application object
 * is MyApplication and that night mode is fixed to day. It then checks that the splash opens the
 * intro screen on a first run, and the start screen once the intro flag is stored.
 */
package com.welnerix.art.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;


import com.welnerix.art.generator.activity.OneActivity;
import com.welnerix.art.generator.activity.SplaceActivity;
import com.welnerix.art.generator.activity.StartActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.PreferenceStore;

/** The process start and the splash. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Each call builds a fresh splash and runs the main looper 1.8 s, then checks that nothing has
     * started yet. It runs 0.3 s more and checks that the splash is finishing, so its delay must
     * fall between 1800 and 2100 ms. It returns the intent the splash started.
     */
    private Intent splashLeadsTo() {
        SplaceActivity splash = Robolectric.buildActivity(SplaceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        assertTrue(shadowOf(splash).peekNextStartedActivity() == null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void applicationStartsThenSplashOpensIntroOnFirstRunAndStartScreenAfter() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        assertEquals(OneActivity.class.getName(), splashLeadsTo().getComponent().getClassName());

        // Storing the intro flag sends the second splash down the returning-user path.
        new PreferenceStore(app).putFlag(PreferenceStore.introKey, true);
        assertEquals(StartActivity.class.getName(), splashLeadsTo().getComponent().getClassName());
    }
}
