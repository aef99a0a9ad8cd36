/*
 * Binds the home screen layout. Both inflate overloads end in bind, which checks the ids
 * txt_setting, txt_remove_ads, container and bottom_navigation in that order. It reports the first
 * absent id by its resource name in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welnerix.art.generator.R;

/**
 * Holds typed references to the views of layout activity_home, the home screen: the tab container, the bottom navigation and the settings and remove-ads buttons. bind returns an instance only
 * when every one of them is found.
 */
public final class ActivityHomeBinding {
  private final LinearLayout rootView;

  public final TextView settingsButton;

  public final TextView removeAdsButton;

  public final FrameLayout container;

  public final BottomNavigationView bottomNavigation;

  private ActivityHomeBinding(LinearLayout rootView, TextView settingsButton, TextView removeAdsButton, FrameLayout container, BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.settingsButton = settingsButton;
    this.removeAdsButton = removeAdsButton;
    this.container = container;
    this.bottomNavigation = bottomNavigation;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false so the root receives parent's layout params, then adds it only
    // when asked. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHomeBinding bind(View rootView) {
    int id;
    // Inside this labeled block, each failed lookup breaks out with id still set to that view's
    // id. The code after the block turns id into the exception message: if only txt_remove_ads is
    // missing, for example, the message ends with that id's resource name.
    missingId: {
      id = R.id.txt_setting;
      TextView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.txt_remove_ads;
      TextView removeAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsButton == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The root view is cast, so the layout's top element must be a LinearLayout.
      return new ActivityHomeBinding((LinearLayout) rootView, settingsButton, removeAdsButton, container, bottomNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
