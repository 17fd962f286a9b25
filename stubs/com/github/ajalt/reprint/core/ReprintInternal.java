// Stand-in for the Reprint fingerprint library (not served): its state, the context and the
// module that App picks, and the logger handed to the modules.
package com.github.ajalt.reprint.core;

import android.content.Context;

public final class ReprintInternal {
    public static final ReprintInternal INSTANCE = new ReprintInternal();
    public static final Reprint.Logger NULL_LOGGER = new Reprint.Logger() {
    };

    public Context context;
    public ReprintModule module;

    private ReprintInternal() {
    }
}
