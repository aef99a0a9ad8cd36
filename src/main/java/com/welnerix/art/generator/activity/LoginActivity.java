/*
 * Sign-in screen that takes a country code, phone number and password. onCreate wires the buttons
 * and spinner, then fetchCountries requests the country list with the tag "1". Its reply fills the
 * spinner with active country codes and keeps the matching Country objects in countries, at the
 * same positions. A login tap with both fields filled sends mobile, ccode and password with the
 * tag "3". On a "true" status the user, the wallet and the login and intro flags are saved, and
 * HomeActivity starts in a fresh task.
 */
package com.welnerix.art.generator.activity;

import retrofit2.Call;

import com.google.gson.Gson;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import app.api.ApiClient;
import app.api.RequestHelper;
import app.base.BaseActivity;
import app.databinding.ActivityLoginBinding;
import app.model.CountriesResponse;
import app.model.Country;
import app.model.LoginResponse;
import app.util.AppUtils;
import app.util.LoadingDialogHelper;
import app.util.PreferenceStore;

import com.welnerix.art.generator.R;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements RequestHelper.ApiCallListener {
    ActivityLoginBinding binding;
    RequestBody requestBody;
    LoadingDialogHelper loader;
    public PreferenceStore preferenceStore;
    /**
     * Set by the spinner listener. While it is still null, login's put removes the key, so the
     * body carries no ccode.
     */
    String countryCode;
    String mediaType = "application/json";
    /**
     * Kept parallel to the spinner's adapter: spinner position i is countries.get(i), which is how
     * onItemSelected maps a row to its code.
     */
    List<Country> countries = new ArrayList<>();

    static void onLoginClicked(LoginActivity activity) {
        activity.login();
    }

    private void fetchCountries() {
        // The countries endpoint receives an empty object, {}, as its body.
        this.requestBody = RequestBody.create(new JSONObject().toString(), MediaType.parse(this.mediaType));
        Call<JsonObject> countries = ApiClient.getService().getCountries(this.requestBody);
        RequestHelper requestHelper = new RequestHelper(this);
        requestHelper.setListener(this);
        requestHelper.execute(countries, "1");
    }

    private void login() {
        JSONObject json = new JSONObject();
        try {
            json.put("mobile", this.binding.phoneInput.getText().toString());
            json.put("ccode", this.countryCode);
            json.put("password", this.binding.passwordInput.getText().toString());
            this.requestBody = RequestBody.create(json.toString(), MediaType.parse(this.mediaType));
            Call<JsonObject> postLogin = ApiClient.getService().postLogin(this.requestBody);
            RequestHelper requestHelper = new RequestHelper(this);
            requestHelper.setListener(this);
            // The loader is shown only after the call is queued; if building the body throws,
            // neither step happens.
            requestHelper.execute(postLogin, "3");
            this.loader.show(this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityLoginBinding inflate = ActivityLoginBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        this.preferenceStore = new PreferenceStore(this);
        this.loader = new LoadingDialogHelper();
        this.binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty phone number or password ignores the tap without any message, and no
                // request is sent.
                if (TextUtils.isEmpty(LoginActivity.this.binding.phoneInput.getText().toString()) || TextUtils.isEmpty(LoginActivity.this.binding.passwordInput.getText().toString())) {
                    return;
                }
                LoginActivity.onLoginClicked(LoginActivity.this);
            }
        });
        this.binding.signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.this.startActivity(new Intent(LoginActivity.this, SignUpActivity.class));
            }
        });
        this.binding.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                // The spinner position indexes countries directly. For example, if only the 2nd
                // and 4th server entries are active, position 1 is the 4th entry.
                String code = LoginActivity.this.countries.get(i).getCode();
                LoginActivity loginActivity = LoginActivity.this;
                loginActivity.countryCode = code;
            }
        });
        fetchCountries();
    }

    @Override
    public void onResponse(JsonObject responseBody, String str) {
        try {
            this.loader.dismiss();
            if (str.equalsIgnoreCase("1")) {
                CountriesResponse countriesResponse = new Gson().fromJson(responseBody.toString(), CountriesResponse.class);
                // Only active countries are shown, so keep the list in the spinner's order.
                this.countries = new ArrayList<>();
                // Holds only the code strings that the spinner displays.
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < countriesResponse.getCountries().size(); i++) {
                    // active is compared as a string, so "1" is kept and any other value is
                    // skipped; a null active value throws and ends in the catch.
                    if (countriesResponse.getCountries().get(i).getActive().equalsIgnoreCase("1")) {
                        this.countries.add(countriesResponse.getCountries().get(i));
                        arrayList.add(countriesResponse.getCountries().get(i).getCode());
                    }
                }
                ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.custom_spinner_dropdown_item, arrayList);
                // With a non-empty list the spinner selects position 0 and reports it, so
                // countryCode gets the first active code without any user action.
                this.binding.countrySpinner.setAdapter(arrayAdapter);
            } else if (str.equalsIgnoreCase("3")) {
                LoginResponse loginResponse = new Gson().fromJson(responseBody.toString(), LoginResponse.class);
                // The server message is shown on both success and failure; 1 is the value of
                // Toast.LENGTH_LONG.
                Toast.makeText(this, loginResponse.getMessage(), 1).show();
                if (loginResponse.getStatus().equalsIgnoreCase("true")) {
                    this.preferenceStore.saveUser(loginResponse.getUser());
                    this.preferenceStore.putString(PreferenceStore.walletKey, loginResponse.getUser().getWallet());
                    this.preferenceStore.putFlag(PreferenceStore.loginKey, true);
                    this.preferenceStore.putFlag(PreferenceStore.introKey, true);
                    // NEW_TASK together with CLEAR_TASK removes this screen and any earlier ones
                    // from the task, so Back from home does not return to login.
                    startActivity(new Intent(this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
            }
        } catch (Exception e) {
            // The loader was already dismissed at the top of the try; the user is told.
            new StringBuilder().append("-").append(e.getMessage());
            AppUtils.showError(this);
        }
    }
}
