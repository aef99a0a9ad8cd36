/*
 * Binds the login layout. inflate creates the view tree and bind fetches each view by id. It fails
 * fast with a NullPointerException naming the first missing id, so it never hands out a partly
 * bound screen.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.welnerix.art.generator.R;

/**
 * Holds typed references to the views of layout activity_login, the login screen. bind returns an instance only
 * when every one of them is found.
 */
public final class ActivityLoginBinding {
  private final LinearLayout rootView;

  public final Spinner countrySpinner;

  public final EditText phoneInput;

  public final EditText passwordInput;

  public final TextView loginButton;

  public final TextView signUpButton;

  private ActivityLoginBinding(LinearLayout rootView, Spinner countrySpinner, EditText phoneInput, EditText passwordInput, TextView loginButton, TextView signUpButton) {
    this.rootView = rootView;
    this.countrySpinner = countrySpinner;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.loginButton = loginButton;
    this.signUpButton = signUpButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and added by hand only when attachToParent is true. That
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    int id;
    // The lookups run spinner_country, edit_mobile, edit_password, btn_login, txt_signup. If both
    // edit_mobile and btn_login were absent, the message would name edit_mobile, because the first
    // break stops the search.
    missingId: {
      id = R.id.spinner_country;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.txt_signup;
      TextView signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      // The cast requires the outer element of the layout to be a LinearLayout. Every field is
      // non-null from here on.
      return new ActivityLoginBinding((LinearLayout) rootView, countrySpinner, phoneInput, passwordInput, loginButton, signUpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
