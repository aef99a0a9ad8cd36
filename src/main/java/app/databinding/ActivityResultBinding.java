/*
 * Inflates the activity_result layout and binds fourteen of its views, among them image views, a
 * card, a native ad template and a RecyclerView, to typed final fields. inflate and bind form one
 * path: inflate builds the view tree without attaching and bind resolves every required id in
 * order. If any id has no view, bind throws with that id's resource name instead of returning a
 * partly filled binding. getRoot returns the RelativeLayout that the layout declares as its root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.welnerix.art.generator.R;
import com.google.android.ads.nativetemplates.TemplateView;

import androidx.viewbinding.ViewBindings;

public final class ActivityResultBinding {
  private final RelativeLayout rootView;

  public final LinearLayout actionBar;

  public final LinearLayout btnShare;

  public final CardView cardView;

  public final ImageView imageBg;

  public final ImageView imgBack;

  public final ImageView imgFeedback;

  public final ImageView imgResult;

  public final ImageView imgSave;

  public final LinearLayout moreOutputLayout;

  public final TemplateView myTemplate;

  public final RecyclerView recyclerVariation;

  public final TextView txtPromat;

  public final LinearLayout txtRegen;

  public final TextView txtTitle;

  private ActivityResultBinding(RelativeLayout rootView, LinearLayout actionBar,
      LinearLayout btnShare, CardView cardView, ImageView imageBg, ImageView imgBack,
      ImageView imgFeedback, ImageView imgResult, ImageView imgSave, LinearLayout moreOutputLayout,
      TemplateView myTemplate, RecyclerView recyclerVariation, TextView txtPromat,
      LinearLayout txtRegen, TextView txtTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnShare = btnShare;
    this.cardView = cardView;
    this.imageBg = imageBg;
    this.imgBack = imgBack;
    this.imgFeedback = imgFeedback;
    this.imgResult = imgResult;
    this.imgSave = imgSave;
    this.moreOutputLayout = moreOutputLayout;
    this.myTemplate = myTemplate;
    this.recyclerVariation = recyclerVariation;
    this.txtPromat = txtPromat;
    this.txtRegen = txtRegen;
    this.txtTitle = txtTitle;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so root is the layout root. bind casts that root to RelativeLayout,
    // which the parent would not satisfy.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      // Manual attach. A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityResultBinding bind(View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.action_bar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_share;
      // btnShare is typed LinearLayout, not a button or TextView, so the layout must put a
      // LinearLayout (or subclass) at btn_share, or this assignment throws ClassCastException.
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The id is cardview in lower case while the field is cardView.
      id = R.id.cardview;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.img_result;
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.img_save;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      // moreOutputLayout comes from the id lvl_moreoutput; the field name and the id do not match.
      id = R.id.lvl_moreoutput;
      LinearLayout moreOutputLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreOutputLayout == null) {
        break missingId;
      }

      id = R.id.my_template;
      // The view at my_template must be a TemplateView from the native ad templates library.
      // Anything else throws ClassCastException at this assignment.
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // recyclerVariation comes from the id recyclerView_variation. Only the reference is taken
      // here; its adapter is left unset.
      id = R.id.recyclerView_variation;
      RecyclerView recyclerVariation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVariation == null) {
        break missingId;
      }

      id = R.id.txt_promat;
      TextView txtPromat = ViewBindings.findChildViewById(rootView, id);
      if (txtPromat == null) {
        break missingId;
      }

      id = R.id.txt_regen;
      // txtRegen is typed LinearLayout despite its prefix. The view at txt_regen must be a
      // LinearLayout or a subclass.
      LinearLayout txtRegen = ViewBindings.findChildViewById(rootView, id);
      if (txtRegen == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityResultBinding((RelativeLayout) rootView, actionBar, btnShare, cardView,
          imageBg, imgBack, imgFeedback, imgResult, imgSave, moreOutputLayout, myTemplate,
          recyclerVariation, txtPromat, txtRegen, txtTitle);
    }
    // Lookups follow the order of the id names, so with both img_save and txt_title absent the
    // message reports img_save, for example ending in "id/img_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
