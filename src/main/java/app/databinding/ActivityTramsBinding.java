/*
 * Maps the tree of R.layout.activity_trams, rooted in a LinearLayout, to four child views
 * including a WebView. inflate creates the tree and passes it to bind; bind looks up each child by
 * ID and builds the binding once all are found, else throws NullPointerException with the missing
 * ID's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.welnerix.art.generator.R;

public final class ActivityTramsBinding {

    @NonNull
    public final LinearLayout actionBar;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final WebView webView;

    /**
     * Only bind calls this, after all four lookups succeed, so every public field is non-null.
     */
    private ActivityTramsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBar,
                                 @NonNull ImageView imgBack, @NonNull TextView txtTitle, @NonNull WebView webView) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.imgBack = imgBack;
        this.txtTitle = txtTitle;
        this.webView = webView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTramsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so parent only supplies layout params; attachToParent true then
     * adds the root by hand and needs a non-null parent.
     */
    @NonNull
    public static ActivityTramsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_trams, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTramsBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.action_bar;
            LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The WebView is the last lookup, so if action_bar and webView are both absent the
            // message names action_bar.
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a LinearLayout.
            return new ActivityTramsBinding((LinearLayout) rootView, actionBar, imgBack, txtTitle, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
