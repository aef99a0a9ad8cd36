/*
 * Gives typed access to the face swap tab: two sets of a RelativeLayout, an image, a remove image
 * and a pick text, plus the swap and how text views and a native ad template view. There is no
 * inflate here; bind works on a view tree inflated elsewhere. It checks ids in field order and
 * fails with a NullPointerException naming the first absent one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.ads.nativetemplates.TemplateView;
import com.welnerix.art.generator.R;

/**
 * Holds typed references to the views of layout fragment_three, the face swap tab. bind returns an
 * instance only when every one of them is found.
 */
public final class FaceSwapBinding {
  private final LinearLayout rootView;

  /**
   * Fields ending in 1, and imgOne, bind the ids rlt_image1, img_remove1, img_one and txt_pick1.
   * Fields ending in 2, and imgTwo, bind the matching ids of the second set.
   */
  public final RelativeLayout rltImage1;

  public final RelativeLayout rltImage2;

  public final ImageView imgRemove1;

  public final ImageView imgRemove2;

  public final ImageView imgOne;

  public final ImageView imgTwo;

  public final TextView txtPick1;

  public final TextView txtPick2;

  public final TextView btnSwap;

  public final TextView txtHow;

  /**
   * The view with id my_template must be a TemplateView in the layout; a view of another class
   * there makes the typed lookup throw a ClassCastException.
   */
  public final TemplateView myTemplate;

  private FaceSwapBinding(LinearLayout rootView, RelativeLayout rltImage1, RelativeLayout rltImage2, ImageView imgRemove1, ImageView imgRemove2, ImageView imgOne, ImageView imgTwo, TextView txtPick1, TextView txtPick2, TextView btnSwap, TextView txtHow, TemplateView myTemplate) {
    this.rootView = rootView;
    this.rltImage1 = rltImage1;
    this.rltImage2 = rltImage2;
    this.imgRemove1 = imgRemove1;
    this.imgRemove2 = imgRemove2;
    this.imgOne = imgOne;
    this.imgTwo = imgTwo;
    this.txtPick1 = txtPick1;
    this.txtPick2 = txtPick2;
    this.btnSwap = btnSwap;
    this.txtHow = txtHow;
    this.myTemplate = myTemplate;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FaceSwapBinding bind(View rootView) {
    int id;
    // The order of these eleven lookups decides which id gets reported. With img_two and btn_swap
    // both absent, the message names img_two, because it is checked first.
    missingId: {
      id = R.id.rlt_image1;
      RelativeLayout rltImage1 = ViewBindings.findChildViewById(rootView, id);
      if (rltImage1 == null) {
        break missingId;
      }

      id = R.id.rlt_image2;
      RelativeLayout rltImage2 = ViewBindings.findChildViewById(rootView, id);
      if (rltImage2 == null) {
        break missingId;
      }

      id = R.id.img_remove1;
      ImageView imgRemove1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove1 == null) {
        break missingId;
      }

      id = R.id.img_remove2;
      ImageView imgRemove2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove2 == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_two;
      ImageView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.txt_pick1;
      TextView txtPick1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPick1 == null) {
        break missingId;
      }

      id = R.id.txt_pick2;
      TextView txtPick2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPick2 == null) {
        break missingId;
      }

      id = R.id.btn_swap;
      TextView btnSwap = ViewBindings.findChildViewById(rootView, id);
      if (btnSwap == null) {
        break missingId;
      }

      id = R.id.txt_how;
      TextView txtHow = ViewBindings.findChildViewById(rootView, id);
      if (txtHow == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // All eleven views are non-null from here on, so callers need no null checks on these
      // fields.
      return new FaceSwapBinding((LinearLayout) rootView, rltImage1, rltImage2, imgRemove1, imgRemove2, imgOne, imgTwo, txtPick1, txtPick2, btnSwap, txtHow, myTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
