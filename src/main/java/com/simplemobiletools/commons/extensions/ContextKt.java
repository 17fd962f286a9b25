package com.simplemobiletools.commons.extensions;

import android.content.Context;

import com.simplemobiletools.commons.helpers.BaseConfig;

public final class ContextKt {
    public static BaseConfig getBaseConfig(Context context) {
        return new BaseConfig(context);
    }
}
