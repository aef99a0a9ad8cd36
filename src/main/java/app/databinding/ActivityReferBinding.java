/*
 * Inflates the activity_refer layout and binds a Lottie animation view, a share button, a back
 * image and two text views to typed fields. inflate feeds the fresh view tree to bind, which looks
 * up each id in sequence and throws on the first absent one. As a result, each field of a returned
 * binding is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnerix.art.generator.R;
import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

public final class ActivityReferBinding {
  private final LinearLayout rootView;

  public final LottieAnimationView animationView;

  public final TextView btnShare;

  public final ImageView imgBack;

  public final TextView txtCredit;

  public final TextView txtReferFriend;

  private ActivityReferBinding(LinearLayout rootView, LottieAnimationView animationView,
      TextView btnShare, ImageView imgBack, TextView txtCredit, TextView txtReferFriend) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnShare = btnShare;
    this.imgBack = imgBack;
    this.txtCredit = txtCredit;
    this.txtReferFriend = txtReferFriend;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityReferBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReferBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. With attaching it would
    // be the parent, which bind would search and cast instead.
    View root = inflater.inflate(R.layout.activity_refer, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReferBinding bind(View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.animationView;
      // The found view must be a LottieAnimationView or a subclass, or this assignment throws
      // ClassCastException.
      LottieAnimationView animationView =
          ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // txtCredit is bound from the id txt_cridit, spelled as it stands in the layout; renaming
      // either side requires changing this line.
      id = R.id.txt_cridit;
      TextView txtCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCredit == null) {
        break missingId;
      }

      // txtReferFriend is bound from the id txt_referfrind, so the field name and the id differ
      // here as well.
      id = R.id.txt_referfrind;
      TextView txtReferFriend = ViewBindings.findChildViewById(rootView, id);
      if (txtReferFriend == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element; it runs only once all five lookups have
      // found a view.
      return new ActivityReferBinding((LinearLayout) rootView, animationView, btnShare, imgBack,
          txtCredit, txtReferFriend);
    }
    // If both txt_cridit and txt_referfrind are absent, only txt_cridit is reported, because the
    // lookups run in that order and the first failure breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
