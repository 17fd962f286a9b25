/*
 * Shows one folder's contents in a RecyclerView and keeps them in step with navigation, refresh
 * and search. Opening, refreshing and searching all read the disk on a background thread and post
 * a runnable back to the view, whose main-thread end updates the list. storedItems holds the last
 * folder listing so an empty query can restore it without rereading the disk. lastSearchedText
 * lets finished work tell whether its query is still current. addItems chooses a linear list or a
 * three-column grid from the folder's view type.
 */
package com.simplemobiletools.filemanager.pro.fragments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.simplemobiletools.commons.helpers.ConstantsKt;
import com.simplemobiletools.commons.models.FileDirItem;
import com.simplemobiletools.commons.views.Breadcrumbs;
import com.simplemobiletools.filemanager.pro.R;
import com.simplemobiletools.filemanager.pro.activities.MainActivity;
import com.simplemobiletools.filemanager.pro.activities.SimpleActivity;
import com.simplemobiletools.filemanager.pro.adapters.ItemsAdapter;
import com.simplemobiletools.filemanager.pro.databinding.ItemsFragmentBinding;
import com.simplemobiletools.filemanager.pro.dialogs.CreateNewItemDialog;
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
 * The files tab: the items of one folder, its breadcrumbs, pull to refresh and the create-new FAB.
 */
public class ItemsFragment extends MyViewPagerFragment implements Breadcrumbs.BreadcrumbsListener {
    /**
     * Kept without a trailing slash except for the root "/". It stays empty until the first
     * openPath, which is how setupFragment knows to open the home folder.
     */
    public String currentPath = "";
    /**
     * The last full listing of currentPath, kept while search results are shown so clearing the
     * query can show it again.
     */
    public ArrayList<ListItem> storedItems = new ArrayList<>();
    public ItemsFragmentBinding binding;
    String lastSearchedText = "";

    public ItemsFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds to views this layout has already inflated, so binding stays null until this runs
        // and setupFragment must come later.
        binding = ItemsFragmentBinding.bind(this);
    }

    @Override
    public void setupFragment(SimpleActivity activity) {
        this.activity = activity;
        binding.breadcrumbs.listener = this;
        binding.itemsSwipeRefresh.setEnabled(ContextKt.getConfig(activity).getEnablePullToRefresh());
        binding.itemsSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshFragment();
            }
        });
        binding.itemsFab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new CreateNewItemDialog(ItemsFragment.this.activity, currentPath, new Runnable() {
                    @Override
                    public void run() {
                        refreshFragment();
                    }
                });
            }
        });
        // Only the first setup opens the home folder; a fragment that already has a path keeps it.
        if (currentPath.isEmpty()) {
            openPath(ContextKt.getConfig(activity).getHomeFolder());
        }
    }

    public void openPath(String path) {
        openPath(path, false);
    }

    /** Lists the folder off the main thread; OpenPathRunnable hands the items to showItems. */
    public void openPath(final String path, final boolean forceRefresh) {
        // Strips one trailing slash but leaves the root alone: "/storage/emulated/0/" becomes
        // "/storage/emulated/0", and "/" stays "/". The field is set before the background read,
        // which lists currentPath.
        currentPath = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        binding.progressBar.setVisibility(VISIBLE);
        ConstantsKt.ensureBackgroundThread(new Runnable() {
            @Override
            public void run() {
                ArrayList<ListItem> items = getItems(currentPath);
                post(new OpenPathRunnable(ItemsFragment.this, items, forceRefresh));
            }
        });
    }

    /**
     * The end of openPath, on the main thread: shows a newly opened folder, its breadcrumbs and
     * items, from the top of the list.
     */
    public static void showItems(ItemsFragment fragment, ArrayList<ListItem> items, boolean forceRefresh) {
        fragment.binding.breadcrumbs.setBreadcrumb(fragment.currentPath);
        fragment.addItems(items);
        if (fragment.activity instanceof MainActivity) {
            ((MainActivity) fragment.activity).refreshMenuItems();
        }
        // A newly opened folder starts at its first row; onItemsLoaded has no such scroll.
        fragment.binding.itemsList.scrollToPosition(0);
        // Stops the pull-to-refresh spinner only when asked; the one-argument openPath passes
        // false.
        if (forceRefresh) {
            fragment.binding.itemsSwipeRefresh.setRefreshing(false);
        }
    }

    /** The folder's items, hidden ones per setting, sorted by the folder's sorting. */
    public ArrayList<ListItem> getItems(String path) {
        Config config = ContextKt.getConfig(getContext());
        ArrayList<ListItem> items = new ArrayList<>();
        // listFiles returns null when the path is not a folder or cannot be read, which leaves the
        // list empty rather than failing.
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File file : files) {
                if (!config.getShowHidden() && file.getName().startsWith(".")) {
                    continue;
                }
                items.add(fileToListItem(file, config.getShowHidden()));
            }
        }
        // The sort order comes from the static FileDirItem.sorting, which is shared with every
        // other sort. It is therefore set to this folder's mask immediately before sorting.
        FileDirItem.sorting = config.getFolderSorting(path);
        Collections.sort(items);
        return items;
    }

    public static ListItem fileToListItem(File file, boolean countHidden) {
        // Counts a folder's entries, leaving out dot names unless countHidden. A plain file, or a
        // folder that cannot be listed, gets 0. A folder holding a, .b and c counts 3 with
        // countHidden and 2 without.
        int children = 0;
        if (file.isDirectory()) {
            String[] names = file.list();
            for (int i = 0; names != null && i < names.length; i++) {
                if (countHidden || !names[i].startsWith(".")) {
                    children++;
                }
            }
        }
        // The last argument is false for real items; inSections passes true for its section title
        // rows.
        return new ListItem(file.getAbsolutePath(), file.getName(), file.isDirectory(), children, file.length(), file.lastModified(), false);
    }

    /** After a reload of the same folder: the new items, or the search in them again; the refresh spinner stops. */
    public static void onItemsLoaded(ItemsFragment fragment, ArrayList<ListItem> items, boolean stopRefreshing) {
        // With no active search the fresh items are shown at once. Otherwise they replace
        // storedItems and the same query runs again, so a search result stays a search result
        // after reloading.
        if (fragment.lastSearchedText.isEmpty()) {
            fragment.addItems(items);
        } else {
            fragment.storedItems = items;
            // Hidden here because the non-empty branch of searchQueryChanged never hides the
            // spinner.
            fragment.binding.progressBar.setVisibility(GONE);
            fragment.searchQueryChanged(fragment.lastSearchedText);
        }
        if (stopRefreshing) {
            fragment.binding.itemsSwipeRefresh.setRefreshing(false);
        }
    }

    void addItems(ArrayList<ListItem> items) {
        storedItems = items;
        binding.progressBar.setVisibility(GONE);
        boolean isList = ContextKt.getConfig(getContext()).getFolderViewType(currentPath) == ConstantsKt.VIEW_TYPE_LIST;
        ItemsAdapter adapter = (ItemsAdapter) binding.itemsList.getAdapter();
        // A new layout manager and adapter are made only when there is no adapter yet or the
        // list/grid kind changed. Otherwise updateItems reuses the existing adapter and its click
        // callback.
        if (adapter == null || adapter.isListViewType != isList) {
            binding.itemsList.setLayoutManager(isList ? new LinearLayoutManager(getContext()) : new GridLayoutManager(getContext(), 3));
            binding.itemsList.setAdapter(new ItemsAdapter(activity, items, this, isList, new ItemsAdapter.ItemClick() {
                @Override
                public void onClick(ListItem item) {
                    itemClicked(item);
                }
            }));
        } else {
            adapter.updateItems(items);
        }
        binding.itemsPlaceholder.setVisibility(items.isEmpty() ? VISIBLE : GONE);
        binding.itemsPlaceholder2.setVisibility(items.isEmpty() && binding.itemsSwipeRefresh.isEnabled() ? VISIBLE : GONE);
    }

    public void itemClicked(ListItem item) {
        if (item.isDirectory) {
            openPath(item.path);
        } else {
            ActivityKt.tryOpenPathIntent(activity, item.path);
        }
    }

    @Override
    public void breadcrumbClicked(int id) {
        openPath(binding.breadcrumbs.getItemPath(id));
    }

    @Override
    public void refreshFragment() {
        binding.itemsSwipeRefresh.setEnabled(ContextKt.getConfig(getContext()).getEnablePullToRefresh());
        binding.progressBar.setVisibility(VISIBLE);
        ConstantsKt.ensureBackgroundThread(new Runnable() {
            @Override
            public void run() {
                ArrayList<ListItem> items = getItems(currentPath);
                post(new OpenPathRunnable(ItemsFragment.this, true, items));
            }
        });
    }

    /** Searches under the current folder for names containing the text; "" shows the folder again. */
    @Override
    public void searchQueryChanged(final String text) {
        // Recorded before any background work starts, so showSearchResults can recognise results
        // of an earlier query.
        lastSearchedText = text;
        if (text.isEmpty()) {
            binding.itemsPlaceholder.setText(R.string.no_items_found);
            // Restores the last folder listing from memory and puts back the placeholder text that
            // a search replaced.
            addItems(storedItems);
            return;
        }
        final Config config = ContextKt.getConfig(getContext());
        final String path = currentPath;
        ConstantsKt.ensureBackgroundThread(new Runnable() {
            @Override
            public void run() {
                ArrayList<File> files = new ArrayList<>();
                // Collects the files below the copied path through addFilesRecursively with the
                // show-hidden setting. It keeps names containing the query, both lower-cased with
                // the root locale: "rep" matches "Report.pdf" and "old_REPORT.txt".
                com.simplemobiletools.filemanager.pro.helpers.ConstantsKt.addFilesRecursively(new File(path), config.getShowHidden(), files);
                ArrayList<ListItem> results = new ArrayList<>();
                for (File file : files) {
                    if (file.getName().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                        results.add(fileToListItem(file, config.getShowHidden()));
                    }
                }
                FileDirItem.sorting = config.getSorting();
                post(new SearchQueryRunnable(ItemsFragment.this, inSections(results), text, binding, 0));
            }
        });
    }

    /**
     * The end of searchQueryChanged, on the main thread: shows the results, grouped by folder under
     * a section title each, or the placeholder; results of an older query are dropped.
     */
    public static void showSearchResults(final ItemsFragment fragment, ArrayList<ListItem> results, String query, ItemsFragmentBinding binding) {
        // Because lastSearchedText is empty after the query is cleared, results that arrive after
        // clearing are dropped here too.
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

    /** Search results sorted by folder, then by FileDirItem.sorting; each folder's run under a section title. */
    static ArrayList<ListItem> inSections(ArrayList<ListItem> results) {
        Collections.sort(results, new Comparator<ListItem>() {
            @Override
            public int compare(ListItem a, ListItem b) {
                // Rows are ordered by parent path first and only then by the items' own order.
                // That keeps each folder's items together, which the loop below needs in order to
                // add one title per folder.
                int byFolder = new File(a.path).getParent().compareTo(new File(b.path).getParent());
                return byFolder != 0 ? byFolder : a.compareTo(b);
            }
        });
        ArrayList<ListItem> rows = new ArrayList<>();
        String folder = null;
        for (ListItem item : results) {
            String parent = new File(item.path).getParent();
            // A title row is added whenever the parent differs from the previous row's, and folder
            // starts null so the first item gets one. Items in /a, /a and /b give: title /a, item,
            // item, title /b, item.
            if (!parent.equals(folder)) {
                folder = parent;
                rows.add(new ListItem(parent, parent, true, 0, 0, 0, true));
            }
            rows.add(item);
        }
        return rows;
    }
}
