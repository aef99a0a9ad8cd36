package ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.InspirationAdapter;
import app.adapter.RatioAdapter;
import app.adapter.StyleAdapter;
import app.databinding.HomeBinding;
import app.util.AppParams;
import app.util.AppUtils;
import app.util.LoadingDialogHelper;
import app.util.PreferenceStore;
import app.util.RewardedInterstitialManager;

import com.welnerix.art.generator.activity.FaqActivity;
import com.welnerix.art.generator.activity.HomeActivity;
import com.welnerix.art.generator.activity.PurchasesProductActivity;
import com.welnerix.art.generator.activity.ResultActivity;

import hf.c0_2;
import hf.x_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.GenerateResponse;
import app.model.InspirationItem;
import app.model.Ratio;
import app.model.HomeResponse;
import app.model.Style;
import app.model.Banner;
import app.model.UserSession;

import app.api.RequestHelper;

import com.welnerix.art.generator.R;

import com.google.android.material.bottomsheet.a_2;

import com.bumptech.glide.b_2;

import oa.e_2;
import oa.m_2;
import app.api.ApiClient;
import x5.k_2;

/**
 * Home screen. Each request is enqueued with an id string, and onResponse routes the reply by it:
 * "1" is generate, "2" is home data and "3" is a random prompt.
 */
public class HomeFragment extends Fragment implements RequestHelper.ApiCallListener, RatioAdapter.OnRatioClickListener, InspirationAdapter.OnInspirationClickListener, StyleAdapter.OnStyleClickListener {

    /**
     * Set to the latest instance each time the view is built. getInstance returns null until then.
     */
    public static HomeFragment Instance;
    HomeBinding binding;
    LoadingDialogHelper loader;
    UserSession user;
    a_2 styleSheet;
    /**
     * Stays null until a ratio is tapped in onRatioClick. Both generate and the "1" reply read its
     * value.
     */
    Ratio selectedRatio;
    /**
     * Starts empty, so a prompt sent without a chosen style ends in a bare comma.
     */
    String stylePrompt = "";
    List<Style> styles = new ArrayList<>();
    List<Ratio> ratios = new ArrayList<>();
    List<Banner> inspirations = new ArrayList<>();
    PreferenceStore prefs;

    public static HomeFragment getInstance() {
        return Instance;
    }

    @Override
    public void C0(Bundle bundle) {
        super.C0(bundle);

    }

    /**
     * Builds the view from the home data cached under dataKey, so the lists show before any
     * network reply arrives.
     */
    @Override
    public View G0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        Instance = this;
        PreferenceStore preferenceStore = new PreferenceStore(w());
        prefs = preferenceStore;
        user = preferenceStore.getUser();
        binding = HomeBinding.bind(view);
        // The ad is loaded ahead only while the stored ads flag is on, so it can be ready when
        // generate is tapped.
        if (prefs.getFlag(PreferenceStore.adsKey)) {
            RewardedInterstitialManager.load(w());
        }
        binding.swipeRefresh.setColorSchemeColors(Y().getColor(R.color.appcolor));
        binding.swipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.j_2() {
                    @Override
                    public void a() {
                        // The spinner started by this pull is stopped in the "2" branch of
                        // onResponse.
                        HomeFragment.this.fetchHomeData();
                    }
                }
        );


        loader = new LoadingDialogHelper();
        binding.ratioRecycler.setLayoutManager(new LinearLayoutManager(w(), RecyclerView.HORIZONTAL, false));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(w(), 2);

        binding.inspirationRecycler.setLayoutManager(gridLayoutManager);


        binding.faqButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                X1(new Intent(w(), FaqActivity.class));
            }
        });
        binding.generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty prompt only sets an error. No ad is shown and no request is sent.
                if (!TextUtils.isEmpty(binding.promptInput.getText())) {
                    if (prefs.getFlag(PreferenceStore.adsKey)) {
                        n6.a_2 ad = RewardedInterstitialManager.getAd();
                        // With a loaded ad, generation waits for the ad callback. Without one, it
                        // generates at once and asks for a new ad for the next tap.
                        if (ad != null) {
                            ad.show(w(), reward -> {
                            });
                            ad.setFullScreenContentCallback(new k_2() {
                                @Override
                                public void b() {
                                    // The prompt is read here, when the callback runs, not at the
                                    // moment the button was tapped.
                                    RewardedInterstitialManager.rewardedAd = null;
                                    RewardedInterstitialManager.load(w());
                                    generate(binding.promptInput.getText().toString());
                                }
                            });

                        } else {
                            RewardedInterstitialManager.rewardedAd = null;
                            RewardedInterstitialManager.load(w());
                            generate(binding.promptInput.getText().toString());
                        }
                    } else {
                        generate(binding.promptInput.getText().toString());
                    }
                } else {
                    binding.promptInput.setError("Enter anything");
                }
            }
        });
        binding.promptInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged and afterTextChanged use the same rule. Any text gives the pink
                // button, and empty text restores the default one.
                if (s.length() > 0) {
                    binding.generateButton.setBackground(w().getDrawable(R.drawable.rounded_button_pink));
                } else {
                    binding.generateButton.setBackground(w().getDrawable(R.drawable.rounded_generate));

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    binding.generateButton.setBackground(w().getDrawable(R.drawable.rounded_button_pink));
                } else {
                    binding.generateButton.setBackground(w().getDrawable(R.drawable.rounded_generate));
                }
            }
        });
        binding.styleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showStyleSheet();
            }
        });

        binding.randomPromptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fetchPageCount();
            }
        });


        // The cached lists are copied into the fields. The style sheet reads styles, and the "2"
        // reply clears and refills all three lists.
        HomeResponse response = new e_2().h(prefs.getString(PreferenceStore.dataKey), HomeResponse.class);
        ratios.addAll(response.getRatios());
        RatioAdapter ratioAdapter = new RatioAdapter(w(), response.getRatios(), this);
        binding.ratioRecycler.setAdapter(ratioAdapter);
        inspirations.addAll(response.getBanners());
        styles.addAll(response.getStyles());
        // The grid shows getInspirations(), while the inspirations field holds getBanners().
        InspirationAdapter itemAdapter = new InspirationAdapter(w(), response.getInspirations(), this, binding.inspirationRecycler);
        binding.inspirationRecycler.setAdapter(itemAdapter);


        return view;
    }

    /**
     * Sends {"page":"pageCount"}. The "3" reply replaces the prompt text or shows the server
     * message.
     */
    private void fetchPageCount() {
        loader.show(w());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", "pageCount");
            c0_2 body = c0_2.g(jsonObject.toString(), x_2.g("application/json"));
            wf.b_2<m_2> call = ApiClient.getService().fetchPrompt(body);
            RequestHelper requestHelper = new RequestHelper(w());
            requestHelper.setListener(this);
            requestHelper.enqueue(call, "3");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the item's image and prompt. "Try" closes the dialog, scrolls to the top and copies
     * the prompt into the input.
     */
    @Override
    public void onInspirationClick(InspirationItem item) {
        Dialog dialog = new Dialog(w());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_inspirations);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView txt_title = (TextView) dialog.findViewById(R.id.txt_title);
        TextView txt_try = (TextView) dialog.findViewById(R.id.txt_try);
        ImageView img_one = (ImageView) dialog.findViewById(R.id.img_one);
        b_2.u(w()).t(ApiClient.imageBaseUrl + item.getImage()).u0(img_one);
        // The "" + prefix turns a null prompt into the text "null" rather than throwing.
        txt_title.setText("" + item.getPrompt());
        txt_try.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                binding.scrollView.S(0, 0);
                binding.promptInput.setText("" + item.getPrompt());
            }
        });
        dialog.show();
    }

    /**
     * A new sheet is built on every open. styleSheet keeps the latest one so onStyleClick can
     * close it. Because the adapter gets the shared styles list, a refresh shows up on the next
     * open.
     */
    public void showStyleSheet() {
        styleSheet = new a_2(w());
        View view = N().inflate(R.layout.bottom_addstyle, null);
        styleSheet.setContentView(view);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_style);
        recyclerView.setLayoutManager(new GridLayoutManager(w(), 3));
        StyleAdapter adapter = new StyleAdapter(w(), styles, this);
        recyclerView.setAdapter(adapter);
        styleSheet.show();

    }

    /**
     * When the menuKey1 flag is off, only a toast is shown and nothing is sent. The loader shown
     * below is dismissed in onResponse.
     */
    private void generate(String prompt) {
        if (!prefs.getFlag(PreferenceStore.menuKey1)) {
            Toast.makeText(w(), Y().getString(R.string.under_maintenance), Toast.LENGTH_LONG).show();
            return;
        }
        loader.show(w());
        JSONObject jsonObject = new JSONObject();
        try {
            // The style text is joined with a comma. For example, "a cat" with style "oil
            // painting" becomes "a cat,oil painting", and with no style it becomes "a cat,".
            jsonObject.put("prompt", prompt + "," + stylePrompt);
            jsonObject.put("ratio", selectedRatio.getValue());
            c0_2 body = c0_2.g(jsonObject.toString(), x_2.g("application/json"));
            wf.b_2<m_2> call = ApiClient.getService().generateImage(body);
            RequestHelper requestHelper = new RequestHelper(w());
            requestHelper.setListener(this);
            requestHelper.enqueue(call, "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void fetchHomeData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A user without a uid is sent as uid 0.
            jsonObject.put("uid", user.getUid() == null ? 0 : user.getUid());
            c0_2 body = c0_2.g(jsonObject.toString(), x_2.g("application/json"));
            wf.b_2<m_2> call = ApiClient.getService().getHomeData(body);
            RequestHelper requestHelper = new RequestHelper(w());
            requestHelper.setListener(this);
            requestHelper.enqueue(call, "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRatioClick(Ratio ratio) {
        selectedRatio = ratio;
    }

    /**
     * A premium style tapped by a non-premium user opens the purchase screen. The sheet stays open
     * and the current style is kept.
     */
    @Override
    public void onStyleClick(Style style) {
        if (style.getPremium() == 1 && !prefs.getFlag(PreferenceStore.premiumKey)) {
            X1(new Intent(w(), PurchasesProductActivity.class).putExtra("remove_ads", "remove"));
            return;
        }
        styleSheet.cancel();
        stylePrompt = style.getPrompt();
        binding.styleName.setText("" + style.getName());
        binding.styleButton.setBackground(w().getDrawable(R.drawable.rounded_button));
    }

    /**
     * The loader is dismissed first for every id. Any exception from parsing or missing fields is
     * caught here and dropped, so a bad reply leaves the screen unchanged.
     */
    @Override
    public void onResponse(m_2 responseBody, String id) {
        try {
            loader.dismiss();
            if (id.equalsIgnoreCase("1")) {
                GenerateResponse generateResponse = new e_2().h(responseBody.toString(), GenerateResponse.class);
                // Status is compared as text, ignoring case. Any value other than "true" does
                // nothing and shows no message.
                if (generateResponse.getStatus().equalsIgnoreCase("true")) {
                    // The shared image list is replaced with an empty one before the result screen
                    // opens.
                    AppUtils.imageList = new ArrayList<>();
                    AppParams appParams = new AppParams();
                    appParams.setType("1");
                    // Prompt, ratio and style are read when the reply arrives. Edits made while
                    // the request was pending go into the saved params.
                    appParams.setPrompt(binding.promptInput.getText().toString());
                    appParams.setImageUrl(ApiClient.imageBaseUrl + generateResponse.getImage());
                    appParams.setImage(generateResponse.getImage());
                    appParams.setRatio(selectedRatio.getValue());
                    appParams.setStyle(stylePrompt);
                    PreferenceStore preferenceStore = new PreferenceStore(w());
                    preferenceStore.saveParams(appParams);
                    X1(new Intent(w(), ResultActivity.class));
                }
            } else if (id.equalsIgnoreCase("2")) {
                binding.swipeRefresh.setRefreshing(false);
                HomeResponse homeResponse = new e_2().h(responseBody.toString(), HomeResponse.class);
                // refreshed data replaces the earlier lists instead of piling onto them
                ratios.clear();
                inspirations.clear();
                styles.clear();
                ratios.addAll(homeResponse.getRatios());
                RatioAdapter ratioAdapter = new RatioAdapter(w(), homeResponse.getRatios(), this);
                binding.ratioRecycler.setAdapter(ratioAdapter);
                inspirations.addAll(homeResponse.getBanners());
                styles.addAll(homeResponse.getStyles());
                InspirationAdapter itemAdapter = new InspirationAdapter(w(), homeResponse.getInspirations(), this, binding.inspirationRecycler);
                binding.inspirationRecycler.setAdapter(itemAdapter);
                prefs.putString(PreferenceStore.configKey, homeResponse.getConfig());
                // The ad statuses are stored inverted: 0 turns the flag on. For example, adStatus
                // 0 gives adsKey true, and adStatus 1 gives false. Premium is the opposite case: 1
                // means premium.
                prefs.setFlag(PreferenceStore.adsKey, homeResponse.getAdStatus() == 0);
                prefs.setFlag(PreferenceStore.nativeAdsKey, homeResponse.getNativeAdStatus() == 0);
                prefs.setFlag(PreferenceStore.premiumKey, homeResponse.getPremium() == 1);
                // The purchase button is only ever hidden here. A non-premium reply does not show
                // it again.
                if (prefs.getFlag(PreferenceStore.premiumKey))
                    HomeActivity.getInstance().binding.purchaseButton.setVisibility(View.GONE);
                // menuKey1 is the flag that generate checks before sending.
                prefs.setFlag(PreferenceStore.menuKey1, homeResponse.getMenu1());
                prefs.setFlag(PreferenceStore.menuKey2, homeResponse.getMenu2());
                prefs.setFlag(PreferenceStore.menuKey3, homeResponse.getMenu3());
                prefs.setFlag(PreferenceStore.menuKey4, homeResponse.getMenu4());
            } else if (id.equalsIgnoreCase("3")) {
                GenerateResponse generateResponse = new e_2().h(responseBody.toString(), GenerateResponse.class);
                if (generateResponse.getStatus().equalsIgnoreCase("true")) {
                    binding.promptInput.setText(""+generateResponse.getPrompt());
                } else {
                    Toast.makeText(w(), generateResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("-->");
            sb.append(e.getMessage());

        }
    }
}
