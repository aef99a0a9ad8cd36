/*
 * Opens the simpler screens one by one and checks each against its layout. These are the FAQ list
 * from the server with answers that toggle on tap, the privacy and terms web pages, the main and
 * notification layouts, and the version shown on About. Feedback refuses to send empty text and
 * hands written text to a chooser before finishing. Each back button is expected to finish its
 * activity.
 */
package com.welnerix.art.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnerix.art.generator.activity.AboutActivity;
import com.welnerix.art.generator.activity.FaqActivity;
import com.welnerix.art.generator.activity.FeedbackActivity;
import com.welnerix.art.generator.activity.MainActivity;
import com.welnerix.art.generator.activity.NotificationActivity;
import com.welnerix.art.generator.activity.PrivacyActivity;
import com.welnerix.art.generator.activity.TeamsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The FAQ, the web pages and the plain screens, with About and Feedback. */
public class PagesTest extends AppTestBase {

    @Test
    public void faqListsTheServersQuestionsAndATapTogglesTheAnswer() {
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
        RecyclerView list = faq.findViewById(R.id.recyclerView);
        // The FAQ adapter is set only after the questions arrive, so the count is read once an
        // adapter exists.
        idleUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is the second of the two questions served, and its answer panel starts hidden.
        View row = itemView(list, 1);
        assertEquals("What are coins?", ((TextView) row.findViewById(R.id.txt_tital)).getText().toString());
        View answer = row.findViewById(R.id.lvl_item);
        assertEquals(View.GONE, answer.getVisibility());
        row.findViewById(R.id.lvl_click).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        // A second tap hides the answer again, so the row toggles rather than only opening.
        row.findViewById(R.id.lvl_click).performClick();
        assertEquals(View.GONE, answer.getVisibility());
        faq.findViewById(R.id.img_back).performClick();
        assertTrue(faq.isFinishing());
    }

    @Test
    public void privacyAndTermsShowTheirPagesAndGoBack() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals("https://policy.example/privacy", shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
        privacy.findViewById(R.id.img_back).performClick();
        assertTrue(privacy.isFinishing());

        TeamsActivity terms = Robolectric.buildActivity(TeamsActivity.class).setup().get();
        assertEquals("https://terms.example/home", shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl());
        terms.findViewById(R.id.img_back).performClick();
        assertTrue(terms.isFinishing());
    }

    @Test
    public void mainAndNotificationScreensShowTheirLayouts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.findViewById(R.id.txt_title) != null);
        NotificationActivity notification = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // One child under android.R.id.content shows that the notification layout was inflated;
        // nothing inside it is checked further.
        assertEquals(1, ((ViewGroup) notification.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void aboutShowsTheVersionAndFeedbackIsSentOnlyWithText() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("1.0", ((TextView) about.findViewById(R.id.txt_version)).getText().toString());

        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText text = feedback.findViewById(R.id.edit_feedback);
        // An empty send sets the enter_anything error on the field and starts nothing. Had it
        // started something, the intent read after the text is entered would be that one and the
        // check would fail.
        feedback.findViewById(R.id.btn_send).performClick();
        assertEquals(feedback.getString(R.string.enter_anything), text.getError().toString());
        text.setText("Lovely colours");
        feedback.findViewById(R.id.btn_send).performClick();
        // The started intent is a chooser; the real send intent is its EXTRA_INTENT, which carries
        // the typed text as EXTRA_TEXT.
        Intent send = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Lovely colours", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }
}
