package com.simplemobiletools.filemanager.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.simplemobiletools.filemanager.pro.activities.AboutUsActivity;
import com.simplemobiletools.filemanager.pro.activities.MainActivity;
import com.simplemobiletools.filemanager.pro.activities.SettingsActivity;
import com.simplemobiletools.filemanager.pro.adapters.ItemsAdapter;
import com.simplemobiletools.filemanager.pro.dialogs.ManageVisibleTabsDialog;
import com.simplemobiletools.filemanager.pro.extensions.ContextKt;
import com.simplemobiletools.filemanager.pro.fragments.ItemsFragment;
import com.simplemobiletools.filemanager.pro.helpers.ConstantsKt;

import java.io.File;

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
        assertEquals(3, activity.binding.mainTabsHolder.getTabCount());

        activity.binding.mainMenu.getMenu().performIdentifierAction(R.id.settings, 0);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.mainMenu.getMenu().performIdentifierAction(R.id.about, 0);
        assertEquals(AboutUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        new ManageVisibleTabsDialog(activity).binding.manageVisibleTabsRecentFiles.setChecked(false);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConstantsKt.TAB_FILES | ConstantsKt.TAB_STORAGE_ANALYSIS, ContextKt.getConfig(activity).getShowTabs());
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
        assertEquals(2, adapter.getItemCount());
        assertEquals("Sub", adapter.listItems.get(0).name);

        fragment.itemClicked(adapter.listItems.get(0));
        TestUtil.waitFor(() -> fragment.currentPath.equals(sub.getAbsolutePath()) && fragment.storedItems.size() == 1);
        assertEquals("inner.txt", fragment.storedItems.get(0).name);
        fragment.binding.breadcrumbs.getItemView(fragment.binding.breadcrumbs.getItemCount() - 2).performClick();
        TestUtil.waitFor(() -> fragment.currentPath.equals(home.getAbsolutePath()) && fragment.storedItems.size() == 2);

        ContextKt.getConfig(activity).setShowHidden(true);
        fragment.refreshFragment();
        TestUtil.waitFor(() -> fragment.storedItems.size() == 3);

        fragment.binding.itemsFab.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.item_title)).setText("NewFolder");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(new File(home, "NewFolder").isDirectory());
        TestUtil.waitFor(() -> fragment.storedItems.size() == 4);
    }
}
