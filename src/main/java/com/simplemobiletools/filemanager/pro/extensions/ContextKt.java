/*
 * Gives callers a Config for a context; each call builds a new Config object.
 */
package com.simplemobiletools.filemanager.pro.extensions;

import android.content.Context;

import com.simplemobiletools.filemanager.pro.helpers.Config;

public final class ContextKt {
    public static Config getConfig(Context context) {
        return new Config(context);
    }
}
