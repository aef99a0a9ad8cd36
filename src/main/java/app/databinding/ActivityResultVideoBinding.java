/*
 * Inflates the activity_resultvideo layout and binds thirteen of its views, including a progress
 * bar, a native ad template and an ExoPlayer PlayerView, to typed final fields. inflate creates
 * the detached view tree, optionally attaches it, and hands it to bind. bind resolves every id in
 * sequence and throws on the first absent one, so a returned binding holds no null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnerix.art.generator.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.viewbinding.ViewBindings;

public final class ActivityResultVideoBinding {
  private final RelativeLayout rootView;

  public final LinearLayout actionBar;

  public final LinearLayout btnShare;

  public final ImageView imageBg;

  public final ImageView imgBack;

  public final ImageView imgFeedback;

  public final ImageView imgSave;

  public final ProgressBar loader;

  public final TemplateView myTemplate;

  public final PlayerView playerView;

  public final TextView txtPromat;

  public final TextView txtPromat1;

  public final LinearLayout txtSave;

  public final TextView txtTitle;

  private ActivityResultVideoBinding(RelativeLayout rootView, LinearLayout actionBar,
      LinearLayout btnShare, ImageView imageBg, ImageView imgBack, ImageView imgFeedback,
      ImageView imgSave, ProgressBar loader, TemplateView myTemplate, PlayerView playerView,
      TextView txtPromat, TextView txtPromat1, LinearLayout txtSave, TextView txtTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnShare = btnShare;
    this.imageBg = imageBg;
    this.imgBack = imgBack;
    this.imgFeedback = imgFeedback;
    this.imgSave = imgSave;
    this.loader = loader;
    this.myTemplate = myTemplate;
    this.playerView = playerView;
    this.txtPromat = txtPromat;
    this.txtPromat1 = txtPromat1;
    this.txtSave = txtSave;
    this.txtTitle = txtTitle;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityResultVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityResultVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout resource is activity_resultvideo, with no underscore before video. attachToRoot
    // is false so that bind receives the layout root.
    View root = inflater.inflate(R.layout.activity_resultvideo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityResultVideoBinding bind(View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.action_bar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_feedback;
      ImageView imgFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.id.img_save;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.loader;
      // loader must be a ProgressBar or a subclass, or this assignment throws ClassCastException.
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.playerView;
      // playerView is typed as the ExoPlayer UI PlayerView, so a view of another player class at
      // this id fails the assignment.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.txt_promat;
      TextView txtPromat = ViewBindings.findChildViewById(rootView, id);
      if (txtPromat == null) {
        break missingId;
      }

      id = R.id.txt_promat1;
      // txt_promat1 is a separate id from txt_promat; both are required, so removing either from
      // the layout makes bind throw.
      TextView txtPromat1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPromat1 == null) {
        break missingId;
      }

      id = R.id.txt_save;
      // txtSave is typed LinearLayout despite its prefix. The layout must place a LinearLayout or
      // a subclass at txt_save.
      LinearLayout txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups find a view, and needs a RelativeLayout root for the
      // cast.
      return new ActivityResultVideoBinding((RelativeLayout) rootView, actionBar, btnShare,
          imageBg, imgBack, imgFeedback, imgSave, loader, myTemplate, playerView, txtPromat,
          txtPromat1, txtSave, txtTitle);
    }
    // id is whichever lookup broke out; if only loader is absent, the message ends in "id/loader".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
