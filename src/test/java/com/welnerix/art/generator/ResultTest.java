/*
 * Exercises ResultActivity after a generation. openResult types a prompt on the home screen,
 * presses generate, follows the started ResultActivity and waits for the variation list's adapter.
 * Generated entries live in AppUtils.variations, and the current image's address lives in the
 * params baseUrl in prefs. The tests read these back after variation, save, share, feedback and
 * regenerate. The last test writes params directly, pointing at a missing file, to check that a
 * failed load still closes the loader.
 */
package com.welnerix.art.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.welnerix.art.generator.activity.HomeActivity;
import com.welnerix.art.generator.activity.ResultActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.AppParams;
import app.util.AppUtils;

/** The result screen of a generated image. */
public class ResultTest extends AppTestBase {

    static ResultActivity openResult(AppTestBase test, String prompt) {
        HomeActivity home = HomeTest.openHome(test);
        ((EditText) home.findViewById(R.id.edit_prompt)).setText(prompt);
        home.findViewById(R.id.btn_generate).performClick();
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        ResultActivity result = follow(home, ResultActivity.class);
        idleUntil(() -> ((RecyclerView) result.findViewById(R.id.recyclerView_variation)).getAdapter() != null);
        return result;
    }

    @Test
    public void showsTheImageThenMakesAVariationSavesSharesAndReports() {
        ResultActivity result = openResult(this, "a cat");
        assertEquals("a cat", ((TextView) result.findViewById(R.id.txt_promat)).getText().toString());
        assertTrue(((ImageView) result.findViewById(R.id.image_bg)).getDrawable() != null);
        assertTrue(((TemplateView) result.findViewById(R.id.my_template)).getBackground() instanceof ColorDrawable);
        // There are four entries right after opening, and the tap below raises this to five.
        assertEquals(4, AppUtils.variations.size());

        // A placeholder asks for a new variation of this image, which is then the one on screen.
        itemView(result.findViewById(R.id.recyclerView_variation), 3).findViewById(R.id.image).performClick();
        idleUntil(() -> AppUtils.variations.size() == 5);
        // Index 1 now holds a new image URL served by backend, and the entry whose url is "remove"
        // sits at index 2.
        assertEquals("remove", AppUtils.variations.get(2).getUrl());
        assertTrue(AppUtils.variations.get(1).getUrl().startsWith(backend.url() + "files/image-"));

        result.findViewById(R.id.img_save).performClick();
        // The saved file is named after the last path segment of the current baseUrl and placed in
        // a Pictures subfolder named after app_name.
        File saved = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                result.getString(R.string.app_name)), new File(prefs.getParams().getBaseUrl()).getName());
        idleUntil(saved::exists);
        // Both the file and the saved_to_gallery toast are waited for rather than checked straight
        // after the click.
        idleUntil(() -> result.getString(R.string.saved_to_gallery).equals(ShadowToast.getTextOfLatestToast()));

        result.findViewById(R.id.btn_share).performClick();
        idleUntil(() -> shadowOf(result).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(result).getNextStartedActivity();
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The chooser wraps a send intent whose stream URI uses the app's provider authority
        // rather than a file path.
        assertEquals("com.welnerix.art.generator.provider", shared.getAuthority());

        result.findViewById(R.id.img_feedback).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.img_dislike).performClick();
        report.findViewById(R.id.btn_start).performClick();
        assertEquals(View.GONE, result.findViewById(R.id.img_feedback).getVisibility());
        // A dislike followed by btn_start marks the current entry, index 1, as reported and hides
        // the feedback button.
        assertTrue(AppUtils.variations.get(1).isReported());
    }

    @Test
    public void regenerateStartsANewRowFromTheSamePrompt() {
        ResultActivity result = openResult(this, "a dog");
        String first = prefs.getParams().getBaseUrl();
        result.findViewById(R.id.txt_regen).performClick();
        // Both conditions are needed, because the baseUrl can change before the list has been
        // rebuilt to four entries.
        idleUntil(() -> !first.equals(prefs.getParams().getBaseUrl()) && AppUtils.variations.size() == 4);
        // The prompt is kept in helpUrl and reused, and the first new entry is the current image.
        assertEquals("a dog", prefs.getParams().getHelpUrl());
        assertEquals(prefs.getParams().getBaseUrl(), AppUtils.variations.get(0).getUrl());

        // A regenerate that fails leaves no row of entries that are gone.
        backend.stop();
        Dialog before = ShadowDialog.getLatestDialog();
        result.findViewById(R.id.txt_regen).performClick();
        // The loader shown by this regenerate is a different dialog from the one before, so the
        // wait ends only when that new one has closed.
        idleUntil(() -> ShadowDialog.getLatestDialog() != before && !ShadowDialog.getLatestDialog().isShowing());
        assertNull(((RecyclerView) result.findViewById(R.id.recyclerView_variation)).getAdapter());
    }

    @Test
    public void anImageThatFailsToLoadFreesTheScreenAndAFaceSwapIsReported() {
        AppParams swap = new AppParams();
        swap.setSupportEmail("3");
        swap.setHelpUrl("Face swap");
        swap.setBaseUrl(backend.url() + "files/missing.png");
        prefs.saveParams(swap);
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        Dialog loader = ShadowDialog.getLatestDialog();
        idleUntil(() -> !loader.isShowing());

        result.findViewById(R.id.img_feedback).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.img_like).performClick();
        assertEquals(View.GONE, result.findViewById(R.id.img_feedback).getVisibility());
    }
}
