package com.simplemobiletools.filemanager.pro.adapters;

import com.simplemobiletools.commons.extensions.ContextKt;
import com.simplemobiletools.filemanager.pro.R;

/**
 * The end of renaming several items by the rename dialog's simple tab.
 */
public final class ItemsAdapter$displayRenameDialog$3 {
    public static void a(ItemsAdapter adapter) {
        adapter.finishActMode();
        adapter.listener.refreshFragment();
        ContextKt.toast(adapter.activity, adapter.activity.getResources().getQuantityString(R.plurals.items_renamed, adapter.renamedCount, adapter.renamedCount));
    }
}
