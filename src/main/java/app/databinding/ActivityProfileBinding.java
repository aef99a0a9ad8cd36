/*
 * Inflates the activity_profile layout and binds its action bar, back image, tab strip, title text
 * and pager to typed fields. Every path to an instance goes through bind, which checks the five
 * ids in sequence and stops at the first absent one. getRoot returns the LinearLayout root that
 * the inflater produced, narrowed from View.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welnerix.art.generator.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityProfileBinding {
  private final LinearLayout rootView;

  public final LinearLayout actionBar;

  public final ImageView imgBack;

  public final TabLayout tabLayout;

  public final TextView txtTitle;

  public final ViewPager viewPager;

  private ActivityProfileBinding(LinearLayout rootView, LinearLayout actionBar, ImageView imgBack,
      TabLayout tabLayout, TextView txtTitle, ViewPager viewPager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.imgBack = imgBack;
    this.tabLayout = tabLayout;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent only for layout params and attaching manually keeps the returned view
    // equal to the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProfileBinding bind(View rootView) {
    // Each lookup records its id so the error names the first missing view.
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

      // The id is named tablayout while the field is tabLayout; renaming the id in the layout
      // requires changing this line too.
      id = R.id.tablayout;
      // A view at this id that is not a TabLayout throws ClassCastException at this assignment.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityProfileBinding((LinearLayout) rootView, actionBar, imgBack, tabLayout,
          txtTitle, viewPager);
    }
    // Lookups follow the order of the id names, so if both tablayout and viewPager are absent the
    // message reports tablayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
