package com.simplemobiletools.filemanager.pro.adapters;

import com.simplemobiletools.commons.extensions.ContextKt;
import com.simplemobiletools.filemanager.pro.R;

/**
 * The end of compressSelection: the zip is written.
 */
public final class ItemsAdapter$compressSelection$1$1$1$1 {
    public static void a(ItemsAdapter adapter) {
        adapter.finishActMode();
        adapter.listener.refreshFragment();
        ContextKt.toast(adapter.activity, R.string.compression_successful);
    }
}
