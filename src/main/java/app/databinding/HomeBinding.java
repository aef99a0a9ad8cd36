/*
 * Gives typed access to the home tab's views. These are a swipe refresh layout and a nested scroll
 * view, the prompt input with its random prompt button, the style row and its name text, a ratio
 * list, the generate button, an inspiration list and the FAQ button. Like the other tab bindings
 * it has only bind, which works on a tree inflated elsewhere. Lookups run in field order, and the
 * first absent id ends the bind with a NullPointerException naming it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import com.welnerix.art.generator.R;

/**
 * Holds typed references to the views of layout fragment_home, the home tab. bind returns an instance only
 * when every one of them is found.
 */
public final class HomeBinding {
  private final LinearLayout rootView;

  public final SwipeRefreshLayout swipeRefresh;

  public final NestedScrollView scrollView;

  public final EditText promptInput;

  public final TextView randomPromptButton;

  /**
   * A LinearLayout bound from id lvl_style. styleName is the text view with id txt_style.
   */
  public final LinearLayout styleButton;

  public final TextView styleName;

  public final RecyclerView ratioRecycler;

  public final TextView generateButton;

  public final RecyclerView inspirationRecycler;

  /**
   * Bound from id txt_how, the same id name that the face swap and style transfer bindings expose
   * as txtHow. Only the field name differs here.
   */
  public final TextView faqButton;

  private HomeBinding(LinearLayout rootView, SwipeRefreshLayout swipeRefresh, NestedScrollView scrollView, EditText promptInput, TextView randomPromptButton, LinearLayout styleButton, TextView styleName, RecyclerView ratioRecycler, TextView generateButton, RecyclerView inspirationRecycler, TextView faqButton) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.scrollView = scrollView;
    this.promptInput = promptInput;
    this.randomPromptButton = randomPromptButton;
    this.styleButton = styleButton;
    this.styleName = styleName;
    this.ratioRecycler = ratioRecycler;
    this.generateButton = generateButton;
    this.inspirationRecycler = inspirationRecycler;
    this.faqButton = faqButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it is the id that failed. The resource
    // name, not the number, goes into the message.
    missingId: {
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // edit_prompt must be an EditText in the layout. A view of another class there makes this
      // typed lookup throw a ClassCastException instead of the NullPointerException below.
      id = R.id.edit_prompt;
      EditText promptInput = ViewBindings.findChildViewById(rootView, id);
      if (promptInput == null) {
        break missingId;
      }

      id = R.id.txt_random;
      TextView randomPromptButton = ViewBindings.findChildViewById(rootView, id);
      if (randomPromptButton == null) {
        break missingId;
      }

      id = R.id.lvl_style;
      LinearLayout styleButton = ViewBindings.findChildViewById(rootView, id);
      if (styleButton == null) {
        break missingId;
      }

      id = R.id.txt_style;
      TextView styleName = ViewBindings.findChildViewById(rootView, id);
      if (styleName == null) {
        break missingId;
      }

      id = R.id.recycler_ratio;
      RecyclerView ratioRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ratioRecycler == null) {
        break missingId;
      }

      id = R.id.btn_generate;
      TextView generateButton = ViewBindings.findChildViewById(rootView, id);
      if (generateButton == null) {
        break missingId;
      }

      id = R.id.recycler_inspiration;
      RecyclerView inspirationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (inspirationRecycler == null) {
        break missingId;
      }

      id = R.id.txt_how;
      TextView faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's outer element, not the swipe refresh
      // layout found below it, must be one.
      return new HomeBinding((LinearLayout) rootView, swipeRefresh, scrollView, promptInput, randomPromptButton, styleButton, styleName, ratioRecycler, generateButton, inspirationRecycler, faqButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
