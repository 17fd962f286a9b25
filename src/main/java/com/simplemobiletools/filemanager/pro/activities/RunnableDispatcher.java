package com.simplemobiletools.filemanager.pro.activities;

/**
 * Type 0 runs MimeTypesActivity.onFilesDeleted and any other value runs
 * MainActivity.resetBackPressed. A mismatched activity makes the cast throw.
 */
public final class RunnableDispatcher implements Runnable {
    public final int type;
    public final SimpleActivity activity;

    public RunnableDispatcher(final SimpleActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                MainActivity.resetBackPressed((MainActivity) this.activity);
                break;
            }
            case 0: {
                MimeTypesActivity.onFilesDeleted((MimeTypesActivity) this.activity);
                break;
            }
        }
    }
}
