/*
 * Shows the stored user's name, email and mobile number, and routes to the app's other screens.
 * The login flag in PreferenceStore decides what appears: the profile, wallet and refer rows show
 * only when logged in, and the login row reads logout or login and acts to match. Logout asks for
 * confirmation, clears the PreferenceStore and restarts at OneActivity in a fresh task. Choosing a
 * language stores its code under languageKey and restarts HomeActivity in a fresh task the same
 * way.
 */
package com.welnerix.art.generator.activity;

import app.util.AppUtils;
import app.util.PreferenceStore;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.welnerix.art.generator.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.ActivitySettingBinding;

import app.base.BaseActivity;

import app.model.UserSession;

public class SettingActivity extends BaseActivity {
    ActivitySettingBinding binding;
    PreferenceStore session;
    UserSession userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        session = new PreferenceStore(this);
        // The user is read once per creation, so the texts below do not follow later changes to
        // the stored user while this screen stays open.
        userInfo = session.getUser();

        binding.txtName.setText("" + userInfo.getName());
        binding.txtEmail.setText("" + userInfo.getEmail());
        binding.txtMobile.setText("" + userInfo.getMobile());
        // The logged-in state comes from the flag alone, not from whether the user fields hold
        // values.
        if (session.getFlag(PreferenceStore.loginKey)) {
            binding.rltProfile.setVisibility(View.VISIBLE);
            binding.txtLogin.setText(getResources().getString(R.string.logout));
        } else {
            binding.txtLogin.setText(getResources().getString(R.string.login));
            binding.rltProfile.setVisibility(View.GONE);
        }

        binding.lvlWallet.setVisibility(session.getFlag(PreferenceStore.loginKey) ? View.VISIBLE : View.GONE);
        binding.lvlRefer.setVisibility(session.getFlag(PreferenceStore.loginKey) ? View.VISIBLE : View.GONE);

        setupClickListeners();
    }

    private void setupClickListeners() {
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Clears local data through AppUtils, then opens ProfileActivity. This screen stays in the
        // back stack underneath.
        binding.lvlDataStore.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                AppUtils.clearLocalData(SettingActivity.this);
                startActivity(new Intent(SettingActivity.this, ProfileActivity.class));
            }
        });
        binding.lvlLang.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                showLanguageDialog();
            }
        });
        binding.lvlAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
            }
        });
        binding.lvlFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, FeedbackActivity.class));
            }
        });
        binding.lvlPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, PrivacyActivity.class));
            }
        });
        binding.lvlRefer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, ReferActivity.class));
            }
        });
        binding.lvlWallet.setOnClickListener(this::openWallet);
        // One row covers both actions: when logged in it asks to confirm logout, and when logged
        // out it opens LoginActivity.
        binding.lvlLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (session.getFlag(PreferenceStore.loginKey)) {
                    triggerLogout(SettingActivity.this);
                } else {
                    startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                }
            }
        });
    }
    /**
     * Static entry point that only forwards to the given instance's confirmation dialog.
     */
    static void triggerLogout(SettingActivity activity) {
        activity.showLogoutDialog();
    }

    /**
     * Nothing is cleared until the user taps yes; the negative button only dismisses the dialog.
     */
    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.logout);

        builder.setMessage(R.string.are_you_sure_you_want_to_log_out);

        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The session is cleared before navigating, so OneActivity starts with nothing
                // stored. NEW_TASK together with CLEAR_TASK removes every existing activity,
                // including this one, so Back cannot return to a logged-in screen.
                session.clear();
                Intent intent = new Intent(SettingActivity.this, OneActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        builder.setNegativeButton(R.string.nos, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Each of the eight rows maps to one select method. Every one of them dismisses the sheet,
     * stores a language code and restarts HomeActivity as the only activity.
     */
    public void showLanguageDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(SettingActivity.this);
        // Inflated with no parent; the sheet becomes the parent when setContentView runs below.
        View view = getLayoutInflater().inflate(R.layout.custome_launguage, null);
        LinearLayout lvl_english = (LinearLayout) view.findViewById(R.id.lvl_english);
        LinearLayout lvl_spanish = (LinearLayout) view.findViewById(R.id.lvl_spanish);
        LinearLayout lvl_arb = (LinearLayout) view.findViewById(R.id.lvl_arb);
        LinearLayout lvl_hind = (LinearLayout) view.findViewById(R.id.lvl_hind);
        LinearLayout lvl_gujarat = (LinearLayout) view.findViewById(R.id.lvl_gujarat);
        LinearLayout lvl_indonesiya = (LinearLayout) view.findViewById(R.id.lvl_indonesiya);
        LinearLayout lvl_bangali = (LinearLayout) view.findViewById(R.id.lvl_bangali);
        LinearLayout lvl_afrikan = (LinearLayout) view.findViewById(R.id.lvl_afrikan);

        lvl_indonesiya.setOnClickListener(v -> selectIndonesian(bottomSheetDialog, v));
        lvl_bangali.setOnClickListener(v -> selectBengali(bottomSheetDialog, v));
        lvl_afrikan.setOnClickListener(v -> selectAfrikaans(bottomSheetDialog, v));
        lvl_english.setOnClickListener(v -> selectEnglish(bottomSheetDialog, v));
        lvl_spanish.setOnClickListener(v -> selectSpanish(bottomSheetDialog, v));
        lvl_hind.setOnClickListener(v -> selectHindi(bottomSheetDialog, v));
        lvl_arb.setOnClickListener(v -> selectArabic(bottomSheetDialog, v));
        lvl_gujarat.setOnClickListener(v -> selectGujarati(bottomSheetDialog, v));
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    private void selectIndonesian(BottomSheetDialog bottomSheetDialog, View v) {
        bottomSheetDialog.dismiss();
        // "in" is the older code that Java's Locale uses for Indonesian, so a locale built from it
        // matches the platform's own form.
        session.putString(PreferenceStore.languageKey, "in");
        // The task-clearing flags discard the whole back stack, so HomeActivity becomes the only
        // screen and the settings screen does not come back on Back.
        startActivity(new Intent(SettingActivity.this, HomeActivity.class).setFlags(Intent. FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    private void selectBengali(BottomSheetDialog bottomSheetDialog, View v) {
        bottomSheetDialog.dismiss();
        session.putString(PreferenceStore.languageKey, "bn");
        startActivity(new Intent(SettingActivity.this, HomeActivity.class).setFlags(Intent. FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    private void selectAfrikaans(BottomSheetDialog bottomSheetDialog, View v) {
        bottomSheetDialog.dismiss();
        session.putString(PreferenceStore.languageKey, "af");
        startActivity(new Intent(SettingActivity.this, HomeActivity.class).setFlags(Intent. FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    /**
     * Follows the same steps as the other select methods, with code "en".
     */
    private void selectEnglish(BottomSheetDialog bottomSheetDialog, View v) {
        bottomSheetDialog.dismiss();
        session.putString(PreferenceStore.languageKey, "en");
        startActivity(new Intent(SettingActivity.this, HomeActivity.class).setFlags(Intent. FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK));

        finish();
    }

    private void selectSpanish(BottomSheetDialog bottomSheetDialog, View v) {
        bottomSheetDialog.dismiss();
        session.putString(PreferenceStore.languageKey, "es");
        startActivity(new Intent(SettingActivity.this, HomeActivity.class).setFlags(Intent. FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    private void selectHindi(BottomSheetDialog bottomSheetDialog, View v) {
        bottomSheetDialog.dismiss();
        session.putString(PreferenceStore.languageKey, "hi");
        startActivity(new Intent(SettingActivity.this, HomeActivity.class).setFlags(Intent. FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    private void selectArabic(BottomSheetDialog bottomSheetDialog, View v) {
        bottomSheetDialog.dismiss();
        session.putString(PreferenceStore.languageKey, "ar");
        startActivity(new Intent(SettingActivity.this, HomeActivity.class).setFlags(Intent. FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    private void selectGujarati(BottomSheetDialog bottomSheetDialog, View v) {
        bottomSheetDialog.dismiss();
        session.putString(PreferenceStore.languageKey, "gu");
        startActivity(new Intent(SettingActivity.this, HomeActivity.class).setFlags(Intent. FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    /**
     * Reached only from the wallet row, which onCreate shows only when logged in.
     */
    private void openWallet(View v) {
        startActivity(new Intent(SettingActivity.this, WalletCoinActivity.class));
    }
}
