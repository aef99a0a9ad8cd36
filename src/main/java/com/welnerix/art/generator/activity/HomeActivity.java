/*
 * Main screen that hosts four bottom-navigation tabs in R.id.container and loads the user's home
 * data. onCreate may start an app-open ad when the stored ads flag is set, hides the remove-ads
 * button for premium users, and wires the navigation and buttons. fetchUserData then posts the
 * user's uid with the tag "2". onResponse writes the returned data, wallet, ad, premium and menu
 * flags to the session before it places a HomeFragment. A static instance lets other code reach
 * the most recently created activity.
 */
package com.welnerix.art.generator.activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

import retrofit2.Call;

import com.google.gson.Gson;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.api.ApiClient;
import app.api.RequestHelper;
import app.base.BaseActivity;
import app.databinding.ActivityHomeBinding;
import app.model.HomeResponse;
import app.model.UserSession;
import app.util.AppOpenAdManager;
import app.util.AppUtils;
import app.util.LoadingDialogHelper;
import app.util.PreferenceStore;

import com.welnerix.art.generator.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import ui.ForeFragment;
import ui.HomeFragment;
import ui.StyleTransferFragment;
import ui.FaceSwapFragment;

import com.google.android.gms.ads.FullScreenContentCallback;

public class HomeActivity extends BaseActivity implements AppOpenAdManager.AdReadyListener, RequestHelper.ApiCallListener {
    /**
     * Assigned in onCreate to the newest HomeActivity and read through getInstance.
     */
    public static HomeActivity instance;
    public ActivityHomeBinding binding;
    LoadingDialogHelper loader;
    /**
     * Filled from session.getUser in onCreate; fetchUserData reads the uid from it.
     */
    UserSession preferences;
    private BottomNavigationView.OnNavigationItemSelectedListener navListener = item -> switchFragment(item);

    public static HomeActivity getInstance() {
        return instance;
    }

    private void fetchUserData() {
        this.loader.show(this);
        JSONObject json = new JSONObject();
        try {
            // A null uid is sent as the number 0, as in {"uid":0}; otherwise the stored uid is
            // sent as it is.
            json.put("uid", this.preferences.getUid() == null ? 0 : this.preferences.getUid());
            RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json"));
            Call<JsonObject> home = ApiClient.getService().getHome(body);
            RequestHelper requestHelper = new RequestHelper(this);
            requestHelper.setListener(this);
            // The tag "2" marks this reply for onResponse.
            requestHelper.execute(home, "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each tap builds a new fragment and replaces the container's content, so a tab keeps no state
     * between switches. Unknown ids change nothing but still return true, which marks the item as
     * selected.
     */
    private boolean switchFragment(MenuItem menuItem) {
        Fragment fragment;
        switch (menuItem.getItemId()) {
            case R.id.menu_four:
                fragment = new ForeFragment();
                break;
            case R.id.menu_one:
                fragment = new HomeFragment();
                break;
            case R.id.menu_three:
                fragment = new FaceSwapFragment();
                break;
            case R.id.menu_two:
                fragment = new StyleTransferFragment();
                break;
            default:
                fragment = null;
                break;
        }
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
        return true;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        // Shown as soon as it loads; the content callback is set after show and only calls
        // super.onAdDismissedFullScreenContent().
        ad.show(this);
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivityHomeBinding.inflate(getLayoutInflater());
        instance = this;
        setContentView(this.binding.getRoot());
        this.loader = new LoadingDialogHelper();
        // Decided by the flag that an earlier onResponse stored, before this launch's home request
        // has returned.
        if (this.session.getFlag(PreferenceStore.adsKey)) {
            AppOpenAdManager appOpenAdManager = new AppOpenAdManager();
            appOpenAdManager.setListener(this);
            appOpenAdManager.loadAd(this);
        }
        // A premium flag from the last stored reply hides the button at once; onResponse hides it
        // again if the new reply also says premium.
        if (this.session.getFlag(PreferenceStore.premiumKey)) {
            this.binding.removeAdsButton.setVisibility(View.GONE);
        }
        this.preferences = this.session.getUser();
        this.binding.bottomNavigation.setOnNavigationItemSelectedListener(this.navListener);
        AppUtils.setup(this);
        this.binding.settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.this.startActivity(new Intent(HomeActivity.this, SettingActivity.class));
            }
        });
        this.binding.removeAdsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.this.startActivity(new Intent(HomeActivity.this, PurchasesProductActivity.class).putExtra("remove_ads", "remove"));
            }
        });
        // Runs after preferences has been set, since it needs the uid from it.
        fetchUserData();
    }

    @Override
    public void onResponse(JsonObject responseBody, String str) {
        try {
            this.loader.dismiss();
            // Only the reply tagged "2" from fetchUserData is handled.
            if (str.equalsIgnoreCase("2")) {
                HomeResponse homeResponse = new Gson().fromJson(responseBody.toString(), HomeResponse.class);
                // A failed request keeps the stored home data and shows why; the container stays
                // empty.
                if ("false".equalsIgnoreCase(homeResponse.getStatus())) {
                    Toast.makeText(this, homeResponse.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                // The raw JSON body is kept under dataKey, so it can be read again later without
                // another request.
                this.session.putString(PreferenceStore.dataKey, responseBody.toString());
                this.session.putString(PreferenceStore.walletKey, homeResponse.getWallet());
                // Server codes map to flags: adsStatus 0 and nativeAdsStatus 0 turn ads on, and
                // premiumStatus 1 marks premium. For example, adsStatus 1 stores false, and the
                // next onCreate skips the app-open ad.
                this.session.putFlag(PreferenceStore.adsKey, homeResponse.getAdsStatus() == 0);
                this.session.putFlag(PreferenceStore.nativeAdsKey, homeResponse.getNativeAdsStatus() == 0);
                this.session.putFlag(PreferenceStore.premiumKey, homeResponse.getPremiumStatus() == 1);
                if (this.session.getFlag(PreferenceStore.premiumKey)) {
                    // Goes through getInstance rather than this; both are the same object unless a
                    // newer HomeActivity has been created.
                    getInstance().binding.removeAdsButton.setVisibility(View.GONE);
                }
                this.session.putFlag(PreferenceStore.menuKey1, homeResponse.isMenu1());
                this.session.putFlag(PreferenceStore.menuKey2, homeResponse.isMenu2());
                this.session.putFlag(PreferenceStore.menuKey3, homeResponse.isMenu3());
                this.session.putFlag(PreferenceStore.menuKey4, homeResponse.isMenu4());
                // The HomeFragment is placed only after every flag has been written, so any value
                // it reads from the session is already fresh.
                getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragment()).commit();
            }
        } catch (Exception unused) {
            // Any parse failure or null value ends here with AppUtils.showError, and the session
            // writes after that point are skipped.
            AppUtils.showError(this);
        }
    }
}
