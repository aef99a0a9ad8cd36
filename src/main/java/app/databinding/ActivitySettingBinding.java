/*
 * Binds the tree inflated from R.layout.activity_setting, keeping its LinearLayout root and
 * sixteen child views as public final references. Callers either use inflate, which creates the
 * tree and then delegates to bind, or call bind on a tree they already have. bind looks up each
 * child by ID in a fixed order and builds the instance only when all are present; otherwise it
 * throws NullPointerException naming the first absent ID. getRoot hands back the top of that same
 * tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.welnerix.art.generator.R;

public final class ActivitySettingBinding {

    @NonNull
    public final LinearLayout actionBar;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final LinearLayout lvlAbout;
    @NonNull
    public final LinearLayout lvlDataStore;
    @NonNull
    public final LinearLayout lvlFeedback;
    @NonNull
    public final LinearLayout lvlLang;
    @NonNull
    public final LinearLayout lvlLogout;
    @NonNull
    public final LinearLayout lvlPrivacy;
    @NonNull
    public final LinearLayout lvlRefer;
    @NonNull
    public final LinearLayout lvlWallet;
    @NonNull
    public final RelativeLayout rltProfile;
    /**
     * Typed as LinearLayout because bind casts the supplied root to it, so the layout's top
     * element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView txtEmail;
    @NonNull
    public final TextView txtLogin;
    @NonNull
    public final TextView txtMobile;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so instances exist only through bind once every child was found. Seven LinearLayout
     * and five TextView parameters sit side by side, so a swapped pair still compiles and silently
     * points a field at the wrong view.
     */
    private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBar,
                                   @NonNull ImageView imgBack, @NonNull LinearLayout lvlAbout,
                                   @NonNull LinearLayout lvlDataStore, @NonNull LinearLayout lvlFeedback,
                                   @NonNull LinearLayout lvlLang, @NonNull LinearLayout lvlLogout,
                                   @NonNull LinearLayout lvlPrivacy, @NonNull LinearLayout lvlRefer,
                                   @NonNull LinearLayout lvlWallet, @NonNull RelativeLayout rltProfile,
                                   @NonNull TextView txtEmail, @NonNull TextView txtLogin, @NonNull TextView txtMobile,
                                   @NonNull TextView txtName, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.imgBack = imgBack;
        this.lvlAbout = lvlAbout;
        this.lvlDataStore = lvlDataStore;
        this.lvlFeedback = lvlFeedback;
        this.lvlLang = lvlLang;
        this.lvlLogout = lvlLogout;
        this.lvlPrivacy = lvlPrivacy;
        this.lvlRefer = lvlRefer;
        this.lvlWallet = lvlWallet;
        this.rltProfile = rltProfile;
        this.txtEmail = txtEmail;
        this.txtLogin = txtLogin;
        this.txtMobile = txtMobile;
        this.txtName = txtName;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns the same view bind received, the top of the tree that the public fields point into.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent, so the root gets no layout params from a container
     * and is attached nowhere.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching, so parent only supplies layout params
     * and the root is added by hand. Passing attachToParent true with a null parent fails at
     * addView with a NullPointerException.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing child throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.action_bar;
            LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.lvl_about;
            LinearLayout lvlAbout = ViewBindings.findChildViewById(rootView, id);
            if (lvlAbout == null) {
                break missingId;
            }

            // The ID is spelled lvl_datasttore while the field is lvlDataStore; a layout rename
            // has to match this exact ID.
            id = R.id.lvl_datasttore;
            LinearLayout lvlDataStore = ViewBindings.findChildViewById(rootView, id);
            if (lvlDataStore == null) {
                break missingId;
            }

            id = R.id.lvl_feedback;
            LinearLayout lvlFeedback = ViewBindings.findChildViewById(rootView, id);
            if (lvlFeedback == null) {
                break missingId;
            }

            id = R.id.lvl_lang;
            LinearLayout lvlLang = ViewBindings.findChildViewById(rootView, id);
            if (lvlLang == null) {
                break missingId;
            }

            id = R.id.lvl_logout;
            LinearLayout lvlLogout = ViewBindings.findChildViewById(rootView, id);
            if (lvlLogout == null) {
                break missingId;
            }

            id = R.id.lvl_privacy;
            LinearLayout lvlPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (lvlPrivacy == null) {
                break missingId;
            }

            id = R.id.lvl_refer;
            LinearLayout lvlRefer = ViewBindings.findChildViewById(rootView, id);
            if (lvlRefer == null) {
                break missingId;
            }

            id = R.id.lvl_wallet;
            LinearLayout lvlWallet = ViewBindings.findChildViewById(rootView, id);
            if (lvlWallet == null) {
                break missingId;
            }

            id = R.id.rlt_profile;
            RelativeLayout rltProfile = ViewBindings.findChildViewById(rootView, id);
            if (rltProfile == null) {
                break missingId;
            }

            id = R.id.txt_email;
            TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtEmail == null) {
                break missingId;
            }

            id = R.id.txt_login;
            TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
            if (txtLogin == null) {
                break missingId;
            }

            id = R.id.txt_mobile;
            TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
            if (txtMobile == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly, for example lvlWallet
            // just before rltProfile. The cast throws ClassCastException if the root is not a
            // LinearLayout.
            return new ActivitySettingBinding((LinearLayout) rootView, actionBar, imgBack, lvlAbout, lvlDataStore,
                    lvlFeedback, lvlLang, lvlLogout, lvlPrivacy, lvlRefer, lvlWallet, rltProfile, txtEmail, txtLogin,
                    txtMobile, txtName, txtTitle);
        }
        // getResourceName returns the package:type/entry form, so a missing txt_title yields a
        // message ending in :id/txt_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
