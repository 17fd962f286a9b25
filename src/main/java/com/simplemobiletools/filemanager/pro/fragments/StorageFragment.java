/*
 * Builds one row per storage volume with its name, total and free space, then fills in
 * per-category sizes measured in the background. refreshVolumes reconciles the volumes map with
 * getVolumes: it removes rows for volumes that vanished, adds rows through addVolume, and starts a
 * background walk whose results are posted back per volume to showSizes. A non-empty query swaps
 * the volume list for a search panel; searchQueryChanged scans every volume off the main thread,
 * and showSearchResults discards results whose query is no longer current. The static click
 * methods open a category screen, fold or unfold a row's categories, or open the system storage
 * settings.
 */
package com.simplemobiletools.filemanager.pro.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.simplemobiletools.commons.helpers.ConstantsKt;
import com.simplemobiletools.commons.models.FileDirItem;
import com.simplemobiletools.commons.views.MyTextView;
import com.simplemobiletools.filemanager.pro.R;
import com.simplemobiletools.filemanager.pro.activities.MimeTypesActivity;
import com.simplemobiletools.filemanager.pro.activities.SimpleActivity;
import com.simplemobiletools.filemanager.pro.adapters.ItemsAdapter;
import com.simplemobiletools.filemanager.pro.databinding.ItemStorageVolumeBinding;
import com.simplemobiletools.filemanager.pro.databinding.StorageFragmentBinding;
import com.simplemobiletools.filemanager.pro.extensions.ActivityKt;
import com.simplemobiletools.filemanager.pro.extensions.ContextKt;
import com.simplemobiletools.filemanager.pro.extensions.LongKt;
import com.simplemobiletools.filemanager.pro.helpers.Config;
import com.simplemobiletools.filemanager.pro.models.ListItem;

import java.io.File;

import kotlin.io.FilesKt;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import static com.simplemobiletools.filemanager.pro.helpers.ConstantsKt.*;

/**
 * The storage tab: per volume its name, total and free space, and what its images, videos, audio,
 * documents, archives and other files take; a search here searches the files of every volume.
 */
public class StorageFragment extends MyViewPagerFragment {
    public StorageFragmentBinding binding;
    /** The volumes' rows, by the volume's root path. */
    public final LinkedHashMap<String, ItemStorageVolumeBinding> volumes = new LinkedHashMap<>();
    /**
     * The latest query; refreshVolumes reruns it, and showSearchResults compares against it to
     * drop stale results.
     */
    String lastSearchedText = "";

    public StorageFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding = StorageFragmentBinding.bind(this);
    }

    @Override
    public void setupFragment(SimpleActivity activity) {
        this.activity = activity;
        refreshVolumes(this);
    }

    @Override
    public void refreshFragment() {
        refreshVolumes(this);
    }

    /** A delete from the search results; FileDeletingRunnable's default then measures the volumes again. */
    @Override
    public void deleteFiles(final ArrayList<FileDirItem> files) {
        // Unlike the base class, the deletions are not counted here; the deletes run off the main
        // thread, and only then is the result posted.
        ConstantsKt.ensureBackgroundThread(new Runnable() {
            @Override
            public void run() {
                for (FileDirItem file : files) {
                    FilesKt.deleteRecursively(new File(file.path));
                }
                post(new FileDeletingRunnable(StorageFragment.this, 1));
            }
        });
    }

    @Override
    public void searchQueryChanged(final String text) {
        lastSearchedText = text;
        // An empty query shows the volume list again and skips scanning.
        boolean searching = !text.isEmpty();
        binding.searchHolder.setVisibility(searching ? VISIBLE : GONE);
        binding.storageNestedScrollview.setVisibility(searching ? GONE : VISIBLE);
        if (!searching) {
            return;
        }
        final Config config = ContextKt.getConfig(getContext());
        // The volume paths and the config are read on the main thread and captured, so the
        // background walk uses a fixed set of roots.
        final ArrayList<String> paths = new ArrayList<>(getVolumes(getContext()).keySet());
        ConstantsKt.ensureBackgroundThread(new Runnable() {
            @Override
            public void run() {
                ArrayList<ListItem> results = new ArrayList<>();
                for (String path : paths) {
                    ArrayList<File> files = new ArrayList<>();
                    addFilesRecursively(new File(path), config.getShowHidden(), files);
                    for (File file : files) {
                        // Only regular files whose name contains the query, ignoring case, are
                        // kept; folders never match.
                        if (file.isFile() && file.getName().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                            results.add(ItemsFragment.fileToListItem(file, false));
                        }
                    }
                }
                // FileDirItem.sorting is a static field, set from the current sort setting before
                // the results go to ItemsFragment.inSections.
                FileDirItem.sorting = config.getSorting();
                // The query is passed along with the results, so the main-thread step can compare
                // it with lastSearchedText.
                post(new SearchQueryRunnable(binding, ItemsFragment.inSections(results), text, StorageFragment.this, 1));
            }
        });
    }

    /**
     * The end of searchQueryChanged, on the main thread: shows the files found on the volumes, or
     * the placeholders; results of an older query are dropped.
     */
    public static void showSearchResults(StorageFragmentBinding binding, ArrayList<ListItem> results, String query, final StorageFragment fragment) {
        // Typing "ab" then "abc" starts two scans; if the "ab" scan finishes last, its results are
        // dropped here because lastSearchedText is "abc".
        if (!query.equals(fragment.lastSearchedText)) {
            return;
        }
        // A new adapter is built for every result set rather than updating the old one.
        binding.searchResultsList.setAdapter(new ItemsAdapter(fragment.activity, results, fragment, true, new ItemsAdapter.ItemClick() {
            @Override
            public void onClick(ListItem item) {
                ActivityKt.tryOpenPathIntent(fragment.activity, item.path);
            }
        }));
        // Both placeholders share one visibility and show only when nothing matched.
        int placeholders = results.isEmpty() ? View.VISIBLE : View.GONE;
        binding.searchPlaceholder.setVisibility(placeholders);
        binding.searchPlaceholder2.setVisibility(placeholders);
    }

    /** The storage volumes: root path to name. Without listed volumes, the primary storage. */
    static LinkedHashMap<String, String> getVolumes(Context context) {
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        // StorageVolume.getDirectory exists only from API 30; on older releases the map stays
        // empty and falls back to the primary storage below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            for (StorageVolume volume : context.getSystemService(StorageManager.class).getStorageVolumes()) {
                // Volumes without a directory, such as an unmounted card, are skipped, so their
                // paths never become keys.
                if (volume.getDirectory() != null) {
                    result.put(volume.getDirectory().getAbsolutePath(), volume.getDescription(context));
                }
            }
        }
        if (result.isEmpty()) {
            result.put(Environment.getExternalStorageDirectory().getAbsolutePath(), context.getString(R.string.internal_storage));
        }
        return result;
    }

    /** Shows each volume's space at once, and the sizes of its categories once they are measured. */
    public static void refreshVolumes(final StorageFragment fragment) {
        final LinkedHashMap<String, String> found = getVolumes(fragment.getContext());
        // The keys are copied first so rows can be removed from the map inside the loop without a
        // ConcurrentModificationException.
        for (String gone : new ArrayList<>(fragment.volumes.keySet())) {
            if (!found.containsKey(gone)) {
                fragment.binding.storageVolumesHolder.removeView(fragment.volumes.remove(gone).getRoot());
            }
        }
        for (Map.Entry<String, String> volume : found.entrySet()) {
            ItemStorageVolumeBinding row = fragment.volumes.get(volume.getKey());
            if (row == null) {
                // A new volume gets its row here; a known volume keeps its row and only has its
                // texts refreshed.
                row = fragment.addVolume(volume.getKey());
            }
            File root = new File(volume.getKey());
            long total = root.getTotalSpace();
            row.storageName.setText(volume.getValue());
            row.totalSpace.setText(fragment.getContext().getString(R.string.total_space, LongKt.formatSizeThousand(total)));
            row.freeSpaceValue.setText(LongKt.formatSizeThousand(root.getFreeSpace()));
            // Used space is total minus free: with 64 GB total and 16 GB free, the bar shows 750
            // of 1000.
            setShare(row.mainStorageUsageProgressbar, total - root.getFreeSpace(), total);
        }
        // Reruns an active search so its results cover the current volumes.
        if (!fragment.lastSearchedText.isEmpty()) {
            fragment.searchQueryChanged(fragment.lastSearchedText);
        }
        fragment.binding.progressBar.setVisibility(VISIBLE);
        ConstantsKt.ensureBackgroundThread(new Runnable() {
            @Override
            public void run() {
                for (final String path : found.keySet()) {
                    final long[] sizes = new long[6];
                    ArrayList<File> files = new ArrayList<>();
                    // Hidden files are always counted, whatever the show-hidden setting, so the
                    // category sizes cover the whole volume.
                    addFilesRecursively(new File(path), true, files);
                    for (File file : files) {
                        if (file.isFile()) {
                            // getFileCategory's result indexes the six slots, which showSizes
                            // reads in the order images, videos, audio, documents, archives,
                            // others.
                            sizes[getFileCategory(file.getName())] += file.length();
                        }
                    }
                    fragment.post(new Runnable() {
                        @Override
                        public void run() {
                            // The row is looked up again on the main thread because a later
                            // refresh may have removed that volume's row, in which case the sizes
                            // are dropped.
                            ItemStorageVolumeBinding row = fragment.volumes.get(path);
                            if (row != null) {
                                fragment.showSizes(row, sizes, new File(path).getTotalSpace());
                            }
                        }
                    });
                }
                // Posted after every volume's sizes, so the progress bar hides once the last
                // volume has been measured.
                fragment.post(new Runnable() {
                    @Override
                    public void run() {
                        fragment.binding.progressBar.setVisibility(GONE);
                    }
                });
            }
        });
    }

    private ItemStorageVolumeBinding addVolume(String path) {
        // Inflated straight into the volumes holder (attach true), so the row shows as soon as it
        // is made.
        ItemStorageVolumeBinding row = ItemStorageVolumeBinding.inflate(activity.getLayoutInflater(), binding.storageVolumesHolder, true);
        // Each holder's index here is the type handed to its listener, in the same order as the
        // labels in showSizes.
        View[] holders = {row.imagesHolder, row.videosHolder, row.audioHolder, row.documentsHolder, row.archivesHolder, row.othersHolder};
        for (int type = 0; type < holders.length; type++) {
            holders[type].setOnClickListener(new StorageActionClickListener(this, path, type));
        }
        row.storageHolder.setOnClickListener(new StorageVolumeClickListener(0, row));
        row.expandButton.setOnClickListener(new StorageVolumeClickListener(0, row));
        row.freeSpaceHolder.setOnClickListener(new StorageVolumeClickListener(1, activity));
        // Registered under the path so that refreshVolumes and the posted size updates can find
        // the row.
        volumes.put(path, row);
        return row;
    }

    private void showSizes(ItemStorageVolumeBinding row, long[] sizes, long total) {
        MyTextView[] labels = {row.imagesSize, row.videosSize, row.audioSize, row.documentsSize, row.archivesSize, row.othersSize};
        LinearProgressIndicator[] bars = {row.imagesProgressbar, row.videosProgressbar, row.audioProgressbar, row.documentsProgressbar, row.archivesProgressbar, row.othersProgressbar};
        for (int i = 0; i < sizes.length; i++) {
            labels[i].setText(LongKt.formatSizeThousand(sizes[i]));
            setShare(bars[i], sizes[i], total);
        }
    }

    /** The bar shows part of whole in thousandths. */
    private static void setShare(LinearProgressIndicator bar, long part, long whole) {
        bar.setMax(1000);
        // A whole of zero or less gives an empty bar instead of dividing by zero; otherwise 250 of
        // 1000 bytes gives 250 thousandths, a quarter of the bar.
        bar.setProgress(whole <= 0 ? 0 : (int) (part * 1000 / whole));
    }

    private void openCategory(int category, String volumeName) {
        Intent intent = new Intent(activity, MimeTypesActivity.class);
        // MimeTypesActivity receives the category constant and the volume name as extras.
        intent.putExtra(SHOW_MIMETYPE, category);
        intent.putExtra(VOLUME_NAME, volumeName);
        activity.startActivity(intent);
    }

    /**
     * Each of these six handlers only forwards its own category constant to openCategory.
     */
    public static void onImagesClick(StorageFragment fragment, String volumeName, View view) {
        fragment.openCategory(IMAGES, volumeName);
    }

    public static void onVideosClick(StorageFragment fragment, String volumeName, View view) {
        fragment.openCategory(VIDEOS, volumeName);
    }

    public static void onAudioClick(StorageFragment fragment, String volumeName, View view) {
        fragment.openCategory(AUDIO, volumeName);
    }

    public static void onDocumentsClick(StorageFragment fragment, String volumeName, View view) {
        fragment.openCategory(DOCUMENTS, volumeName);
    }

    public static void onArchivesClick(StorageFragment fragment, String volumeName, View view) {
        fragment.openCategory(ARCHIVES, volumeName);
    }

    public static void onOthersClick(StorageFragment fragment, String volumeName, View view) {
        fragment.openCategory(OTHERS, volumeName);
    }

    /** Shows or hides the volume's category rows. */
    public static void onVolumeHolderClick(ItemStorageVolumeBinding row, View view) {
        // The images row stands for all six: if it is shown, all six are hidden, else all six are
        // shown.
        int visibility = row.imagesHolder.getVisibility() == VISIBLE ? GONE : VISIBLE;
        View[] holders = {row.imagesHolder, row.videosHolder, row.audioHolder, row.documentsHolder, row.archivesHolder, row.othersHolder};
        for (View holder : holders) {
            holder.setVisibility(visibility);
        }
        // Rotation is 0 while the categories are shown and 180 while they are folded.
        row.expandButton.setRotation(visibility == VISIBLE ? 0 : 180);
    }

    /** Opens Android's storage settings. */
    public static void onActivityButtonClick(SimpleActivity activity, View view) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS));
        } catch (ActivityNotFoundException e) {
            com.simplemobiletools.commons.extensions.ContextKt.toast(activity, R.string.no_app_found);
        }
    }
}
