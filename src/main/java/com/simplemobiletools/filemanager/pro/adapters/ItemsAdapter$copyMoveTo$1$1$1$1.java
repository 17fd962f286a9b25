package com.simplemobiletools.filemanager.pro.adapters;

import com.simplemobiletools.commons.extensions.ContextKt;
import com.simplemobiletools.filemanager.pro.R;

/**
 * The end of a copy by copyMoveTo.
 */
public final class ItemsAdapter$copyMoveTo$1$1$1$1 {
    public static void a(ItemsAdapter adapter) {
        adapter.finishActMode();
        adapter.listener.refreshFragment();
        ContextKt.toast(adapter.activity, R.string.copying_success);
    }
}
