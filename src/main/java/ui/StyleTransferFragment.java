/*
 * Lets the user pick one gallery image and a style, then sends both to a style-transfer endpoint
 * and opens the result screen. A picked image is copied into a private temp file, and styles come
 * from a bottom sheet whose adapter calls onStyleSelected. The generate click routes by state:
 * with no style it opens the sheet, with no image it opens the picker, and otherwise it shows the
 * loader, may show a rewarded ad, and calls generate. generate hands the call to RequestHelper
 * with this fragment as listener. onResponse parses the reply, saves params and starts
 * ResultActivity.
 */
package ui;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.RequestHelper;

import app.adapter.StyleAdapter;
import app.databinding.StyleTransferBinding;
import app.util.AppParams;
import app.util.AppUtils;
import app.util.LoadingDialogHelper;
import app.util.PreferenceStore;
import app.util.RewardedInterstitialManager;
import app.util.UploadUtils;

import com.welnerix.art.generator.R;
import com.welnerix.art.generator.activity.FaqActivity;
import com.welnerix.art.generator.activity.PurchasesProductActivity;
import com.welnerix.art.generator.activity.ResultActivity;
import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.model.GenerateResponse;
import app.model.Style;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Implements both listener interfaces, so RequestHelper replies and StyleAdapter clicks both come
 * back to this instance.
 */
public class StyleTransferFragment extends Fragment implements  RequestHelper.ApiCallListener, StyleAdapter.OnStyleClickListener{


    StyleTransferBinding binding;
    Uri imageUri;

    LoadingDialogHelper loader;

    /**
     * Null until the first successful pick. Each new pick overwrites it, and removing the preview
     * leaves it as it was.
     */
    String imagePath;

    /**
     * The empty string marks that no style is chosen; the generate click tests for it and opens
     * the style sheet.
     */
    String selectedStyleId = "";

    /**
     * Replaced on each showStyleSheet call, so onStyleSelected cancels only the most recently
     * opened sheet.
     */
    BottomSheetDialog styleSheet;

    PreferenceStore preferences;

    ActivityResultLauncher<Intent> imagePickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Uri imageUri = null;
                    if (result.getData() != null) {
                        imageUri = result.getData().getData();
                    } else {
                        imageUri = this.imageUri;
                    }
                    // Copy the picked image into a local file so it can be uploaded later
                    try (InputStream inputStream = requireContext().getContentResolver().openInputStream(imageUri)) {
                        // Each pick copies into a new uniquely named .jpg in internal storage, the
                        // same way the face-swap screen does.
                        File imageFile = File.createTempFile("image", ".jpg", requireContext().getApplicationContext().getFilesDir());

                        try (OutputStream out = new FileOutputStream(imageFile)) {
                            // Copied in 1024-byte reads; the last chunk writes only length bytes.
                            byte[] buffer = new byte[1024];
                            int length;

                            while ((length = inputStream.read(buffer)) != -1) {
                                out.write(buffer, 0, length);
                            }
                        }

                        // There is a single slot, so this path always replaces the previous one.
                        imagePath = imageFile.getAbsolutePath();

                        Glide.with(requireContext()).load(imagePath).into(binding.imgOne);
                        binding.rltImage.setVisibility(View.VISIBLE);
                        // The button turns pink after a pick even with no style chosen yet;
                        // onStyleSelected sets it again from the prompt.
                        binding.btnGenerate.setBackground(requireContext().getDrawable(R.drawable.rounded_button_pink));
                        binding.txtPick.setVisibility(View.GONE);

                    } catch (IOException e) {
                        e.printStackTrace();
                        AppUtils.showError(getContext());
                    }
                }
            });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates fragment_secound and binds it with StyleTransferBinding.
        View view = inflater.inflate(R.layout.fragment_secound, container, false);
        binding = StyleTransferBinding.bind(view);
        loader = new LoadingDialogHelper();
        preferences = new PreferenceStore(requireContext());

        // Both ad flags are needed to preload ads and show the native template. The generate click
        // checks only adsKey.
        if (preferences.getFlag(PreferenceStore.adsKey) && preferences.getFlag(PreferenceStore.nativeAdsKey)) {
            RewardedInterstitialManager.loadAd(requireContext());
            MobileAds.initialize(requireContext());
            AdLoader adLoader = new AdLoader.Builder(requireContext(), getResources().getString(R.string.nativetemplates))
                    .forNativeAd(this::populateNativeAd)
                    .build();
            adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        } else
            binding.myTemplate.setVisibility(View.GONE);

        binding.txtHow.setOnClickListener(v -> {
            startActivity(new Intent(requireContext(),FaqActivity.class));
        });

        // Opens the gallery picker; the result lands in imagePickerLauncher.
        binding.txtPick.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            imagePickerLauncher.launch(intent);

        });



        binding.btnGenerate.setOnClickListener(v -> {
            // With no style chosen, clicking generate acts as a click on lvlStyle, which opens the
            // style sheet.
            if (selectedStyleId.equalsIgnoreCase(""))
                binding.lvlStyle.performClick();
            // With no image shown (none picked, or the picked one removed), it opens the picker.
            else if (binding.rltImage.getVisibility() != View.VISIBLE)
                binding.txtPick.performClick();
            else {
                // The loader is shown before any ad, so it stays up behind the ad. Either
                // generate's else branch or onResponse closes it.
                loader.show(requireContext());
                if (preferences.getFlag(PreferenceStore.adsKey)) {
                    RewardedInterstitialAd interstitialAd = RewardedInterstitialManager.getRewardedAd();
                    if (interstitialAd != null) {
                        // Generation continues from the ad callback
                        interstitialAd.show(requireActivity(), rewardItem -> {

                        });
                        // generate runs only once the ad is dismissed. Before that, the shared ad
                        // is cleared and a new one requested.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                RewardedInterstitialManager.rewardedAd = null;
                                RewardedInterstitialManager.loadAd(requireContext());
                                generate();
                            }
                        });
                    } else {
                        // No ad is ready, so one is requested for later and generation starts at
                        // once.
                        RewardedInterstitialManager.rewardedAd = null;
                        RewardedInterstitialManager.loadAd(requireContext());
                        generate();
                    }
                } else
                    generate();

            }
        });


        binding.lvlStyle.setOnClickListener(v -> {
            showStyleSheet();
        });

        binding.imgRemove.setOnClickListener(view1 -> {

            // The remove click does nothing unless AppUtils.isOnline reports a connection;
            // offline, the preview stays.
            if (AppUtils.isOnline(requireContext())) {
                binding.rltImage.setVisibility(View.GONE);
                binding.btnGenerate.setBackground(requireContext().getDrawable(R.drawable.rounded_generate));
                binding.txtPick.setVisibility(View.VISIBLE);
            }

        });





        return view;
    }

    private void populateNativeAd(NativeAd nativeAd) {
        ColorDrawable backgroundDrawable = new ColorDrawable(Color.parseColor("#FFFFFF"));
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(backgroundDrawable).build();
        binding.myTemplate.setStyles(styles);
        binding.myTemplate.setNativeAd(nativeAd);
    }

    public void showStyleSheet() {
        // Builds a new dialog and adapter on every open, so the list shows the current contents of
        // HomeFragment.Instance.styles.
        styleSheet = new BottomSheetDialog(requireContext());
        View view = getLayoutInflater().inflate(R.layout.bottom_addstyle, null);
        styleSheet.setContentView(view);
        RecyclerView recyclerView2 = view.findViewById(R.id.recyclerView_style);
        recyclerView2.setLayoutManager(new GridLayoutManager(requireContext(),3));
        // Reads the style list through HomeFragment.Instance, which must already be set when the
        // sheet opens. Three columns lay 10 styles out in 4 rows.
        recyclerView2.setAdapter(new StyleAdapter(requireContext(), HomeFragment.Instance.styles, this));
        styleSheet.show();
    }

    @Override
    public void onStyleSelected(Style style) {
        // A premium style (premium == 1) without premiumKey opens the purchase screen with
        // remove_ads=remove. The sheet stays open and selectedStyleId is unchanged.
        if (style.getPremium() == 1 && !preferences.getFlag(PreferenceStore.premiumKey))
            startActivity(new Intent(requireContext(), PurchasesProductActivity.class).putExtra("remove_ads", "remove"));
        else {
            // A non-empty prompt gives the pink button and an empty one the inactive look, whether
            // or not an image is picked.
            if (style.getPrompt().length() > 0)
                binding.btnGenerate.setBackground(requireContext().getDrawable(R.drawable.rounded_button_pink));
            else
                binding.btnGenerate.setBackground(requireContext().getDrawable(R.drawable.rounded_generate));
            styleSheet.cancel();
            // Storing the id ends the empty-string "no style" state the generate click checks.
            selectedStyleId = style.getId();
            binding.txtStyle.setText("" + style.getPrompt());
            binding.lvlStyle.setBackground(requireContext().getDrawable(R.drawable.rounded_button));
        }
    }

    private void generate() {
        // menuKey2 gates style transfer; when it is off, the request is skipped.
        if (preferences.getFlag(PreferenceStore.menuKey2)) {
            loader.show(requireContext());
            List<MultipartBody.Part> parts = new ArrayList<>();
            // The single picked image goes in the list under field name image.
            parts.add(UploadUtils.createImagePart("image", imagePath));
            RequestBody styleId = UploadUtils.createTextPart(selectedStyleId);
            // number is the part count as text, "1" for the one image added above.
            RequestBody number = UploadUtils.createTextPart(parts.size() + "");
            Call<JsonObject> call = ApiClient.getService().styleTransfer(styleId, number, parts);
            // A new RequestHelper is made per call, with this fragment registered as listener
            // before execute.
            RequestHelper requestHelper = new RequestHelper(requireContext());
            requestHelper.setListener(this);
            // The "1" tag is what onResponse checks before it handles the response.
            requestHelper.execute(call, "1");
        } else {
            // The generate click showed the loader before the ad; with nothing sent, it closes here.
            loader.dismiss();
            Toast.makeText(requireContext(), getResources().getString(R.string.under_maintenance), Toast.LENGTH_LONG).show();
        }

    }


    @Override
    public void onResponse(JsonObject responseString, String requestType) {
        try {
            // The loader is dismissed first, so it closes on every path, including a parse
            // failure.
            loader.dismiss();
            if (requestType.equalsIgnoreCase("1")) {
                // AppUtils.variations is reset to an empty list for each tagged response, before
                // its status is checked.
                AppUtils.variations = new ArrayList<>();
                Gson gson = new Gson();
                // Parses the JsonObject's string form into GenerateResponse with Gson.
                GenerateResponse response = gson.fromJson(responseString.toString(), GenerateResponse.class);
                // A refused or failed request shows its message and opens no result.
                if (!response.getStatus().equalsIgnoreCase("true")) {
                    AppUtils.showMessage(requireContext(), response.getTitle(), response.getMessage());
                    return;
                }
                // supportEmail gets "2", androidVersion the local image path, and helpUrl and
                // shareText both the style id.
                AppParams params = new AppParams();
                params.setSupportEmail("2");
                params.setAndroidVersion(imagePath);
                params.setHelpUrl(selectedStyleId);
                params.setShareText(selectedStyleId);
                // For a path of "out/a.jpg", baseUrl becomes ApiClient.baseUrl followed by "out/a.jpg".
                params.setBaseUrl(ApiClient.baseUrl+response.getImageUrl());
                // privacyUrl keeps the image path exactly as returned, without the base URL
                // prefix.
                params.setPrivacyUrl(response.getImageUrl());
                preferences.saveParams(params);
                Intent intent = new Intent(requireContext(), ResultActivity.class);
                startActivity(intent);
            }
        } catch (Exception ex) {
            // A parse or save failure lands here. The loader is already dismissed and no screen is
            // opened; the user is told.
            ex.getMessage();
            // Uses getContext rather than requireContext, so this error path does not throw again
            // if the fragment is detached.
            AppUtils.showError(getContext());
        }
    }
}
