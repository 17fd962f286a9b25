/*
 * Forwards a view click to one of six StorageFragment handlers picked by type, each receiving the
 * fragment, the volume name and the clicked view.
 */
package com.simplemobiletools.filemanager.pro.fragments;

import android.view.View;

// The type selects which storage click handler runs.
public final class StorageActionClickListener implements View.OnClickListener {

    public final int type;

    public final StorageFragment fragment;

    /**
     * Handed unchanged to every handler, so one listener class can serve any volume.
     */
    public final String volumeName;

    public StorageActionClickListener(StorageFragment storageFragment, String volumeName, int type) {
        this.type = type;
        this.fragment = storageFragment;
        this.volumeName = volumeName;
    }

    @Override
    public final void onClick(View view) {
        // 0 is images, 1 videos, 2 audio, 3 documents and 4 archives. Every other value, negatives
        // included, falls through to onOthersClick.
        switch (type) {
            case 0:
                StorageFragment.onImagesClick(fragment, volumeName, view);
                return;
            case 1:
                StorageFragment.onVideosClick(fragment, volumeName, view);
                return;
            case 2:
                StorageFragment.onAudioClick(fragment, volumeName, view);
                return;
            case 3:
                StorageFragment.onDocumentsClick(fragment, volumeName, view);
                return;
            case 4:
                StorageFragment.onArchivesClick(fragment, volumeName, view);
                return;
            default:
                StorageFragment.onOthersClick(fragment, volumeName, view);
                return;
        }
    }
}
