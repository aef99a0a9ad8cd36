/*
 * Binds the tree from R.layout.activity_sign_up, whose root must be a RelativeLayout, to ten typed
 * child references: five EditText inputs, a CheckBox, a Spinner, two LinearLayout containers and a
 * TextView. inflate creates the tree and hands it to bind, and bind can also be called directly on
 * an existing tree. bind checks each ID in a fixed sequence and constructs the object only once
 * every child is found; otherwise it throws NullPointerException naming the absent ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.welnerix.art.generator.R;

public final class ActivitySignUpBinding {

    @NonNull
    public final TextView btnSignup;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final EditText usernameField;
    @NonNull
    public final EditText emailField;
    @NonNull
    public final EditText fullNameField;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout loginLayout;
    @NonNull
    public final EditText passwordField;
    @NonNull
    public final EditText referCodeField;
    /**
     * A RelativeLayout because bind casts the supplied root to that type.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Spinner autoCompleteSpinner;

    /**
     * The five EditText parameters come in a row, so bind must pass them in this order; an
     * exchanged pair would still compile and could leave emailField pointing at the edit_password
     * view.
     */
    private ActivitySignUpBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSignup,
                                  @NonNull CheckBox checkBox, @NonNull EditText usernameField,
                                  @NonNull EditText emailField, @NonNull EditText fullNameField,
                                  @NonNull EditText passwordField, @NonNull EditText referCodeField,
                                  @NonNull LinearLayout firstLayout, @NonNull LinearLayout loginLayout,
                                  @NonNull Spinner autoCompleteSpinner) {
        this.rootView = rootView;
        this.btnSignup = btnSignup;
        this.checkBox = checkBox;
        this.usernameField = usernameField;
        this.emailField = emailField;
        this.fullNameField = fullNameField;
        this.passwordField = passwordField;
        this.referCodeField = referCodeField;
        this.firstLayout = firstLayout;
        this.loginLayout = loginLayout;
        this.autoCompleteSpinner = autoCompleteSpinner;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so parent only supplies layout params; attachToParent then adds the
     * root itself and requires parent to be non-null.
     */
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any attach has already happened here, so a missing child throws after the root is in
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySignUpBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.btn_signup;
            TextView btnSignup = ViewBindings.findChildViewById(rootView, id);
            if (btnSignup == null) {
                break missingId;
            }

            // Several field names differ from their IDs: checkBox comes from chackbox, firstLayout
            // from l1 and autoCompleteSpinner from spinnerautocompet, so searching the layout by
            // field name will not find them.
            id = R.id.chackbox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.ed_username;
            EditText usernameField = ViewBindings.findChildViewById(rootView, id);
            if (usernameField == null) {
                break missingId;
            }

            id = R.id.edit_email;
            EditText emailField = ViewBindings.findChildViewById(rootView, id);
            if (emailField == null) {
                break missingId;
            }

            id = R.id.edit_fullname;
            EditText fullNameField = ViewBindings.findChildViewById(rootView, id);
            if (fullNameField == null) {
                break missingId;
            }

            id = R.id.edit_password;
            EditText passwordField = ViewBindings.findChildViewById(rootView, id);
            if (passwordField == null) {
                break missingId;
            }

            id = R.id.edit_refercode;
            EditText referCodeField = ViewBindings.findChildViewById(rootView, id);
            if (referCodeField == null) {
                break missingId;
            }

            id = R.id.l1;
            LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.lvl_login;
            LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginLayout == null) {
                break missingId;
            }

            id = R.id.spinnerautocompet;
            Spinner autoCompleteSpinner = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteSpinner == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned views. The RelativeLayout cast throws
            // ClassCastException for any other root type.
            return new ActivitySignUpBinding((RelativeLayout) rootView, btnSignup, checkBox, usernameField,
                    emailField, fullNameField, passwordField, referCodeField, firstLayout, loginLayout,
                    autoCompleteSpinner);
        }
        // id still holds the ID of the lookup that failed; if edit_email and edit_password are
        // both absent, edit_email is reported because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
