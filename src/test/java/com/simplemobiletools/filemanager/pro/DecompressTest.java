/*
 * Robolectric tests of the archive screen. A helper writes a zip, AES-encrypted when a password is
 * given, into external storage. The first test reaches DecompressActivity from a click in the
 * files tab, checks the top-level listing, entering a folder and going back, then runs the
 * decompress menu action. The second drives the password dialog with a wrong and then the right
 * password. Both wait for the result toast and check the files extracted into a folder named after
 * the archive.
 */
package com.simplemobiletools.filemanager.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.simplemobiletools.filemanager.pro.activities.DecompressActivity;
import com.simplemobiletools.filemanager.pro.activities.MainActivity;
import com.simplemobiletools.filemanager.pro.fragments.ItemsFragment;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DecompressTest {
    private final File home = Environment.getExternalStorageDirectory();

    /** A zip in the home folder holding a.txt and Dir/b.txt. */
    private File zip(String name, String password) throws Exception {
        // The source files are built in the app's private files folder, so only the zip itself
        // appears in home.
        File source = new File(RuntimeEnvironment.getApplication().getFilesDir(), "src");
        new File(source, "Dir").mkdirs();
        Files.write(new File(source, "a.txt").toPath(), "A".getBytes());
        Files.write(new File(source, "Dir/b.txt").toPath(), "B".getBytes());
        ZipParameters parameters = new ZipParameters();
        // The AES method is set in both cases, but zip4j applies it only when encryption is on,
        // which here means a password was given.
        parameters.setEncryptFiles(password != null);
        parameters.setEncryptionMethod(EncryptionMethod.AES);
        File file = new File(home, name);
        // A null password opens the ZipFile without one; the archive ends up with a.txt and the
        // folder Dir holding b.txt.
        try (ZipFile zip = new ZipFile(file, password == null ? null : password.toCharArray())) {
            zip.addFile(new File(source, "a.txt"), parameters);
            zip.addFolder(new File(source, "Dir"), parameters);
        }
        return file;
    }

    private static String row(RecyclerView list, int position) {
        // Measuring and laying out the list at 1000 by 2000 makes RecyclerView create view
        // holders; without them findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_name)).getText().toString();
    }

    @Test
    public void zipFromTheFilesTabListsOpensAFolderAndExtracts() throws Exception {
        zip("arch.zip", null);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ItemsFragment fragment = main.getItemsFragment();
        // Waits until the files tab lists exactly one item, the zip just written.
        TestUtil.waitFor(() -> fragment.storedItems.size() == 1);
        fragment.itemClicked(fragment.storedItems.get(0));
        // Clicking a zip starts the archive screen; Robolectric only records the intent, so the
        // activity is built from it by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        DecompressActivity activity = Robolectric.buildActivity(DecompressActivity.class, intent).setup().get();
        RecyclerView list = activity.binding.decompressList;
        // The top level shows two entries, Dir in row 0 and a.txt, while b.txt sits inside Dir.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Dir", row(list, 0));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("b.txt", row(list, 0));
        // Back inside a folder goes up to the top level instead of finishing the activity.
        activity.onBackPressed();
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(activity.isFinishing());

        activity.binding.decompressToolbar.getMenu().performIdentifierAction(R.id.decompress, 0);
        // The archive extracts into a folder named after it without .zip, so arch.zip gives
        // home/arch.
        File extracted = new File(home, "arch/Dir/b.txt");
        TestUtil.waitFor(() -> "Decompression successful".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("B", new String(Files.readAllBytes(extracted.toPath())));
        assertTrue(new File(home, "arch/a.txt").exists());
    }

    @Test
    public void encryptedZipAsksThePasswordAndTellsAWrongOne() throws Exception {
        File zip = zip("sec.zip", "right");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DecompressActivity.class).putExtra("path", zip.getPath());
        DecompressActivity activity = Robolectric.buildActivity(DecompressActivity.class, intent).setup().get();
        // The same activity is reused for both rounds: the wrong password leaves nothing
        // extracted, and the right one then extracts.
        for (String password : new String[]{"wrong", "right"}) {
            activity.binding.decompressToolbar.getMenu().performIdentifierAction(R.id.decompress, 0);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.password)).setText(password);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Idling the main looper runs the work the dialog click posted before the test waits
            // for the toast.
            shadowOf(Looper.getMainLooper()).idle();
            // The toast expected for this round.
            String told = password.equals("right") ? "Decompression successful" : "Invalid password";
            TestUtil.waitFor(() -> told.equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(password.equals("right"), new File(home, "sec/Dir/b.txt").exists());
        }
    }
}
