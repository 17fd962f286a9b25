package com.simplemobiletools.filemanager.pro.adapters;

/**
 * The end of toggleFileVisibility: the items were hidden or unhidden.
 */
public final class ItemsAdapter$toggleFileVisibility$1 {
    public static void a(ItemsAdapter adapter) {
        adapter.finishActMode();
        adapter.listener.refreshFragment();
    }
}
