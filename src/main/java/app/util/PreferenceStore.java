/*
 * Wraps the default SharedPreferences with flag and string accessors plus Gson-JSON storage for
 * AppParams under paramsKey and UserSession under usersKey. The static key strings name the
 * entries that other code reads and writes. Every write goes through one shared editor and is
 * committed synchronously before the method returns.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import app.model.UserSession;

public class PreferenceStore {

    private final SharedPreferences prefs;

    /**
     * Created once in the constructor and reused by every write; commit blocks the calling thread
     * until the write finishes, and its boolean result is ignored here.
     */
    SharedPreferences.Editor editor;

    /**
     * These keys are public static but not final, so code anywhere can reassign them, which
     * changes which entry every later read or write uses.
     */
    public static String introKey = "intro";
    public static String loginKey = "login";
    public static String walletKey = "wallet";
    public static String adsKey = "ads";
    public static String dataKey = "data";
    public static String nativeAdsKey = "nativ_ads";
    public static String premiumKey = "premium";
    public static String usersKey = "users";
    public static String paramsKey = "params";
    public static String languageKey = "language";
    public static String currencyKey = "currency";
    public static String menuKey1 = "menu1";
    public static String menuKey2 = "menu2";
    public static String menuKey3 = "menu3";
    public static String menuKey4 = "menu4";


    public PreferenceStore(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.editor = prefs.edit();
    }

    public boolean getFlag(String key) {
        return prefs.getBoolean(key, false);
    }

    /**
     * Returns true for a key that was never written, unlike getFlag, which returns false.
     */
    public boolean getFlagDefaultTrue(String key) {
        return prefs.getBoolean(key, true);
    }

    public AppParams getParams() {
        String listJson = prefs.getString(paramsKey, "");
        // With nothing stored, the default "" reaches Gson, which returns null for an empty
        // document, so callers must handle a null AppParams.
        return new Gson().fromJson(listJson, AppParams.class);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public UserSession getUser() {
        String listJson = prefs.getString(usersKey, "");
        // As in getParams, a missing entry yields null instead of an empty UserSession.
        return new Gson().fromJson(listJson, UserSession.class);
    }

    public void clear() {
        // Removes every entry in the default preferences file, including params, user and all
        // flags.
        editor.clear();
        editor.commit();
    }

    /**
     * The boxed Boolean is unboxed by putBoolean, so passing null throws a NullPointerException.
     */
    public void putFlag(String key, Boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void saveParams(AppParams params) {
        String list = new Gson().toJson(params);
        editor.putString(paramsKey, list);
        editor.commit();
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public void saveUser(UserSession user) {
        String list = new Gson().toJson(user);
        editor.putString(usersKey, list);
        editor.commit();
    }
}
