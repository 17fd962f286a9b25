package com.simplemobiletools.filemanager.pro;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.github.ajalt.reprint.module.marshmallow.MarshmallowReprintModule;
import com.simplemobiletools.commons.extensions.AppKt;

import j5.h0_2;

import w5.c_2;
import w5.e_2;
import w5.f_2;

/**
 * Runs once per process start: sets the language first, then picks a fingerprint module for
 * e_2.INSTANCE.
 */
public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppKt.checkUseEnglish(this);
        e_2 reprint = e_2.INSTANCE;
        reprint.l = getApplicationContext();
        // Modules are picked only while k is still null; a k that is already set is left as is.
        if (reprint.k == null) {
            final int n = Build.VERSION.SDK_INT;
            final h0_2 n2 = e_2.n;
            // Built on every API level, even 23, because its hardware check decides which branch
            // runs.
            MarshmallowReprintModule marshmallowReprintModule = new MarshmallowReprintModule(this, n2);
            // On API 23 without native fingerprint hardware, try the Samsung Pass module instead
            if (n == 23 && !marshmallowReprintModule.isHardwarePresent()) {
                try {
                    // Loaded by name so the app still runs when that class is absent; any failure
                    // goes to the catch and leaves k unchanged.
                    final f_2 spassModule = (f_2) Class.forName("com.github.ajalt.reprint.module.spass.SpassReprintModule").getConstructor(Context.class, c_2.class).newInstance(this, n2);
                    if (spassModule != null && (reprint.k == null || spassModule.tag() != reprint.k.tag()) && spassModule.isHardwarePresent()) {
                        reprint.k = spassModule;
                    }
                }
                catch (Exception ex) {
                    // The optional module is missing or could not be created; keep the current one
                }
            }
            else if (reprint.k == null || marshmallowReprintModule.tag() != reprint.k.tag()) {
                // Without hardware present, k stays null.
                if (marshmallowReprintModule.isHardwarePresent()) {
                    reprint.k = marshmallowReprintModule;
                }
            }
        }
    }
}
