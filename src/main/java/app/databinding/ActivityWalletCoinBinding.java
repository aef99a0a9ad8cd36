/*
 * Binds R.layout.activity_wallet_coin, whose root must be a LinearLayout, to eight child views:
 * two LinearLayouts, an ImageView, a RecyclerView and four TextViews. inflate creates the tree and
 * passes it to bind, or a caller can bind an existing tree directly. bind checks each ID in a
 * fixed order and builds the object only when all are present; otherwise it throws
 * NullPointerException naming the first absent ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welnerix.art.generator.R;

public final class ActivityWalletCoinBinding {

    @NonNull
    public final LinearLayout actionBar;
    @NonNull
    public final TextView btnTopup;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final LinearLayout notFound;
    /**
     * LinearLayout because bind casts the supplied root to it.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Filled from the ID recy_transaction, not a name matching the field, so a layout rename must
     * update that lookup.
     */
    @NonNull
    public final RecyclerView transactionList;
    @NonNull
    public final TextView txtProgent;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtTotal;

    /**
     * The last three TextView parameters are adjacent, so bind's argument order for txtProgent,
     * txtTitle and txtTotal must match exactly; a swap compiles and binds the wrong text views.
     */
    private ActivityWalletCoinBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBar,
                                      @NonNull TextView btnTopup, @NonNull ImageView imgBack,
                                      @NonNull LinearLayout notFound, @NonNull RecyclerView transactionList,
                                      @NonNull TextView txtProgent, @NonNull TextView txtTitle,
                                      @NonNull TextView txtTotal) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnTopup = btnTopup;
        this.imgBack = imgBack;
        this.notFound = notFound;
        this.transactionList = transactionList;
        this.txtProgent = txtProgent;
        this.txtTitle = txtTitle;
        this.txtTotal = txtTotal;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWalletCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so parent only supplies layout params; the root is added manually when
     * attachToParent is true, which requires parent to be non-null.
     */
    @NonNull
    public static ActivityWalletCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_wallet_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletCoinBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.action_bar;
            LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.btn_topup;
            TextView btnTopup = ViewBindings.findChildViewById(rootView, id);
            if (btnTopup == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // The ID is notfound while the field is notFound.
            id = R.id.notfound;
            LinearLayout notFound = ViewBindings.findChildViewById(rootView, id);
            if (notFound == null) {
                break missingId;
            }

            id = R.id.recy_transaction;
            RecyclerView transactionList = ViewBindings.findChildViewById(rootView, id);
            if (transactionList == null) {
                break missingId;
            }

            id = R.id.txt_progent;
            TextView txtProgent = ViewBindings.findChildViewById(rootView, id);
            if (txtProgent == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txt_total;
            TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtTotal == null) {
                break missingId;
            }

            // All eight lookups succeeded; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new ActivityWalletCoinBinding((LinearLayout) rootView, actionBar, btnTopup, imgBack, notFound,
                    transactionList, txtProgent, txtTitle, txtTotal);
        }
        // If both btn_topup and txt_total are missing, btn_topup is reported because it is checked
        // earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
