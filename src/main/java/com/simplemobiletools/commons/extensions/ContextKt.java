/*
 * Small context helpers: getBaseConfig builds a fresh BaseConfig on each call, and the two toast
 * overloads show a short toast from a string resource id or from literal text.
 */
package com.simplemobiletools.commons.extensions;

import android.content.Context;
import android.widget.Toast;

import com.simplemobiletools.commons.helpers.BaseConfig;

public final class ContextKt {
    public static BaseConfig getBaseConfig(Context context) {
        return new BaseConfig(context);
    }

    public static void toast(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
