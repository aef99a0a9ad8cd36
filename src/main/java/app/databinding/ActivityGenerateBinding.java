/*
 * Holds direct references to child views of an already inflated layout. The only entry point is
 * bind, which finds six required children by resource ID below the given root and passes them,
 * with the root cast to LinearLayout, to the private constructor. A null lookup stops the search
 * and becomes a NullPointerException naming the absent ID, so every instance has all fields
 * non-null.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welnerix.art.generator.R;

public final class ActivityGenerateBinding {

    @NonNull
    public final LinearLayout lvlGenerate;
    @NonNull
    public final LinearLayout lvlHow;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView inspirationList;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText txtKeyword;
    @NonNull
    public final EditText txtKeyword1;

    /**
     * Private so that only bind builds an instance, after all lookups succeed. Arguments are
     * positional and several share a type, so swapping two LinearLayout or EditText arguments
     * would still compile but bind the wrong views.
     */
    private ActivityGenerateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lvlGenerate,
                                    @NonNull LinearLayout lvlHow, @NonNull NestedScrollView nestedScrollView,
                                    @NonNull RecyclerView inspirationList, @NonNull EditText txtKeyword,
                                    @NonNull EditText txtKeyword1) {
        this.rootView = rootView;
        this.lvlGenerate = lvlGenerate;
        this.lvlHow = lvlHow;
        this.nestedScrollView = nestedScrollView;
        this.inspirationList = inspirationList;
        this.txtKeyword = txtKeyword;
        this.txtKeyword1 = txtKeyword1;
    }

    @NonNull
    public static ActivityGenerateBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its resource name.
        int id;
        // The labeled block lets each failed lookup jump past the constructor with id still
        // holding that ID, so one shared error path below can name it.
        missingId: {
            id = R.id.lvl_generate;
            LinearLayout lvlGenerate = ViewBindings.findChildViewById(rootView, id);
            if (lvlGenerate == null) {
                break missingId;
            }

            id = R.id.lvl_how;
            LinearLayout lvlHow = ViewBindings.findChildViewById(rootView, id);
            if (lvlHow == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            // The field name does not follow the ID: inspirationList is filled from
            // recyclerInspiration, so renaming either side means editing this lookup.
            id = R.id.recyclerInspiration;
            RecyclerView inspirationList = ViewBindings.findChildViewById(rootView, id);
            if (inspirationList == null) {
                break missingId;
            }

            id = R.id.txt_keyword;
            EditText txtKeyword = ViewBindings.findChildViewById(rootView, id);
            if (txtKeyword == null) {
                break missingId;
            }

            id = R.id.txt_keyword1;
            EditText txtKeyword1 = ViewBindings.findChildViewById(rootView, id);
            if (txtKeyword1 == null) {
                break missingId;
            }

            // The cast runs only after every child is found; a root that is not a LinearLayout
            // throws ClassCastException instead of the missing-view error.
            return new ActivityGenerateBinding((LinearLayout) rootView, lvlGenerate, lvlHow, nestedScrollView,
                    inspirationList, txtKeyword, txtKeyword1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
