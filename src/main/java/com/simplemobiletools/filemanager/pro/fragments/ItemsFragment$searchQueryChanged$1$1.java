package com.simplemobiletools.filemanager.pro.fragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.simplemobiletools.filemanager.pro.R;
import com.simplemobiletools.filemanager.pro.adapters.ItemsAdapter;
import com.simplemobiletools.filemanager.pro.databinding.ItemsFragmentBinding;
import com.simplemobiletools.filemanager.pro.models.ListItem;

import java.util.ArrayList;

/**
 * The end of ItemsFragment.searchQueryChanged, on the main thread.
 */
public final class ItemsFragment$searchQueryChanged$1$1 {
    /**
     * Shows the results, grouped by folder under a section title each, or the placeholder; results
     * of an older query are dropped.
     */
    public static void showSearchResults(final ItemsFragment fragment, ArrayList<ListItem> results, String query, ItemsFragmentBinding binding) {
        if (!query.equals(fragment.lastSearchedText)) {
            return;
        }
        binding.itemsList.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        binding.itemsList.setAdapter(new ItemsAdapter(fragment.activity, results, fragment, true, new ItemsAdapter.ItemClick() {
            @Override
            public void onClick(ListItem item) {
                fragment.itemClicked(item);
            }
        }));
        binding.itemsPlaceholder.setText(R.string.no_search_results);
        binding.itemsPlaceholder.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
        binding.itemsPlaceholder2.setVisibility(View.GONE);
    }
}
