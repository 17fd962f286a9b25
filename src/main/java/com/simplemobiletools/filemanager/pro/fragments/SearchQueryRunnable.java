/*
 * Hands search results and their query to either the items or the storage fragment's
 * showSearchResults when run. The roles of source and target swap between the two branches. For
 * type 0, source is the ItemsFragment and target its ItemsFragmentBinding. For any other type,
 * source is the StorageFragmentBinding and target the StorageFragment.
 */
package com.simplemobiletools.filemanager.pro.fragments;

import com.simplemobiletools.filemanager.pro.databinding.ItemsFragmentBinding;
import com.simplemobiletools.filemanager.pro.databinding.StorageFragmentBinding;

// The type selects whether items or storage search results are shown.
public final class SearchQueryRunnable implements Runnable {

    public final int type;

    public final Object source;

    public final java.util.ArrayList results;
    public final String query;

    public final Object target;

    public SearchQueryRunnable(Object source, java.util.ArrayList results, String query, Object target, int type) {
        this.type = type;
        this.source = source;
        this.results = results;
        this.query = query;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ItemsFragment.showSearchResults((ItemsFragment) source, results, query, (ItemsFragmentBinding) target);
                return;
            default:
                StorageFragment.showSearchResults((StorageFragmentBinding) source, results, query, (StorageFragment) target);
                return;
        }
    }
}
