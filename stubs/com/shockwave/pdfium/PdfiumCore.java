// Stand-in for the native pdfium renderer (com.github.mhiew:pdfium-android), which cannot load
// on this host (Robolectric on a JVM): it reads the page count and page sizes and draws blank pages.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Opens a PDF by reading its uncompressed object text: the page tree gives the page order, each
 * page's /MediaBox (or the nearest ancestor's) and /Rotate give its size. Pages render blank.
 */
public class PdfiumCore {
    private static final int MAX_FILE_BYTES = 256 * 1024 * 1024;
    private static final int MAX_PAGES = 100000;
    private static final int MAX_DEPTH = 64;
    private static final float DEFAULT_WIDTH = 612f;
    private static final float DEFAULT_HEIGHT = 792f;

    private static final Pattern OBJ = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b");
    private static final Pattern TYPE = Pattern.compile("/Type\\s*/(Pages?)\\b");
    private static final Pattern REF = Pattern.compile("(\\d+)\\s+\\d+\\s+R\\b");
    private static final Pattern ROOT = Pattern.compile("/Root\\s+(\\d+)\\s+\\d+\\s+R\\b");
    private static final Pattern PAGES = Pattern.compile("/Pages\\s+(\\d+)\\s+\\d+\\s+R\\b");
    private static final Pattern KIDS = Pattern.compile("/Kids\\s*\\[([^\\]]*)\\]");
    private static final Pattern PARENT = Pattern.compile("/Parent\\s+(\\d+)\\s+\\d+\\s+R\\b");
    private static final Pattern MEDIA_BOX =
            Pattern.compile("/MediaBox\\s*(?:\\[([^\\]]*)\\]|(\\d+)\\s+\\d+\\s+R\\b)");
    private static final Pattern ARRAY = Pattern.compile("\\[([^\\]]*)\\]");
    private static final Pattern NUMBER = Pattern.compile("[-+]?(?:\\d+\\.?\\d*|\\.\\d+)");
    private static final Pattern ROTATE = Pattern.compile("/Rotate\\s+([-+]?\\d+)");

    private final int mCurrentDpi;

    public PdfiumCore(Context ctx) {
        mCurrentDpi = ctx.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        // The stream is read by position and left open: closeDocument closes it.
        FileChannel channel = new FileInputStream(fd.getFileDescriptor()).getChannel();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteBuffer buffer = ByteBuffer.allocate(64 * 1024);
        long position = 0;
        int n;
        while ((n = channel.read(buffer, position)) > 0) {
            position += n;
            if (position > MAX_FILE_BYTES) {
                throw new IOException("File too large");
            }
            out.write(buffer.array(), 0, n);
            buffer.clear();
        }
        return parse(out.toByteArray(), fd);
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        return parse(data, null);
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pageWidths.length;
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        checkPage(doc, pageIndex);
        return pageIndex + 1L;
    }

    public Size getPageSize(PdfDocument doc, int index) {
        checkPage(doc, index);
        return new Size((int) (doc.pageWidths[index] * mCurrentDpi / 72f),
                (int) (doc.pageHeights[index] * mCurrentDpi / 72f));
    }

    /** Paints the part of the page's draw area that falls inside the bitmap white. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX,
            int startY, int drawSizeX, int drawSizeY, boolean renderAnnot) {
        checkPage(doc, pageIndex);
        int left = Math.max(0, startX);
        int top = Math.max(0, startY);
        int right = (int) Math.min(bitmap.getWidth(), (long) startX + drawSizeX);
        int bottom = (int) Math.min(bitmap.getHeight(), (long) startY + drawSizeY);
        if (right <= left || bottom <= top) {
            return;
        }
        int[] row = new int[right - left];
        Arrays.fill(row, 0xFFFFFFFF);
        for (int y = top; y < bottom; y++) {
            bitmap.setPixels(row, 0, row.length, left, y, row.length, 1);
        }
    }

    public void closeDocument(PdfDocument doc) {
        if (doc.parcelFileDescriptor != null) {
            try {
                doc.parcelFileDescriptor.close();
            } catch (IOException ignored) {
                // already closed
            }
            doc.parcelFileDescriptor = null;
        }
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<PdfDocument.Bookmark>();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return new ArrayList<PdfDocument.Link>();
    }

    /** Maps a rectangle in page points (origin bottom left) to the device area drawn for the page. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX,
            int sizeY, int rotate, RectF coords) {
        checkPage(doc, pageIndex);
        float w = doc.pageWidths[pageIndex];
        float h = doc.pageHeights[pageIndex];
        float[] a = mapPoint(coords.left / w, 1f - coords.top / h, rotate);
        float[] b = mapPoint(coords.right / w, 1f - coords.bottom / h, rotate);
        return new RectF(startX + Math.min(a[0], b[0]) * sizeX, startY + Math.min(a[1], b[1]) * sizeY,
                startX + Math.max(a[0], b[0]) * sizeX, startY + Math.max(a[1], b[1]) * sizeY);
    }

    private static float[] mapPoint(float u, float v, int rotate) {
        switch (rotate & 3) {
            case 1:
                return new float[] {1f - v, u};
            case 2:
                return new float[] {1f - u, 1f - v};
            case 3:
                return new float[] {v, 1f - u};
            default:
                return new float[] {u, v};
        }
    }

    private static void checkPage(PdfDocument doc, int pageIndex) {
        if (pageIndex < 0 || pageIndex >= doc.pageWidths.length) {
            throw new IllegalArgumentException("Page index out of range: " + pageIndex);
        }
    }

    private static PdfDocument parse(byte[] data, ParcelFileDescriptor fd) throws IOException {
        if (data.length > MAX_FILE_BYTES) {
            throw new IOException("File too large");
        }
        String text = new String(data, StandardCharsets.ISO_8859_1);
        int header = text.indexOf("%PDF");
        if (header < 0 || header > 1024) {
            throw new IOException("File not in PDF format or corrupted");
        }
        // Object number -> dictionary text (up to "stream" or "endobj"); a later definition wins.
        Map<Integer, String> objects = new LinkedHashMap<Integer, String>();
        Matcher m = OBJ.matcher(text);
        int from = header;
        while (from < text.length() && m.find(from)) {
            int end = text.indexOf("endobj", m.end());
            if (end < 0) {
                end = text.length();
            }
            int stream = text.indexOf("stream", m.end());
            String body = text.substring(m.end(), stream >= 0 && stream < end ? stream : end);
            try {
                objects.put(Integer.valueOf(m.group(1)), body);
            } catch (NumberFormatException ignored) {
                // object number too large to be real
            }
            from = end + 6;
        }

        List<Integer> pages = new ArrayList<Integer>();
        Integer treeRoot = null;
        Matcher root = ROOT.matcher(text);
        Integer catalog = null;
        while (root.find()) {
            catalog = toInt(root.group(1)); // the last trailer is the newest
        }
        if (catalog != null && objects.containsKey(catalog)) {
            Matcher p = PAGES.matcher(objects.get(catalog));
            if (p.find()) {
                treeRoot = toInt(p.group(1));
            }
        }
        if (treeRoot != null) {
            collectPages(objects, treeRoot, 0, new HashSet<Integer>(), pages);
        }
        if (pages.isEmpty()) {
            // No usable page tree: take every page object in file order.
            for (Map.Entry<Integer, String> e : objects.entrySet()) {
                if ("Page".equals(type(e.getValue())) && pages.size() < MAX_PAGES) {
                    pages.add(e.getKey());
                }
            }
        }

        float[] widths = new float[pages.size()];
        float[] heights = new float[pages.size()];
        for (int i = 0; i < pages.size(); i++) {
            float[] box = null;
            Integer rotate = null;
            Integer node = pages.get(i);
            for (int depth = 0; node != null && depth < MAX_DEPTH && (box == null || rotate == null); depth++) {
                String dict = objects.get(node);
                if (dict == null) {
                    break;
                }
                if (box == null) {
                    box = mediaBox(objects, dict);
                }
                Matcher r = ROTATE.matcher(dict);
                if (rotate == null && r.find()) {
                    rotate = toInt(r.group(1));
                }
                Matcher parent = PARENT.matcher(dict);
                node = parent.find() ? toInt(parent.group(1)) : null;
            }
            float w = box == null ? DEFAULT_WIDTH : Math.abs(box[2] - box[0]);
            float h = box == null ? DEFAULT_HEIGHT : Math.abs(box[3] - box[1]);
            if (w <= 0 || h <= 0) {
                w = DEFAULT_WIDTH;
                h = DEFAULT_HEIGHT;
            }
            boolean quarterTurn = rotate != null && Math.abs(rotate / 90) % 2 == 1;
            widths[i] = quarterTurn ? h : w;
            heights[i] = quarterTurn ? w : h;
        }
        return new PdfDocument(widths, heights, fd);
    }

    private static void collectPages(Map<Integer, String> objects, Integer node, int depth,
            Set<Integer> seen, List<Integer> pages) {
        String dict = objects.get(node);
        if (dict == null || depth > MAX_DEPTH || !seen.add(node) || pages.size() >= MAX_PAGES) {
            return;
        }
        String type = type(dict);
        if ("Page".equals(type)) {
            pages.add(node);
        } else if ("Pages".equals(type)) {
            Matcher kids = KIDS.matcher(dict);
            if (kids.find()) {
                Matcher ref = REF.matcher(kids.group(1));
                while (ref.find()) {
                    Integer kid = toInt(ref.group(1));
                    if (kid != null) {
                        collectPages(objects, kid, depth + 1, seen, pages);
                    }
                }
            }
        }
    }

    private static String type(String dict) {
        Matcher t = TYPE.matcher(dict);
        return t.find() ? t.group(1) : null;
    }

    /** The page's own /MediaBox as {x1, y1, x2, y2}, following one indirect reference; or null. */
    private static float[] mediaBox(Map<Integer, String> objects, String dict) {
        Matcher mb = MEDIA_BOX.matcher(dict);
        if (!mb.find()) {
            return null;
        }
        String array = mb.group(1);
        if (array == null) {
            Integer ref = toInt(mb.group(2));
            String target = ref == null ? null : objects.get(ref);
            Matcher a = target == null ? null : ARRAY.matcher(target);
            if (a == null || !a.find()) {
                return null;
            }
            array = a.group(1);
        }
        float[] box = new float[4];
        Matcher num = NUMBER.matcher(array);
        for (int i = 0; i < 4; i++) {
            if (!num.find()) {
                return null;
            }
            box[i] = Float.parseFloat(num.group());
        }
        return box;
    }

    private static Integer toInt(String s) {
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
