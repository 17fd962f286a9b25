package com.simplemobiletools.filemanager.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.text.style.BackgroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.simplemobiletools.filemanager.pro.activities.MainActivity;
import com.simplemobiletools.filemanager.pro.activities.PDFViewerActivity;
import com.simplemobiletools.filemanager.pro.activities.ReadTextActivity;
import com.simplemobiletools.filemanager.pro.fragments.ItemsFragment;
import com.simplemobiletools.filemanager.pro.helpers.ConstantsKt;
import com.simplemobiletools.filemanager.pro.models.ListItem;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextAndPdfScreensTest {
    /** Taps the file in the files tab and returns the screen it starts. */
    private static Intent openFromFilesTab(String name) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ItemsFragment fragment = main.getItemsFragment();
        TestUtil.waitFor(() -> fragment.storedItems.stream().anyMatch(item -> item.name.equals(name)));
        for (ListItem item : fragment.storedItems) {
            if (item.name.equals(name)) {
                fragment.itemClicked(item);
            }
        }
        return shadowOf(main).getNextStartedActivity();
    }

    private static ReadTextActivity openText(Intent intent) {
        ReadTextActivity activity = Robolectric.buildActivity(ReadTextActivity.class, intent).setup().get();
        File file = new File(intent.getStringExtra(ConstantsKt.PATH));
        TestUtil.waitFor(() -> activity.binding.readTextView.getText().toString().equals(new String(Files.readAllBytes(file.toPath()))));
        return activity;
    }

    @Test
    public void textScreenShowsSearchesAndSaves() throws Exception {
        File home = Environment.getExternalStorageDirectory();
        File file = new File(home, "notes.txt");
        Files.write(file.toPath(), "cat dog Cat bird cat".getBytes(StandardCharsets.UTF_8));
        Intent intent = openFromFilesTab("notes.txt");
        assertEquals(ReadTextActivity.class.getName(), intent.getComponent().getClassName());
        ReadTextActivity activity = openText(intent);
        assertEquals("notes.txt", activity.binding.readTextToolbar.getTitle());

        activity.binding.readTextToolbar.getMenu().performIdentifierAction(R.id.search, 0);
        assertEquals(View.VISIBLE, activity.binding.searchWrapper.getVisibility());
        ((EditText) activity.findViewById(R.id.search_query)).setText("cat");
        int[] expected = {0, 8, 17, 0, 17};
        int[] clicks = {0, R.id.search_next, R.id.search_next, R.id.search_next, R.id.search_previous};
        for (int i = 0; i < clicks.length; i++) {
            if (clicks[i] != 0) {
                activity.findViewById(clicks[i]).performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(expected[i], activity.binding.readTextView.getSelectionStart());
            assertEquals(expected[i] + 3, activity.binding.readTextView.getSelectionEnd());
            assertEquals(1, activity.binding.readTextView.getText().getSpans(0, 20, BackgroundColorSpan.class).length);
        }
        activity.findViewById(R.id.search_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.binding.searchWrapper.getVisibility());
        assertEquals(0, activity.binding.readTextView.getText().getSpans(0, 20, BackgroundColorSpan.class).length);

        activity.binding.readTextView.setText("edited\nline");
        activity.binding.readTextToolbar.getMenu().performIdentifierAction(R.id.save, 0);
        TestUtil.waitFor(() -> "File saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("edited\nline", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void saveAsWhenTheFileCantBeWrittenInPlace() throws Exception {
        File home = Environment.getExternalStorageDirectory();
        File dir = new File(home, "Docs");
        dir.mkdirs();
        File file = new File(dir, "draft.md");
        Files.write(file.toPath(), "draft".getBytes(StandardCharsets.UTF_8));
        new File(home, "taken.md").createNewFile();
        ReadTextActivity activity = openText(new Intent().putExtra(ConstantsKt.PATH, file.getPath()));
        kotlin.io.FilesKt.deleteRecursively(dir);

        activity.binding.readTextView.append(" edited");
        activity.binding.readTextToolbar.getMenu().performIdentifierAction(R.id.save, 0);
        TestUtil.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog saveAs = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText folder = saveAs.findViewById(R.id.folder_value);
        EditText name = saveAs.findViewById(R.id.filename_value);
        assertEquals("draft", name.getText().toString());
        assertEquals("md", ((EditText) saveAs.findViewById(R.id.extension_value)).getText().toString());

        folder.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getPath(), folder.getText().toString());

        name.setText("taken");
        saveAs.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("An item with that name already exists", ShadowToast.getTextOfLatestToast());
        assertTrue(saveAs.isShowing());
        name.setText("kept");
        saveAs.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        File kept = new File(home, "kept.md");
        TestUtil.waitFor(() -> kept.exists() && "File saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("draft edited", new String(Files.readAllBytes(kept.toPath()), StandardCharsets.UTF_8));
        assertEquals("kept.md", activity.binding.readTextToolbar.getTitle());
    }

    @Test
    public void pdfScreenShowsNameAndPagesAndTapsToggleTheBars() throws Exception {
        File home = Environment.getExternalStorageDirectory();
        String pdf = "%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
                + "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 /MediaBox [0 0 200 300] >> endobj\n"
                + "3 0 obj << /Type /Page /Parent 2 0 R >> endobj\n4 0 obj << /Type /Page /Parent 2 0 R >> endobj\n"
                + "trailer << /Root 1 0 R >>\n%%EOF\n";
        Files.write(new File(home, "manual.pdf").toPath(), pdf.getBytes(StandardCharsets.ISO_8859_1));
        Intent intent = openFromFilesTab("manual.pdf");
        PDFViewerActivity activity = Robolectric.buildActivity(PDFViewerActivity.class, intent).setup().get();
        TestUtil.waitFor(() -> activity.binding.pdfViewerToolbar.getSubtitle() != null);
        assertEquals("manual.pdf", activity.binding.pdfViewerToolbar.getTitle());
        assertEquals("2 pages", activity.binding.pdfViewerToolbar.getSubtitle());
        assertEquals(2, activity.binding.pdfViewer.getPageCount());

        int height = activity.binding.pdfViewerAppbar.getHeight();
        assertTrue(height > 0);
        for (float offset : new float[]{-height, 0}) {
            long now = SystemClock.uptimeMillis();
            activity.binding.pdfViewer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
            activity.binding.pdfViewer.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 50, 50, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(offset, activity.binding.pdfViewerAppbar.getTranslationY(), 0.01f);
            assertEquals(offset == 0, activity.binding.topShadow.getTranslationY() == 0);
        }
    }
}
