/*
 * Routes a view click to a static activity handler chosen by the type given at construction. Type
 * 0 goes to the FavoritesActivity placeholder handler, and any other value toggles full screen in
 * PDFViewerActivity.
 */
package com.simplemobiletools.filemanager.pro.activities;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final SimpleActivity activity;

    public ClickDispatcher(final SimpleActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            default: {
                // The stored activity is cast to match the branch, so a type that does not fit the
                // activity passed in throws ClassCastException on click.
                PDFViewerActivity.toggleFullScreen((PDFViewerActivity) this.activity, view);
                break;
            }
            case 0: {
                FavoritesActivity.onPlaceholderClick((FavoritesActivity) this.activity, view);
                break;
            }
        }
    }
}
