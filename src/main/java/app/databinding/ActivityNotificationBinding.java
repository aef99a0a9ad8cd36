/*
 * Wraps the notification layout, which exposes no child views, so only the root is kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.welnerix.art.generator.R;

/**
 * Holds typed references to the views of layout activity_notification, the notification screen. bind returns an instance only
 * when every one of them is found.
 */
public final class ActivityNotificationBinding {
  private final LinearLayout rootView;

  private ActivityNotificationBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added by hand after an
    // unattached inflate.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNotificationBinding bind(View rootView) {
    // There are no lookups, so bind never throws for a missing view. It throws a
    // ClassCastException when the root is not a LinearLayout.
    return new ActivityNotificationBinding((LinearLayout) rootView);
  }
}
