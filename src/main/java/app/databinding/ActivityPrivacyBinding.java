/*
 * Inflates the activity_privacy layout and exposes its action bar, back image, title text and web
 * view as final fields. inflate builds the view tree and hands it to bind. bind looks up each
 * required child and returns a binding only when all four exist; otherwise it throws, so a caller
 * never sees a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnerix.art.generator.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPrivacyBinding {
  private final LinearLayout rootView;

  public final LinearLayout actionBar;

  public final ImageView imgBack;

  public final TextView txtTitle;

  public final WebView webView;

  private ActivityPrivacyBinding(LinearLayout rootView, LinearLayout actionBar, ImageView imgBack,
      TextView txtTitle, WebView webView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.imgBack = imgBack;
    this.txtTitle = txtTitle;
    this.webView = webView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPrivacyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPrivacyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached and attached below, so bind always receives the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPrivacyBinding bind(View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.action_bar;
      // findChildViewById is generic, so if the view at this id is not a LinearLayout the
      // assignment throws ClassCastException rather than returning null.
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails after every child was already found.
      return new ActivityPrivacyBinding((LinearLayout) rootView, actionBar, imgBack, txtTitle,
          webView);
    }
    // getResourceName returns the full "package:id/name" form, so the message names the exact id,
    // for example one ending in "id/webView" when only the web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
