package ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.VideoAdapter;
import app.databinding.ActivityGenerateBinding;
import app.util.AppParams;
import app.util.AppUtils;
import app.util.LoadingDialogHelper;
import app.util.PreferenceStore;
import app.util.RewardedInterstitialManager;

import com.welnerix.art.generator.R;
import com.welnerix.art.generator.activity.FaqActivity;
import com.welnerix.art.generator.activity.PurchasesProductActivity;
import com.welnerix.art.generator.activity.ResultVideoActivity;
import com.google.android.exoplayer2.ui.PlayerView;

import g4.l2_2;
import g4.r1_2;
import g4.x2_2;

import hf.c0_2;
import hf.x_2;

import n6.a_2;
import oa.m_2;

import org.json.JSONException;
import org.json.JSONObject;

import wf.b_2;

import x5.k_2;

import model.Banner;
import model.GenerateResponse;
import model.UserSession;

import api.ApiClient;
import api.RequestHelper;

/**
 * Screen that takes two prompts and sends them to the generate call. It also lists inspiration
 * videos whose prompts can be copied into the fields.
 */
public class ForeFragment extends Fragment implements RequestHelper.ApiCallListener, VideoAdapter.OnVideoClickListener {

    ActivityGenerateBinding binding;
    PreferenceStore prefs;
    LoadingDialogHelper loader;
    UserSession user;
    int promptOneLength = 0;
    int promptTwoLength = 0;

    @Override
    public void C0(Bundle savedInstanceState) {
        super.C0(savedInstanceState);
    }

    // Tạo view và thiết lập các thành phần giao diện và quảng cáo
    @Override    
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_fore, container, false);
        binding = ActivityGenerateBinding.bind(root);
        prefs = new PreferenceStore(w());
        // The user is read once here, and submitPrompts sends this object's uid.
        user = prefs.getUser();

        // Nếu bật quảng cáo thì tải quảng cáo
        if (prefs.getFlag(PreferenceStore.adsKey))
            RewardedInterstitialManager.loadAd(w());

        loader = new LoadingDialogHelper();

        // Thiết lập grid hiển thị video nguồn cảm hứng
        GridLayoutManager manager = new GridLayoutManager(w(), 2);
        binding.inspirationList.setLayoutManager(manager);
        // The adapter is given HomeFragment's inspirations list, so that instance must exist
        // before this view is created.
        VideoAdapter adapter = new VideoAdapter(w(), HomeFragment.getInstance().inspirations, this);
        binding.inspirationList.setAdapter(adapter);

        setupListeners();

        // Khi người dùng bấm vào phần hướng dẫn (lvlHow), mở màn hình FaqActivity
        binding.lvlHow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                X1(new Intent(w(), FaqActivity.class));
            }
        });
        return root;
    }


    // --- Lắng nghe sự kiện nhập liệu ---
    public void setupListeners() {
        binding.lvlGenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the login flag nothing is generated, and the purchase screen opens
                // instead.
                if (prefs.getFlag(PreferenceStore.loginKey)) {
                    // Both prompts are required. When either one is empty, both fields show the
                    // error.
                    if (TextUtils.isEmpty(binding.txtKeyword.getText()) || TextUtils.isEmpty(binding.txtKeyword1.getText())) {
                        binding.txtKeyword.setError(e0(R.string.enter_anything));
                        binding.txtKeyword1.setError(e0(R.string.enter_anything));
                    } else {
                        if (prefs.getFlag(PreferenceStore.adsKey)) {
                            a_2 mInter = RewardedInterstitialManager.getAd();
                            if (mInter != null) {
                                // The reward callback does nothing. The request is sent from b()
                                // below, after the ad reference is cleared and another ad is
                                // requested.
                                mInter.show(w(), rewardItem -> {
                                });
                                mInter.setFullScreenContentCallback(new k_2() {
                                    @Override
                                    public void b() {
                                        RewardedInterstitialManager.ad = null;
                                        RewardedInterstitialManager.loadAd(w());
                                        //request
                                        submitPrompts(binding.txtKeyword.getText().toString(), binding.txtKeyword1.getText().toString());
                                    }
                                });
                            } else {
                                // With no ad ready, another ad is requested and the prompts are
                                // sent at once, so the user is not held back.
                                RewardedInterstitialManager.ad = null;
                                RewardedInterstitialManager.loadAd(w());
                                //request
                                submitPrompts(binding.txtKeyword.getText().toString(), binding.txtKeyword1.getText().toString());
                            }
                        } else
                            submitPrompts(binding.txtKeyword.getText().toString(), binding.txtKeyword1.getText().toString());
                    }
                } else {
                    // go to product
                    X1(new Intent(w(), PurchasesProductActivity.class).putExtra("remove_ads", "No"));
                }
            }
        });

        binding.txtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The lengths are kept in fields so each watcher can check the other prompt. The
                // button turns pink only when both prompts are non-empty, and afterTextChanged
                // applies the same rule again.
                promptOneLength = s.length();
                if (promptOneLength > 0 && promptTwoLength > 0) {
                    binding.lvlGenerate.setBackground(w().getDrawable(R.drawable.rounded_button_pink));
                } else {
                    binding.lvlGenerate.setBackground(w().getDrawable(R.drawable.rounded_generate));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                promptOneLength = s.length();
                if (promptOneLength > 0 && promptTwoLength > 0) {
                    binding.lvlGenerate.setBackground(w().getDrawable(R.drawable.rounded_button_pink));
                } else {
                    binding.lvlGenerate.setBackground(w().getDrawable(R.drawable.rounded_generate));
                }
            }
        });

        binding.txtKeyword1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the first watcher, with the roles of the two lengths swapped.
                promptTwoLength = s.length();
                if (promptOneLength > 0 && promptTwoLength > 0) {
                    binding.lvlGenerate.setBackground(w().getDrawable(R.drawable.rounded_button_pink));
                } else {
                    binding.lvlGenerate.setBackground(w().getDrawable(R.drawable.rounded_generate));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                promptTwoLength = s.length();
                if (promptOneLength > 0 && promptTwoLength > 0) {
                    binding.lvlGenerate.setBackground(w().getDrawable(R.drawable.rounded_button_pink));
                } else {
                    binding.lvlGenerate.setBackground(w().getDrawable(R.drawable.rounded_generate));
                }
            }
        });
    }

    // Hiển thị dialog phát video mẫu
    @Override
    public void onVideoClick(Banner data) {
        Dialog dialog = new Dialog(w());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_inspirations_video);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView txtTry = dialog.findViewById(R.id.txt_try);
        ProgressBar loader = dialog.findViewById(R.id.loader);
        PlayerView playerView = (PlayerView) dialog.findViewById(R.id.playerView);
        x2_2 player = new x2_2.b_2(w()).a();
        playerView.setPlayer(player);
        player.i0(r1_2.e(Uri.parse(data.getVideoUrl())));
        player.d();

        txtTry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                // Scroll to the top of the UI
                binding.nestedScrollView.S(0, 0);
                // Set the sample's prompts to the UI fields
                binding.txtKeyword.setText("" + data.getPromptOne());
                binding.txtKeyword1.setText("" + data.getPromptTwo());
            }
        });

        player.E(new l2_2.e_2() {
            @Override
            public void R(boolean isPlaying, int playback) {
                // 2 buffering, 3 ready, 4 ended
                switch (playback) {
                    case 2:
                        // This loader is the dialog's progress bar, which shadows the fragment's
                        // loading dialog field.
                        loader.setVisibility(View.VISIBLE);
                        break;

                    case 3:
                    case 4:
                        loader.setVisibility(View.GONE);
                        player.e();
                        break;
                }
            }
        });
        dialog.show();
    }

    // --- API logic ---
    private void submitPrompts(String promptOne, String promptTwo) {
        // With menuKey3 off, a maintenance toast is shown and nothing is sent. The loading dialog
        // is shown only when a request actually goes out.
        if (prefs.getFlag(PreferenceStore.menuKey3)) {
            loader.show(w());
        } else {
            Toast.makeText(w(), Y().getString(R.string.under_maintenance), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("prompt1", promptOne);
            jsonObject.put("prompt2", promptTwo);
            jsonObject.put("uid", user.getUid());

            c0_2 body = c0_2.g(jsonObject.toString(), x_2.g("application/json"));
            b_2<m_2> call = ApiClient.getService().generate(body);
            RequestHelper requestHelper = new RequestHelper(w());
            requestHelper.setListener(this);
            // Tag "1" is what onGenerateResponse checks before parsing the reply.
            requestHelper.enqueue(call, "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGenerateResponse(m_2 response, String tag) {
        try {
            // Dismissed first, so the loading dialog closes whether the status is success or not.
            loader.dismiss();
            if (tag.equalsIgnoreCase("1")) {
                GenerateResponse generateResponse = new oa.e_2().h(response.toString(), GenerateResponse.class);
                // The status is a string compared to "true" ignoring case. Any exception in this
                // block, such as from a null status, is swallowed and no message appears.
                if (generateResponse.getStatus().equalsIgnoreCase("true")) {
                    AppParams appParams = new AppParams();
                    // These setters hold the generate data rather than their named values: the
                    // fixed "2", prompt one, prompt two and the result twice. The params are saved
                    // before the result screen opens.
                    appParams.setSupportEmail("2");
                    appParams.setHelpUrl(binding.txtKeyword.getText().toString());
                    appParams.setContactPhone(binding.txtKeyword1.getText().toString());
                    appParams.setBaseUrl(generateResponse.getResult());
                    appParams.setPrivacyUrl(generateResponse.getResult());
                    prefs.saveParams(appParams);
                    X1(new Intent(w(), ResultVideoActivity.class));
                } else {
                    AppUtils.showMessage(w(), generateResponse.getTitle(), generateResponse.getMessage());
                }
            }
        } catch (Exception ignored) {
        }
    }
}
