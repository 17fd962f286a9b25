/*
 * Robolectric tests of the main screen, plus the about and web screens. The visible tabs follow
 * the stored tab mask, and the menu starts settings and about. The files tab lists, opens folders,
 * follows crumbs and back, hands other files to viewers and creates folders. The sort and
 * view-type dialogs store their choices and reorder or re-lay the list. Files are made in external
 * storage, and each check waits for the listing to reach the expected state.
 */
package com.simplemobiletools.filemanager.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.appcompat.app.AlertDialog;

import com.simplemobiletools.filemanager.pro.activities.AboutUsActivity;
import com.simplemobiletools.filemanager.pro.activities.MainActivity;
import com.simplemobiletools.filemanager.pro.activities.SettingsActivity;
import com.simplemobiletools.filemanager.pro.activities.WebActivity;
import com.simplemobiletools.filemanager.pro.adapters.ItemsAdapter;
import com.simplemobiletools.filemanager.pro.dialogs.ManageVisibleTabsDialog;
import com.simplemobiletools.filemanager.pro.extensions.ContextKt;
import com.simplemobiletools.filemanager.pro.fragments.ItemsFragment;
import com.simplemobiletools.filemanager.pro.helpers.Config;
import com.simplemobiletools.filemanager.pro.helpers.ConstantsKt;
import com.simplemobiletools.filemanager.pro.models.ListItem;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void tabsFollowTheSettingAndTheMenuOpensSettingsAndAbout() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // All three tabs show by default.
        assertEquals(3, activity.binding.mainTabsHolder.getTabCount());

        activity.binding.mainMenu.getMenu().performIdentifierAction(R.id.settings, 0);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.mainMenu.getMenu().performIdentifierAction(R.id.about, 0);
        assertEquals(AboutUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Unchecking recent files and confirming stores the mask TAB_FILES | TAB_STORAGE_ANALYSIS,
        // that is 1 | 4 = 5.
        new ManageVisibleTabsDialog(activity).binding.manageVisibleTabsRecentFiles.setChecked(false);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConstantsKt.TAB_FILES | ConstantsKt.TAB_STORAGE_ANALYSIS, ContextKt.getConfig(activity).getShowTabs());
        // The stored mask applies to a MainActivity started afterwards, which shows two tabs.
        MainActivity next = Robolectric.setupActivity(MainActivity.class);
        assertEquals(2, next.binding.mainTabsHolder.getTabCount());
    }

    @Test
    public void filesTabListsOpensAndGoesBack() throws Exception {
        File home = Environment.getExternalStorageDirectory();
        File sub = new File(home, "Sub");
        sub.mkdirs();
        new File(sub, "inner.txt").createNewFile();
        new File(home, "b.txt").createNewFile();
        new File(home, ".hidden").createNewFile();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        final ItemsFragment fragment = activity.getItemsFragment();
        TestUtil.waitFor(() -> fragment.binding.itemsList.getAdapter() != null);
        ItemsAdapter adapter = (ItemsAdapter) fragment.binding.itemsList.getAdapter();
        // .hidden is not listed while showHidden is off, so only Sub and b.txt show, and Sub comes
        // first.
        assertEquals(2, adapter.getItemCount());
        assertEquals("Sub", adapter.listItems.get(0).name);

        fragment.itemClicked(adapter.listItems.get(0));
        TestUtil.waitFor(() -> fragment.currentPath.equals(sub.getAbsolutePath()) && fragment.storedItems.size() == 1);
        assertEquals("inner.txt", fragment.storedItems.get(0).name);
        ((ViewGroup) fragment.binding.breadcrumbs.getChildAt(0)).getChildAt(fragment.binding.breadcrumbs.getItemCount() - 2).performClick();
        TestUtil.waitFor(() -> fragment.currentPath.equals(home.getAbsolutePath()) && fragment.storedItems.size() == 2);
        // the first crumb opens "/", which keeps its crumb
        ((ViewGroup) fragment.binding.breadcrumbs.getChildAt(0)).getChildAt(0).performClick();
        TestUtil.waitFor(() -> fragment.currentPath.equals("/") && fragment.binding.breadcrumbs.getItemCount() == 1);
        fragment.openPath(home.getAbsolutePath());
        TestUtil.waitFor(() -> fragment.currentPath.equals(home.getAbsolutePath()) && fragment.storedItems.size() == 2);

        ContextKt.getConfig(activity).setShowHidden(true);
        fragment.refreshFragment();
        TestUtil.waitFor(() -> fragment.storedItems.size() == 3);
        // a file of another type goes to an app that views it by a content: URI (Android throws for a file: one)
        StrictMode.class.getMethod("enableDeathOnFileUriExposure").invoke(null);
        try {
            fragment.itemClicked(fragment.storedItems.stream().filter(item -> item.name.equals(".hidden")).findFirst().get());
        } finally {
            // Resets the VM policy even if the click throws, so that later tests run without the
            // death penalty.
            StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
        }
        // Checks the intent started for .hidden, which is listed now that showHidden is on.
        assertEquals("content", shadowOf(activity).getNextStartedActivity().getData().getScheme());

        fragment.binding.itemsFab.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.item_title)).setText("NewFolder");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The folder exists right after OK; the list catches up afterwards, growing to four items.
        assertTrue(new File(home, "NewFolder").isDirectory());
        TestUtil.waitFor(() -> fragment.storedItems.size() == 4);

        // an empty folder shows the placeholder; back goes up a folder
        fragment.openPath(new File(home, "NewFolder").getAbsolutePath());
        TestUtil.waitFor(() -> fragment.binding.itemsPlaceholder.getVisibility() == View.VISIBLE);
        activity.onBackPressed();
        TestUtil.waitFor(() -> fragment.currentPath.equals(home.getAbsolutePath()) && fragment.storedItems.size() == 4);

        // at home with "press back twice": the first back warns, and the warning lasts 2 seconds
        ContextKt.getConfig(activity).setPressBackTwice(true);
        // The first back only warns. After 3 seconds of looper time, past the 2-second window, the
        // next back warns again. Only a second back inside the window finishes.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Joins the listed names with single spaces, for example "a10.txt a9.md b.zip".
     */
    private static String names(ItemsFragment fragment) {
        StringBuilder names = new StringBuilder();
        for (ListItem item : fragment.storedItems) {
            names.append(item.name).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void sortingAndViewTypeDialogsStoreAndRelist() throws Exception {
        File home = Environment.getExternalStorageDirectory();
        // Each row gives a name, a size in bytes, and seconds added to a base time, so a9.md is
        // the smallest and oldest and a10.txt the largest and newest.
        String[][] files = {{"a10.txt", "3", "3"}, {"a9.md", "1", "1"}, {"b.zip", "2", "2"}};
        for (String[] file : files) {
            File f = new File(home, file[0]);
            Files.write(f.toPath(), new byte[Integer.parseInt(file[1])]);
            f.setLastModified(1_600_000_000_000L + Long.parseLong(file[2]) * 1000);
        }
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        final ItemsFragment fragment = activity.getItemsFragment();
        TestUtil.waitFor(() -> fragment.storedItems.size() == 3);
        // Each case gives the sort option, whether it is descending, whether numeric sorting is
        // on, and the expected order. By plain name a10 comes before a9 because '1' < '9', while
        // numeric sorting compares 10 with 9. By size, descending gives 3, 2, 1 bytes. By date,
        // ascending gives 1, 2, 3 seconds. By extension, descending gives zip, txt, md.
        Object[][] cases = {
                {R.id.sorting_dialog_radio_name, false, false, "a10.txt a9.md b.zip"},
                {R.id.sorting_dialog_radio_name, false, true, "a9.md a10.txt b.zip"},
                {R.id.sorting_dialog_radio_size, true, false, "a10.txt b.zip a9.md"},
                {R.id.sorting_dialog_radio_last_modified, false, false, "a9.md b.zip a10.txt"},
                {R.id.sorting_dialog_radio_extension, true, false, "b.zip a10.txt a9.md"},
        };
        for (Object[] c : cases) {
            activity.binding.mainMenu.getMenu().performIdentifierAction(R.id.sort, 0);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((RadioButton) dialog.findViewById((Integer) c[0])).setChecked(true);
            ((RadioButton) dialog.findViewById((Boolean) c[1] ? R.id.sorting_dialog_radio_descending : R.id.sorting_dialog_radio_ascending)).setChecked(true);
            ((CheckBox) dialog.findViewById(R.id.sorting_dialog_numeric_sorting)).setChecked((Boolean) c[2]);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            TestUtil.waitFor(() -> names(fragment).equals(c[3]));
        }

        // this folder only: the global sorting stays
        Config config = ContextKt.getConfig(activity);
        // The global sorting, taken before the folder-only change.
        int global = config.getSorting();
        activity.binding.mainMenu.getMenu().performIdentifierAction(R.id.sort, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.sorting_dialog_radio_size)).setChecked(true);
        ((CheckBox) dialog.findViewById(R.id.sorting_dialog_use_for_this_folder)).setChecked(true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestUtil.waitFor(() -> names(fragment).equals("a10.txt b.zip a9.md"));
        // A folder-only choice leaves the global sorting as it was and is stored under the home
        // path.
        assertEquals(global, config.getSorting());
        assertTrue(config.hasCustomSorting(home.getAbsolutePath()));

        // grid for this folder only, list elsewhere
        activity.binding.mainMenu.getMenu().performIdentifierAction(R.id.change_view_type, 0);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.change_view_type_dialog_radio_grid)).setChecked(true);
        ((CheckBox) dialog.findViewById(R.id.change_view_type_dialog_use_for_this_folder)).setChecked(true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The grid applies to this folder: the adapter's list flag turns off and a
        // GridLayoutManager is used, while the global view type stays list.
        TestUtil.waitFor(() -> !((ItemsAdapter) fragment.binding.itemsList.getAdapter()).isListViewType);
        assertTrue(fragment.binding.itemsList.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(com.simplemobiletools.commons.helpers.ConstantsKt.VIEW_TYPE_LIST, config.getViewType());
    }

    @Test
    public void aboutRowsOpenTheWebScreenWhichShowsTitleAndUrl() {
        AboutUsActivity about = Robolectric.setupActivity(AboutUsActivity.class);
        // Each about row starts WebActivity with its own title extra.
        about.findViewById(R.id.user_secret).performClick();
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals("用户协议", intent.getStringExtra("title"));
        about.findViewById(R.id.yinsi_serct).performClick();
        intent = shadowOf(about).getNextStartedActivity();
        assertEquals("隐私协议", intent.getStringExtra("title"));
        // The back view finishes the about screen.
        about.findViewById(R.id.back).performClick();
        assertTrue(about.isFinishing());

        // WebActivity is built from the second row's intent; it shows the title extra and loads
        // the url extra in its WebView.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("隐私协议", ((TextView) web.findViewById(R.id.title)).getText().toString());
        assertEquals(intent.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        web.findViewById(R.id.back).performClick();
        assertTrue(web.isFinishing());
    }
}
