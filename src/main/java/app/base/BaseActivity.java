/*
 * Every screen that extends this class gets a configuration context whose locale comes from the
 * saved language before any resources load, and it gets session in onCreate.
 */
package app.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import app.util.PreferenceStore;

/**
 * Base of every screen: gives it the shared preferences as session and shows it in the language
 * that SettingActivity saved under languageKey.
 */
public class BaseActivity extends AppCompatActivity {
    public PreferenceStore session;

    @Override
    protected void attachBaseContext(Context base) {
        // session is still null here, because attachBaseContext runs before onCreate, so a
        // separate store is read from base. An empty value keeps the device locale.
        String language = new PreferenceStore(base).getString(PreferenceStore.languageKey);
        if (!language.isEmpty()) {
            Configuration configuration = new Configuration(base.getResources().getConfiguration());
            configuration.setLocale(new Locale(language));
            base = base.createConfigurationContext(configuration);
        }
        super.attachBaseContext(base);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // session is set before super.onCreate, so code reached from super.onCreate already finds
        // it.
        session = new PreferenceStore(this);
        super.onCreate(savedInstanceState);
    }
}
