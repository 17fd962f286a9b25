/*
 * Holds the viewer activity, the document Uri and its name together as one immutable value, with
 * no behaviour of its own.
 */
package com.simplemobiletools.filemanager.pro.activities;

import android.net.Uri;

public final class PdfOpenParams {
    public final String name;
    public final PDFViewerActivity activity;
    public final Uri uri;

    public PdfOpenParams(PDFViewerActivity pdfViewerActivity, Uri uri, String name) {
        this.name = name;
        this.activity = pdfViewerActivity;
        this.uri = uri;
    }
}
