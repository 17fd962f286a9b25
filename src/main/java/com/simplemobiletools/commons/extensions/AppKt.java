package com.simplemobiletools.commons.extensions;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class AppKt {
    /**
     * Switches the app's resources to English when the use-English setting is on.
     */
    public static void checkUseEnglish(Context context) {
        if (ContextKt.getBaseConfig(context).getUseEnglish()) {
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(Locale.ENGLISH);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
