package com.simplemobiletools.filemanager.pro.fragments;

import android.view.View;

import com.simplemobiletools.filemanager.pro.adapters.ItemsAdapter;
import com.simplemobiletools.filemanager.pro.databinding.StorageFragmentBinding;
import com.simplemobiletools.filemanager.pro.extensions.ActivityKt;
import com.simplemobiletools.filemanager.pro.models.ListItem;

import java.util.ArrayList;

/**
 * The end of StorageFragment.searchQueryChanged, on the main thread.
 */
public final class StorageFragment$searchQueryChanged$1$2 {
    /** Shows the files found on the volumes, or the placeholders; results of an older query are dropped. */
    public static void showSearchResults(StorageFragmentBinding binding, ArrayList<ListItem> results, String query, final StorageFragment fragment) {
        if (!query.equals(fragment.lastSearchedText)) {
            return;
        }
        binding.searchResultsList.setAdapter(new ItemsAdapter(fragment.activity, results, fragment, true, new ItemsAdapter.ItemClick() {
            @Override
            public void onClick(ListItem item) {
                ActivityKt.tryOpenPathIntent(fragment.activity, item.path);
            }
        }));
        int placeholders = results.isEmpty() ? View.VISIBLE : View.GONE;
        binding.searchPlaceholder.setVisibility(placeholders);
        binding.searchPlaceholder2.setVisibility(placeholders);
    }
}
