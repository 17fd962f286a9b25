/*
 * Robolectric tests of the actions on selected items in the files tab: compress, copy and move to
 * a picked folder, rename, hide, unhide, pin a shortcut, and delete. Helpers write files in
 * external storage with a fixed modification time, start MainActivity and keep its ItemsAdapter.
 * They select rows by name, where a long press opens the action mode and taps add to it, then fire
 * an action-mode menu item and drive the dialogs that follow. The work ends later, so checks wait
 * for files to exist and the action mode to close, or for the latest toast.
 */
package com.simplemobiletools.filemanager.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.simplemobiletools.commons.dialogs.FilePickerDialog;
import com.simplemobiletools.filemanager.pro.activities.MainActivity;
import com.simplemobiletools.filemanager.pro.adapters.ItemsAdapter;
import com.simplemobiletools.filemanager.pro.extensions.ContextKt;
import com.simplemobiletools.filemanager.pro.fragments.ItemsFragment;

import net.lingala.zip4j.ZipFile;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ItemActionsTest {
    private final File home = Environment.getExternalStorageDirectory();
    private MainActivity activity;
    private ItemsAdapter adapter;

    private File file(String name) throws Exception {
        File file = new File(home, name);
        file.getParentFile().mkdirs();
        // Each file holds its own name as text, so a later read shows which file ended up where.
        Files.write(file.toPath(), name.getBytes());
        // The fixed time falls in 2001, which the rename test's %Y pattern relies on; copies that
        // keep dates are compared against it.
        file.setLastModified(992_600_000_000L);
        return file;
    }

    private void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // The adapter is read only once the list has one.
        TestUtil.waitFor(() -> activity.getItemsFragment().binding.itemsList.getAdapter() != null);
        adapter = (ItemsAdapter) activity.getItemsFragment().binding.itemsList.getAdapter();
    }

    /** A long press on the first name, taps on the others, then the action. */
    private void act(int action, String... names) {
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            boolean first = i == 0;
            // Before each row, waits until the name is listed and the action mode is closed for
            // the first name and open for the rest. That way the long press always starts a fresh
            // selection, and the taps only extend it.
            TestUtil.waitFor(() -> position(name) >= 0 && (adapter.actionMode == null) == first);
            RecyclerView list = activity.getItemsFragment().binding.itemsList;
            // Measuring and laying out makes the list bind view holders for its rows, so
            // findViewHolderForAdapterPosition can find them.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            View row = list.findViewHolderForAdapterPosition(position(name)).itemView;
            if (first) {
                row.performLongClick();
            } else {
                row.performClick();
            }
        }
        // The action runs through the open action mode's menu, as a tap on its toolbar item would.
        adapter.actionMode.getMenu().performIdentifierAction(action, 0);
    }

    /**
     * Returns the index of the name in the adapter's items, or -1 while it is not listed.
     */
    private int position(String name) {
        for (int i = 0; i < adapter.listItems.size(); i++) {
            if (adapter.listItems.get(i).name.equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void ok(AlertDialog dialog) {
        // Clicks OK, then idles the main looper so that work the click posted has run.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(ListView list, String name) {
        // Taps the row with exactly that name; ArrayAdapter.getPosition gives -1 for a name that
        // is absent.
        list.performItemClick(null, ((ArrayAdapter<String>) list.getAdapter()).getPosition(name), 0);
    }

    /** Opens the named folders in the shown folder picker, then OK. */
    private static void pick(String... names) {
        // The picker's ListView is found by walking the view tree of the latest dialog.
        ListView list = findList(dialog().getWindow().getDecorView());
        for (String name : names) {
            click(list, name);
        }
        ok(dialog());
    }

    /**
     * A depth-first search that returns the first ListView at or below view, or null if there is
     * none.
     */
    private static ListView findList(View view) {
        ListView list = view instanceof ListView ? (ListView) view : null;
        // The loop stops as soon as one child's subtree yields a list.
        for (int i = 0; list == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            list = findList(((ViewGroup) view).getChildAt(i));
        }
        return list;
    }

    private void waitDone(File... files) {
        // An action counts as done when each given file exists and the action mode has closed.
        TestUtil.waitFor(() -> Arrays.stream(files).allMatch(File::exists) && adapter.actionMode == null);
    }

    @Test
    public void compressesTwoItemsWithAndWithoutPassword() throws Exception {
        file("a.txt");
        file("Dir/b.txt");
        start();
        // asked for a password but given none: told so, and no unprotected zip is made
        act(R.id.cab_compress, "a.txt");
        ((CheckBox) dialog().findViewById(R.id.password_protect)).setChecked(true);
        // OK with protection checked but no password must be refused with a toast, and no zip may
        // be made.
        ok(dialog());
        assertEquals("Invalid password", ShadowToast.getTextOfLatestToast());
        // The refused dialog stays open, so it is dismissed and the selection ended by hand before
        // the next act.
        dialog().dismiss();
        adapter.actionMode.finish();
        // The first round makes out.zip without protection; the second makes outsecret.zip
        // encrypted with secret.
        for (String password : new String[]{"", "secret"}) {
            act(R.id.cab_compress, "a.txt", "Dir");
            AlertDialog dialog = dialog();
            ((EditText) dialog.findViewById(R.id.filename_value)).setText("out" + password);
            ((CheckBox) dialog.findViewById(R.id.password_protect)).setChecked(!password.isEmpty());
            ((EditText) dialog.findViewById(R.id.password)).setText(password);
            ok(dialog);
            File zip = new File(home, "out" + password + ".zip");
            waitDone(zip);
            assertEquals("Compression successful", ShadowToast.getTextOfLatestToast());
            // An empty char array is enough to open the unprotected zip; the encrypted one needs
            // its password.
            ZipFile zipFile = new ZipFile(zip, password.toCharArray());
            assertEquals(!password.isEmpty(), zipFile.isEncrypted());
            zipFile.extractAll(new File(home, "x" + password).getPath());
            // b.txt holds its own path as text, which shows that the folder was packed with its
            // contents under Dir.
            assertEquals("Dir/b.txt", new String(Files.readAllBytes(new File(home, "x" + password + "/Dir/b.txt").toPath())));
            assertTrue(new File(home, "x" + password + "/a.txt").exists());
        }
    }

    @Test
    public void copyAndMoveToPickedFoldersKeepDatesAsSetAndRootTellsTheResult() throws Exception {
        File a = file("a.txt");
        File b = file("b.txt");
        file("c.txt");
        file("T/c.txt");
        new File(home, "T/U").mkdirs();
        start();
        // a folder into itself is refused, not copied into itself over and over
        act(R.id.cab_copy_to, "T");
        pick("T");
        // Copying T into itself ends in the error toast and no T/T.
        TestUtil.waitFor(() -> "An unknown error occurred".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new File(home, "T/T").exists());
        // The failed copy leaves the action mode open, and act needs it closed before a new first
        // selection.
        adapter.actionMode.finish();
        act(R.id.cab_copy_to, "a.txt");
        // Opens T and then U inside it, so the copy goes to home/T/U.
        pick("T", "U");
        waitDone(new File(home, "T/U/a.txt"));
        // By default the copy keeps the source's 2001 modification time.
        assertEquals(a.lastModified(), new File(home, "T/U/a.txt").lastModified());
        assertEquals("Items copied successfully", ShadowToast.getTextOfLatestToast());

        // With keeping dates turned off, the copy gets a new time that differs from the fixed one.
        ContextKt.getConfig(activity).setKeepLastModified(false);
        act(R.id.cab_copy_to, "b.txt");
        pick("T");
        waitDone(new File(home, "T/b.txt"));
        assertNotEquals(b.lastModified(), new File(home, "T/b.txt").lastModified());
        // Copies leave both sources in place.
        assertTrue(a.exists() && b.exists());

        act(R.id.cab_move_to, "a.txt");
        pick("T");
        waitDone(new File(home, "T/a.txt"));
        // A move removes the source.
        assertFalse(a.exists());
        assertEquals("Items moved successfully", ShadowToast.getTextOfLatestToast());

        // Through root an item of that name in the folder is refused; otherwise the result depends on
        // whether the host has su, and either way the user is told it.
        ContextKt.getConfig(activity).setEnableRootAccess(true);
        act(R.id.cab_copy_to, "c.txt");
        pick("T");
        TestUtil.waitFor(() -> ShadowToast.getTextOfLatestToast().equals("An unknown error occurred"));
        // T already holds c.txt, so the copy is refused, and T/c.txt keeps its own content rather
        // than that of home/c.txt.
        assertEquals("T/c.txt", new String(Files.readAllBytes(new File(home, "T/c.txt").toPath())));
        adapter.actionMode.finish();
        act(R.id.cab_move_to, "b.txt");
        pick("T", "U");
        // Either root cannot run the command, or the move succeeds and b.txt is gone from home.
        TestUtil.waitFor(() -> ShadowToast.getTextOfLatestToast().equals("The command could not be run as root")
                || ShadowToast.getTextOfLatestToast().equals("Items moved successfully") && !b.exists());
        // b.txt must be in exactly one of the two places, home or T/U, never both and never
        // neither.
        assertNotEquals(b.exists(), new File(home, "T/U/b.txt").exists());
    }

    @Test
    public void folderPickerOpensFavoritesAndNestedFolders() {
        new File(home, "A/B").mkdirs();
        new File(home, "Fav").mkdirs();
        start();
        ContextKt.getConfig(activity).addFavorite(new File(home, "Fav").getPath());
        // An array, so that the lambda can store the chosen path.
        String[] picked = new String[1];
        FilePickerDialog picker = new FilePickerDialog(activity, home.getPath(), false, path -> picked[0] = path);
        // The first favorite row opens Fav directly.
        picker.favoritesHolder.getChildAt(0).performClick();
        assertEquals(new File(home, "Fav").getPath(), picker.currentPath);
        // ".." goes up from Fav to home; then A and B go down to home/A/B, which OK returns.
        click(picker.list, "..");
        click(picker.list, "A");
        click(picker.list, "B");
        ok(picker.dialog);
        assertEquals(new File(home, "A/B").getPath(), picked[0]);
    }

    @Test
    public void renamesOneItemAndSeveralByEachTab() throws Exception {
        file("a.txt");
        file("b.txt");
        file("c.txt");
        start();
        // For one item, the name field takes the new base name and the extension is kept, so a.txt
        // becomes z.txt.
        act(R.id.cab_rename, "a.txt");
        ((EditText) dialog().findViewById(R.id.insert_filename_title)).setText("z");
        ok(dialog());
        waitDone(new File(home, "z.txt"));

        // For several items, the first tab's text is appended to each base name before the
        // extension: b.txt becomes b_x.txt.
        act(R.id.cab_rename, "b.txt", "c.txt");
        ((EditText) dialog().findViewById(R.id.rename_simple_value)).setText("_x");
        ok(dialog());
        waitDone(new File(home, "b_x.txt"), new File(home, "c_x.txt"));
        assertEquals("2 items renamed", ShadowToast.getTextOfLatestToast());

        act(R.id.cab_rename, "b_x.txt", "c_x.txt");
        ((TabLayout) dialog().findViewById(R.id.dialog_tab_layout)).getTabAt(1).select();
        ((EditText) dialog().findViewById(R.id.rename_items_value)).setText("%Y_%i");
        // In the second tab, %Y gives the year of the item's date and %i its index from 1. With
        // the 2001 dates, b_x.txt and c_x.txt become 2001_1.txt and 2001_2.txt.
        ok(dialog());
        waitDone(new File(home, "2001_1.txt"), new File(home, "2001_2.txt"));
    }

    @Test
    public void hidesUnhidesAndPinsAFolderShortcut() throws Exception {
        file("a.txt");
        File dir = new File(home, "Dir");
        dir.mkdirs();
        start();
        // Hiding puts a dot in front of the name.
        act(R.id.cab_hide, "a.txt");
        waitDone(new File(home, ".a.txt"));
        ContextKt.getConfig(activity).setShowHidden(true);
        // .a.txt is listed, and so can be selected, only once showHidden is set and the list is
        // reloaded.
        activity.getItemsFragment().refreshFragment();
        act(R.id.cab_unhide, ".a.txt");
        waitDone(new File(home, "a.txt"));

        act(R.id.cab_create_shortcut, "Dir");
        ShortcutManager manager = activity.getSystemService(ShortcutManager.class);
        // Waits until ShortcutManager holds one pinned shortcut.
        TestUtil.waitFor(() -> manager.getPinnedShortcuts().size() == 1);
        ShortcutInfo shortcut = manager.getPinnedShortcuts().get(0);
        assertEquals("Dir", shortcut.getShortLabel().toString());
        // The shortcut's intent, started as a new MainActivity, must open the pinned folder.
        ItemsFragment opened = Robolectric.buildActivity(MainActivity.class, shortcut.getIntent()).setup().get().getItemsFragment();
        TestUtil.waitFor(() -> opened.currentPath.equals(dir.getPath()));
    }

    @Test
    public void deletesAfterConfirmationOrWithoutWhenSkipped() throws Exception {
        File a = file("a.txt");
        File b = file("Dir/b.txt");
        File c = file("c.txt");
        start();
        act(R.id.cab_delete, "a.txt", "Dir");
        AlertDialog confirm = dialog();
        // With the confirmation shown, nothing is deleted before OK.
        assertTrue(a.exists());
        ok(confirm);
        // Deleting Dir also removes b.txt inside it; only c.txt remains listed.
        TestUtil.waitFor(() -> !a.exists() && !b.exists() && activity.getItemsFragment().storedItems.size() == 1);
        assertEquals("2 items deleted", ShadowToast.getTextOfLatestToast());

        ContextKt.getConfig(activity).setSkipDeleteConfirmation(true);
        act(R.id.cab_delete, "c.txt");
        TestUtil.waitFor(() -> !c.exists() && activity.getItemsFragment().storedItems.isEmpty());
        // With the confirmation skipped, no new dialog opens, so the latest one is still the first
        // confirmation.
        assertSame(confirm, dialog());
    }
}
