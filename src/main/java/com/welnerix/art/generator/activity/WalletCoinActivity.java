/*
 * Shows the user's coin balance and transaction history. loadHistory posts the user's uid as JSON
 * to the wallet-history endpoint through RequestHelper, which calls back onResponse with the tag
 * "1". It runs once in onCreate and again on a later resume only when AppUtils.walletRefresh is 1.
 * onResponse stores the returned balance in the session, shows it, and then either fills the list
 * through the inner HistoryAdapter or shows the empty state. The top-up button opens
 * PurchasesProductActivity.
 */
package com.welnerix.art.generator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.LoadingDialogHelper;
import app.util.PreferenceStore;

import com.welnerix.art.generator.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

import app.base.BaseActivity;

import app.databinding.ActivityWalletCoinBinding;

import app.model.UserSession;
import app.model.WalletResponse;
import app.model.WalletTransaction;

import app.api.ApiClient;
import app.api.RequestHelper;

public class WalletCoinActivity extends BaseActivity implements RequestHelper.ApiCallListener {
    ActivityWalletCoinBinding binding;
    LoadingDialogHelper loadingDialog;

    /**
     * Read once from the session in onCreate; its uid is the only field that loadHistory sends.
     */
    UserSession userSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWalletCoinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // session is not declared in this class, so it comes from BaseActivity.
        userSession = session.getUser();
        loadingDialog = new LoadingDialogHelper();
        // A one-column grid lays the transactions out as a single vertical list.
        binding.transactionList.setLayoutManager(new GridLayoutManager(this, 1));
        binding.transactionList.setItemAnimator(new DefaultItemAnimator());
        binding.imgBack.setOnClickListener(v -> onBackClicked(v));
        binding.btnTopup.setOnClickListener(v -> onPurchaseClicked(v));
        loadHistory();
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onPurchaseClicked(View v) {
        startActivity(new Intent(WalletCoinActivity.this, PurchasesProductActivity.class)
                .putExtra("remove_ads", "no"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // walletRefresh is a shared static flag. It is reset to 0 before reloading, so one change
        // causes exactly one reload. The first resume after onCreate does not reload again unless
        // the flag is already 1.
        if (AppUtils.walletRefresh == 1) {
            AppUtils.walletRefresh = 0;
            loadHistory();
        }
    }

    private void loadHistory() {
        // The dialog stays up until onResponse dismisses it first thing.
        loadingDialog.show(this);

        // Build JSON body using JSONObject
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put fails only on a null key or a non-finite number. If it does fail, the
        // trace is printed and the request still goes out with an empty JSON object.
        try {
            jsonObject.put("uid", userSession.getUid());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The JSON text is wrapped as an OkHttp request body with the content type
        // application/json.
        RequestBody jsonBody = RequestBody.create(
                jsonObject.toString(),
                MediaType.parse("application/json")
        );

        // Retrofit call for the wallet history, run by RequestHelper
        Call<JsonObject> call = ApiClient.getService().getWalletHistory(jsonBody);

        RequestHelper requestHelper = new RequestHelper(this);
        requestHelper.setListener(this);
        // onResponse acts only on tag "1", so this tag is what marks the reply as the wallet
        // history.
        requestHelper.execute(call, "1");
    }

    @Override
    public void onResponse(JsonObject response, String tag) {
        try {
            // Dismissing first keeps the dialog from staying open if parsing below throws; any
            // such exception is told to the user and the views keep their previous state.
            loadingDialog.dismiss();
            if (tag.equalsIgnoreCase("1")) {
                WalletResponse walletResponse = new Gson()
                        .fromJson(response.toString(), WalletResponse.class);

                // The balance is stored before the status is checked, so the header total updates
                // even when status is not "true". The text is read back from the session, so a
                // balance of "150" shows as "150 Coin".
                session.putString(PreferenceStore.walletKey, walletResponse.getBalance());
                binding.txtTotal.setText(session.getString(PreferenceStore.walletKey) + " Coin");

                // The status is compared as a string, ignoring case. Both a status other than
                // "true" and an empty transaction list hide the list and show notFound.
                if (walletResponse.getStatus().equalsIgnoreCase("true")) {
                    if (!walletResponse.getTransactions().isEmpty()) {
                        binding.notFound.setVisibility(View.GONE);
                        binding.transactionList.setVisibility(View.VISIBLE);

                        // A new adapter is built for each response rather than the old one being
                        // updated.
                        HistoryAdapter historyAdapter = new HistoryAdapter(walletResponse.getTransactions());
                        binding.transactionList.setAdapter(historyAdapter);
                    } else {
                        binding.transactionList.setVisibility(View.GONE);
                        binding.notFound.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.transactionList.setVisibility(View.GONE);
                    binding.notFound.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
            e.toString();
            AppUtils.showError(this);
        }
    }

    /**
     * Inner, non-static class, so it can reach the activity's session for the currency and its
     * resources for colours. It keeps the list it was given without copying it.
     */
    public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

        private List<WalletTransaction> items;

        public HistoryAdapter(List<WalletTransaction> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(HistoryViewHolder holder, int position) {
            WalletTransaction item = items.get(position);

            // Concatenating with an empty string turns whatever getDate returns into text.
            holder.dateText.setText("" + item.getDate());
            holder.messageText.setText(item.getMessage());

            // A type of "Credit", in any letter case, gets green text, a plus sign and the profit
            // icon. Every other type is shown in pink with a minus sign and the loss icon. For
            // example, a credit of 10 with the currency "$" shows "+$10".
            if (item.getType().equalsIgnoreCase("Credit")) {
                holder.amountText.setTextColor(getResources().getColor(R.color.green));
                holder.amountText.setText("+" + session.getString(PreferenceStore.currencyKey) + item.getAmount());
                holder.iconView.setImageResource(R.drawable.ic_profit);
            } else {
                holder.amountText.setText("-" + session.getString(PreferenceStore.currencyKey) + item.getAmount());
                holder.amountText.setTextColor(getResources().getColor(R.color.color_pink));
                holder.iconView.setImageResource(R.drawable.ic_loss);
            }
        }

        @Override
        public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_histry, parent, false);
            return new HistoryViewHolder(view);
        }

        public class HistoryViewHolder extends RecyclerView.ViewHolder {
            public TextView dateText, messageText, amountText;
            public ImageView iconView;

            public HistoryViewHolder(View itemView) {
                super(itemView);
                // Views are looked up once per holder, so each bind reuses them instead of
                // searching the row again.
                dateText = itemView.findViewById(R.id.txt_date);
                messageText = itemView.findViewById(R.id.txt_message);
                amountText = itemView.findViewById(R.id.txt_amount);
                iconView = itemView.findViewById(R.id.img);
            }
        }
    }
}
