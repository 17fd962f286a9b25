/*
 * Runs one of two fragment callbacks when posted: type 0 calls MyViewPagerFragment.onDeleted, and
 * any other type refreshes storage volumes.
 */
package com.simplemobiletools.filemanager.pro.fragments;

// The type selects which fragment handler runs.
public final class FileDeletingRunnable implements Runnable {

    public final int type;

    public final MyViewPagerFragment fragment;

    public FileDeletingRunnable(MyViewPagerFragment myViewPagerFragment, int type) {
        this.type = type;
        this.fragment = myViewPagerFragment;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                MyViewPagerFragment.onDeleted(fragment);
                return;
            default:
                // The fragment must actually be a StorageFragment here, or the cast throws when
                // run.
                StorageFragment.refreshVolumes((StorageFragment) fragment);
                return;
        }
    }
}
