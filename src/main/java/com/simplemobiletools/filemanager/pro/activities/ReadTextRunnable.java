package com.simplemobiletools.filemanager.pro.activities;

/**
 * Type 0 runs ReadTextActivity.n, type 1 runs l and any other value runs j, all on the stored
 * activity.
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
                ReadTextActivity.j(this.activity);
                break;
            }
            case 1: {
                ReadTextActivity.l(this.activity);
                break;
            }
            case 0: {
                ReadTextActivity.n(this.activity);
                break;
            }
        }
    }
}
