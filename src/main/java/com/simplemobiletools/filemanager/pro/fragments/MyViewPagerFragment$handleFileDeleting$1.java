package com.simplemobiletools.filemanager.pro.fragments;

import com.simplemobiletools.commons.extensions.ContextKt;
import com.simplemobiletools.filemanager.pro.R;

/**
 * The end of MyViewPagerFragment.handleFileDeleting, on the main thread.
 */
public final class MyViewPagerFragment$handleFileDeleting$1 {
    /** Shows the items that are left and tells how many were deleted. */
    public static void onDeleted(MyViewPagerFragment fragment) {
        fragment.refreshFragment();
        ContextKt.toast(fragment.getContext(), fragment.getResources().getQuantityString(R.plurals.items_deleted, fragment.deletedCount, fragment.deletedCount));
    }
}
