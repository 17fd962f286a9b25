// Stand-in for the native pdfium renderer (com.github.mhiew:pdfium-android), which cannot load
// on this host (Robolectric on a JVM): it hands on to PDFBox, which reads and draws the pages.
package com.shockwave.pdfium;

import android.graphics.RectF;

import org.apache.pdfbox.pdmodel.PDDocument;

/** An opened document: the one PDFBox loaded. */
public class PdfDocument {
    final PDDocument document;

    PdfDocument(PDDocument document) {
        this.document = document;
    }

    /** Document information; this stand-in reads none. */
    public static class Meta {
    }

    /** An outline entry; this stand-in reads none. */
    public static class Bookmark {
    }

    /** A link area on a page; this stand-in reads none. */
    public static class Link {
        public RectF getBounds() {
            return null;
        }

        public Integer getDestPageIdx() {
            return null;
        }

        public String getUri() {
            return null;
        }
    }
}
