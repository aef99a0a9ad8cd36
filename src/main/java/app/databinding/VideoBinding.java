/*
 * Gives typed access to the list and the text view with id txt_empty in fragment_video. bind takes
 * a tree inflated elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.welnerix.art.generator.R;

/**
 * Holds typed references to the views of layout fragment_video, a list of saved files. bind returns an instance only
 * when every one of them is found.
 */
public final class VideoBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final TextView emptyView;

  private VideoBinding(LinearLayout rootView, RecyclerView recyclerView, TextView emptyView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks recyclerView first, then txt_empty. A missing view ends the bind with a
   * NullPointerException that names its id.
   */
  public static VideoBinding bind(View rootView) {
    int id;
    missingId: {
      // The id is named recyclerView, the same name the FAQ screen binding uses.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Only the lookup happens here; the visibility of neither view is set.
      return new VideoBinding((LinearLayout) rootView, recyclerView, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
