package com.simplemobiletools.filemanager.pro.activities;

/**
 * Passes the stored float offset to a PDFViewerActivity callback: type 0 calls moveAppBar and any
 * other value calls moveTopShadow.
 */
public final class PdfViewerRunnable implements Runnable {
    public final int type;
    public final float offset;
    public final PDFViewerActivity activity;

    public PdfViewerRunnable(final float offset, final PDFViewerActivity activity, final int type) {
        this.type = type;
        this.offset = offset;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                PDFViewerActivity.moveTopShadow(this.offset, this.activity);
                break;
            }
            case 0: {
                PDFViewerActivity.moveAppBar(this.offset, this.activity);
                break;
            }
        }
    }
}
