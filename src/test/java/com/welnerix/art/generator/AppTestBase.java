package com.welnerix.art.generator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import app.api.ApiClient;
import app.util.PreferenceStore;
import backend.BackendServer;

/** Starts the back-end stand-in on a loopback port for each test and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Created anew in startBackend and stopped in stopBackend, so each test has its own server.
     */
    protected BackendServer backend;
    protected PreferenceStore prefs;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(0);
        backend.start();
        // ApiClient.baseUrl is static, so it must be reset here each time; otherwise the app would
        // call the previous test's stopped server.
        ApiClient.baseUrl = backend.url();
        prefs = new PreferenceStore(RuntimeEnvironment.getApplication());
        // As on a device, the public folders (Pictures, Movies) lie in the external storage.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // Each test has its own storage folders: FileProvider forgets the previous test's roots.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is private, and it is static, so get(null) reads the shared cache.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds: replies come from the server's threads. */
    protected static void idleUntil(BooleanSupplier done) {
        // Ten-second deadline measured in wall-clock time, since the replies come from real
        // threads.
        long end = System.currentTimeMillis() + 10_000;
        // The condition is checked before idling, so a condition that already holds returns at
        // once without running the looper.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs posted main-thread work, then sleeps 10 ms so server threads can post more
            // before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being ignored, so the loop cannot spin
                // past an interrupted wait.
                throw new AssertionError(e);
            }
        }
    }

    /** What the player reports from now on, each as "playWhenReady state". */
    protected static List<String> reports(ExoPlayer player) {
        // Only changes after the listener is added are recorded, e.g. "true 3" for playWhenReady
        // with Player.STATE_READY.
        List<String> reports = new ArrayList<>();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                reports.add(playWhenReady + " " + playbackState);
            }
        });
        return reports;
    }

    /** A released player reports nothing more, even when asked to play. */
    protected static void assertReleased(ExoPlayer player, List<String> reports) {
        // Counts the reports, asks to play and runs the looper; a player that still works would
        // add a report, so an unchanged count means it was released.
        int before = reports.size();
        player.play();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, reports.size());
    }

    /** The item view at the position, once the list is laid out as on a screen. */
    protected static View itemView(RecyclerView list, int position) {
        // Runs pending updates first so the adapter's latest items are in place before layout.
        shadowOf(Looper.getMainLooper()).idle();
        // An exact 1080 by 4000 frame lays out as many rows as fit; a position outside that would
        // have no holder and this would throw a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A picture on disk, as the gallery would hand one back. */
    protected static File png(int rgb) throws IOException {
        // A 40 by 40 picture filled with one RGB colour, so tests can tell pictures apart by
        // colour.
        BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 40; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        // A new temporary file each call, so two picks never share a file.
        File file = File.createTempFile("picked", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Answers the picker that the activity (or its fragment) opened with the given picture. */
    protected static void pick(Activity activity, File picture) {
        // Takes one intent off the plain started-activity queue before reading the request for a
        // result, so later checks of started screens do not see the picker.
        shadowOf(activity).getNextStartedActivity();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Answers the request that was made, with RESULT_OK and the file's URI as data, as a
        // gallery would.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Lets the result's handling finish on the main thread before the caller checks the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen that the activity opens, once it does; permission requests are passed over. */
    protected static Intent nextScreen(Activity from) {
        // A one-element array because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            // Each pass takes one intent; those without a component, such as permission requests,
            // are dropped, and waiting goes on until one names a screen.
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                found[0] = intent;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Starts the screen that the given one opens, as Android would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = nextScreen(from);
        if (!intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", got " + intent);
        }
        // Builds the expected activity with the same intent, so it gets the extras the caller put
        // in.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
