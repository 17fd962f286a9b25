/*
 * Lets one listener class serve several buttons: the type fixed at construction decides which
 * static ReadTextActivity handler receives the click.
 */
package com.simplemobiletools.filemanager.pro.activities;

import android.view.View;

/**
 * Type 0 calls ReadTextActivity.onPreviousClick, type 1 calls onNextClick and any other value calls
 * onCloseSearchClick. The clicked view is passed on unchanged.
 */
public final class ReadTextClickListener implements View.OnClickListener {
    public final int type;
    public final ReadTextActivity activity;

    public ReadTextClickListener(final ReadTextActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Negative values and any value above 1 take the default branch.
        switch (this.type) {
            default: {
                ReadTextActivity.onCloseSearchClick(this.activity, view);
                break;
            }
            case 1: {
                ReadTextActivity.onNextClick(this.activity, view);
                break;
            }
            case 0: {
                ReadTextActivity.onPreviousClick(this.activity, view);
                break;
            }
        }
    }
}
