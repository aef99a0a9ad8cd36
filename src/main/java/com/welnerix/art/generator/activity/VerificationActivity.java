/*
 * Reads the pending user from the session and joins the six code boxes into one string. When that
 * string has six characters, it posts the user's fields plus the code as JSON through
 * RequestHelper. The reply comes back in onResponse, where a true status saves the returned user,
 * its wallet and the login and intro flags, and then HomeActivity replaces the task.
 */
package com.welnerix.art.generator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiClient;
import app.api.RequestHelper;
import app.base.BaseActivity;
import app.databinding.ActivityVerificationBinding;
import app.model.UserSession;
import app.model.VerifyResponse;
import app.util.LoadingDialogHelper;
import app.util.PreferenceStore;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * Takes the 6-digit code sent at sign-up for the pending user that SignUpActivity saved. A right
 * code creates the account, which is then logged in as LoginActivity does.
 */
public class VerificationActivity extends BaseActivity implements RequestHelper.ApiCallListener {
    ActivityVerificationBinding binding;
    LoadingDialogHelper loader;
    UserSession pendingUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loader = new LoadingDialogHelper();
        pendingUser = session.getUser();
        // The empty-string prefix turns a null mobile into the text "null" instead of failing.
        binding.txtMobile.setText("" + pendingUser.getMobile());
        binding.btnVerifyAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The boxes' texts are joined in order and an empty box adds nothing, so the check
                // below passes whenever the boxes together hold six characters.
                String code = "" + binding.otpField1.getText() + binding.otpField2.getText() + binding.otpField3.getText()
                        + binding.otpField4.getText() + binding.otpField5.getText() + binding.otpField6.getText();
                if (code.length() == 6) {
                    verifyCode(code);
                }
            }
        });
    }

    private void verifyCode(String code) {
        try {
            // The whole pending user goes through Gson into a JSONObject, so that the code can be
            // added as one more field, "otp", in the same body.
            JSONObject json = new JSONObject(new Gson().toJson(pendingUser));
            json.put("otp", code);
            RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json"));
            Call<JsonObject> call = ApiClient.getService().verifyOtp(body);
            RequestHelper requestHelper = new RequestHelper(this);
            requestHelper.setListener(this);
            // onResponse here doesn't read the tag "1".
            requestHelper.execute(call, "1");
            // The loader opens after the request is handed off and is dismissed first thing in
            // onResponse.
            loader.show(this);
        } catch (JSONException e) {
            // If building the JSON fails, the error is only logged, and neither the request nor
            // the loader starts.
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(JsonObject response, String tag) {
        loader.dismiss();
        VerifyResponse verifyResponse = new Gson().fromJson(response.toString(), VerifyResponse.class);
        // The server's message is shown whatever the status.
        Toast.makeText(this, verifyResponse.getMessage(), Toast.LENGTH_LONG).show();
        // Only the string "true", in any case, counts as success; a null status throws here.
        if (verifyResponse.getStatus().equalsIgnoreCase("true")) {
            session.saveUser(verifyResponse.getUser());
            session.putString(PreferenceStore.walletKey, verifyResponse.getUser().getWallet());
            session.putFlag(PreferenceStore.loginKey, true);
            session.putFlag(PreferenceStore.introKey, true);
            // Clearing the task removes this screen and the ones before it from the back stack, so
            // Back from home can't return here.
            startActivity(new Intent(this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }
}
