/*
 * Lists the newest files under the configured home folder and filters them by name.
 * refreshFragment walks the folder on a background thread, turns each regular file into a
 * ListItem, sorts the items newest first and posts back to the main thread, where the first
 * RECENTS_LIMIT items replace recents. recents stays the unfiltered list: searchQueryChanged
 * filters it with the last query and hands the result to showItems, which builds the adapter once
 * and then updates it. binding is set in onFinishInflate and activity in setupFragment, and both
 * must be set before the first refresh shows items.
 */
package com.simplemobiletools.filemanager.pro.fragments;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.simplemobiletools.commons.helpers.ConstantsKt;
import com.simplemobiletools.filemanager.pro.activities.SimpleActivity;
import com.simplemobiletools.filemanager.pro.adapters.ItemsAdapter;
import com.simplemobiletools.filemanager.pro.databinding.RecentsFragmentBinding;
import com.simplemobiletools.filemanager.pro.extensions.ActivityKt;
import com.simplemobiletools.filemanager.pro.extensions.ContextKt;
import com.simplemobiletools.filemanager.pro.helpers.Config;
import com.simplemobiletools.filemanager.pro.models.ListItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

/**
 * The recents tab: the most recently changed files under the home folder, newest first.
 */
public class RecentsFragment extends MyViewPagerFragment {
    /**
     * Cap on the items kept after sorting: with 120 files only the 50 newest stay, and with 10
     * files all 10 stay.
     */
    private static final int RECENTS_LIMIT = 50;

    public RecentsFragmentBinding binding;
    public ArrayList<ListItem> recents = new ArrayList<>();
    /**
     * Kept so that a refresh shows the new list filtered by the same query; the empty string
     * matches every name.
     */
    private String lastSearchedText = "";

    public RecentsFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding = RecentsFragmentBinding.bind(this);
    }

    @Override
    public void setupFragment(SimpleActivity activity) {
        this.activity = activity;
        binding.recentsSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshFragment();
            }
        });
        refreshFragment();
    }

    @Override
    public void refreshFragment() {
        final Config config = ContextKt.getConfig(getContext());
        // Read on each refresh, so a change to the pull-to-refresh setting takes effect at the
        // next refresh.
        binding.recentsSwipeRefresh.setEnabled(config.getEnablePullToRefresh());
        ConstantsKt.ensureBackgroundThread(new Runnable() {
            @Override
            public void run() {
                ArrayList<File> files = new ArrayList<>();
                // Collects the home folder's tree into files, with hidden entries only when the
                // setting allows; the isFile check below then drops the folders.
                com.simplemobiletools.filemanager.pro.helpers.ConstantsKt.addFilesRecursively(new File(config.getHomeFolder()), config.getShowHidden(), files);
                final ArrayList<ListItem> items = new ArrayList<>();
                for (File file : files) {
                    if (file.isFile()) {
                        items.add(ItemsFragment.fileToListItem(file, false));
                    }
                }
                Collections.sort(items, new Comparator<ListItem>() {
                    @Override
                    public int compare(ListItem a, ListItem b) {
                        // b before a gives newest first: an item modified at 200 sorts ahead of
                        // one modified at 100.
                        return Long.compare(b.modified, a.modified);
                    }
                });
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Done on the main thread so recents is never swapped while
                        // searchQueryChanged reads it; Math.min keeps subList in range when there
                        // are fewer than 50 files.
                        recents = new ArrayList<>(items.subList(0, Math.min(RECENTS_LIMIT, items.size())));
                        searchQueryChanged(lastSearchedText);
                        // Also runs when the refresh did not come from a pull, which just leaves
                        // the spinner off.
                        binding.recentsSwipeRefresh.setRefreshing(false);
                    }
                });
            }
        });
    }

    private void showItems(ArrayList<ListItem> items) {
        ItemsAdapter adapter = (ItemsAdapter) binding.recentsList.getAdapter();
        // The adapter is made on the first call only; later calls pass the new items to the same
        // adapter.
        if (adapter == null) {
            binding.recentsList.setAdapter(new ItemsAdapter(activity, items, this, true, new ItemsAdapter.ItemClick() {
                @Override
                public void onClick(ListItem item) {
                    ActivityKt.tryOpenPathIntent(activity, item.path);
                }
            }));
        } else {
            adapter.updateItems(items);
        }
        binding.recentsPlaceholder.setVisibility(items.isEmpty() ? VISIBLE : GONE);
    }

    /** Narrows the shown recents to the names that contain the text. */
    @Override
    public void searchQueryChanged(String text) {
        lastSearchedText = text;
        ArrayList<ListItem> found = new ArrayList<>();
        for (ListItem item : recents) {
            // Both sides are lower-cased with Locale.ROOT, so the match ignores case; an empty
            // query matches everything, so clearing the search shows all recents.
            if (item.name.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                found.add(item);
            }
        }
        showItems(found);
    }
}
