/*
 * Static helpers for the screens, plus static fields through which the screens hand state to one
 * another: the current progress dialog, the result screen's variations row and two one-off flags.
 * The helpers backed by preferences build a new PreferenceStore on every call instead of holding
 * one. The rest are thin wrappers over platform calls for settings, the device id, connectivity,
 * files, dialogs and toasts, plus a blur that works on a pixel array in plain Java.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.welnerix.art.generator.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.model.VariationItem;

/**
 * Shared state and helpers of the screens.
 */
public class AppUtils {
    /** The progress dialog that showProgress opens; its caller cancels it. */
    public static Dialog progressDialog;
    /** The variations row of the result screen: the results made since the last reset. */
    public static List<VariationItem> variations = new ArrayList<>();
    /** 1 after a purchase changed the wallet: the wallet screen reloads on its next resume. */
    public static int walletRefresh;
    /** 1 while the OTP sent at sign-up waits for its code. */
    public static int verifyMode;
    static String termsKey = "terms";

    /**
     * Each call assigns a new dialog to progressDialog, so the field points at the latest one and
     * an earlier dialog is no longer reachable through it.
     */
    public static void showProgress(Activity activity) {
        progressDialog = new Dialog(activity);
        progressDialog.setContentView(R.layout.custom_progress_dialog);
        progressDialog.show();
    }

    /** Starts the variations row of a new result screen. */
    public static void initVariations(Context context) {
        // A fresh list is assigned instead of clearing the old one, so a reference taken before
        // this call still holds the old items.
        variations = new ArrayList<>();
    }

    /** The start screen's Agree is the acceptance of the terms: it is kept with the other flags. */
    public static boolean isTermsAccepted(Activity activity) {
        // Because the flag is written before it is read, each call records acceptance and then
        // returns the stored value.
        PreferenceStore store = new PreferenceStore(activity);
        store.putFlag(termsKey, true);
        return store.getFlag(termsKey);
    }

    public static void openAppSettings(Activity activity) {
        // The package: URI built from this app's own package name opens the system settings on
        // this app's details page, where its permissions can be changed.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    /** Loads the shared rewarded ad that the tabs show before their actions, when ads are on. */
    public static void setup(Activity activity) {
        // The ads flag is read from the preferences on every call; when it is off, no ad is
        // loaded.
        if (new PreferenceStore(activity).getFlag(PreferenceStore.adsKey)) {
            RewardedInterstitialManager.loadAd(activity);
        }
    }

    /** Deletes the app's own files: the copies of the pictures picked in the tabs. */
    public static void clearLocalData(Context context) {
        // listFiles returns null when the directory can't be read, hence the check. Each delete's
        // result is ignored, and a subfolder that isn't empty stays.
        File[] files = context.getFilesDir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public static String getDeviceId(Context context) {
        // Reads the platform's ANDROID_ID. The value comes from system settings rather than app
        // storage, so clearLocalData does not affect it.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isOnline(Context context) {
        // getActiveNetworkInfo returns null when no network is active, so both that case and a
        // network that isn't connected yet give false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean deleteFile(String path) {
        // Returns File.delete's result without throwing: false when the path is missing or is a
        // folder that isn't empty.
        return new File(path).delete();
    }

    public static void showMessage(Context context, String title, String message) {
        // The OK button has no listener, so tapping it only closes the dialog.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** Frees a frame reader's native resources; its release() declares an IOException. */
    public static void release(MediaMetadataRetriever retriever) {
        try {
            // A failure is logged and swallowed, so the caller can't tell whether release
            // succeeded.
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Tells the user that a reply or a picked file could not be handled; with no screen, nothing. */
    public static void showError(Context context) {
        if (context != null) {
            Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showSaveSuccess(Activity activity) {
        Toast.makeText(activity, activity.getString(R.string.saved_to_gallery), Toast.LENGTH_SHORT).show();
    }

    /** A box blur of the given radius, on a copy. */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, int radius) {
        // Separable blur. Pass 0 averages each pixel with up to radius neighbours along its row;
        // pass 1 does the same down each column of pass 0's output.
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] in = new int[w * h], out = new int[w * h];
        bitmap.getPixels(in, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 2; pass++) {
            boolean horizontal = pass == 0;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int a = 0, r = 0, g = 0, b = 0, n = 0;
                    // Neighbours outside the bitmap are skipped and n counts only the ones used,
                    // so edge pixels average fewer samples. Example, radius 1 on a row with values
                    // 0, 30, 60: x=0 gives (0+30)/2=15, and x=1 gives (0+30+60)/3=30.
                    for (int d = -radius; d <= radius; d++) {
                        int sx = horizontal ? x + d : x, sy = horizontal ? y : y + d;
                        if (sx < 0 || sy < 0 || sx >= w || sy >= h) continue;
                        int c = in[sy * w + sx];
                        // Alpha is taken with an unsigned shift so a full 0xff alpha isn't
                        // sign-extended; the other channels are masked to 8 bits.
                        a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff; n++;
                    }
                    // Integer division truncates each channel's average. With radius 0, n is 1 and
                    // each pixel is copied unchanged; a negative radius leaves n at 0, so the
                    // division throws ArithmeticException.
                    out[y * w + x] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
                }
            }
            // The buffer swap feeds pass 0's output into pass 1 and leaves the final result in in,
            // which is why setPixels reads in below.
            int[] t = in; in = out; out = t;
        }
        Bitmap blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        blurred.setPixels(in, 0, w, 0, 0, w, h);
        return blurred;
    }
}
