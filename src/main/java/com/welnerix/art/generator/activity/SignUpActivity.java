/*
 * Registers a new user by asking the server to send an OTP, then hands off to
 * VerificationActivity. On creation it fetches the country list. Both that call and the OTP call
 * go through RequestHelper with this activity as listener, tagged "1" and "2", and onResponse
 * branches on that tag. Active country codes fill the spinner, and the selected code becomes
 * countryCode. The form fields are saved as a UserSession only after the server accepts the OTP
 * request, so nothing is stored when it refuses.
 */
package com.welnerix.art.generator.activity;

import app.util.AppUtils;
import app.util.LoadingDialogHelper;
import app.util.PreferenceStore;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welnerix.art.generator.R;

import app.databinding.ActivitySignUpBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseActivity;

import retrofit2.Call;

import app.model.Country;
import app.model.CountriesResponse;
import app.model.UserSession;
import app.model.VerifyResponse;

import app.api.ApiClient;
import app.api.RequestHelper;

public class SignUpActivity extends BaseActivity implements RequestHelper.ApiCallListener {

    /**
     * Holds the full server list, inactive entries included; the spinner shows only the active
     * codes.
     */
    List<Country> countries = new ArrayList<>();
    String jsonMediaType = "application/json";
    LoadingDialogHelper loader;
    /**
     * Null until the spinner reports a selection. While it is null, requestOtp leaves the "ccode"
     * key out, because JSONObject.put with a null value removes the key.
     */
    String countryCode;
    PreferenceStore session;
    ActivitySignUpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Phone-state permission is requested without waiting for the answer; the device id is
        // read again when the OTP request is built.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 10001);
        }
        loader = new LoadingDialogHelper();
        session = new PreferenceStore(this);
        fetchCountryCodes();
        binding.btnSignup.setOnClickListener(v -> {
            if (validateInputs()) {
                triggerSignUp(SignUpActivity.this);
            }
        });
        binding.autoCompleteSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                countryCode = (String) parent.getItemAtPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.loginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The result is discarded here; requestOtp calls getDeviceId again when it needs the
        // value.
        AppUtils.getDeviceId(this);
    }

    /**
     * Static entry point that only forwards to the given instance's requestOtp.
     */
    static void triggerSignUp(SignUpActivity activity) {
        activity.requestOtp();
    }

    private void requestOtp() {
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("mobile", binding.usernameField.getText().toString());
            requestBody.put("ccode", countryCode);
            requestBody.put("imei", AppUtils.getDeviceId(this));

            RequestBody body = RequestBody.create(requestBody.toString(), MediaType.parse(jsonMediaType));
            Call<JsonObject> call = ApiClient.getService().sendOtp(body);
            RequestHelper requestHelper = new RequestHelper(this);
            requestHelper.setListener(this);
            // Tag "2" routes the reply to the OTP branch of onResponse. The loader is shown after
            // the call starts and is dismissed at the top of onResponse.
            requestHelper.execute(call, "2");
            loader.show(this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an empty JSON object under tag "1". No loader is shown for this call, though
     * onResponse still calls dismiss.
     */
    private void fetchCountryCodes() {
        JSONObject requestBody = new JSONObject();
        RequestBody body = RequestBody.create(requestBody.toString(), MediaType.parse(jsonMediaType));
        Call<JsonObject> call = ApiClient.getService().getCountries(body);
        RequestHelper requestHelper = new RequestHelper(this);
        requestHelper.setListener(this);
        requestHelper.execute(call, "1");
    }

    @Override
    public void onResponse(JsonObject response, String requestType) {
        try {
            // Dismissed for either tag and before any parsing, so a parse failure still clears it.
            loader.dismiss();
            if (requestType.equalsIgnoreCase("1")) {
                CountriesResponse countryListResponse = new Gson().fromJson(response.toString(), CountriesResponse.class);
                countries = countryListResponse.getCountries();
                List<String> countryList = new ArrayList<>();
                for (int i = 0; i < countryListResponse.getCountries().size(); i++) {
                    // Only entries whose active field equals "1", ignoring case, enter the
                    // spinner. A null active field throws, and the catch below then shows the
                    // generic error.
                    if (countryListResponse.getCountries().get(i).getActive().equalsIgnoreCase("1")) {
                        countryList.add(countryListResponse.getCountries().get(i).getCode());
                    }
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custom_spinner_dropdown_item, countryList);
                binding.autoCompleteSpinner.setAdapter(adapter);
            } else if (requestType.equalsIgnoreCase("2")) {
                VerifyResponse res = new Gson().fromJson(response.toString(), VerifyResponse.class);
                // The status is compared as the exact string "true"; any other value shows the
                // server's message as a toast.
                if (res.getStatus().equals("true")) {
                    AppUtils.verifyMode = 1;
                    UserSession userSession = new UserSession();
                    userSession.setCountryCode(countryCode);
                    userSession.setMobile(binding.usernameField.getText().toString());
                    userSession.setName(binding.fullNameField.getText().toString());
                    userSession.setEmail(binding.emailField.getText().toString());
                    userSession.setPassword(binding.passwordField.getText().toString());
                    userSession.setReferCode(binding.referCodeField.getText().toString());
                    // The whole form, including the password and the optional refer code, is saved
                    // before VerificationActivity opens. This screen stays in the back stack
                    // underneath.
                    session.saveUser(userSession);
                    startActivity(new Intent(SignUpActivity.this, VerificationActivity.class));
                } else {
                    Toast.makeText(this, res.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

        } catch (Exception ignored) {
            new StringBuilder().append("-").append(ignored.getMessage());
            // Any exception in either branch, such as a null status or a missing country list,
            // ends here with the generic error.
            AppUtils.showError(this);

        }
    }

    /**
     * Checks mobile, name, email and password in that order and stops at the first empty one, so
     * only that field shows an error. Values are not checked beyond being non-empty, and the refer
     * code may be left blank.
     */
    public boolean validateInputs() {
        if (TextUtils.isEmpty(binding.usernameField.getText().toString())) {
            binding.usernameField.setError("Enter Mobile");
            return false;
        } else if (TextUtils.isEmpty(binding.fullNameField.getText().toString())) {
            binding.fullNameField.setError("Enter Name");
            return false;
        } else if (TextUtils.isEmpty(binding.emailField.getText().toString())) {
            binding.emailField.setError("Enter Email");
            return false;
        } else if (TextUtils.isEmpty(binding.passwordField.getText().toString())) {
            binding.passwordField.setError("Enter Password");
            return false;
        }
        return true;
    }
}
