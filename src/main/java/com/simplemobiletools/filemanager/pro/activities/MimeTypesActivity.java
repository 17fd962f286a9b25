/*
 * Lists every file of one category found under a volume root, filtered live by a search string.
 * refreshFragment walks the volume on a background thread, keeps the files whose category equals
 * mimetype, sorts them with the volume's folder sorting and hands the result to the main thread as
 * storedItems. showItems then filters storedItems by searchText and feeds the RecyclerView,
 * creating a new adapter only when the view type changes. Menu actions and deletions end in
 * refreshFragment, so they trigger a full rescan, while typing in the search field only refilters
 * what is already stored.
 */
package com.simplemobiletools.filemanager.pro.activities;

import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.simplemobiletools.commons.models.FileDirItem;
import com.simplemobiletools.filemanager.pro.R;
import com.simplemobiletools.filemanager.pro.adapters.ItemsAdapter;
import com.simplemobiletools.filemanager.pro.databinding.ActivityMimetypesBinding;
import com.simplemobiletools.filemanager.pro.dialogs.ChangeSortingDialog;
import com.simplemobiletools.filemanager.pro.dialogs.ChangeViewTypeDialog;
import com.simplemobiletools.filemanager.pro.extensions.ActivityKt;
import com.simplemobiletools.filemanager.pro.extensions.ContextKt;
import com.simplemobiletools.filemanager.pro.fragments.ItemsFragment;
import com.simplemobiletools.filemanager.pro.helpers.Config;
import com.simplemobiletools.filemanager.pro.helpers.ConstantsKt;
import com.simplemobiletools.filemanager.pro.interfaces.ItemOperationsListener;
import com.simplemobiletools.filemanager.pro.models.ListItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import kotlin.io.FilesKt;

/**
 * The category screen: the files of one category (SHOW_MIMETYPE) on one volume (VOLUME_NAME, its
 * root path), with search, sorting, view type and hidden files from its menu.
 */
public class MimeTypesActivity extends SimpleActivity implements ItemOperationsListener {
    /**
     * Indexed directly by the category value from the intent, so the order here has to follow the
     * numbering that getFileCategory returns.
     */
    private static final int[] TITLES = {R.string.images, R.string.videos, R.string.audio, R.string.documents, R.string.archives, R.string.others};

    public ActivityMimetypesBinding binding;
    /**
     * The unfiltered result of the last scan; refreshFragment replaces it as a whole rather than
     * editing it, so showItems can refilter it at any time without walking the disk again.
     */
    public ArrayList<ListItem> storedItems = new ArrayList<>();
    private int mimetype;
    private String volumePath;
    /**
     * Starts empty so every item matches until the user types; contains("") is true for any name.
     */
    private String searchText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMimetypesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mimetype = getIntent().getIntExtra(ConstantsKt.SHOW_MIMETYPE, ConstantsKt.OTHERS);
        volumePath = getIntent().getStringExtra(ConstantsKt.VOLUME_NAME);
        // A missing volume extra falls back to the primary external storage root.
        if (volumePath == null) {
            volumePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        binding.mimetypesToolbar.setTitle(TITLES[mimetype]);
        binding.mimetypesToolbar.inflateMenu(R.menu.menu_mimetypes);
        binding.mimetypesToolbar.setOnMenuItemClickListener(new MenuItemClickDispatcher(this, 3));
        ((SearchView) binding.mimetypesToolbar.getMenu().findItem(R.id.search).getActionView()).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // Each keystroke only refilters storedItems; returning false from submit leaves
                // the SearchView's own submit handling in place.
                searchText = text;
                showItems();
                return true;
            }
        });
        // The first scan; nothing is shown until it finishes on the background thread.
        refreshFragment();
    }

    /** The menu's items: sorting, view type and showing hidden files; search opens its field. */
    public static boolean onMenuItemClick(final MimeTypesActivity activity, MenuItem menuItem) {
        // Run after sorting, view type or hidden setting changes, so the list is rebuilt with the
        // new setting.
        Runnable refresh = new Runnable() {
            @Override
            public void run() {
                activity.refreshFragment();
            }
        };
        int id = menuItem.getItemId();
        if (id == R.id.sort) {
            new ChangeSortingDialog(activity, activity.volumePath, refresh);
        } else if (id == R.id.change_view_type) {
            new ChangeViewTypeDialog(activity, activity.volumePath, refresh);
        } else if (id == R.id.toggle_hidden) {
            ActivityKt.toggleShowHidden(activity, refresh);
        } else {
            // Unhandled ids, such as search, return false so the toolbar keeps its default
            // handling.
            return false;
        }
        return true;
    }

    /** Finds the category's files on the volume off the main thread, then shows them. */
    @Override
    public void refreshFragment() {
        final Config config = ContextKt.getConfig(this);
        // Syncs the check mark with the stored setting on each refresh, so it follows the toggle.
        binding.mimetypesToolbar.getMenu().findItem(R.id.toggle_hidden).setChecked(config.getShowHidden());
        com.simplemobiletools.commons.helpers.ConstantsKt.ensureBackgroundThread(new Runnable() {
            @Override
            public void run() {
                ArrayList<File> files = new ArrayList<>();
                ConstantsKt.addFilesRecursively(new File(volumePath), config.getShowHidden(), files);
                final ArrayList<ListItem> items = new ArrayList<>();
                for (File file : files) {
                    // The isFile check keeps directories out, whatever the recursive walk
                    // collected.
                    if (file.isFile() && ConstantsKt.getFileCategory(file.getName()) == mimetype) {
                        items.add(ItemsFragment.fileToListItem(file, false));
                    }
                }
                // Set before the sort so that Collections.sort, which uses the items' natural
                // order, sees the sorting chosen for this volume.
                FileDirItem.sorting = config.getFolderSorting(volumePath);
                Collections.sort(items);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Assigned only on the main thread, so showItems never reads a list that
                        // is still being built.
                        storedItems = items;
                        showItems();
                    }
                });
            }
        });
    }

    /** The stored files whose names contain the search text, in list or grid, or the placeholders. */
    private void showItems() {
        ArrayList<ListItem> items = new ArrayList<>();
        for (ListItem item : storedItems) {
            // Locale.ROOT keeps the case folding independent of the device language.
            if (item.name.toLowerCase(Locale.ROOT).contains(searchText.toLowerCase(Locale.ROOT))) {
                items.add(item);
            }
        }
        boolean isList = ContextKt.getConfig(this).getFolderViewType(volumePath) == com.simplemobiletools.commons.helpers.ConstantsKt.VIEW_TYPE_LIST;
        ItemsAdapter adapter = (ItemsAdapter) binding.mimetypesList.getAdapter();
        // Layout manager and adapter depend on the view type, so they are replaced only when there
        // is no adapter yet or the type changed; otherwise the items are swapped in.
        if (adapter == null || adapter.isListViewType != isList) {
            binding.mimetypesList.setLayoutManager(isList ? new LinearLayoutManager(this) : new GridLayoutManager(this, 3));
            binding.mimetypesList.setAdapter(new ItemsAdapter(this, items, this, isList, new ItemsAdapter.ItemClick() {
                @Override
                public void onClick(ListItem item) {
                    ActivityKt.tryOpenPathIntent(MimeTypesActivity.this, item.path);
                }
            }));
        } else {
            adapter.updateItems(items);
        }
        // The first placeholder shows whenever the list is empty; the second only when a non-empty
        // search caused it, e.g. no images at all with an empty search shows just the first.
        binding.mimetypesPlaceholder.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        binding.mimetypesPlaceholder2.setVisibility(items.isEmpty() && !searchText.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Deletes the files off the main thread; RunnableDispatcher type 0 then refreshes the list. */
    @Override
    public void deleteFiles(final ArrayList<FileDirItem> files) {
        com.simplemobiletools.commons.helpers.ConstantsKt.ensureBackgroundThread(new Runnable() {
            @Override
            public void run() {
                for (FileDirItem item : files) {
                    // Directories go with their contents; the rescan that follows shows whatever
                    // actually remains.
                    FilesKt.deleteRecursively(new File(item.path));
                }
                runOnUiThread(new RunnableDispatcher(MimeTypesActivity.this, 0));
            }
        });
    }

    /** The end of deleteFiles, on the main thread: the files are looked up again and shown. */
    public static void onFilesDeleted(MimeTypesActivity activity) {
        // A full rescan rather than removing the deleted entries from storedItems.
        activity.refreshFragment();
    }
}
