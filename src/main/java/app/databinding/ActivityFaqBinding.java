/*
 * Binds the FAQ screen's layout. inflate builds the view tree, and bind looks up the back image
 * (id img_back) and then the list (id recyclerView), throwing a NullPointerException that carries
 * the resource name when either is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.welnerix.art.generator.R;

/**
 * Holds typed references to the views of layout activity_faq, the FAQ screen. bind returns an instance only
 * when every one of them is found.
 */
public final class ActivityFaqBinding {
  private final LinearLayout rootView;

  public final ImageView backButton;

  public final RecyclerView recyclerView;

  private ActivityFaqBinding(LinearLayout rootView, ImageView backButton, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFaqBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach false, so the root takes its layout params from
   * parent without being added, and it is then added by hand. Passing attachToParent true needs a
   * non-null parent.
   */
  public static ActivityFaqBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFaqBinding bind(View rootView) {
    int id;
    // id holds the last id tried, so after a break it names the first missing view. The root must
    // itself be a LinearLayout, or the cast below throws.
    missingId: {
      id = R.id.img_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityFaqBinding((LinearLayout) rootView, backButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
