/*
 * Robolectric tests for the Recents tab, the Storage tab, the per-category file screen and search
 * in the main screen. Each test first writes real files under the emulated external storage folder
 * with make, then starts the activity and asserts on its adapters, bound views and the intents it
 * starts. Loading is asynchronous, so each test calls TestUtil.waitFor on a visible result before
 * asserting on it. The tabs are reached through MainActivity's fragment list and view pager: index
 * 0 is files, 1 is recents and 2 is storage.
 */
package com.simplemobiletools.filemanager.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.simplemobiletools.commons.models.FileDirItem;
import com.simplemobiletools.filemanager.pro.activities.MainActivity;
import com.simplemobiletools.filemanager.pro.activities.MimeTypesActivity;
import com.simplemobiletools.filemanager.pro.adapters.ItemsAdapter;
import com.simplemobiletools.filemanager.pro.databinding.ItemStorageVolumeBinding;
import com.simplemobiletools.filemanager.pro.fragments.ItemsFragment;
import com.simplemobiletools.filemanager.pro.fragments.RecentsFragment;
import com.simplemobiletools.filemanager.pro.fragments.StorageFragment;
import com.simplemobiletools.filemanager.pro.helpers.ConstantsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RecentsStorageSearchTest {
    /**
     * Root of the emulated external storage. Every path given to make is resolved under it, and
     * the category and storage screens are pointed at its absolute path.
     */
    private final File home = Environment.getExternalStorageDirectory();

    /**
     * Writes a file of size zero bytes at path under home and sets its modification time in
     * milliseconds. The size sets what the storage tab measures, and the time sets the order of
     * the recents list.
     */
    private File make(String path, int size, long modified) throws Exception {
        File file = new File(home, path);
        // Creates missing folders such as Sub or Docs so nested paths can be given in one call.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        // Set after the stream is closed, because the write itself would update the modification
        // time.
        file.setLastModified(modified);
        return file;
    }

    /**
     * The lists under test are expected to hold an ItemsAdapter; any other adapter type makes the
     * cast throw.
     */
    private static ItemsAdapter adapter(RecyclerView list) {
        return (ItemsAdapter) list.getAdapter();
    }

    /**
     * Reads the item's name from the adapter's data rather than from a bound row, so it works for
     * rows that were never laid out.
     */
    private static String name(RecyclerView list, int position) {
        return adapter(list).listItems.get(position).name;
    }

    @Test
    public void recentsAreNewestFirstWithAPlaceholderWhenNone() throws Exception {
        // The recents tab is fragment 1. Its list exists before any file is written, so the empty
        // case is checked first.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecentsFragment fragment = (RecentsFragment) activity.fragments.get(1);
        RecyclerView list = fragment.binding.recentsList;
        // The adapter is set only after the first load, so the placeholder is read once it is
        // there.
        TestUtil.waitFor(() -> list.getAdapter() != null);
        assertEquals(View.VISIBLE, fragment.binding.recentsPlaceholder.getVisibility());

        // The files are written in the order old, new, mid. Passing the assertions therefore needs
        // sorting by modification time (10 s, 20 s, 30 s ago) and not by creation order. new.txt
        // sits in a subfolder, which shows recents reach below the top level.
        long now = System.currentTimeMillis();
        make("old.txt", 1, now - 30000);
        make("Sub/new.txt", 1, now - 10000);
        make("mid.txt", 1, now - 20000);
        fragment.refreshFragment();
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("new.txt", name(list, 0));
        assertEquals("mid.txt", name(list, 1));
        assertEquals("old.txt", name(list, 2));
        assertEquals(View.GONE, fragment.binding.recentsPlaceholder.getVisibility());

        // a search among them stays through a pull to refresh
        activity.binding.mainViewPager.setCurrentItem(1);
        // Typing into the shared search field filters the recents at once: only mid.txt matches
        // "mid", so the count is read without waiting.
        activity.binding.mainMenu.searchField.setText("mid");
        assertEquals(1, list.getAdapter().getItemCount());
        // Setting refreshing by hand copies a pull to refresh. The wait below ends when the reload
        // clears it, and a count still of 1 means the query was applied again to the reloaded
        // list.
        fragment.binding.recentsSwipeRefresh.setRefreshing(true);
        fragment.refreshFragment();
        TestUtil.waitFor(() -> !fragment.binding.recentsSwipeRefresh.isRefreshing());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void storageMeasuresCategoriesOpensThemExpandsAndRefreshes() throws Exception {
        long now = System.currentTimeMillis();
        // Each category gets a distinct size so each size label identifies it: images 3000, videos
        // 2000, audio 1000, documents 500, archives 4000, others 600. The assertions expect 3000
        // bytes to read "3 kB" and 500 to read "500 B". The upper-case extension of photo.JPG
        // still counts as an image, and the file under the hidden .cache folder lands in others.
        File photo = make("photo.JPG", 3000, now);
        make("clip.mp4", 2000, now);
        make("song.mp3", 1000, now);
        make("Docs/note.pdf", 500, now);
        make("pack.zip", 4000, now);
        make(".cache/data.bin", 600, now);
        // a link back to the volume itself is not walked round and round
        Files.createSymbolicLink(new File(home, "loop").toPath(), Paths.get("."));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        StorageFragment fragment = (StorageFragment) activity.fragments.get(2);
        String root = home.getAbsolutePath();
        // The sizes are computed in the background, so the wait ends only when the row for the
        // volume exists and its image total has arrived.
        TestUtil.waitFor(() -> fragment.volumes.containsKey(root) && "3 kB".equals(fragment.volumes.get(root).imagesSize.getText().toString()));
        ItemStorageVolumeBinding row = fragment.volumes.get(root);
        assertEquals(activity.getString(R.string.internal_storage), row.storageName.getText().toString());
        assertEquals("2 kB", row.videosSize.getText().toString());
        assertEquals("1 kB", row.audioSize.getText().toString());
        assertEquals("500 B", row.documentsSize.getText().toString());
        assertEquals("4 kB", row.archivesSize.getText().toString());
        assertEquals("600 B", row.othersSize.getText().toString());

        // The holders are in the order of the category numbers, so the loop index is the
        // SHOW_MIMETYPE value each click must put in its intent, from 0 for images to 5 for
        // others.
        View[] holders = {row.imagesHolder, row.videosHolder, row.audioHolder, row.documentsHolder, row.archivesHolder, row.othersHolder};
        for (int category = 0; category < holders.length; category++) {
            holders[category].performClick();
            // Robolectric records started activities instead of launching them; each click must
            // leave exactly one to read here.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(MimeTypesActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(category, intent.getIntExtra(ConstantsKt.SHOW_MIMETYPE, -1));
            assertEquals(root, intent.getStringExtra(ConstantsKt.VOLUME_NAME));
        }
        // The free-space row opens the system's internal storage settings rather than an app
        // screen.
        row.freeSpaceHolder.performClick();
        assertEquals(Settings.ACTION_INTERNAL_STORAGE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // A click on the volume header collapses the category rows, and the expand button shows
        // them again.
        row.storageHolder.performClick();
        assertEquals(View.GONE, row.othersHolder.getVisibility());
        row.expandButton.performClick();
        assertEquals(View.VISIBLE, row.imagesHolder.getVisibility());

        // a delete in the storage tab (its search results) ends in FileDeletingRunnable's refreshVolumes
        fragment.deleteFiles(new ArrayList<>(Collections.singletonList(ItemsFragment.fileToListItem(photo, true))));
        TestUtil.waitFor(() -> "0 B".equals(row.imagesSize.getText().toString()));
        assertEquals("2 kB", row.videosSize.getText().toString());
    }

    @Test
    public void categoryScreenListsItsFilesFollowsItsMenuAndDeletes() throws Exception {
        // Of these four files, a.jpg and Pics/b.png are visible images, .c.png is a hidden image
        // and d.txt is not an image. The screen opened on IMAGES for home should therefore list 2
        // files, then 3 when hidden files are shown.
        long now = System.currentTimeMillis();
        File a = make("a.jpg", 1, now);
        make("Pics/b.png", 1, now);
        make(".c.png", 1, now);
        make("d.txt", 1, now);
        Intent intent = new Intent(Intent.ACTION_VIEW).setClassName("com.simplemobiletools.filemanager.pro", MimeTypesActivity.class.getName())
                .putExtra(ConstantsKt.SHOW_MIMETYPE, ConstantsKt.IMAGES).putExtra(ConstantsKt.VOLUME_NAME, home.getAbsolutePath());
        MimeTypesActivity activity = Robolectric.buildActivity(MimeTypesActivity.class, intent).setup().get();
        RecyclerView list = activity.binding.mimetypesList;
        // Waits for the adapter and for the full count, since files are gathered in the
        // background.
        TestUtil.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("a.jpg", name(list, 0));
        assertEquals("b.png", name(list, 1));

        // With hidden files shown, the list is .c.png, a.jpg, b.png, so position 1 chosen below is
        // a.jpg, which the exists check then confirms is deleted.
        activity.binding.mimetypesToolbar.getMenu().performIdentifierAction(R.id.toggle_hidden, 0);
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 3);

        ArrayList<FileDirItem> selected = new ArrayList<>();
        selected.add(adapter(list).listItems.get(1));
        activity.deleteFiles(selected);
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertFalse(a.exists());
        assertEquals("b.png", name(list, 1));

        ((SearchView) activity.binding.mimetypesToolbar.getMenu().findItem(R.id.search).getActionView()).setQuery("zzz", false);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.binding.mimetypesPlaceholder.getVisibility());
    }

    @Test
    public void searchShowsSectionsInFilesTabAndResultsInStorageTab() throws Exception {
        long now = System.currentTimeMillis();
        // At the top level the files tab shows report1.txt and the Docs folder, which is the
        // starting count of 2. Search for "report" matches both report files regardless of case,
        // and skips other.txt.
        make("report1.txt", 1, now);
        make("Docs/Report2.txt", 1, now);
        make("Docs/other.txt", 1, now);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ItemsFragment items = activity.getItemsFragment();
        RecyclerView list = items.binding.itemsList;
        TestUtil.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        activity.binding.mainMenu.searchField.setText("report");
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 4);
        // Results are grouped by folder: a section-title item holding the folder's absolute path
        // comes before that folder's matches, giving 4 items for 2 files.
        assertEquals(home.getAbsolutePath(), name(list, 0));
        assertEquals("report1.txt", name(list, 1));
        assertEquals(new File(home, "Docs").getAbsolutePath(), name(list, 2));
        assertEquals("Report2.txt", name(list, 3));
        assertEquals(true, adapter(list).listItems.get(2).isSectionTitle);
        // the results stay when the screen comes back; closing the search in another tab ends them too
        controller.pause().resume();
        TestUtil.waitFor(() -> items.binding.progressBar.getVisibility() == View.GONE);
        assertEquals(4, list.getAdapter().getItemCount());
        // The back press is made while the recents tab is showing, yet it still ends the search in
        // the files tab and restores its 2 items.
        activity.binding.mainViewPager.setCurrentItem(1);
        activity.onBackPressed();
        assertEquals(2, list.getAdapter().getItemCount());
        activity.binding.mainViewPager.setCurrentItem(0);

        // An empty result shows the files tab's placeholder, and closing the search hides it again
        // together with restoring the list.
        activity.binding.mainMenu.searchField.setText("zzz");
        TestUtil.waitFor(() -> items.binding.itemsPlaceholder.getVisibility() == View.VISIBLE);
        activity.binding.mainMenu.closeSearch();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, items.binding.itemsPlaceholder.getVisibility());

        // In the storage tab, search results go to a separate list with the same section titles.
        // Its search holder replaces the volume scroll view while a query is active.
        activity.binding.mainViewPager.setCurrentItem(2);
        StorageFragment storage = (StorageFragment) activity.getCurrentFragment();
        RecyclerView results = storage.binding.searchResultsList;
        activity.binding.mainMenu.searchField.setText("report");
        TestUtil.waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 4);
        assertEquals(new File(home, "Docs").getAbsolutePath(), name(results, 2));
        assertEquals(true, adapter(results).listItems.get(2).isSectionTitle);
        assertEquals(View.VISIBLE, storage.binding.searchHolder.getVisibility());
        assertEquals(View.GONE, storage.binding.storageNestedScrollview.getVisibility());
        activity.binding.mainMenu.searchField.setText("nothing");
        TestUtil.waitFor(() -> storage.binding.searchPlaceholder.getVisibility() == View.VISIBLE);
        activity.binding.mainMenu.closeSearch();
        assertEquals(View.GONE, storage.binding.searchHolder.getVisibility());
    }
}
