/*
 * Keeps the personalized-ad switch in private SharedPreferences. It defaults to on until the user
 * turns it off.
 */
package com.lanritro.ahuza.icu.ad;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's personalized-ad choice, on by default and kept across restarts.
 */
public class PersonalizedAdConfig {
    private static final String KEY = "personalized_ad";
    /**
     * null until init runs; App.onCreate calls init, and isEnabled or setEnabled before that
     * throws NullPointerException.
     */
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
    }

    public static boolean isEnabled() {
        return prefs.getBoolean(KEY, true);
    }

    public static void setEnabled(boolean enabled) {
        // apply updates the in-memory value at once and writes to disk later, so isEnabled sees
        // the change immediately.
        prefs.edit().putBoolean(KEY, enabled).apply();
    }
}
