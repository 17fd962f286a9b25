/*
 * Wraps a single PDFViewerActivity reference in a final field so it can be passed around as one
 * object.
 */
package com.simplemobiletools.filemanager.pro.activities;

public final class PdfViewerHolder
{
    public final PDFViewerActivity activity;

    public PdfViewerHolder(PDFViewerActivity pdfViewerActivity)
    {
        activity = pdfViewerActivity;
    }
}
