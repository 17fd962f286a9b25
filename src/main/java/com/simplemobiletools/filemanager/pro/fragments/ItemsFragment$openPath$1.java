package com.simplemobiletools.filemanager.pro.fragments;

import com.simplemobiletools.filemanager.pro.activities.MainActivity;
import com.simplemobiletools.filemanager.pro.models.ListItem;

import java.util.ArrayList;

/**
 * The end of ItemsFragment.openPath, on the main thread.
 */
public final class ItemsFragment$openPath$1 {
    /** Shows a newly opened folder: its breadcrumbs and items, from the top of the list. */
    public static void showItems(ItemsFragment fragment, ArrayList<ListItem> items, boolean forceRefresh) {
        fragment.binding.breadcrumbs.setBreadcrumb(fragment.currentPath);
        fragment.addItems(items);
        if (fragment.activity instanceof MainActivity) {
            ((MainActivity) fragment.activity).refreshMenuItems();
        }
        fragment.binding.itemsList.scrollToPosition(0);
        if (forceRefresh) {
            fragment.binding.itemsSwipeRefresh.setRefreshing(false);
        }
    }
}
