/*
 * Inflates the activity_purchases_product layout and binds nine of its views, including two
 * LinearLayout sections, a RecyclerView and several text views, to typed final fields. Both
 * inflate overloads create the view tree and pass it to bind, which resolves each id in turn. bind
 * stops at the first id that has no view and throws with that id's resource name, so a caller gets
 * either every reference or an exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnerix.art.generator.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPurchasesProductBinding {
  private final LinearLayout rootView;

  public final LinearLayout actionBar;

  public final TextView btnStart;

  public final ImageView imgBack;

  public final LinearLayout coinLayout;

  public final LinearLayout proLayout;

  public final RecyclerView recyclerProduct;

  public final TextView txtPolicy;

  public final TextView txtTitle;

  public final TextView txtTrsms;

  private ActivityPurchasesProductBinding(LinearLayout rootView, LinearLayout actionBar,
      TextView btnStart, ImageView imgBack, LinearLayout coinLayout, LinearLayout proLayout,
      RecyclerView recyclerProduct, TextView txtPolicy, TextView txtTitle, TextView txtTrsms) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnStart = btnStart;
    this.imgBack = imgBack;
    this.coinLayout = coinLayout;
    this.proLayout = proLayout;
    this.recyclerProduct = recyclerProduct;
    this.txtPolicy = txtPolicy;
    this.txtTitle = txtTitle;
    this.txtTrsms = txtTrsms;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPurchasesProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPurchasesProductBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so root is the inflated layout and not the parent. Attaching
    // happens on the next lines only when asked.
    View root = inflater.inflate(R.layout.activity_purchases_product, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPurchasesProductBinding bind(View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.action_bar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // coinLayout is bound from the id lvl_coinp, and proLayout below from lvl_pro; the field
      // names do not match the ids, so search the layout by these id names.
      id = R.id.lvl_coinp;
      LinearLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.lvl_pro;
      LinearLayout proLayout = ViewBindings.findChildViewById(rootView, id);
      if (proLayout == null) {
        break missingId;
      }

      id = R.id.recycler_product;
      // The RecyclerView is only looked up here. Its adapter and layout manager are not set by the
      // binding.
      RecyclerView recyclerProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProduct == null) {
        break missingId;
      }

      id = R.id.txt_policy;
      TextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicy == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The field txtTrsms is bound from the id txt_trsms; a view at this id that is not a
      // TextView throws ClassCastException at this assignment.
      id = R.id.txt_trsms;
      TextView txtTrsms = ViewBindings.findChildViewById(rootView, id);
      if (txtTrsms == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. It throws ClassCastException if the root is not
      // a LinearLayout.
      return new ActivityPurchasesProductBinding((LinearLayout) rootView, actionBar, btnStart,
          imgBack, coinLayout, proLayout, recyclerProduct, txtPolicy, txtTitle, txtTrsms);
    }
    // id holds the last value assigned before the break; if lvl_pro is absent, the message ends in
    // "id/lvl_pro", since that id is the first one missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
