/*
 * Drives the main art-generation screen. It builds the view from home data cached in
 * PreferenceStore, lets the user pick a ratio and a style, type or fetch a prompt, and posts
 * requests through RequestHelper. All three network calls report back to onResponse, which tells
 * them apart by the string id passed to execute: "1" for image generation, "2" for the
 * swipe-to-refresh home data and "3" for a random prompt. The adapter callbacks set selectedRatio
 * and stylePrompt, which are read both when the generate request is built and when the result
 * parameters are saved. A successful refresh rewrites the shared lists and the preference flags
 * that gate ads, premium styles and generation itself.
 */
package ui;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import retrofit2.Call;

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

import okhttp3.RequestBody;
import okhttp3.MediaType;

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

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.bumptech.glide.Glide;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import app.api.ApiClient;
import com.google.android.gms.ads.FullScreenContentCallback;

public class HomeFragment extends Fragment implements RequestHelper.ApiCallListener, RatioAdapter.OnRatioClickListener, InspirationAdapter.OnInspirationClickListener, StyleAdapter.OnStyleClickListener {

    /**
     * Set to this fragment in onCreateView, so getInstance returns null until a view has been
     * created at least once.
     */
    public static HomeFragment Instance;
    HomeBinding binding;
    LoadingDialogHelper loader;
    UserSession user;
    BottomSheetDialog styleSheet;
    /**
     * Stays null until a ratio is selected in onRatioSelected. Both generate and the "1" reply read its
     * value.
     */
    Ratio selectedRatio;
    /**
     * Stays empty until a style is chosen. generate appends it after a comma, and a successful
     * result stores it as the share text.
     */
    String stylePrompt = "";
    /**
     * Filled from cached data in onCreateView and cleared and refilled on each successful refresh.
     */
    List<Style> styles = new ArrayList<>();
    List<Ratio> ratios = new ArrayList<>();
    /**
     * Holds the response's banners, not the items shown in the inspiration grid, which is given
     * getInspirations directly.
     */
    List<Banner> inspirations = new ArrayList<>();
    PreferenceStore prefs;

    public static HomeFragment getInstance() {
        return Instance;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        Instance = this;
        PreferenceStore preferenceStore = new PreferenceStore(requireContext());
        prefs = preferenceStore;
        user = preferenceStore.getUser();
        binding = HomeBinding.bind(view);
        // An interstitial is preloaded only when the ads flag is set, so one may be ready when
        // Generate is pressed. The flag itself comes from the last successful refresh.
        if (prefs.getFlag(PreferenceStore.adsKey)) {
            RewardedInterstitialManager.loadAd(requireContext());
        }
        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.appcolor));
        // Pulling down reloads home data. The spinner is stopped at the start of the "2" branch in
        // onResponse.
        binding.swipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        HomeFragment.this.fetchHomeData();
                    }
                }
        );


        loader = new LoadingDialogHelper();
        binding.ratioRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);

        binding.inspirationRecycler.setLayoutManager(gridLayoutManager);


        binding.faqButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireContext(), FaqActivity.class));
            }
        });
        // Generation needs a non-empty prompt. With the ads flag set, a loaded ad is shown first
        // and generation waits until it is dismissed. With no ad loaded, a new load is started and
        // generation runs at once.
        binding.generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(binding.promptInput.getText())) {
                    if (prefs.getFlag(PreferenceStore.adsKey)) {
                        RewardedInterstitialAd ad = RewardedInterstitialManager.getRewardedAd();
                        if (ad != null) {
                            ad.show(requireActivity(), reward -> {
                            });
                            // On dismissal the shared ad is cleared so it cannot be shown twice,
                            // the next one starts loading, and the prompt is sent as it reads at
                            // that moment.
                            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    RewardedInterstitialManager.rewardedAd = null;
                                    RewardedInterstitialManager.loadAd(requireContext());
                                    generate(binding.promptInput.getText().toString());
                                }
                            });

                        } else {
                            RewardedInterstitialManager.rewardedAd = null;
                            RewardedInterstitialManager.loadAd(requireContext());
                            generate(binding.promptInput.getText().toString());
                        }
                    } else {
                        generate(binding.promptInput.getText().toString());
                    }
                } else {
                    // An empty prompt only marks the field with an error. No request is sent and
                    // no ad is shown.
                    binding.promptInput.setError("Enter anything");
                }
            }
        });
        // Both callbacks set the same background: the pink drawable while the prompt has text and
        // the plain one once it is empty. The button's look therefore follows whether Generate
        // will go ahead.
        binding.promptInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.generateButton.setBackground(requireContext().getDrawable(R.drawable.rounded_button_pink));
                } else {
                    binding.generateButton.setBackground(requireContext().getDrawable(R.drawable.rounded_generate));

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    binding.generateButton.setBackground(requireContext().getDrawable(R.drawable.rounded_button_pink));
                } else {
                    binding.generateButton.setBackground(requireContext().getDrawable(R.drawable.rounded_generate));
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
                fetchRandomPrompt();
            }
        });


        // The first screen is built from home JSON stored under dataKey, so it appears without
        // waiting for the network. A successful refresh later replaces the same lists.
        HomeResponse response = new Gson().fromJson(prefs.getString(PreferenceStore.dataKey), HomeResponse.class);
        ratios.addAll(response.getRatios());
        // The adapter is handed the response's own list, while the ratios field holds its own copy
        // of the same items.
        RatioAdapter ratioAdapter = new RatioAdapter(requireContext(), response.getRatios(), this);
        binding.ratioRecycler.setAdapter(ratioAdapter);
        inspirations.addAll(response.getBanners());
        styles.addAll(response.getStyles());
        InspirationAdapter itemAdapter = new InspirationAdapter(requireContext(), response.getInspirations(), this, binding.inspirationRecycler);
        binding.inspirationRecycler.setAdapter(itemAdapter);


        return view;
    }

    /**
     * Asks the server for a random prompt with the fixed body {"page":"pageCount"}. The reply is
     * handled as id "3" in onResponse, which writes it into the prompt field and dismisses the
     * loader shown here.
     */
    private void fetchRandomPrompt() {
        loader.show(requireContext());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", "pageCount");
            RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
            Call<JsonObject> call = ApiClient.getService().fetchPrompt(body);
            RequestHelper requestHelper = new RequestHelper(requireContext());
            requestHelper.setListener(this);
            requestHelper.execute(call, "3");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens a title-less dialog on a transparent window showing the item's image and its prompt.
     * The image is loaded with Glide from the API base URL plus the item's relative path. Tapping
     * "try" closes the dialog, scrolls the page back to the top and puts the prompt into the
     * input, ready for Generate.
     */
    @Override
    public void onInspirationClick(InspirationItem item) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_inspirations);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView txt_title = (TextView) dialog.findViewById(R.id.txt_title);
        TextView txt_try = (TextView) dialog.findViewById(R.id.txt_try);
        ImageView img_one = (ImageView) dialog.findViewById(R.id.img_one);
        Glide.with(requireContext()).load(ApiClient.baseUrl + item.getImage()).into(img_one);
        txt_title.setText("" + item.getPrompt());
        txt_try.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                binding.scrollView.smoothScrollTo(0, 0);
                binding.promptInput.setText("" + item.getPrompt());
            }
        });
        dialog.show();
    }

    /**
     * A new sheet is built on every open. styleSheet keeps the latest one so onStyleSelected can
     * close it. Because the adapter gets the shared styles list, a refresh shows up on the next
     * open.
     */
    public void showStyleSheet() {
        styleSheet = new BottomSheetDialog(requireContext());
        View view = getLayoutInflater().inflate(R.layout.bottom_addstyle, null);
        styleSheet.setContentView(view);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_style);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        StyleAdapter adapter = new StyleAdapter(requireContext(), styles, this);
        recyclerView.setAdapter(adapter);
        styleSheet.show();

    }

    /**
     * Unless menuKey1 is on, this shows only an under-maintenance toast; menuKey1 is stored from
     * isMenu1 on each successful refresh. Otherwise it posts the prompt with the style appended
     * after a comma, together with the chosen ratio value. For example, prompt "a cat" with style
     * "oil painting" sends "a cat,oil painting", and with no style chosen it sends "a cat,". The
     * loader shown here is dismissed in onResponse under id "1".
     */
    private void generate(String prompt) {
        if (!prefs.getFlag(PreferenceStore.menuKey1)) {
            Toast.makeText(requireContext(), getResources().getString(R.string.under_maintenance), Toast.LENGTH_LONG).show();
            return;
        }
        loader.show(requireContext());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("prompt", prompt + "," + stylePrompt);
            jsonObject.put("ratio", selectedRatio.getValue());
            RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
            Call<JsonObject> call = ApiClient.getService().generateImage(body);
            RequestHelper requestHelper = new RequestHelper(requireContext());
            requestHelper.setListener(this);
            requestHelper.execute(call, "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reloads home data for the stored user, sending uid 0 when the user has none. The reply is
     * handled as id "2" in onResponse. No loader is shown here, so the swipe spinner is the
     * visible sign of the wait.
     */
    private void fetchHomeData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", user.getUid() == null ? 0 : user.getUid());
            RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
            Call<JsonObject> call = ApiClient.getService().getHome(body);
            RequestHelper requestHelper = new RequestHelper(requireContext());
            requestHelper.setListener(this);
            requestHelper.execute(call, "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRatioSelected(Ratio ratio) {
        selectedRatio = ratio;
    }

    /**
     * A premium style, where getPremium() equals 1, is refused unless the premium flag from the
     * last refresh is on. In that case the purchase screen opens and the sheet stays open.
     * Otherwise the sheet is closed, the style's prompt becomes the suffix that generate adds, and
     * the button shows the style name with a new background. styleSheet is non-null here because
     * this callback comes from the adapter that showStyleSheet built.
     */
    @Override
    public void onStyleSelected(Style style) {
        if (style.getPremium() == 1 && !prefs.getFlag(PreferenceStore.premiumKey)) {
            startActivity(new Intent(requireContext(), PurchasesProductActivity.class).putExtra("remove_ads", "remove"));
            return;
        }
        styleSheet.cancel();
        stylePrompt = style.getPrompt();
        binding.styleName.setText("" + style.getName());
        binding.styleButton.setBackground(requireContext().getDrawable(R.drawable.rounded_button));
    }

    /**
     * The loader is dismissed first for every id. Any exception from parsing or missing fields is
     * caught here and the user is told.
     */
    @Override
    public void onResponse(JsonObject responseBody, String id) {
        try {
            loader.dismiss();
            // For generation, only a status of "true" leads anywhere. AppUtils.variations is reset
            // to a new empty list, and the request and its result are saved through
            // PreferenceStore.saveParams before ResultActivity starts.
            if (id.equalsIgnoreCase("1")) {
                GenerateResponse generateResponse = new Gson().fromJson(responseBody.toString(), GenerateResponse.class);
                if (generateResponse.getStatus().equalsIgnoreCase("true")) {
                    AppUtils.variations = new ArrayList<>();
                    AppParams appParams = new AppParams();
                    // The AppParams setters serve as slots: supportEmail holds the string "1",
                    // helpUrl the prompt text, baseUrl the full image URL, privacyUrl the relative
                    // image path, termsUrl the ratio value and shareText the style prompt.
                    appParams.setSupportEmail("1");
                    appParams.setHelpUrl(binding.promptInput.getText().toString());
                    appParams.setBaseUrl(ApiClient.baseUrl + generateResponse.getImageUrl());
                    appParams.setPrivacyUrl(generateResponse.getImageUrl());
                    appParams.setTermsUrl(selectedRatio.getValue());
                    appParams.setShareText(stylePrompt);
                    PreferenceStore preferenceStore = new PreferenceStore(requireContext());
                    preferenceStore.saveParams(appParams);
                    startActivity(new Intent(requireContext(), ResultActivity.class));
                }
            } else if (id.equalsIgnoreCase("2")) {
                // The spinner is stopped before the status check, so it also stops when a refresh
                // fails.
                binding.swipeRefresh.setRefreshing(false);
                // Only a status of "false", in any letter case, counts as failure below. A null or
                // any other status falls through to the update.
                HomeResponse homeResponse = new Gson().fromJson(responseBody.toString(), HomeResponse.class);
                // A failed request keeps the lists and flags that the screen has.
                if ("false".equalsIgnoreCase(homeResponse.getStatus())) {
                    Toast.makeText(requireContext(), homeResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // refreshed data replaces the earlier lists instead of piling onto them
                ratios.clear();
                inspirations.clear();
                styles.clear();
                ratios.addAll(homeResponse.getRatios());
                RatioAdapter ratioAdapter = new RatioAdapter(requireContext(), homeResponse.getRatios(), this);
                binding.ratioRecycler.setAdapter(ratioAdapter);
                inspirations.addAll(homeResponse.getBanners());
                styles.addAll(homeResponse.getStyles());
                InspirationAdapter itemAdapter = new InspirationAdapter(requireContext(), homeResponse.getInspirations(), this, binding.inspirationRecycler);
                binding.inspirationRecycler.setAdapter(itemAdapter);
                prefs.putString(PreferenceStore.currencyKey, homeResponse.getConfig());
                // Both ads flags are on when the server sends 0: for example, adsStatus 0 turns
                // interstitials on and 1 turns them off. Premium is on only when premiumStatus is
                // 1. These values affect the next Generate tap or style pick, not an ad that is
                // already loaded.
                prefs.putFlag(PreferenceStore.adsKey, homeResponse.getAdsStatus() == 0);
                prefs.putFlag(PreferenceStore.nativeAdsKey, homeResponse.getNativeAdsStatus() == 0);
                prefs.putFlag(PreferenceStore.premiumKey, homeResponse.getPremiumStatus() == 1);
                // Hides the remove-ads button on the HomeActivity instance once premium is on.
                // Nothing here shows it again if premium later turns off.
                if (prefs.getFlag(PreferenceStore.premiumKey))
                    HomeActivity.getInstance().binding.removeAdsButton.setVisibility(View.GONE);
                // menuKey1 is the gate that generate reads. The other three menu flags are stored
                // but not read in this class.
                prefs.putFlag(PreferenceStore.menuKey1, homeResponse.isMenu1());
                prefs.putFlag(PreferenceStore.menuKey2, homeResponse.isMenu2());
                prefs.putFlag(PreferenceStore.menuKey3, homeResponse.isMenu3());
                prefs.putFlag(PreferenceStore.menuKey4, homeResponse.isMenu4());
            } else if (id.equalsIgnoreCase("3")) {
                // For a random prompt, status "true" replaces the input with the returned prompt,
                // and the text watcher then switches Generate to its active look. Any other status
                // shows the server's message.
                GenerateResponse generateResponse = new Gson().fromJson(responseBody.toString(), GenerateResponse.class);
                if (generateResponse.getStatus().equalsIgnoreCase("true")) {
                    binding.promptInput.setText(""+generateResponse.getPrompt());
                } else {
                    Toast.makeText(requireContext(), generateResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("-->");
            sb.append(e.getMessage());
            AppUtils.showError(getContext());

        }
    }
}
