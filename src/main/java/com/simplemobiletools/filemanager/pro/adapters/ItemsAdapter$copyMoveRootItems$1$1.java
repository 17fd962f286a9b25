package com.simplemobiletools.filemanager.pro.adapters;

import com.simplemobiletools.commons.extensions.ContextKt;
import com.simplemobiletools.filemanager.pro.R;

/**
 * The end of copyMoveRootItems: the commands run through su succeeded.
 */
public final class ItemsAdapter$copyMoveRootItems$1$1 {
    public static void a(ItemsAdapter adapter) {
        adapter.finishActMode();
        adapter.listener.refreshFragment();
        ContextKt.toast(adapter.activity, adapter.isCopyAction ? R.string.copying_success : R.string.moving_success);
    }
}
