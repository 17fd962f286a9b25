package com.simplemobiletools.filemanager.pro.adapters;

import com.simplemobiletools.commons.extensions.ContextKt;
import com.simplemobiletools.filemanager.pro.R;

/**
 * The end of renaming one item in its name dialog.
 */
public final class ItemsAdapter$displayRenameDialog$1 {
    public static void a(ItemsAdapter adapter) {
        adapter.finishActMode();
        adapter.listener.refreshFragment();
        ContextKt.toast(adapter.activity, adapter.activity.getResources().getQuantityString(R.plurals.items_renamed, 1, 1));
    }
}
