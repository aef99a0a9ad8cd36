/*
 * Sells in-app products through the Google Play Billing library and reports purchases to the app's
 * server. onCreate reads the "remove_ads" extra to choose the visible layout, builds the billing
 * client and starts the connection; once connected, querySkuDetails fetches details for the
 * products matching that same extra and fills the recycler, whose row callback stores the pick in
 * selectedSku. The buy button launches the billing flow for that pick, or opens login when the
 * user is not logged in. On each resume, purchased but unacknowledged items go to verifyPurchase
 * and are consumed, and the server reply in onResponse updates wallet, ad and premium preferences
 * and closes the screen.
 */
package com.welnerix.art.generator.activity;

import retrofit2.Call;

import com.google.gson.Gson;

import app.util.AppUtils;
import app.util.LoadingDialogHelper;
import app.util.PreferenceStore;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SubscriptionAdapter;

import app.databinding.ActivityPurchasesProductBinding;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import app.base.BaseActivity;

import app.model.UserSession;
import app.model.VerifyResponse;

import app.api.ApiClient;
import app.api.RequestHelper;

public class PurchasesProductActivity extends BaseActivity implements SubscriptionAdapter.OnSubscriptionClickListener , RequestHelper.ApiCallListener {
    ActivityPurchasesProductBinding binding;
    public BillingClient billingClient;
    /**
     * Replaced wholesale by the list returned from the SKU details query, then handed to the
     * adapter.
     */
    List<SkuDetails> skuDetailsList = new ArrayList<>();
    PreferenceStore sessionManager;
    UserSession userSession;
    SubscriptionAdapter skuAdapter;
    LoadingDialogHelper progressDialog;

    /**
     * Null until a row is picked; the buy button does nothing while it is null, and verifyPurchase
     * sends its SKU id as the product_id.
     */
    SkuDetails selectedSku;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPurchasesProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sessionManager = new PreferenceStore(this);
        userSession = sessionManager.getUser();
        binding.recyclerProduct.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        progressDialog = new LoadingDialogHelper();

        // Html.fromHtml renders the font color and underline tags so both labels look like links;
        // their click handlers are set further down.
        String text = "<font color='#6949FF'><u>Privacy Policy</u></font>";
        String text2 = "<font color='#6949FF'><u>Terms & Conditions</u></font>";
        binding.txtPolicy.setText(Html.fromHtml(text));
        binding.txtTrsms.setText(Html.fromHtml(text2));

        // The "remove" value, compared ignoring case, shows the pro layout and any other value the
        // coin layout; querySkuDetails reads the same extra again to choose the matching product
        // ids.
        String type = getIntent().getStringExtra("remove_ads");


        if (type.equalsIgnoreCase("remove")) {
            binding.proLayout.setVisibility(View.VISIBLE);
        } else {
            binding.coinLayout.setVisibility(View.VISIBLE);
        }

        // Receives the results of launchBillingFlow; response code 0 is the library's OK code and
        // purchase state 1 is PURCHASED. Verification and consuming are not done here but in the
        // purchase query run from onResume.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
                if (billingResult.getResponseCode() == 0 && list != null) {
                    for (Purchase purchase : list) {
                        if (purchase.getPurchaseState() == 1) {
                            purchase.isAcknowledged();
                        }
                    }
                }
            }
        }).build();

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Shows a progress dialog that is cancelled only when SKU details arrive in
        // querySkuDetails.
        startBillingConnection();


        binding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the login flag through the session inherited from BaseActivity; a
                // logged-out user is sent to LoginActivity instead of the billing flow.
                if (session.getFlag(PreferenceStore.loginKey)) {
                    if (selectedSku != null) {
                        // The outcome of this flow is delivered to the PurchasesUpdatedListener
                        // registered when the client was built.
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(selectedSku).build();
                        billingClient.launchBillingFlow(PurchasesProductActivity.this, billingFlowParams);
                    }
                } else {
                    startActivity(new Intent(PurchasesProductActivity.this, LoginActivity.class));
                }

            }
        });


        binding.txtPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PurchasesProductActivity.this, PrivacyActivity.class));
            }
        });


        binding.txtTrsms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PurchasesProductActivity.this, TeamsActivity.class));
            }
        });

    }



    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the purchase sheet, so a purchase
        // completed there is picked up here; "inapp" is the library's one-time product type.
        billingClient.queryPurchasesAsync("inapp", new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                if (billingResult.getResponseCode() == 0) {
                    for (Purchase purchase : list) {
                        // Only purchased and not yet acknowledged items are handled; consuming
                        // them lets the same coin or ad product be bought again.
                        if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
                            verifyPurchase(purchase);
                            // Uses the same getPurchaseToken() value that verifyPurchase sends as
                            // "token".
                            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                            // The toast appears only when consumption succeeds; failures are
                            // silent.
                            billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                                @Override
                                public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String s) {
                                    if (billingResult.getResponseCode() == 0) {
                                        Toast.makeText(PurchasesProductActivity.this, "Consumed!", Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });

    }

    /**
     * Shows progress, then queries SKU details only when setup returns the OK code 0; a lost
     * connection calls this method again, which shows progress and reconnects.
     */
    private void startBillingConnection() {
        AppUtils.showProgress(this);
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    querySkuDetails();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Connection lost, restart
                startBillingConnection();
            }
        });
    }

    // Query SKU details
    public void querySkuDetails() {
        // A "remove" extra requests the single remove_ads product; any other value requests the
        // three coin packs gold, silver and basic.
        List<String> skuList = new ArrayList<>();
        String type = getIntent().getStringExtra("remove_ads");
        if (type.equalsIgnoreCase("remove")) {
            skuList.add("remove_ads");
        } else {
            skuList.add("progen_gold");
            skuList.add("progen_silver");
            skuList.add("progen_basic");
        }


        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType("inapp").build();
        billingClient.querySkuDetailsAsync(params,
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetails) {
                        // Only a successful response with a non-null list replaces skuDetailsList;
                        // the adapter is then built through runOnUiThread so the view is touched
                        // on the main thread.
                        if (billingResult.getResponseCode() == 0 && skuDetails != null) {

                            skuDetailsList = skuDetails;
                            try {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        // Cancels the dialog opened by AppUtils.showProgress in
                                        // startBillingConnection.
                                        AppUtils.progressDialog.cancel();
                                        skuAdapter = new SubscriptionAdapter(PurchasesProductActivity.this, skuDetailsList, PurchasesProductActivity.this);
                                        binding.recyclerProduct.setAdapter(skuAdapter);
                                    }
                                });
                            } catch (Exception e) {
                                e.getMessage();
                            }

                        }
                    }
                });
    }

    /**
     * Adapter callback for a tapped row; the latest tap overwrites any earlier choice.
     */
    @Override
    public void onSubscriptionSelected(SkuDetails skuDetails) {
        selectedSku = skuDetails;

    }


    /**
     * Posts uid, product id and purchase token as a JSON body to the verifyPurchase endpoint
     * through RequestHelper with tag "1"; the reply arrives in onResponse, which also dismisses
     * the dialog shown here.
     */
    private void verifyPurchase(Purchase purchase) {
        progressDialog.show(PurchasesProductActivity.this);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", userSession.getUid());
            jsonObject.put("product_id", selectedSku.getSku());
            jsonObject.put("token", purchase.getPurchaseToken());
            RequestBody body = RequestBody.create(
                    jsonObject.toString(), MediaType.parse("application/json"));
            Call<JsonObject> call = ApiClient.getService().verifyPurchase(body);
            RequestHelper requestHelper = new RequestHelper(this);
            requestHelper.setListener(this);
            requestHelper.execute(call, "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Parses the verify reply and, when status is "true", stores the wallet value, sets the ads
     * flag when adStatus is 0 and the premium flag when premiumStatus is 1; for example adStatus 0
     * and premiumStatus 1 store both flags as true and hide the home screen's remove-ads button.
     * Any exception, such as a null body or missing status, is swallowed and the screen stays
     * open.
     */
    @Override
    public void onResponse(JsonObject responseBody, String url) {
        try {

            progressDialog.dismiss();

            String result = responseBody.toString();
            VerifyResponse verifyResponse = new Gson().fromJson(result, VerifyResponse.class);
            if (verifyResponse.getStatus().equalsIgnoreCase("true")) {
                sessionManager.putString(PreferenceStore.walletKey, verifyResponse.getWallet());
                sessionManager.putFlag(PreferenceStore.adsKey, verifyResponse.getAdStatus() == 0);
                sessionManager.putFlag(PreferenceStore.premiumKey, verifyResponse.getPremiumStatus() == 1);
                // A static field on AppUtils, so the value outlives this activity after finish.
                AppUtils.walletRefresh = 1;
                // Reads the premium flag back through the inherited session and, when set, hides
                // the button on the HomeActivity instance returned by its static getInstance.
                if (session.getFlag(PreferenceStore.premiumKey)) {
                    HomeActivity.getInstance().binding.removeAdsButton.setVisibility(View.GONE);
                }
                // The screen closes only after a "true" status; other replies leave it open.
                finish();

            }

        } catch (Exception ignore) {

        }


    }

}
