package com.simplemobiletools.filemanager.pro.fragments;

import android.view.View;

// The type selects which storage click handler runs.
public final class StorageActionClickListener implements View.OnClickListener {

    public final int type;

    public final StorageFragment fragment;

    public final String volumeName;

    public StorageActionClickListener(StorageFragment storageFragment, String volumeName, int type) {
        this.type = type;
        this.fragment = storageFragment;
        this.volumeName = volumeName;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        String volumeName = this.volumeName;
        StorageFragment storageFragment = this.fragment;
        // The type picks the category opened for volumeName: 0 images, 1 videos, 2 audio, 3
        // documents, 4 archives. Any other value, negatives included, opens others.
        switch (type) {
            case 0:
                StorageFragment.onImagesClick(storageFragment, volumeName, view);
                return;
            case 1:
                StorageFragment.onVideosClick(storageFragment, volumeName, view);
                return;
            case 2:
                StorageFragment.onAudioClick(storageFragment, volumeName, view);
                return;
            case 3:
                StorageFragment.onDocumentsClick(storageFragment, volumeName, view);
                return;
            case 4:
                StorageFragment.onArchivesClick(storageFragment, volumeName, view);
                return;
            default:
                StorageFragment.onOthersClick(storageFragment, volumeName, view);
                return;
        }
    }
}
