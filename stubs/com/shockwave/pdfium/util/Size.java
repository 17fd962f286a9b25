// Stand-in for the native pdfium renderer (com.github.mhiew:pdfium-android), which cannot load
// on this host (Robolectric on a JVM): it hands on to PDFBox, which reads and draws the pages.
package com.shockwave.pdfium.util;

/** A width and height in whole pixels. */
public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
