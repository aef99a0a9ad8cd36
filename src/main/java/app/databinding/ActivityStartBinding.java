/*
 * Gives typed access to the views of R.layout.activity_start: a RelativeLayout root, six TextViews
 * and one VideoView. inflate builds the tree and forwards it to bind, while bind alone works on a
 * tree that already exists. bind searches below the root by ID in a fixed order and creates the
 * binding only after all seven children are found; a null result instead ends in a
 * NullPointerException carrying the missing resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.welnerix.art.generator.R;

public final class ActivityStartBinding {

    @NonNull
    public final TextView btnStart;
    /**
     * RelativeLayout because bind casts the root it is given to that type.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView txtPolicy;
    @NonNull
    public final TextView txtRates;
    @NonNull
    public final TextView txtShare;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtTrsms;
    @NonNull
    public final VideoView videoView;

    /**
     * The six TextView parameters run in sequence before the VideoView, so bind must pass them in
     * exactly this order; an exchanged pair compiles and binds fields to the wrong views.
     */
    private ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnStart,
                                 @NonNull TextView txtPolicy, @NonNull TextView txtRates, @NonNull TextView txtShare,
                                 @NonNull TextView txtTitle, @NonNull TextView txtTrsms, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.txtPolicy = txtPolicy;
        this.txtRates = txtRates;
        this.txtShare = txtShare;
        this.txtTitle = txtTitle;
        this.txtTrsms = txtTrsms;
        this.videoView = videoView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so parent only lends layout params; when attachToParent is true the
     * root is added manually, which needs a non-null parent.
     */
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches the root's children and their subtrees, not
            // the root view itself, and returns null when the root is not a ViewGroup.
            id = R.id.btn_start;
            TextView btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.txt_policy;
            TextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
            if (txtPolicy == null) {
                break missingId;
            }

            id = R.id.txt_rates;
            TextView txtRates = ViewBindings.findChildViewById(rootView, id);
            if (txtRates == null) {
                break missingId;
            }

            id = R.id.txt_share;
            TextView txtShare = ViewBindings.findChildViewById(rootView, id);
            if (txtShare == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txt_trsms;
            TextView txtTrsms = ViewBindings.findChildViewById(rootView, id);
            if (txtTrsms == null) {
                break missingId;
            }

            // videoView is looked up last, so it is named in the error only when all six TextViews
            // are present.
            id = R.id.videoView;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, but only
            // after all lookups pass.
            return new ActivityStartBinding((RelativeLayout) rootView, btnStart, txtPolicy, txtRates, txtShare,
                    txtTitle, txtTrsms, videoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
