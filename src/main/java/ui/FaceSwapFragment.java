/*
 * Lets the user pick two gallery images, copies each into a private temp file, and sends both to a
 * face-swap endpoint as one multipart request. The picker callback fills whichever slot
 * selectedSlot names, so each pick button sets that field just before it launches the picker. The
 * swap click requires both previews to be visible. It may show a rewarded interstitial ad first,
 * then calls uploadImages. On success, uploadImages saves the returned image URL and both local
 * paths as params before it opens the result screen. Native and rewarded ads are loaded here only
 * when both ad flags in preferences are set.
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

import app.api.ApiClient;

import app.databinding.FaceSwapBinding;
import app.util.AppParams;
import app.util.AppUtils;
import app.util.LoadingDialogHelper;
import app.util.PreferenceStore;
import app.util.RewardedInterstitialManager;

import com.welnerix.art.generator.R;
import com.welnerix.art.generator.activity.FaqActivity;
import com.welnerix.art.generator.activity.ResultActivity;
import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.model.GenerateResponse;

import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaceSwapFragment extends Fragment {

    // 0 picks the first image, 1 the second
    int selectedSlot = 0;
    /**
     * Set in onCreateView; every click listener and the picker callback read it, so none of them
     * can run before the view exists.
     */
    FaceSwapBinding binding;
    LoadingDialogHelper loader;
    /**
     * Each path stays null until its slot gets an image. Removing an image keeps the old path, so
     * the visibility of rltImage1 and rltImage2, not these fields, decides whether upload is
     * allowed.
     */
    String firstImagePath, secondImagePath;
    /**
     * Read only as the fallback source when the picker result carries no Intent data.
     */
    Uri imageUri;
    /**
     * Created together with the loader in onCreateView, so each new view gets fresh instances.
     */
    PreferenceStore preferences;

    /**
     * Registered in a field initializer, which runs at construction, before the fragment is
     * created, as registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> imagePickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled pick does nothing, so the slot keeps its earlier image and path.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Uri imageUri = null;
                    if (result.getData() != null) {
                        imageUri = result.getData().getData();
                    } else {
                        imageUri = this.imageUri;
                    }
                    // Copy the picked image into a local file so it can be uploaded later
                    try (InputStream inputStream = requireContext().getContentResolver().openInputStream(imageUri)) {
                        // createTempFile adds a unique middle part to the "image" prefix, so every
                        // pick writes a new .jpg file in the app's internal files directory.
                        File imageFile = File.createTempFile("image", ".jpg", requireContext().getApplicationContext().getFilesDir());

                        try (OutputStream out = new FileOutputStream(imageFile)) {
                            // Copies 1024 bytes per read until read returns -1; a 2500-byte image
                            // goes over in chunks of 1024, 1024 and 452, which is why write uses
                            // length rather than the buffer size.
                            byte[] buffer = new byte[1024];
                            int length;

                            while ((length = inputStream.read(buffer)) != -1) {
                                out.write(buffer, 0, length);
                            }
                        }
                        // The path is taken only after the copy completes, so a failed copy never
                        // reaches the slot fields.
                        String imagePath = imageFile.getAbsolutePath();

                        // Any slot value other than 0 fills the second image.
                        if (selectedSlot == 0) {
                            firstImagePath = imagePath;
                            Glide.with(requireContext()).load(imagePath).into(binding.imgOne);
                            binding.rltImage1.setVisibility(View.VISIBLE);
                            binding.txtPick1.setVisibility(View.GONE);
                        } else {
                            secondImagePath = imagePath;
                            Glide.with(requireContext()).load(imagePath).into(binding.imgTwo);
                            binding.rltImage2.setVisibility(View.VISIBLE);
                            binding.txtPick2.setVisibility(View.GONE);
                        }
                        // The pink background appears only under the same two-visible-previews
                        // test that the swap click uses, so the button's look matches whether a
                        // click will upload.
                        if (binding.rltImage2.getVisibility() == View.VISIBLE && binding.rltImage1.getVisibility() == View.VISIBLE)
                            binding.btnSwap.setBackground(requireContext().getDrawable(R.drawable.rounded_button_pink));
                        else
                            binding.btnSwap.setBackground(requireContext().getDrawable(R.drawable.rounded_generate));


                    } catch (IOException e) {
                        // Opening the stream, creating the file, or copying can all throw here;
                        // the slot fields and previews stay as they were.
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
        // Inflates fragment_three and binds it with FaceSwapBinding.
        View view = inflater.inflate(R.layout.fragment_three,container,false);
        binding = FaceSwapBinding.bind(view);
        loader = new LoadingDialogHelper();
        preferences = new PreferenceStore(requireContext());

        // Both adsKey and nativeAdsKey must be set. Otherwise the native template is hidden and no
        // rewarded ad is requested here. The swap click checks only adsKey, so it can still ask
        // RewardedInterstitialManager for an ad.
        if (preferences.getFlag(PreferenceStore.adsKey)&&preferences.getFlag(PreferenceStore.nativeAdsKey)) {
            RewardedInterstitialManager.loadAd(requireContext());
            MobileAds.initialize(requireContext());
            // The native ad unit id comes from the nativetemplates string; each loaded ad is
            // handed to populateNativeAd.
            AdLoader adLoader = new AdLoader.Builder(requireContext(), getResources().getString(R.string.nativetemplates))
                    .forNativeAd(this::populateNativeAd)
                    .build();
            adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        }else
            binding.myTemplate.setVisibility(View.GONE);


        // selectedSlot must be set before launch because the result callback reads it to pick the
        // target slot.
        binding.txtPick1.setOnClickListener(view1 -> {
            selectedSlot = 0;
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            imagePickerLauncher.launch(intent);
        });

        // Same as the first pick button, but routes the result to the second slot.
        binding.txtPick2.setOnClickListener(view1 -> {
            selectedSlot = 1;
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            imagePickerLauncher.launch(intent);
        });

        // Any removal leaves a slot empty, so the swap button goes back to the inactive
        // background.
        binding.imgRemove1.setOnClickListener(view1 -> {
            binding.rltImage1.setVisibility(View.GONE);
            binding.txtPick1.setVisibility(View.VISIBLE);
            binding.btnSwap.setBackground(requireContext().getDrawable(R.drawable.rounded_generate));
        });

        binding.imgRemove2.setOnClickListener(view1 -> {
            binding.rltImage2.setVisibility(View.GONE);
            binding.txtPick2.setVisibility(View.VISIBLE);
            binding.btnSwap.setBackground(requireContext().getDrawable(R.drawable.rounded_generate));
        });

        binding.btnSwap.setOnClickListener(view1 -> {
            // Upload needs both rltImage1 and rltImage2 visible. Otherwise only the "Choose image"
            // toast shows.
            if (binding.rltImage2.getVisibility() == View.VISIBLE && binding.rltImage1.getVisibility() == View.VISIBLE) {
             // With adsKey off, no ad is involved and the upload starts at once.
             if (preferences.getFlag(PreferenceStore.adsKey)) {
                 RewardedInterstitialAd interstitialAd = RewardedInterstitialManager.getRewardedAd();
                 if (interstitialAd != null) {
                     // Upload continues from the ad callback
                     interstitialAd.show(requireActivity(), rewardItem -> {

                     });
                     // The upload runs only when the ad is dismissed. That handler clears the
                     // shared rewardedAd and requests a new one, so the same ad is not shown
                     // twice.
                     interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                         @Override
                         public void onAdDismissedFullScreenContent() {
                             RewardedInterstitialManager.rewardedAd = null;
                             RewardedInterstitialManager.loadAd(requireContext());
                             uploadImages();
                         }
                     });
                 } else {
                     // With no ad ready, it still clears the shared field, starts loading one for
                     // the next click, and uploads without waiting.
                     RewardedInterstitialManager.rewardedAd = null;
                     RewardedInterstitialManager.loadAd(requireContext());
                     uploadImages();
                 }
             } else
                 uploadImages();
            } else
                Toast.makeText(requireContext(),"Choose image", Toast.LENGTH_SHORT).show();
        });

        binding.txtHow.setOnClickListener(view1 -> {
            startActivity(new Intent(requireContext(),FaqActivity.class));
        });





        return view;
    }

    private void populateNativeAd(NativeAd nativeAd) {
        // Native template background is set to plain white before the ad is attached.
        ColorDrawable backgroundDrawable = new ColorDrawable(Color.parseColor("#FFFFFF"));
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(backgroundDrawable).build();
        binding.myTemplate.setStyles(styles);
        binding.myTemplate.setNativeAd(nativeAd);
    }

    private void uploadImages() {
        // menuKey3 gates the face-swap feature; when it is off, nothing is sent and a maintenance
        // toast shows instead.
        if (preferences.getFlag(PreferenceStore.menuKey3)) {
            loader.show(requireContext());


            // Uses the stored slot paths, which remain set after a preview is removed.
            File imageFile1 = new File(firstImagePath);
            RequestBody requestBody1 = RequestBody.create(MediaType.parse("image/*"), imageFile1);
            // The first slot goes out as form field image1 and the second as image2, so their
            // order follows the slots.
            MultipartBody.Part imagePart1 = MultipartBody.Part.createFormData("image1", imageFile1.getName(), requestBody1);

            File imageFile2 = new File(secondImagePath);
            RequestBody requestBody2 = RequestBody.create(MediaType.parse("image/*"), imageFile2);
            MultipartBody.Part imagePart2 = MultipartBody.Part.createFormData("image2", imageFile2.getName(), requestBody2);

            // enqueue sends the request off the calling thread, and Retrofit's Android callbacks
            // arrive on the main thread, where the views and loader can be touched.
            ApiClient.getService().faceSwap(imagePart1, imagePart2).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    loader.dismiss();
                    // A non-2xx response only closes the loader; the user gets no message.
                    if (response.isSuccessful()) {
                        try {
                            Gson gson = new Gson();
                            // A null body or bad JSON throws here and is caught, so no screen is
                            // opened and the user is told.
                            GenerateResponse response1 = gson.fromJson(response.body().toString(), GenerateResponse.class);
                            // AppParams setters carry the result data. supportEmail gets "3",
                            // currencyCode and countryCode get the first and second local paths,
                            // helpUrl gets the face_swap string, and shareText is empty.
                            AppParams params = new AppParams();
                            params.setSupportEmail("3");
                            params.setCurrencyCode(firstImagePath);
                            params.setCountryCode(secondImagePath);
                            params.setHelpUrl(getString(R.string.face_swap));
                            params.setShareText("");
                            // baseUrl and privacyUrl both get the returned image URL as is, with
                            // no base URL prefix added.
                            params.setBaseUrl(response1.getImageUrl());
                            params.setPrivacyUrl(response1.getImageUrl());
                            // Params are saved before ResultActivity starts, so they are in
                            // preferences by the time that screen opens.
                            preferences.saveParams(params);
                            Intent intent = new Intent(requireContext(), ResultActivity.class);
                            startActivity(intent);
                        } catch (Exception ex) {
                            ex.getMessage();
                            AppUtils.showError(getContext());
                        }

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A network failure only closes the loader; nothing is shown to the user.
                    loader.dismiss();
                }
            });
        } else
            Toast.makeText(requireContext(), getResources().getString(R.string.under_maintenance), Toast.LENGTH_LONG).show();

    }




}
