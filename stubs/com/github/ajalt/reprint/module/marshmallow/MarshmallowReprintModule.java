// Stand-in for the Reprint fingerprint library (not served): the module over Android's
// FingerprintManager, which tells whether fingerprint hardware is present.
package com.github.ajalt.reprint.module.marshmallow;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import com.github.ajalt.reprint.core.Reprint;
import com.github.ajalt.reprint.core.ReprintModule;

public final class MarshmallowReprintModule implements ReprintModule {
    public static final int TAG = 1;

    private final Context context;

    public MarshmallowReprintModule(Context context, Reprint.Logger logger) {
        this.context = context.getApplicationContext();
    }

    @Override
    public int tag() {
        return TAG;
    }

    @Override
    public boolean isHardwarePresent() {
        try {
            FingerprintManager manager = context.getSystemService(FingerprintManager.class);
            return manager != null && manager.isHardwareDetected();
        } catch (SecurityException e) {
            return false;
        }
    }
}
