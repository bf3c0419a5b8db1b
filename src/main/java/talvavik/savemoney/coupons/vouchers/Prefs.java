/*
 * Stores string settings by key, such as the messaging token under FCM_TOKEN.
 */
package talvavik.savemoney.coupons.vouchers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings, kept in its default SharedPreferences.
 */
public class Prefs {
    public static final String FCM_TOKEN = "fcm_token";

    private final SharedPreferences preferences;

    public Prefs(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setString(String key, String value) {
        // apply() updates the in-memory value at once, writes to disk in the background and
        // reports no failure.
        preferences.edit().putString(key, value).apply();
    }
}
