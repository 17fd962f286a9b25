// Stand-in for the native pdfium renderer (com.github.mhiew:pdfium-android), which cannot load
// on this host (Robolectric on a JVM): it hands on to PDFBox, which reads and draws the pages.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.PDFRenderer;

/**
 * Opens a PDF with PDFBox: the page count, each page's size (its crop box, the part PDFBox
 * draws, turned by its rotation) and the drawn pages come from there.
 */
public class PdfiumCore {
    private final int mCurrentDpi;

    public PdfiumCore(Context ctx) {
        mCurrentDpi = ctx.getResources().getDisplayMetrics().densityDpi;
    }

    /** Reads the whole stream and closes it. */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (ParcelFileDescriptor in = fd) {
            return new PdfDocument(Loader.loadPDF(
                    new RandomAccessReadBuffer(new FileInputStream(in.getFileDescriptor())), password));
        }
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        return new PdfDocument(Loader.loadPDF(data, password));
    }

    public int getPageCount(PdfDocument doc) {
        return doc.document.getNumberOfPages();
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        return pageIndex;
    }

    public Size getPageSize(PdfDocument doc, int index) {
        float[] size = pageSize(doc, index);
        return new Size((int) (size[0] * mCurrentDpi / 72f), (int) (size[1] * mCurrentDpi / 72f));
    }

    /** Draws the page as PDFBox renders it on white, scaled to the draw size, at the start in the bitmap. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX,
            int startY, int drawSizeX, int drawSizeY, boolean renderAnnot) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setBackground(Color.WHITE); // PDFBox, too, clears the page with it
        g.clearRect(startX, startY, drawSizeX, drawSizeY);
        g.translate(startX, startY);
        float[] size = pageSize(doc, pageIndex);
        try {
            new PDFRenderer(doc.document).renderPageToGraphics(pageIndex, g, drawSizeX / size[0], drawSizeY / size[1]);
        } catch (IOException ignored) {
            // a page PDFBox cannot read stays as far as it was drawn
        }
        g.dispose();
        bitmap.setPixels(image.getRGB(0, 0, w, h, null, 0, w), 0, w, 0, 0, w, h);
    }

    public void closeDocument(PdfDocument doc) {
        try {
            doc.document.close();
        } catch (IOException ignored) {
            // nothing left to release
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
        float[] size = pageSize(doc, pageIndex);
        float w = size[0];
        float h = size[1];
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

    /** The page's crop box in points, width and height swapped for a quarter turn. */
    private static float[] pageSize(PdfDocument doc, int index) {
        PDPage page = doc.document.getPage(index);
        float w = page.getCropBox().getWidth();
        float h = page.getCropBox().getHeight();
        return page.getRotation() % 180 == 0 ? new float[] {w, h} : new float[] {h, w};
    }
}
