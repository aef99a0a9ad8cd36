package com.welnerix.art.generator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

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

import hf.c0_2;
import hf.x_2;

import oa.m_2;

import org.json.JSONException;
import org.json.JSONObject;

import ui.FourthTabFragment;
import ui.HomeFragment;
import ui.SecondTabFragment;
import ui.ThirdTabFragment;

import x5.k_2;

public class HomeActivity extends BaseActivity implements AppOpenAdManager.AdReadyListener, RequestHelper.ApiCallListener {
    /**
     * Set in onCreate and not cleared anywhere here; holds the latest HomeActivity, or null before
     * the first one.
     */
    public static HomeActivity instance;
    public ActivityHomeBinding binding;
    LoadingDialogHelper loader;
    UserSession preferences;
    private BottomNavigationView.c_2 navListener = item -> switchFragment(item);

    public static HomeActivity getInstance() {
        return instance;
    }

    private void fetchUserData() {
        this.loader.show(this);
        JSONObject json = new JSONObject();
        try {
            // A missing uid is sent as the number 0, a present one as stored.
            json.put("uid", this.preferences.getUid() == null ? 0 : this.preferences.getUid());
            c0_2 body = c0_2.g(json.toString(), x_2.g("application/json"));
            wf.b_2<m_2> home = ApiClient.getInstance().getHome(body);
            RequestHelper requestHelper = new RequestHelper(this);
            requestHelper.setListener(this);
            // Tag "2" is the only one onResponse handles.
            requestHelper.execute(home, "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each selection shows a new fragment; an unknown id leaves the container as it is but still
     * returns true.
     */
    private boolean switchFragment(MenuItem menuItem) {
        Fragment fragment;
        switch (menuItem.getItemId()) {
            case R.id.menu_four:
                fragment = new FourthTabFragment();
                break;
            case R.id.menu_one:
                fragment = new HomeFragment();
                break;
            case R.id.menu_three:
                fragment = new ThirdTabFragment();
                break;
            case R.id.menu_two:
                fragment = new SecondTabFragment();
                break;
            default:
                fragment = null;
                break;
        }
        if (fragment != null) {
            B().l().o(R.id.container, fragment).g();
        }
        return true;
    }

    @Override
    public void onAdLoaded(z5.a_2 ad) {
        // Shown as soon as it loads; the content callback is set after show and only calls
        // super.b().
        ad.show(this);
        ad.setFullScreenContentCallback(new k_2() {
            @Override
            public void b() {
                super.b();
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivityHomeBinding.inflate(getLayoutInflater());
        // Set before content and listeners, since onResponse reaches the binding through
        // getInstance.
        instance = this;
        setContentView(this.binding.getRootView());
        this.loader = new LoadingDialogHelper();
        // Reads the flag saved by an earlier response; this launch's reply only writes it for the
        // next start.
        if (this.session.getFlag(PreferenceStore.adsKey)) {
            AppOpenAdManager appOpenAdManager = new AppOpenAdManager();
            appOpenAdManager.setListener(this);
            appOpenAdManager.loadAd(this);
        }
        // Checked again in onResponse once the fresh premium status is saved.
        if (this.session.getFlag(PreferenceStore.premiumKey)) {
            this.binding.removeAdsButton.setVisibility(8);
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
        fetchUserData();
    }

    @Override
    public void onResponse(m_2 responseBody, String str) {
        try {
            this.loader.dismiss();
            if (str.equalsIgnoreCase("2")) {
                HomeResponse homeResponse = new oa.e_2().h(responseBody.toString(), HomeResponse.class);
                this.session.putString(PreferenceStore.dataKey, responseBody.toString());
                this.session.putString(PreferenceStore.walletKey, homeResponse.getWallet());
                // Ads status 0 stores true, and that flag makes onCreate load an open ad; premium
                // stores true only for status 1.
                this.session.putFlag(PreferenceStore.adsKey, homeResponse.getAdsStatus() == 0);
                this.session.putFlag(PreferenceStore.nativeAdsKey, homeResponse.getNativeAdsStatus() == 0);
                this.session.putFlag(PreferenceStore.premiumKey, homeResponse.getPremiumStatus() == 1);
                if (this.session.getFlag(PreferenceStore.premiumKey)) {
                    // Goes through getInstance, which is this activity unless a later HomeActivity
                    // was created.
                    getInstance().binding.removeAdsButton.setVisibility(8);
                }
                this.session.putFlag(PreferenceStore.menuKey1, homeResponse.isMenu1());
                this.session.putFlag(PreferenceStore.menuKey2, homeResponse.isMenu2());
                this.session.putFlag(PreferenceStore.menuKey3, homeResponse.isMenu3());
                this.session.putFlag(PreferenceStore.menuKey4, homeResponse.isMenu4());
                // The first fragment is attached only here, after the flags are saved; a failed or
                // unparsed reply leaves the container empty.
                B().l().o(R.id.container, new HomeFragment()).g();
            }
        } catch (Exception unused) {
        }
    }
}
