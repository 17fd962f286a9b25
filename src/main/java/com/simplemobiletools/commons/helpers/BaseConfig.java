package com.simplemobiletools.commons.helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings shared by the app's screens, kept in SharedPreferences.
 */
public class BaseConfig {
    public final SharedPreferences prefs;

    public BaseConfig(Context context) {
        prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    public boolean getUseEnglish() {
        return prefs.getBoolean("use_english", false);
    }

    public void setUseEnglish(boolean useEnglish) {
        prefs.edit().putBoolean("use_english", useEnglish).apply();
    }
}
