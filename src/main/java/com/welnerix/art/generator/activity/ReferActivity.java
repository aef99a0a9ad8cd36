/*
 * Fetches the user's referral details from the server when opened and lets the user share a
 * referral message. onCreate loads the stored user, then requestReferralCode posts the uid and
 * shows a loading dialog; onResponse parses the reply into referralInfo and fills the headline and
 * credit texts when the status is "true". The share button builds a plain-text send intent around
 * the referral code and opens it through a chooser.
 */
package com.welnerix.art.generator.activity;

import retrofit2.Call;

import com.google.gson.Gson;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.databinding.ActivityReferBinding;

import app.util.AppUtils;
import app.util.LoadingDialogHelper;
import app.util.PreferenceStore;

import com.welnerix.art.generator.R;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseActivity;

import app.model.ReferralInfo;
import app.model.UserSession;

import app.api.ApiClient;
import app.api.RequestHelper;

public class ReferActivity extends BaseActivity implements RequestHelper.ApiCallListener {
    ActivityReferBinding binding;
    PreferenceStore sessionManager;

    UserSession userSession;

    LoadingDialogHelper progressDialog;

    /**
     * Null until onResponse parses the server reply; the share button reads the referral code from
     * it.
     */
    ReferralInfo referralInfo;


    /**
     * Sends the stored uid as a JSON body to the getReferral endpoint with tag "1", the tag
     * onResponse checks before parsing.
     */
    private void requestReferralCode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", userSession.getUid());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            Call<JsonObject> call = ApiClient.getService().getReferral(requestBody);
            RequestHelper requestHelper = new RequestHelper(this);
            requestHelper.setListener(this);
            requestHelper.execute(call, "1");

            // The dialog is shown after the call is queued and is dismissed at the start of
            // onResponse.
            progressDialog.show(ReferActivity.this);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sessionManager = new PreferenceStore(this);
        progressDialog = new LoadingDialogHelper();
        // userSession and progressDialog must both be assigned before requestReferralCode, which
        // uses them, so this order matters.
        userSession = sessionManager.getUser();
        requestReferralCode();

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the text from referralInfo, which is set only by onResponse; any
                // exception, such as a tap before the reply, ends the share with a message.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // The app name resource becomes the share subject.
                    String shareSubject = getResources().getString(R.string.app_name);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                    String shareContent = "Hey there! Want to unlock your creativity and earn rewards? " +
                            "Try out our amazing Pixelora AI Art Generator App and share the artistic fun with your friends and family. 🎨\n \n\n" +
                            "Use my referral code *"+referralInfo.getReferralCode()+"* when you sign up" +
                            " to receive a special bonus in your wallet!";
                    String hashtags = " #ArtGenerator #ReferralAndEarn #CreativityUnleashed";
                    // The body is the message, then the store listing address built from
                    // getPackageName(), then the hashtags, each separated by blank lines.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent + "\n\n https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n" + hashtags);
                    // createChooser shows the app picker on every share.
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                    AppUtils.showError(ReferActivity.this);
                }

            }
        });


    }


    @Override
    public void onResponse(JsonObject responseBody, String url) {

        try {

            progressDialog.dismiss();
            // Only tag "1" is handled, matching the single request made by requestReferralCode.
            if (url.equalsIgnoreCase("1")) {
                String result = responseBody.toString();
                // referralInfo is assigned even when the status is not "true", so the share button
                // can still read whatever code that reply carries.
                referralInfo = new Gson().fromJson(result, ReferralInfo.class);
                if (referralInfo.getStatus().equalsIgnoreCase("true")) {
                    // For example, a referCoins value of 50 gives "Refer a Friend, Earn 50
                    // Coins!".
                    binding.txtReferFriend.setText("Refer a Friend, Earn " + referralInfo.getReferCoins() + " Coins!");
                    binding.txtCredit.setText("Unlock your creative potential and earn " + referralInfo.getInviteCoins() + " in coin when you invite someone to sign up using your referral link! 🎨");
                }
            }


        } catch (Exception e) {
            new StringBuilder().append("---->").append(e.getMessage());
            // Any exception while parsing or filling the texts, including a null body or status,
            // ends with a generic error message.
            AppUtils.showError(this);

        }

    }

}
