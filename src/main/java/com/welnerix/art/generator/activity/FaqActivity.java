/*
 * Shows a scrollable list of FAQ entries fetched from the server. onCreate builds the view binding
 * and a vertical RecyclerView, then loadFaqs shows a loading dialog and posts a JSON body through
 * RequestHelper with the tag "1". RequestHelper hands the reply back to onResponse, which closes
 * the dialog and parses the reply with Gson into FaqResponse. When the status is "true",
 * onResponse attaches a FaqAdapter over the returned items, and each row opens or closes its
 * answer when its header is tapped.
 */
package com.welnerix.art.generator.activity;

import retrofit2.Call;

import com.google.gson.Gson;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.RequestHelper;
import app.base.BaseActivity;
import app.databinding.ActivityFaqBinding;
import app.model.FaqItem;
import app.model.FaqResponse;
import app.util.AppUtils;
import app.util.LoadingDialogHelper;

import com.welnerix.art.generator.R;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.List;

import com.google.gson.JsonObject;

import org.json.JSONObject;

public class FaqActivity extends BaseActivity implements RequestHelper.ApiCallListener {
    ActivityFaqBinding binding;
    /**
     * Shown in loadFaqs and dismissed in onResponse, so it must be created in onCreate before
     * loadFaqs runs.
     */
    LoadingDialogHelper loader;

    private void loadFaqs() {
        this.loader.show(this);
        JSONObject json = new JSONObject();
        try {
            // The FAQ request is not tied to a signed-in user: the uid sent is always the string
            // "0".
            json.put("uid", "0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json"));
        Call<JsonObject> faqs = ApiClient.getService().getFaqs(body);
        RequestHelper requestHelper = new RequestHelper(this);
        requestHelper.setListener(this);
        // The tag "1" comes back as the second argument of onResponse, which uses it to tell this
        // reply apart from others.
        requestHelper.execute(faqs, "1");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_faq);
        ActivityFaqBinding inflate = ActivityFaqBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        this.loader = new LoadingDialogHelper();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        this.binding.recyclerView.setLayoutManager(linearLayoutManager);
        this.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The request starts only after the RecyclerView has its layout manager; the adapter
        // itself is set later, when the reply arrives.
        loadFaqs();
        this.binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FaqActivity.this.finish();
            }
        });
    }

    @Override
    public void onResponse(JsonObject responseBody, String str) {
        try {
            this.loader.dismiss();
            // Only the reply tagged "1" is parsed; any other tag just closes the loader.
            if (str.equalsIgnoreCase("1")) {
                FaqResponse faqResponse = new Gson().fromJson(responseBody.toString(), FaqResponse.class);
                // Any status other than "true" leaves the list without an adapter, so the screen
                // stays empty and shows no message.
                if (faqResponse.getStatus().equalsIgnoreCase("true")) {
                    FaqAdapter faqAdapter = new FaqAdapter(faqResponse.getData());
                    binding.recyclerView.setAdapter(faqAdapter);
                }
            }
        } catch (Exception e) {
           e.toString();
           // Every failure in parsing ends here, including a missing status that makes
           // equalsIgnoreCase throw, and is reported through AppUtils.showError.
           AppUtils.showError(this);
        }
    }

    /**
     * Holds the given list as is; getItemCount reports its size, onBindViewHolder binds one row,
     * onCreateViewHolder inflates faq_item.
     */
    public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {
        private List<FaqItem> items;

        /**
         * Looks up the row's views once per inflated faq_item. headerLayout receives taps,
         * answerLayout is the part that opens and closes, and arrowView shows the state.
         */
        public class FaqViewHolder extends RecyclerView.ViewHolder {
            ImageView arrowView;
            TextView answerView;
            LinearLayout answerLayout;
            LinearLayout headerLayout;
            TextView titleView;

            public FaqViewHolder(View view) {
                super(view);
                this.titleView = (TextView) view.findViewById(R.id.txt_tital);
                this.answerView = (TextView) view.findViewById(R.id.txt_ans);
                this.answerLayout = (LinearLayout) view.findViewById(R.id.lvl_item);
                this.headerLayout = (LinearLayout) view.findViewById(R.id.lvl_click);
                this.arrowView = (ImageView) view.findViewById(R.id.img_right);
            }
        }

        public FaqAdapter(List<FaqItem> list) {
            this.items = list;
        }

        // Slides the answer out when shown, in when hidden.
        private void toggleItem(FaqViewHolder faqViewHolder, View view) {
            if (faqViewHolder.answerLayout.getVisibility() == View.VISIBLE) {
                faqViewHolder.arrowView.setBackgroundResource(R.drawable.ic_right_arrow_small);
                faqViewHolder.arrowView.setRotation(0f);
                // Slides the answer down by its own height, for example from 0 to 120 px for a 120
                // px tall layout, over 500 ms.
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, faqViewHolder.answerLayout.getHeight());
                translateAnimation.setDuration(500L);
                translateAnimation.setFillAfter(true);
                faqViewHolder.answerLayout.startAnimation(translateAnimation);
                faqViewHolder.answerLayout.setVisibility(View.GONE);
                return;
            }
            faqViewHolder.answerLayout.setVisibility(View.VISIBLE);
            // This is the reverse of the hide path: the answer starts one answer-height lower and
            // slides back into place.
            TranslateAnimation translateAnimation2 = new TranslateAnimation(0.0f, 0.0f, faqViewHolder.answerLayout.getHeight(), 0.0f);
            translateAnimation2.setDuration(500L);
            translateAnimation2.setFillAfter(true);
            faqViewHolder.answerLayout.startAnimation(translateAnimation2);
            // Both states use the same drawable, so only the rotation tells them apart.
            faqViewHolder.arrowView.setBackgroundResource(R.drawable.ic_right_arrow_small);
            // The arrow points down while the answer shows.
            faqViewHolder.arrowView.setRotation(90f);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(FaqViewHolder faqViewHolder, int i) {
            new StringBuilder().append("").append(i);
            FaqItem faqItem = this.items.get(i);
            // Prefixing "" turns a null title or answer into the text "null" instead of passing
            // null to setText.
            faqViewHolder.titleView.setText("" + faqItem.getTitle());
            faqViewHolder.answerView.setText("" + faqItem.getAnswer());
            // The listener is set again on every bind, so a recycled holder toggles its own
            // current views. Whether an answer is open is kept only in answerLayout's visibility,
            // not in the items.
            faqViewHolder.headerLayout.setOnClickListener(view -> toggleItem(faqViewHolder, view));
        }

        @Override
        public FaqViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // attachToRoot is false because RecyclerView adds the row itself; the parent is still
            // passed so that faq_item keeps its layout params.
            return new FaqViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.faq_item, viewGroup, false));
        }
    }
}
