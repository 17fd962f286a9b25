package com.simplemobiletools.filemanager.pro;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.github.ajalt.reprint.core.Reprint;
import com.github.ajalt.reprint.core.ReprintInternal;
import com.github.ajalt.reprint.core.ReprintModule;
import com.github.ajalt.reprint.module.marshmallow.MarshmallowReprintModule;
import com.simplemobiletools.commons.extensions.AppKt;

/**
 * Runs once per process start: sets the language first, then picks a fingerprint module for
 * ReprintInternal.INSTANCE.
 */
public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppKt.checkUseEnglish(this);
        ReprintInternal reprint = ReprintInternal.INSTANCE;
        reprint.context = getApplicationContext();
        // Modules are picked only while module is still null; one that is already set is left as is.
        if (reprint.module == null) {
            final Reprint.Logger logger = ReprintInternal.NULL_LOGGER;
            // Built on every API level, even 23, because its hardware check decides which branch
            // runs.
            MarshmallowReprintModule marshmallowReprintModule = new MarshmallowReprintModule(this, logger);
            // On API 23 without native fingerprint hardware, try the Samsung Pass module instead
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && !marshmallowReprintModule.isHardwarePresent()) {
                try {
                    // Loaded by name so the app still runs when that class is absent; any failure
                    // goes to the catch and leaves module unchanged.
                    final ReprintModule spassModule = (ReprintModule) Class.forName("com.github.ajalt.reprint.module.spass.SpassReprintModule").getConstructor(Context.class, Reprint.Logger.class).newInstance(this, logger);
                    if (spassModule != null && (reprint.module == null || spassModule.tag() != reprint.module.tag()) && spassModule.isHardwarePresent()) {
                        reprint.module = spassModule;
                    }
                }
                catch (Exception ex) {
                    // The optional module is missing or could not be created; keep the current one
                }
            }
            else if (reprint.module == null || marshmallowReprintModule.tag() != reprint.module.tag()) {
                // Without hardware present, module stays null.
                if (marshmallowReprintModule.isHardwarePresent()) {
                    reprint.module = marshmallowReprintModule;
                }
            }
        }
    }
}
