package com.simplemobiletools.commons.extensions;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class AppKt {
    /**
     * Switches the app's resources to English when the use-English setting is on, else back to the
     * process's own language.
     */
    public static void checkUseEnglish(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = ContextKt.getBaseConfig(context).getUseEnglish() ? Locale.ENGLISH : Locale.getDefault();
        if (!locale.equals(configuration.locale)) {
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
