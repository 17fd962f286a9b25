package com.simplemobiletools.filemanager.pro.fragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.simplemobiletools.filemanager.pro.R;
import com.simplemobiletools.filemanager.pro.adapters.ItemsAdapter;
import com.simplemobiletools.filemanager.pro.databinding.ItemsFragmentBinding;
import com.simplemobiletools.filemanager.pro.models.ListItem;

import java.io.File;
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
        ArrayList<ListItem> rows = new ArrayList<>();
        String folder = null;
        for (ListItem item : results) {
            String parent = new File(item.path).getParent();
            if (!parent.equals(folder)) {
                folder = parent;
                rows.add(new ListItem(parent, parent, true, 0, 0, 0, true));
            }
            rows.add(item);
        }
        binding.itemsList.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        binding.itemsList.setAdapter(new ItemsAdapter(fragment.activity, rows, fragment, binding.itemsList, true, new ItemsAdapter.ItemClick() {
            @Override
            public void onClick(ListItem item) {
                fragment.itemClicked(item);
            }
        }));
        binding.itemsPlaceholder.setText(R.string.no_search_results);
        binding.itemsPlaceholder.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        binding.itemsPlaceholder2.setVisibility(View.GONE);
    }
}
