package com.simplemobiletools.filemanager.pro.activities;

/**
 * Type 0 runs ReadTextActivity.showLoadedText, type 1 runs highlightMatch and any other value runs
 * onSaved, all on the stored activity.
 */
public final class ReadTextRunnable implements Runnable {
    public final int type;
    public final ReadTextActivity activity;

    public ReadTextRunnable(final ReadTextActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                ReadTextActivity.onSaved(this.activity);
                break;
            }
            case 1: {
                ReadTextActivity.highlightMatch(this.activity);
                break;
            }
            case 0: {
                ReadTextActivity.showLoadedText(this.activity);
                break;
            }
        }
    }
}
