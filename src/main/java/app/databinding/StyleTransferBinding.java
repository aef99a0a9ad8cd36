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
 * Holds typed references to the views of layout fragment_secound, the style transfer tab; the field names are the callers' own. bind returns an instance only
 * when every one of them is found.
 */
public final class StyleTransferBinding {
  private final LinearLayout rootView;

  public final RelativeLayout c;

  public final ImageView d;

  public final ImageView e;

  public final LinearLayout f;

  public final TextView g;

  public final TextView h;

  public final TextView i;

  public final TemplateView j;

  public final TextView k;

  private StyleTransferBinding(LinearLayout rootView, RelativeLayout c, ImageView d, ImageView e, LinearLayout f, TextView g, TextView h, TextView i, TemplateView j, TextView k) {
    this.rootView = rootView;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static StyleTransferBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rlt_image;
      RelativeLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.img_remove;
      ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.lvl_style;
      LinearLayout f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.txt_pick;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.btn_generate;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.txt_how;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.txt_style;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      return new StyleTransferBinding((LinearLayout) rootView, c, d, e, f, g, h, i, j, k);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
