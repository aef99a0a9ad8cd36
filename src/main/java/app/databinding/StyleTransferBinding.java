/*
 * Gives typed access to the style transfer tab. It holds one set of a RelativeLayout, an image, a
 * remove image and a pick text, a style row with its name text, the generate and how text views,
 * and a native ad template view. bind works on a tree inflated elsewhere and checks ids in the
 * order rlt_image, img_remove, img_one, lvl_style, txt_pick, btn_generate, txt_how, my_template,
 * txt_style.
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
 * Holds typed references to the views of layout fragment_secound, the style transfer tab. bind
 * returns an instance only when every one of them is found.
 */
public final class StyleTransferBinding {
  private final LinearLayout rootView;

  public final RelativeLayout rltImage;

  public final ImageView imgRemove;

  public final ImageView imgOne;

  /**
   * Bound from lvl_style, the same id name that HomeBinding exposes as styleButton.
   */
  public final LinearLayout lvlStyle;

  public final TextView txtPick;

  public final TextView btnGenerate;

  public final TextView txtHow;

  public final TemplateView myTemplate;

  /**
   * txtStyle is looked up after my_template, so a layout missing both reports my_template.
   */
  public final TextView txtStyle;

  private StyleTransferBinding(LinearLayout rootView, RelativeLayout rltImage, ImageView imgRemove, ImageView imgOne, LinearLayout lvlStyle, TextView txtPick, TextView btnGenerate, TextView txtHow, TemplateView myTemplate, TextView txtStyle) {
    this.rootView = rootView;
    this.rltImage = rltImage;
    this.imgRemove = imgRemove;
    this.imgOne = imgOne;
    this.lvlStyle = lvlStyle;
    this.txtPick = txtPick;
    this.btnGenerate = btnGenerate;
    this.txtHow = txtHow;
    this.myTemplate = myTemplate;
    this.txtStyle = txtStyle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static StyleTransferBinding bind(View rootView) {
    int id;
    // Each break leaves id at the lookup that failed. The code after the block turns it into a
    // resource name of the form package:id/entry for the message.
    missingId: {
      id = R.id.rlt_image;
      RelativeLayout rltImage = ViewBindings.findChildViewById(rootView, id);
      if (rltImage == null) {
        break missingId;
      }

      id = R.id.img_remove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.lvl_style;
      LinearLayout lvlStyle = ViewBindings.findChildViewById(rootView, id);
      if (lvlStyle == null) {
        break missingId;
      }

      id = R.id.txt_pick;
      TextView txtPick = ViewBindings.findChildViewById(rootView, id);
      if (txtPick == null) {
        break missingId;
      }

      id = R.id.btn_generate;
      TextView btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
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

      id = R.id.txt_style;
      TextView txtStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtStyle == null) {
        break missingId;
      }

      // The cast requires the outer element of the layout to be a LinearLayout. Every field is
      // non-null from here on.
      return new StyleTransferBinding((LinearLayout) rootView, rltImage, imgRemove, imgOne, lvlStyle, txtPick, btnGenerate, txtHow, myTemplate, txtStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
