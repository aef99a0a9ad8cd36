/*
 * Takes two text prompts, sends them with the user id to a generate endpoint, and opens the result
 * screen when the reply reports success; it also shows a grid of sample videos that can be played
 * in a dialog and copied into the prompts. A generate click checks the login flag first and then
 * the ads flag. If a rewarded interstitial is loaded, the request waits until that ad is
 * dismissed; otherwise it goes out at once. submitPrompts() sends the call through RequestHelper
 * with this fragment as the listener, and onResponse() parses the reply.
 */
package ui;

import com.google.gson.Gson;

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

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.model.Banner;
import app.model.GenerateResponse;
import app.model.UserSession;

import app.api.ApiClient;
import app.api.RequestHelper;

public class ForeFragment extends Fragment implements RequestHelper.ApiCallListener, VideoAdapter.OnVideoClickListener {

    /**
     * Set in onCreateView before any listener is attached; the click handlers, the text watchers
     * and onResponse all read it.
     */
    ActivityGenerateBinding binding;
    PreferenceStore prefs;
    LoadingDialogHelper loader;
    /**
     * Read once when the view is created, so submitPrompts() sends the uid that was current at
     * that time.
     */
    UserSession user;
    /**
     * Latest lengths of the two prompt fields; each is written only by its own watcher, both
     * watchers read both values, and the generate button turns pink only when both are above 0.
     */
    int promptOneLength = 0;
    int promptTwoLength = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Tạo view và thiết lập các thành phần giao diện và quảng cáo
    @Override    
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_fore, container, false);
        binding = ActivityGenerateBinding.bind(root);
        prefs = new PreferenceStore(requireContext());
        user = prefs.getUser();

        // Nếu bật quảng cáo thì tải quảng cáo
        if (prefs.getFlag(PreferenceStore.adsKey))
            RewardedInterstitialManager.loadAd(requireContext());

        loader = new LoadingDialogHelper();

        // Thiết lập grid hiển thị video nguồn cảm hứng
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 2);
        binding.inspirationList.setLayoutManager(manager);
        // The grid is filled from the inspirations list held by HomeFragment.getInstance() at the
        // moment this view is created.
        VideoAdapter adapter = new VideoAdapter(requireContext(), HomeFragment.getInstance().inspirations, this);
        binding.inspirationList.setAdapter(adapter);

        setupListeners();

        // Khi người dùng bấm vào phần hướng dẫn (lvlHow), mở màn hình FaqActivity
        binding.lvlHow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireContext(), FaqActivity.class));
            }
        });
        return root;
    }


    // --- Lắng nghe sự kiện nhập liệu ---
    public void setupListeners() {
        binding.lvlGenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the login flag no request is made, and the user is sent to the purchase
                // screen instead.
                if (prefs.getFlag(PreferenceStore.loginKey)) {
                    // Both fields must be non-empty; if either one is empty, both fields get the
                    // error, including the filled one.
                    if (TextUtils.isEmpty(binding.txtKeyword.getText()) || TextUtils.isEmpty(binding.txtKeyword1.getText())) {
                        binding.txtKeyword.setError(getString(R.string.enter_anything));
                        binding.txtKeyword1.setError(getString(R.string.enter_anything));
                    } else {
                        if (prefs.getFlag(PreferenceStore.adsKey)) {
                            RewardedInterstitialAd mInter = RewardedInterstitialManager.getRewardedAd();
                            if (mInter != null) {
                                // The reward callback does nothing. The request is sent from onAdDismissedFullScreenContent()
                                // below, after the ad reference is cleared and another ad is
                                // requested.
                                mInter.show(requireActivity(), rewardItem -> {
                                });
                                mInter.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        RewardedInterstitialManager.rewardedAd = null;
                                        RewardedInterstitialManager.loadAd(requireContext());
                                        //request
                                        submitPrompts(binding.txtKeyword.getText().toString(), binding.txtKeyword1.getText().toString());
                                    }
                                });
                            } else {
                                // No ad was ready, so the reference is cleared, another ad is
                                // requested and the prompts are sent at once without showing
                                // anything.
                                RewardedInterstitialManager.rewardedAd = null;
                                RewardedInterstitialManager.loadAd(requireContext());
                                //request
                                submitPrompts(binding.txtKeyword.getText().toString(), binding.txtKeyword1.getText().toString());
                            }
                        } else
                            submitPrompts(binding.txtKeyword.getText().toString(), binding.txtKeyword1.getText().toString());
                    }
                } else {
                    // go to product
                    startActivity(new Intent(requireContext(), PurchasesProductActivity.class).putExtra("remove_ads", "No"));
                }
            }
        });

        binding.txtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged and afterTextChanged run the same update, so the colour is set
                // twice for each edit, with the same result.
                promptOneLength = s.length();
                if (promptOneLength > 0 && promptTwoLength > 0) {
                    binding.lvlGenerate.setBackground(requireContext().getDrawable(R.drawable.rounded_button_pink));
                } else {
                    binding.lvlGenerate.setBackground(requireContext().getDrawable(R.drawable.rounded_generate));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                promptOneLength = s.length();
                if (promptOneLength > 0 && promptTwoLength > 0) {
                    binding.lvlGenerate.setBackground(requireContext().getDrawable(R.drawable.rounded_button_pink));
                } else {
                    binding.lvlGenerate.setBackground(requireContext().getDrawable(R.drawable.rounded_generate));
                }
            }
        });

        binding.txtKeyword1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as for the first field, except that this watcher writes only
                // promptTwoLength.
                promptTwoLength = s.length();
                if (promptOneLength > 0 && promptTwoLength > 0) {
                    binding.lvlGenerate.setBackground(requireContext().getDrawable(R.drawable.rounded_button_pink));
                } else {
                    binding.lvlGenerate.setBackground(requireContext().getDrawable(R.drawable.rounded_generate));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                promptTwoLength = s.length();
                if (promptOneLength > 0 && promptTwoLength > 0) {
                    binding.lvlGenerate.setBackground(requireContext().getDrawable(R.drawable.rounded_button_pink));
                } else {
                    binding.lvlGenerate.setBackground(requireContext().getDrawable(R.drawable.rounded_generate));
                }
            }
        });
    }

    // Hiển thị dialog phát video mẫu
    @Override
    public void onVideoClick(Banner data) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_inspirations_video);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView txtTry = dialog.findViewById(R.id.txt_try);
        ProgressBar loader = dialog.findViewById(R.id.loader);
        PlayerView playerView = (PlayerView) dialog.findViewById(R.id.playerView);
        // Each click builds a new player, and it is released only by the dismiss listener below,
        // so every dialog owns exactly one player.
        ExoPlayer player = new ExoPlayer.Builder(requireContext()).build();
        playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(Uri.parse(data.getVideoUrl())));
        player.prepare();
        player.play();
        // Closing the dialog, by "Try" or by back, releases the player.
        dialog.setOnDismissListener(d -> player.release());

        txtTry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                // Scroll to the top of the UI
                binding.nestedScrollView.smoothScrollTo(0, 0);
                // Set the sample's prompts to the UI fields
                binding.txtKeyword.setText("" + data.getPromptOne());
                binding.txtKeyword1.setText("" + data.getPromptTwo());
            }
        });

        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean isPlaying, int playback) {
                // 2 buffering, 3 ready, 4 ended
                switch (playback) {
                    case 2:
                        loader.setVisibility(View.VISIBLE);
                        break;

                    case 3:
                        loader.setVisibility(View.GONE);
                        break;
                    case 4:
                        loader.setVisibility(View.GONE);
                        // At the end the player stops instead of looping; the dialog stays open
                        // until the user closes it.
                        player.stop();
                        break;
                }
            }
        });
        dialog.show();
    }

    // --- API logic ---
    private void submitPrompts(String promptOne, String promptTwo) {
        // With menuKey4 off, a maintenance toast is shown and nothing is sent. The loading dialog
        // is shown only when a request actually goes out.
        if (prefs.getFlag(PreferenceStore.menuKey4)) {
            // Shown only on this path, and dismissed at the start of onResponse whatever the tag.
            loader.show(requireContext());
        } else {
            Toast.makeText(requireContext(), getResources().getString(R.string.under_maintenance), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("prompt1", promptOne);
            jsonObject.put("prompt2", promptTwo);
            // The body is a JSON object with the keys prompt1, prompt2 and uid, where uid comes
            // from the user loaded in onCreateView.
            jsonObject.put("uid", user.getUid());

            RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
            Call<JsonObject> call = ApiClient.getService().generate(body);
            RequestHelper requestHelper = new RequestHelper(requireContext());
            requestHelper.setListener(this);
            // Tag "1" is what onResponse checks before parsing the reply.
            requestHelper.execute(call, "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(JsonObject response, String tag) {
        try {
            // Dismissed before the tag check, so any reply closes the loading dialog.
            loader.dismiss();
            if (tag.equalsIgnoreCase("1")) {
                GenerateResponse generateResponse = new Gson().fromJson(response.toString(), GenerateResponse.class);
                // The status is a string compared to "true" ignoring case. Any exception in this
                // block, such as from a null status, ends in the catch, which tells the user.
                if (generateResponse.getStatus().equalsIgnoreCase("true")) {
                    // On success the prompts are read again from the fields rather than taken from
                    // the sent values. They are stored with the result through AppParams setters:
                    // "2" via setSupportEmail, prompt one via setHelpUrl, prompt two via
                    // setContactPhone, and the result via both setBaseUrl and setPrivacyUrl.
                    // ResultVideoActivity starts only after saveParams() is called.
                    AppParams appParams = new AppParams();
                    appParams.setSupportEmail("2");
                    appParams.setHelpUrl(binding.txtKeyword.getText().toString());
                    appParams.setContactPhone(binding.txtKeyword1.getText().toString());
                    appParams.setBaseUrl(generateResponse.getResult());
                    appParams.setPrivacyUrl(generateResponse.getResult());
                    prefs.saveParams(appParams);
                    startActivity(new Intent(requireContext(), ResultVideoActivity.class));
                } else {
                    // A status other than "true" shows the server's own title and message.
                    AppUtils.showMessage(requireContext(), generateResponse.getTitle(), generateResponse.getMessage());
                }
            }
        } catch (Exception ignored) {
            // Uses getContext(), which returns null instead of throwing if the fragment is
            // detached when the reply arrives.
            AppUtils.showError(getContext());
        }
    }
}
