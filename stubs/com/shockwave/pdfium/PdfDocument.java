// Stand-in for the native pdfium renderer (com.github.mhiew:pdfium-android), which cannot load
// on this host (Robolectric on a JVM): it reads the page count and page sizes and draws blank pages.
package com.shockwave.pdfium;

import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

/** An opened document: the size of each page in points, and the stream it was read from. */
public class PdfDocument {
    final float[] pageWidths;
    final float[] pageHeights;
    ParcelFileDescriptor parcelFileDescriptor;

    PdfDocument(float[] pageWidths, float[] pageHeights, ParcelFileDescriptor parcelFileDescriptor) {
        this.pageWidths = pageWidths;
        this.pageHeights = pageHeights;
        this.parcelFileDescriptor = parcelFileDescriptor;
    }

    /** Document information; this stand-in reads none. */
    public static class Meta {
    }

    /** An outline entry; this stand-in reads none. */
    public static class Bookmark {
    }

    /** A link area on a page; this stand-in reads none. */
    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
