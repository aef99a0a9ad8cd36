/*
 * Shows one generated image held in the session's params, sizes its card to the image, blurs a
 * copy for the background and keeps a row of earlier results plus tappable placeholders in the
 * shared static list AppUtils.variations. Regenerate, save, share and placeholder taps pass
 * through a rewarded-ad gate when ads are on: the action runs when the ad is dismissed, or at once
 * if no ad is ready. New results come from three server calls chosen by getSupportEmail() ("1"
 * prompt, "2" image, "3" face swap), and each successful reply is saved to session before
 * loadResult() re-reads it. Save and share download the image, stamp the app name unless the
 * premium flag is set, write it under Pictures, and then either confirm the save or open a share
 * chooser, as saveRequested decides.
 */
package com.welnerix.art.generator.activity;

import app.util.AppParams;
import app.util.AppUtils;
import app.util.LoadingDialogHelper;
import app.util.UploadUtils;
import app.util.PreferenceStore;
import app.util.RewardedInterstitialManager;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnerix.art.generator.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseActivity;

import app.databinding.ActivityResultBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.model.GenerateResponse;
import app.model.VariationItem;

import app.api.ApiClient;
import app.api.RequestHelper;

import app.adapter.VariationAdapter;

/**
 * Shows the current generation result, its thumbnails of variations, and save, share, report and
 * regenerate actions. The result always comes from session.getParams(), so every new result is saved
 * to prefs first and then re-read by loadResult().
 */
public class ResultActivity extends BaseActivity implements RequestHelper.ApiCallListener, VariationAdapter.OnVariationClickListener {

    ActivityResultBinding binding;
    /**
     * Opened in onCreate() and by every request; closed by loadResult()'s first image load (ready
     * or failed), by a failed or rejected reply in onResponse(), and by both face swap callbacks.
     */
    LoadingDialogHelper loader;
    /**
     * The current result as read from session in loadResult(); selectItem() later overwrites its
     * base URL and its maintenance-mode flag in memory only, without calling saveParams(), so the
     * next loadResult() replaces those changes with what session holds.
     */
    AppParams historyItem;
    /**
     * Set to the last path segment of the base URL by saveImage() and shareImage();
     * saveBitmapToGallery() writes under this name, so one of those two must run before a download
     * finishes.
     */
    String fileName;
    /**
     * Holds the bitmap decoded by DownloadImageTask; drawWatermark() reads it, so it is only valid
     * after onPostExecute() has stored a non-null result.
     */
    private Bitmap originalBitmap;
    /**
     * 1 after the save button, 0 after the share button; once the download is written,
     * saveBitmapToGallery() shows the save dialog for 1 and opens the share chooser for 0.
     */
    int saveRequested = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loader = new LoadingDialogHelper();
        // Shown before any image is requested; loadResult() closes it once the first image load
        // succeeds or fails.
        loader.show(ResultActivity.this);
        // Runs before loadResult(), which appends the new result to AppUtils.variations.
        AppUtils.initVariations(ResultActivity.this);


        // The native ad is requested only when both the general ads flag and the native ads flag
        // are set; in either other case the template view is hidden so it takes no space.
        if(session.getFlag(PreferenceStore.adsKey)) {
            if (session.getFlag(PreferenceStore.nativeAdsKey)) {

                MobileAds.initialize(ResultActivity.this);

                AdLoader.Builder builder = new AdLoader.Builder(ResultActivity.this, getResources().getString(R.string.nativetemplates));
                // bindNativeAd() runs on the loaded ad and fills the template view.
                builder.forNativeAd(ResultActivity.this::bindNativeAd);

                AdLoader adLoader = builder.build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }
            else{
                findViewById(R.id.my_template).setVisibility(View.GONE);
            }
        }
        else{
            findViewById(R.id.my_template).setVisibility(View.GONE);
        }


        // The feedback dialog has two paths: like closes it at once, while dislike first swaps the
        // like/dislike row for the radio-button row and waits for btnStart.
        binding.imgFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Dialog dialog = new Dialog(ResultActivity.this);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog_feedback);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                LinearLayout likeDislike = dialog.findViewById(R.id.lvl_likedislike);
                LinearLayout radioButtons = dialog.findViewById(R.id.lvl_radiobutton);

                ImageView imgDisLike = dialog.findViewById(R.id.img_dislike);
                ImageView imgLike = dialog.findViewById(R.id.img_like);

                TextView btnStart = (TextView) dialog.findViewById(R.id.btn_start);


                // Dislike only changes which row is visible; the entry is marked reported only
                // when btnStart is pressed.
                imgDisLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        likeDislike.setVisibility(View.GONE);
                        radioButtons.setVisibility(View.VISIBLE);

                    }
                });

                // Like marks the shown entry as reported and hides the feedback icon, the same as
                // submitting the dislike form, so selectItem() will keep the icon hidden for this
                // entry.
                imgLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                        binding.imgFeedback.setVisibility(View.GONE);
                        // A face swap has no variations row, so there is no entry to mark.
                        if (selectedPosition < AppUtils.variations.size()) {
                            VariationItem item = AppUtils.variations.get(selectedPosition);
                            item.setReported(true);
                            // set() stores the same object back; what selectItem() later reads is
                            // the isReported() flag on that object.
                            AppUtils.variations.set(selectedPosition,item);
                        }
                        Toast.makeText(ResultActivity.this,"Thanks for your report!",Toast.LENGTH_SHORT).show();
                    }
                });


                btnStart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                        binding.imgFeedback.setVisibility(View.GONE);
                        // A face swap has no variations row, so there is no entry to mark.
                        if (selectedPosition < AppUtils.variations.size()) {
                            VariationItem item = AppUtils.variations.get(selectedPosition);
                            item.setReported(true);
                            AppUtils.variations.set(selectedPosition,item);
                        }
                        Toast.makeText(ResultActivity.this,"Thanks for your report!",Toast.LENGTH_SHORT).show();                    }
                });

                dialog.show();
            }
        });

        binding.imgResult.setBackgroundResource(R.drawable.rounded_image_view);
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Regenerate picks its request from getSupportEmail(): "1" sends the prompt and ratio, "2"
        // re-uploads the stored image. Both first replace AppUtils.variations with an empty list,
        // so the next loadResult() puts the new result at index 0 and sets selectedPosition to 0.
        binding.txtRegen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(historyItem.getSupportEmail().equalsIgnoreCase("1")){
                    AppUtils.variations = new ArrayList<>();
                    // The row shows that list, so it is empty until the new result arrives.
                    binding.recyclerVariation.setAdapter(null);
                    if(session.getFlag(PreferenceStore.adsKey)) {
                        // With ads on, a ready rewarded ad is shown and the request waits for its
                        // dismissal; if none is ready the shared slot is emptied, a new load
                        // starts and the request is sent at once.
                        RewardedInterstitialAd rewardedInterstitialAd = RewardedInterstitialManager.getRewardedAd();
                        if(rewardedInterstitialAd != null) {
                            // The reward itself is discarded; only the dismissal callback triggers
                            // the request.
                            rewardedInterstitialAd.show(ResultActivity.this, ResultActivity::ignoreAdResult);
                            rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Each ad is shown once: the shared slot is emptied and a
                                    // fresh load is started before the request goes out.
                                    RewardedInterstitialManager.rewardedAd = null;
                                    RewardedInterstitialManager.loadAd(ResultActivity.this);

                                    generateFromRatio();
                                }
                            });
                        }
                        else{
                            RewardedInterstitialManager.rewardedAd = null;
                            RewardedInterstitialManager.loadAd(ResultActivity.this);
                            generateFromRatio();
                        }

                    }
                    else {
                        generateFromRatio();
                    }
                }
                else if(historyItem.getSupportEmail().equalsIgnoreCase("2")){
                    // Same flow as "1", but the request is generateFromImage(), whose reply is
                    // tagged "2".
                    AppUtils.variations = new ArrayList<>();
                    binding.recyclerVariation.setAdapter(null);
                    if(session.getFlag(PreferenceStore.adsKey)) {
                        RewardedInterstitialAd rewardedInterstitialAd = RewardedInterstitialManager.getRewardedAd();
                        if(rewardedInterstitialAd != null) {
                            rewardedInterstitialAd.show(ResultActivity.this, ResultActivity::ignoreInterstitialAd);
                            rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    RewardedInterstitialManager.rewardedAd = null;
                                    RewardedInterstitialManager.loadAd(ResultActivity.this);

                                    generateFromImage();
                                }
                            });
                        }
                        else{
                            RewardedInterstitialManager.rewardedAd = null;
                            RewardedInterstitialManager.loadAd(ResultActivity.this);
                            generateFromImage();
                        }
                    }
                    else {
                        RewardedInterstitialManager.rewardedAd = null;
                        RewardedInterstitialManager.loadAd(ResultActivity.this);
                        generateFromImage();
                    }
                }
                else{
                    if(historyItem.getSupportEmail().equalsIgnoreCase("2")){
                        AppUtils.variations = new ArrayList<>();
                        swapFaces();
                    }
                }
            }
        });

        // Save sets saveRequested to 1 before its ad gate, see onSaveClicked().
        binding.imgSave.setOnClickListener(this::onSaveClicked);

        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset to 0 so that, if the file must be downloaded first, saveBitmapToGallery()
                // ends by sharing instead of showing the save dialog.
                saveRequested = 0;

                if(session.getFlag(PreferenceStore.adsKey)) {
                    RewardedInterstitialAd rewardedInterstitialAd = RewardedInterstitialManager.getRewardedAd();
                    if(rewardedInterstitialAd != null) {
                        rewardedInterstitialAd.show(ResultActivity.this, ResultActivity::ignoreInterstitialAd);
                        rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                RewardedInterstitialManager.rewardedAd = null;
                                RewardedInterstitialManager.loadAd(ResultActivity.this);

                                shareImage();
                            }
                        });
                    }
                    else{
                        RewardedInterstitialManager.rewardedAd = null;
                        RewardedInterstitialManager.loadAd(ResultActivity.this);
                        shareImage();
                    }
                }
                else {
                    shareImage();
                }
            }
        });

        // Called after every listener is attached; it reads the result from session, so onCreate()
        // shows whatever was last passed to saveParams().
        loadResult();
    }

    /**
     * Reward listeners for show(); both ignore the RewardItem, because each action runs from the
     * dismissal callback instead.
     */
    private static void ignoreInterstitialAd(RewardItem rewardItem) {
    }


    private static void ignoreAdResult(RewardItem rewardItem) {
    }


    /**
     * The white-background style is applied to the template before the ad is bound to it.
     */
    private void bindNativeAd(NativeAd nativeAd) {

        ColorDrawable d2 = new ColorDrawable(Color.parseColor("#FFFFFF"));

        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(d2).build();
        TemplateView template = findViewById(R.id.my_template);
        template.setStyles(styles);

        template.setNativeAd(nativeAd);
    }

    /**
     * Returns the last path segment of the base URL, e.g. "out/abc.png" gives "abc.png";
     * saveImage() and shareImage() use it to find or create the file under Pictures in the
     * app-name folder.
     */
    private String getFileName() {
        File f1 = new File(historyItem.getBaseUrl());
        return f1.getName();
    }

    /**
     * Index into AppUtils.variations of the entry on screen.
     */
    int selectedPosition = 0;


    /**
     * A "remove" placeholder tapped with ads on plays a ready rewarded ad first and is selected
     * only when the ad is dismissed. Real entries, ads off, or no ready ad (after a new load is
     * started) all reach selectItem() at once.
     */
    @Override
    public void onVariationClick(int position){

        if(session.getFlag(PreferenceStore.adsKey)) {
            if( AppUtils.variations.get(position).getUrl().equalsIgnoreCase("remove") ) {
                RewardedInterstitialAd rewardedInterstitialAd = RewardedInterstitialManager.getRewardedAd();
                if (rewardedInterstitialAd != null) {
                    rewardedInterstitialAd.show(ResultActivity.this, ResultActivity::ignoreAdResult);
                    rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            RewardedInterstitialManager.rewardedAd = null;
                            RewardedInterstitialManager.loadAd(ResultActivity.this);

                            selectItem(position);
                        }
                    });
                    // Returning here keeps selectItem() from running now as well as after the ad.
                    return;
                } else {
                    RewardedInterstitialManager.rewardedAd = null;
                    RewardedInterstitialManager.loadAd(ResultActivity.this);
                }
            }
        }

        selectItem(position);
    }


    /**
     * Sends the prompt together with historyItem.getPrivacyUrl(), the relative image path stored
     * from the last "1" result, as JSON; the reply comes back through onResponse() tagged "1", the
     * same as generateFromRatio().
     */
    private void generateFromPrompt(String prompt) {
        loader.show(this);
        try {
            JSONObject data = new JSONObject();
            data.put("prompt", prompt);
            data.put("path", historyItem.getPrivacyUrl());
            RequestBody body =
                    RequestBody.create(data.toString(), MediaType.parse("application/json"));
            Call<JsonObject> call = ApiClient.getService().generatePrompt(body);
            RequestHelper rh = new RequestHelper(this);
            rh.setListener(this);
            rh.execute(call, "1");
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * The prompt joins two fields with a comma, e.g. getHelpUrl() "cat" and getShareText() "oil
     * painting" give "cat,oil painting"; getTermsUrl() is sent as the ratio. The reply is tagged
     * "1".
     */
    private void generateFromRatio() {
        loader.show(this);
        try {
            JSONObject data = new JSONObject();
            data.put("prompt", historyItem.getHelpUrl() + "," + historyItem.getShareText());
            data.put("ratio", historyItem.getTermsUrl());
            RequestBody body =
                    RequestBody.create(data.toString(), MediaType.parse("application/json"));

            Call<JsonObject> call = ApiClient.getService().generateImage(body);
            RequestHelper rh = new RequestHelper(this);
            rh.setListener(this);
            rh.execute(call, "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Uploads the image at the path from getAndroidVersion() as part "image" with getShareText()
     * as the prompt; the reply is tagged "2".
     */
    private void generateFromImage() {

        loader.show(this);

        List<MultipartBody.Part> partList = new ArrayList<>();
        partList.add(UploadUtils.createImagePart("image", historyItem.getAndroidVersion()));

        RequestBody prompt = UploadUtils.createTextPart(historyItem.getShareText());
        // The count of parts, which is "1" here because exactly one part is added.
        String textSize = "" + partList.size();
        RequestBody size = UploadUtils.createTextPart(textSize);

        Call<JsonObject> call = ApiClient.getService().styleTransfer(prompt, size, partList);

        RequestHelper rh = new RequestHelper(this);
        rh.setListener(this);
        rh.execute(call, "2");
    }

    /**
     * arg is the tag passed to execute(). For "1" and "2" a new AppParams is built from the reply
     * plus fields carried over from historyItem, saved to session, and shown by loadResult(),
     * which also closes the loader. A status other than "true", or any exception while parsing,
     * only closes the loader and leaves the current result on screen.
     */
    @Override
    public void onResponse(JsonObject fileBody, String arg) {
        try {

            if (arg.equalsIgnoreCase("1")) {
                GenerateResponse item =
                        new Gson().fromJson(fileBody.toString(), GenerateResponse.class);

                if (!item.getStatus().equalsIgnoreCase("true")) {
                    loader.dismiss();
                    return;
                }

                AppParams object = new AppParams();
                object.setSupportEmail("1");
                object.setHelpUrl(historyItem.getHelpUrl());
                // BaseUrl is made absolute by prefixing ApiClient.baseUrl, while PrivacyUrl keeps
                // the relative form that generateFromPrompt() sends back to the server.
                object.setBaseUrl(ApiClient.baseUrl + item.getImageUrl());
                object.setPrivacyUrl(item.getImageUrl());
                object.setTermsUrl(historyItem.getTermsUrl());
                object.setShareText(historyItem.getShareText());
                // selectItem() copies the reported flag into this field, so a new result starts as
                // not reported.
                object.setMaintenanceMode(false);
                // Must come before loadResult(), which reads historyItem back from session.
                session.saveParams(object);

                loadResult();
            }
            else if (arg.equalsIgnoreCase("2")) {
                GenerateResponse item = new Gson().fromJson(fileBody.toString(), GenerateResponse.class);
                if (!item.getStatus().equalsIgnoreCase("true")) {
                    loader.dismiss();
                    return;
                }
                AppParams object = new AppParams();
                object.setSupportEmail("2");
                // Keeps the source image path so a later regenerate can upload the same image
                // again.
                object.setAndroidVersion(historyItem.getAndroidVersion());
                object.setHelpUrl(historyItem.getHelpUrl());
                object.setShareText(historyItem.getShareText());
                object.setBaseUrl(ApiClient.baseUrl + item.getImageUrl());
                object.setMaintenanceMode(false);
                session.saveParams(object);
                loadResult();

            }
        } catch (Exception e) {
           loader.dismiss();
        }

    }


    private void onSaveClicked(View view) {
        // Set before the ad gate so the download chain, whenever it finishes, knows to save rather
        // than share.
        saveRequested = 1;

        if(session.getFlag(PreferenceStore.adsKey)) {
            RewardedInterstitialAd rewardedInterstitialAd = RewardedInterstitialManager.getRewardedAd();
            if(rewardedInterstitialAd != null) {
                rewardedInterstitialAd.show(ResultActivity.this, ResultActivity::ignoreInterstitialAd);
                rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        RewardedInterstitialManager.rewardedAd = null;
                        RewardedInterstitialManager.loadAd(ResultActivity.this);

                        saveImage();
                    }
                });
            }
            else{
                RewardedInterstitialManager.rewardedAd = null;
                RewardedInterstitialManager.loadAd(ResultActivity.this);
                saveImage();
            }
        }
        else{
            saveImage();
        }
    }

    /**
     * Uploads the two images whose file paths come from getCurrencyCode() and getCountryCode() as
     * "image1" and "image2". The call is queued directly instead of going through RequestHelper,
     * so its reply is handled here and not in onResponse().
     */
    private void swapFaces(){
        loader.show(this);
        File image1File = new File(historyItem.getCurrencyCode());
        RequestBody requestFile1 = RequestBody.create(MediaType.parse("image/*"), image1File);
        MultipartBody.Part body1 = MultipartBody.Part.createFormData("image1", image1File.getName(), requestFile1);


        // Create RequestBody and MultipartBody.Part for the second image
        File image2File = new File(historyItem.getCountryCode());
        RequestBody requestFile2 = RequestBody.create(MediaType.parse("image/*"), image2File);
        MultipartBody.Part body2 = MultipartBody.Part.createFormData("image2", image2File.getName(), requestFile2);



        Call<JsonObject> call = ApiClient.getService().faceSwap(body1,body2);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The loader closes on every reply before it is parsed; an unsuccessful response
                // then leaves the current result unchanged.
                loader.dismiss();
                if (response.isSuccessful()) {
                    try {
                        GenerateResponse item = new Gson().fromJson(response.body().toString(), GenerateResponse.class);
                        AppParams object = new AppParams();
                        object.setSupportEmail("3");
                        object.setCurrencyCode(historyItem.getCurrencyCode());
                        object.setCountryCode(historyItem.getCountryCode());
                        object.setHelpUrl(getString(R.string.face_swap));
                        object.setShareText("");
                        // Unlike "1" and "2", the returned image URL is stored as given, without
                        // the ApiClient.baseUrl prefix.
                        object.setBaseUrl(item.getImageUrl());
                        object.setMaintenanceMode(false);
                        object.setPrivacyUrl(item.getImageUrl());
                        session.saveParams(object);
                        loadResult();
                    } catch (Exception e) {
                        // A parse failure is dropped, so the previous result stays on screen.
                        e.getMessage();
                    }
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                loader.dismiss();
            }

        });
    }

    /**
     * Index 0 is the shown result, and other real entries are earlier results. Choosing a real
     * entry shows it and copies its reported flag into historyItem. Choosing a "remove"
     * placeholder removes every placeholder and then requests a new result. Which request is sent
     * depends on getSupportEmail(): "1" sends a prompt, "2" sends an image, and "3" swaps faces.
     * Only a real entry moves selectedPosition; a new result moves it in loadResult().
     * Any exception here is swallowed.
     */
    private void selectItem(int position){

        try {
            // Any index outside the list throws here and is swallowed by the outer catch.
            if (!AppUtils.variations.get(position).getUrl().equalsIgnoreCase("remove")) {
                selectedPosition = position;
                historyItem.setBaseUrl(AppUtils.variations.get(position).getUrl());
                historyItem.setMaintenanceMode(AppUtils.variations.get(position).isReported());
                Glide.with(ResultActivity.this).load(historyItem.getBaseUrl()).into(binding.imgResult);

                if (AppUtils.variations.get(position).isReported()) {
                    binding.imgFeedback.setVisibility(View.GONE);
                } else {
                    binding.imgFeedback.setVisibility(View.VISIBLE);
                }

            } else {
                binding.imgFeedback.setVisibility(View.VISIBLE);

                // Stepping i back after remove() re-checks the element that shifted into slot i;
                // e.g. [real, remove, remove, remove] removes index 1 three times and leaves
                // [real].
                for (int i = 0; i < AppUtils.variations.size(); i++) {
                    if (AppUtils.variations.get(i).getUrl().equalsIgnoreCase("remove")) {
                        AppUtils.variations.remove(i);
                        i--;
                    }
                }



                if(historyItem.getSupportEmail().equalsIgnoreCase("1")) {
                    generateFromPrompt(historyItem.getHelpUrl() + "," + historyItem.getShareText());
                }
                else if(historyItem.getSupportEmail().equalsIgnoreCase("2")) {
                    generateFromImage();
                }
                else if(historyItem.getSupportEmail().equalsIgnoreCase("3")) {
                    swapFaces();
                }
            }
        } catch (Exception e) {

        }
    }


    /**
     * If the target file already exists only a toast is shown and nothing is downloaded. Otherwise
     * a progress dialog opens and DownloadImageTask fetches, stamps and writes the image.
     */
    public void saveImage() {
        fileName = getFileName();

        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
        String downloadsPath = mediaStorageDir.getAbsolutePath() + File.separator + fileName;

        File file = new File(downloadsPath);
        if (file.exists()) {
            Toast.makeText(ResultActivity.this, getResources().getString(R.string.save_file_already), Toast.LENGTH_SHORT).show();
        }
        else{
            AppUtils.showProgress(ResultActivity.this);
            new DownloadImageTask().execute(historyItem.getBaseUrl());
        }
    }

    /**
     * Downloads and decodes the image off the main thread. Any exception is logged and yields
     * null, and a null bitmap ends the chain with nothing saved or shared.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... urls) {
            Bitmap bitmap = null;
            String imageUrl = urls[0];
            try {
                URL url = new URL(imageUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                bitmap = BitmapFactory.decodeStream(input);
                input.close();
            } catch (Exception e) {
                Log.e("TAG", "Error downloading image: " + e.getMessage());
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            if (result != null) {
                // onPostExecute runs on the main thread, so drawWatermark() may update the result
                // view.
                originalBitmap = result;
                drawWatermark();
            }
        }
    }

    // Stamps the app name in a random corner unless the app is activated
    private void drawWatermark() {

        // With the premium flag set, the downloaded bitmap is saved unchanged.
        if (session.getFlag(PreferenceStore.premiumKey)) {
            saveBitmapToGallery(originalBitmap);
        } else {
            int x = 0;
            int y = 0;

            int w = originalBitmap.getWidth();
            int h = originalBitmap.getHeight();

            // A bitmap with zero width or height is neither stamped nor saved.
            if (w > 0 && h > 0) {
                Random random = new Random();
                // The corner is picked at random, and y is the text baseline. For a 512x512 image:
                // case 0 draws at (20, 20), case 1 at (20, 482), case 2 at (412, 20) and case 3 at
                // (412, 502).
                int position = random.nextInt(4);

                switch (position) {
                    case 0:
                        x = 20;
                        y = 20;
                        break;
                    case 1:
                        x = 20;
                        y = h - 30;
                        break;
                    case 2:
                        x = w - 100;
                        y = 20;
                        break;
                    case 3:
                        x = w - 100;
                        y = h - 10;
                        break;
                }

                Typeface brandonBlack =
                        Typeface.createFromAsset(getAssets(), "brandon_grotesque_black.otf");
                Bitmap mutableBitmap = null;

                if (originalBitmap != null) {
                    // BitmapFactory returns an immutable bitmap by default, so the original is
                    // drawn onto a new ARGB_8888 bitmap before the text is added.
                    mutableBitmap = Bitmap.createBitmap(originalBitmap.getWidth(),
                            originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(mutableBitmap);
                    Paint paint = new Paint();
                    paint.setStyle(Paint.Style.FILL);
                    // The size is in bitmap pixels and is not scaled by screen density.
                    paint.setTextSize(18);
                    paint.setTypeface(brandonBlack);
                    paint.setColor(getResources().getColor(R.color.appcolor));
                    paint.setShadowLayer(1, 0, 0, getResources().getColor(R.color.color_pink));

                    canvas.drawBitmap(originalBitmap, 0, 0, null);
                    canvas.drawText(getResources().getString(R.string.app_name), x, y, paint);

                    // The stamped copy also replaces the image on screen.
                    binding.imgResult.setImageBitmap(mutableBitmap);

                    saveBitmapToGallery(mutableBitmap);
                }
            }
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 100 into the app-name folder under Pictures, creating
     * the folder if needed. It then closes the progress dialog and, depending on saveRequested,
     * either shows the save dialog or shares the file. Any exception is logged and skips both the
     * dialog and the share.
     */
    private void saveBitmapToGallery(Bitmap bitmap) {
        try {
            String appName = getString(R.string.app_name); // Get the app name

            File directory =
                    new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                            appName);
            if (!directory.exists()) {
                directory.mkdirs();
            }

            // fileName must already be set by saveImage() or shareImage(); an existing file of
            // that name is overwritten.
            File file = new File(directory, fileName);
            FileOutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();

            try {
                // Any error from closing the dialog is ignored so it cannot stop the save or share
                // step that follows.
                AppUtils.progressDialog.cancel();
            } catch (Exception ex) {
            }

            if (saveRequested == 1) {
                AppUtils.showSaveSuccess(ResultActivity.this);
            }
            else{
                // The authority is the package name plus ".provider", so it must match the
                // FileProvider declared for this app.
                Uri imageUri = FileProvider.getUriForFile(ResultActivity.this,
                        getApplicationContext().getPackageName() + ".provider", file);

                // Create an intent to share the image
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);


                startActivity(Intent.createChooser(shareIntent, "Share Image"));

            }

        } catch (Exception e) {
            Log.e("TAG", "Error saving image: " + e.getMessage());
        }
    }

    /**
     * If the image was already saved it is shared straight from disk; otherwise it is downloaded,
     * stamped and written first. The share button left saveRequested at 0, so that chain ends by
     * sharing.
     */
    public void shareImage() {
        fileName = getFileName();

        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
        String downloadsPath = mediaStorageDir.getAbsolutePath() + File.separator + fileName;

        File file = new File(downloadsPath);
        if (file.exists()) {

            Uri imageUri = FileProvider.getUriForFile(ResultActivity.this,
                    getApplicationContext().getPackageName() + ".provider", file);

            // Create an intent to share the image
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

            startActivity(Intent.createChooser(shareIntent, "Share Image"));

        }
        else{
            AppUtils.showProgress(ResultActivity.this);
            new DownloadImageTask().execute(historyItem.getBaseUrl());
        }
    }


    /**
     * Reloads historyItem from prefs, so callers must call session.saveParams() before this. Each
     * call appends one real item and three "remove" placeholders to AppUtils.variations, so the
     * list grows with every result. Regenerate clears it first; choosing a placeholder removes all
     * placeholders first.
     */
    public void loadResult() {
        historyItem = session.getParams();

        Log.e("TAG", "-->" + historyItem.getBaseUrl());

        // Shows the getHelpUrl() text from the current result.
        binding.txtPromat.setText("" + historyItem.getHelpUrl());


        // First load: shows the bitmap, its blurred copy and the variations row. The loader opened
        // in onCreate() or by a request is closed here, once the image is ready or has failed.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        Glide.with(ResultActivity.this).asBitmap().apply(options).load(historyItem.getBaseUrl())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition) {

                        try {
                            loader.dismiss();
                        } catch (Exception e) {
                        }

                        binding.imgResult.setImageBitmap(resource);
                        // The blurred copy fills the background and is also passed to the adapter.
                        Bitmap bmp = AppUtils.blurBitmap(ResultActivity.this, resource, 25);
                        binding.imageBg.setImageBitmap(bmp);
                        loader.dismiss();


                        // A "3" result gets no variations entry; the regenerate button and the
                        // more-output row are hidden instead.
                        if(!historyItem.getSupportEmail().equalsIgnoreCase("3")) {

                            binding.recyclerVariation.setLayoutManager(
                                    new LinearLayoutManager(ResultActivity.this, RecyclerView.HORIZONTAL,
                                            false));

                            VariationItem item = new VariationItem();
                            item.setUrl(historyItem.getBaseUrl());
                            item.setReported(false);
                            // Appended, not replaced, so earlier results stay in the row unless
                            // regenerate cleared the list.
                            AppUtils.variations.add(item);
                            // The entry on screen is this new result.
                            selectedPosition = AppUtils.variations.size() - 1;


                            // One placeholder object is added three times, so all three entries
                            // share its URL and reported flag.
                            VariationItem item1 = new VariationItem();
                            item1.setUrl("remove");
                            item1.setReported(false);
                            AppUtils.variations.add(item1);
                            AppUtils.variations.add(item1);
                            AppUtils.variations.add(item1);

                            // A new adapter is built for every result and replaces the previous
                            // one.
                            VariationAdapter variationAdapter =
                                    new VariationAdapter(ResultActivity.this, bmp, AppUtils.variations, ResultActivity.this);

                            binding.recyclerVariation.setAdapter(variationAdapter);
                        }
                        else{
                            binding.txtRegen.setVisibility(View.GONE);
                            binding.moreOutputLayout.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        loader.dismiss();
                    }
                });

        // A second, independent load at original size (getSize() reports SIZE_ORIGINAL) is used
        // only to size the card to the image's intrinsic dimensions.
        Glide.with(ResultActivity.this).load(historyItem.getBaseUrl()).into(new Target<Drawable>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {

            }

            @Override
            public void onDestroy() {

            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {

            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int imageWidth = resource.getIntrinsicWidth();
                int imageHeight = resource.getIntrinsicHeight();

                ViewGroup.LayoutParams params = binding.cardView.getLayoutParams();


                DisplayMetrics metrics = new DisplayMetrics();
                WindowManager wm = (WindowManager) getBaseContext().getSystemService(WINDOW_SERVICE);
                // If no WindowManager is returned, screenWidth stays 0 and every image takes the
                // scaled-down branch.
                int screenWidth = 0;
                if (wm != null) {
                    wm.getDefaultDisplay().getMetrics(metrics);
                    screenWidth =  metrics.widthPixels;
                }

                // On a 1080-pixel-wide screen a 1024x1024 image keeps its size, while a 1536x1536
                // image becomes 1280x1280 (1536 / 1.2).
                if (imageWidth < screenWidth) {
                    params.width = imageWidth;
                }
                else {
                    int getWidth =   (int) Math.round(imageWidth / 1.2);
                    int getHeight =  (int) Math.round(imageHeight / 1.2);

                    // Integer.parseInt(String.valueOf(n)) returns n unchanged; the width and
                    // height are the rounded values.
                    params.width =  Integer.parseInt(String.valueOf(getWidth));
                    imageHeight =  Integer.parseInt(String.valueOf(getHeight));
                }
                // In the narrower-than-screen branch the height stays the image's own height.
                params.height =  imageHeight;

                binding.cardView.setLayoutParams(params);

            }

            @Override
            public void setRequest(@Nullable Request request) { }

            @Nullable
            @Override
            public Request getRequest() {
                return null;
            }

            @Override
            public void getSize(@NonNull SizeReadyCallback cb) {
                cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            }

            @Override
            public void removeCallback(@NonNull SizeReadyCallback cb) {
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }


        });
    }


}
