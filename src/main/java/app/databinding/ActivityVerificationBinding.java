/*
 * Exposes the views of R.layout.activity_verification, rooted in a RelativeLayout: six numbered
 * EditText fields and two TextViews. inflate produces the tree and then calls bind; bind can also
 * create a binding for a tree inflated elsewhere. Lookups run in a fixed order and the object is
 * built only if none returns null; otherwise a NullPointerException names the absent ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.welnerix.art.generator.R;

public final class ActivityVerificationBinding {

    @NonNull
    public final TextView btnVerifyAccount;
    /**
     * otpFieldN is filled from ed_otpN for N from 1 to 6, and bind passes them to the constructor
     * in that same order.
     */
    @NonNull
    public final EditText otpField1;
    @NonNull
    public final EditText otpField2;
    @NonNull
    public final EditText otpField3;
    @NonNull
    public final EditText otpField4;
    @NonNull
    public final EditText otpField5;
    @NonNull
    public final EditText otpField6;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView txtMobile;

    /**
     * Six EditText parameters sit in a row; passing otpField3 and otpField4 in swapped order would
     * still compile and bind each field to the other's view.
     */
    private ActivityVerificationBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnVerifyAccount,
                                        @NonNull EditText otpField1, @NonNull EditText otpField2,
                                        @NonNull EditText otpField3, @NonNull EditText otpField4,
                                        @NonNull EditText otpField5, @NonNull EditText otpField6,
                                        @NonNull TextView txtMobile) {
        this.rootView = rootView;
        this.btnVerifyAccount = btnVerifyAccount;
        this.otpField1 = otpField1;
        this.otpField2 = otpField2;
        this.otpField3 = otpField3;
        this.otpField4 = otpField4;
        this.otpField5 = otpField5;
        this.otpField6 = otpField6;
        this.txtMobile = txtMobile;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so parent only supplies layout params; with attachToParent true the
     * root is added here, which needs a non-null parent, and a later bind failure happens after it
     * was added.
     */
    @NonNull
    public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerificationBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.btn_verifyaccount;
            TextView btnVerifyAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnVerifyAccount == null) {
                break missingId;
            }

            // The ed_otp IDs are checked in ascending order, so with ed_otp2 and ed_otp5 both
            // absent the message names ed_otp2.
            id = R.id.ed_otp1;
            EditText otpField1 = ViewBindings.findChildViewById(rootView, id);
            if (otpField1 == null) {
                break missingId;
            }

            id = R.id.ed_otp2;
            EditText otpField2 = ViewBindings.findChildViewById(rootView, id);
            if (otpField2 == null) {
                break missingId;
            }

            id = R.id.ed_otp3;
            EditText otpField3 = ViewBindings.findChildViewById(rootView, id);
            if (otpField3 == null) {
                break missingId;
            }

            id = R.id.ed_otp4;
            EditText otpField4 = ViewBindings.findChildViewById(rootView, id);
            if (otpField4 == null) {
                break missingId;
            }

            id = R.id.ed_otp5;
            EditText otpField5 = ViewBindings.findChildViewById(rootView, id);
            if (otpField5 == null) {
                break missingId;
            }

            id = R.id.ed_otp6;
            EditText otpField6 = ViewBindings.findChildViewById(rootView, id);
            if (otpField6 == null) {
                break missingId;
            }

            id = R.id.txt_mobile;
            TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
            if (txtMobile == null) {
                break missingId;
            }

            // Reached only when all eight children were found; the cast throws ClassCastException
            // if the root is not a RelativeLayout.
            return new ActivityVerificationBinding((RelativeLayout) rootView, btnVerifyAccount, otpField1, otpField2,
                    otpField3, otpField4, otpField5, otpField6, txtMobile);
        }
        // id holds the ID whose lookup returned null, turned into its package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
