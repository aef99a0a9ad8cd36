/*
 * Inflates the activity_one layout and keeps typed references to its start button, title text and
 * video view, so callers use fields instead of id lookups. Both inflate overloads end in bind,
 * which resolves every view once and either returns a binding with no null field or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.welnerix.art.generator.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityOneBinding {
  private final RelativeLayout rootView;

  public final TextView btnStart;

  public final TextView txtTitle;

  public final VideoView videoView;

  private ActivityOneBinding(RelativeLayout rootView, TextView btnStart, TextView txtTitle,
      VideoView videoView) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.txtTitle = txtTitle;
    this.videoView = videoView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityOneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false because with it set the inflater returns the parent, not the layout
    // root, and bind would then search and cast the wrong view. A non-null parent still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.activity_one, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOneBinding bind(View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new ActivityOneBinding((RelativeLayout) rootView, btnStart, txtTitle, videoView);
    }
    // Reached only through a break, with id still set to the failing lookup. A missing txt_title
    // gives a message ending in "id/txt_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
