/*
 * Robolectric tests of the text viewer and the PDF viewer, each reached as a user would: a file is
 * written into external storage, MainActivity's files tab lists it, and tapping it yields the
 * intent for the viewer. File listing, loading and saving happen off the main thread, so each step
 * polls with TestUtil.waitFor, which also idles the main looper. The text tests cover search
 * stepping and highlighting, saving in place, falling back to a save-as dialog, and keeping
 * unsaved edits across recreation. The PDF test writes a two-page document with PDFBox, checks the
 * rendered pixels under native graphics, and taps to hide and show the bars.
 */
package com.simplemobiletools.filemanager.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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

import org.apache.pdfbox.pdfwriter.compress.CompressParameters;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextAndPdfScreensTest {
    /** Taps the file in the files tab and returns the screen it starts. */
    private static Intent openFromFilesTab(String name) {
        // setupActivity drives MainActivity through resume, which starts the files tab listing the
        // storage directory.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ItemsFragment fragment = main.getItemsFragment();
        // storedItems is filled asynchronously, so the click loop would find nothing if it ran
        // before the file appeared.
        TestUtil.waitFor(() -> fragment.storedItems.stream().anyMatch(item -> item.name.equals(name)));
        for (ListItem item : fragment.storedItems) {
            if (item.name.equals(name)) {
                fragment.itemClicked(item);
            }
        }
        // The intent is only recorded, not launched. Callers build the viewer activity from it
        // themselves.
        return shadowOf(main).getNextStartedActivity();
    }

    private static ReadTextActivity openText(Intent intent) {
        ReadTextActivity activity = Robolectric.buildActivity(ReadTextActivity.class, intent).setup().get();
        File file = new File(intent.getStringExtra(ConstantsKt.PATH));
        // Loading is asynchronous, so this waits until the view holds the whole file. The file's
        // bytes are decoded with the platform default charset for the comparison.
        TestUtil.waitFor(() -> activity.binding.readTextView.getText().toString().equals(new String(Files.readAllBytes(file.toPath()))));
        return activity;
    }

    @Test
    public void textScreenShowsSearchesAndSaves() throws Exception {
        File home = Environment.getExternalStorageDirectory();
        File file = new File(home, "notes.txt");
        // The text is 20 chars long, and "cat" case-insensitively starts at 0, 8 ("Cat") and 17.
        Files.write(file.toPath(), "cat dog Cat bird cat".getBytes(StandardCharsets.UTF_8));
        Intent intent = openFromFilesTab("notes.txt");
        assertEquals(ReadTextActivity.class.getName(), intent.getComponent().getClassName());
        ReadTextActivity activity = openText(intent);
        assertEquals("notes.txt", activity.binding.readTextToolbar.getTitle());

        activity.binding.readTextToolbar.getMenu().performIdentifierAction(R.id.search, 0);
        assertEquals(View.VISIBLE, activity.binding.searchWrapper.getVisibility());
        ((EditText) activity.findViewById(R.id.search_query)).setText("cat");
        // Trace: typing the query selects the first match (0); next goes to 8, then 17, then wraps
        // to 0; previous from 0 wraps back to 17.
        int[] expected = {0, 8, 17, 0, 17};
        int[] clicks = {0, R.id.search_next, R.id.search_next, R.id.search_next, R.id.search_previous};
        for (int i = 0; i < clicks.length; i++) {
            if (clicks[i] != 0) {
                activity.findViewById(clicks[i]).performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(expected[i], activity.binding.readTextView.getSelectionStart());
            assertEquals(expected[i] + 3, activity.binding.readTextView.getSelectionEnd());
            // The range 0..20 covers the whole text; exactly one span means only the current match
            // is highlighted, not all three.
            assertEquals(1, activity.binding.readTextView.getText().getSpans(0, 20, BackgroundColorSpan.class).length);
        }
        // edited meanwhile, the next match is found in the new text
        activity.binding.readTextView.setText("a cat");
        activity.findViewById(R.id.search_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // In "a cat" the single match starts at 2, which shows that next searches the current view
        // text rather than the text held when the query was typed.
        assertEquals(2, activity.binding.readTextView.getSelectionStart());
        activity.findViewById(R.id.search_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.binding.searchWrapper.getVisibility());
        // Closing search must drop the highlight span as well as hide the bar.
        assertEquals(0, activity.binding.readTextView.getText().getSpans(0, 20, BackgroundColorSpan.class).length);

        activity.binding.readTextView.setText("edited\nline");
        activity.binding.readTextToolbar.getMenu().performIdentifierAction(R.id.save, 0);
        // Saving runs off the main thread, so the success toast is awaited before the file is read
        // back.
        TestUtil.waitFor(() -> "File saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("edited\nline", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        // turned (recreated), the screen keeps the edits that are not saved yet
        ActivityController<ReadTextActivity> controller = Robolectric.buildActivity(ReadTextActivity.class, intent).setup();
        TestUtil.waitFor(() -> controller.get().binding.readTextView.length() > 0);
        controller.get().binding.readTextView.setText("unsaved");
        controller.recreate();
        // The sleep plus idle give any reload started by the recreated activity time to finish, so
        // the check shows that the restored edit is what remains rather than the file content.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("unsaved", controller.get().binding.readTextView.getText().toString());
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
        // The dialog splits "draft.md" into the name "draft" and the extension "md".
        assertEquals("draft", name.getText().toString());
        assertEquals("md", ((EditText) saveAs.findViewById(R.id.extension_value)).getText().toString());

        folder.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting the folder picker as it opens writes the storage root into the folder field.
        assertEquals(home.getPath(), folder.getText().toString());

        name.setText("taken");
        saveAs.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // "taken.md" already exists in the root, so the save is rejected with a toast and the
        // dialog stays open for a new name.
        assertEquals("An item with that name already exists", ShadowToast.getTextOfLatestToast());
        assertTrue(saveAs.isShowing());
        name.setText("kept");
        saveAs.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        File kept = new File(home, "kept.md");
        TestUtil.waitFor(() -> kept.exists() && "File saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("draft edited", new String(Files.readAllBytes(kept.toPath()), StandardCharsets.UTF_8));
        // The toolbar title follows the new file, so later saves refer to "kept.md".
        assertEquals("kept.md", activity.binding.readTextToolbar.getTitle());
    }

    /** Dark pixels of the screen in the first page's area x0..x1, y0..y1 (points from its top left; it fills the width). */
    private static int darkPixels(PDFViewerActivity activity, int x0, int y0, int x1, int y1) {
        View root = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        float scale = root.getWidth() / 300f;
        int dark = 0;
        // Starts are truncated to ints while ends are compared as floats, so a fractional end
        // still includes its partial pixel row or column.
        for (int y = (int) (y0 * scale); y < y1 * scale; y++) {
            for (int x = (int) (x0 * scale); x < x1 * scale; x++) {
                dark += Color.red(screen.getPixel(x, y)) < 80 ? 1 : 0;
            }
        }
        return dark;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pdfScreenShowsNameAndPagesAndTapsToggleTheBars() throws Exception {
        File home = Environment.getExternalStorageDirectory();
        try (PDDocument doc = new PDDocument()) {
            // Pages are 600×200 and 200×300 points. The crop boxes come out as 300×200 and
            // 200×300, since min(200, 300) is 200.
            for (PDRectangle size : new PDRectangle[]{new PDRectangle(600, 200), new PDRectangle(200, 300)}) {
                PDPage page = new PDPage(size);
                // the first page shows its left 300 by 200 points alone (its crop box)
                page.setCropBox(new PDRectangle(Math.min(size.getWidth(), 300), size.getHeight()));
                doc.addPage(page);
                try (PDPageContentStream text = new PDPageContentStream(doc, page)) {
                    text.beginText();
                    text.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA_BOLD), 60);
                    // PDF coordinates run from the bottom left, so a baseline at y 60 on a
                    // 200-point-high page lies 140 points from the top.
                    text.newLineAtOffset(20, 60);
                    text.showText("PDF");
                    text.endText();
                }
            }
            doc.save(new File(home, "manual.pdf"), CompressParameters.DEFAULT_COMPRESSION);
        }
        Intent intent = openFromFilesTab("manual.pdf");
        PDFViewerActivity activity = Robolectric.buildActivity(PDFViewerActivity.class, intent).setup().get();
        // The subtitle is set only once the document has loaded, so it serves as the signal that
        // loading is done.
        TestUtil.waitFor(() -> activity.binding.pdfViewerToolbar.getSubtitle() != null);
        assertEquals("manual.pdf", activity.binding.pdfViewerToolbar.getTitle());
        assertEquals("2 pages", activity.binding.pdfViewerToolbar.getSubtitle());
        assertEquals(2, activity.binding.pdfViewer.getPageCount());
        // "PDF" stands at 20..140 across, 97..140 down; below it the page is white
        TestUtil.waitFor(() -> darkPixels(activity, 20, 97, 140, 140) > 1000);
        // The band from 150 to 190 points lies below the baseline, so it holds no glyph pixels at
        // all.
        assertEquals(0, darkPixels(activity, 20, 150, 140, 190));

        int height = activity.binding.pdfViewerAppbar.getHeight();
        assertTrue(height > 0);
        // The first tap slides the app bar up by its full height, which hides it; the second tap
        // brings it back to 0.
        for (float offset : new float[]{-height, 0}) {
            long now = SystemClock.uptimeMillis();
            activity.binding.pdfViewer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
            activity.binding.pdfViewer.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 50, 50, 0));
            // Two seconds of main-looper time let the bar animation run to its end before the
            // translation is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(offset, activity.binding.pdfViewerAppbar.getTranslationY(), 0.01f);
            // The top shadow sits at translation 0 exactly when the bars are shown.
            assertEquals(offset == 0, activity.binding.topShadow.getTranslationY() == 0);
        }
    }
}
