/*
 * Forwards a view click to StorageFragment.onVolumeHolderClick with an ItemStorageVolumeBinding
 * for type 0. Any other type goes to onActivityButtonClick with a SimpleActivity.
 */
package com.simplemobiletools.filemanager.pro.fragments;

import android.view.View;

import com.simplemobiletools.filemanager.pro.activities.SimpleActivity;
import com.simplemobiletools.filemanager.pro.databinding.ItemStorageVolumeBinding;

// The type selects which click handler runs.
public final class StorageVolumeClickListener implements View.OnClickListener {

    public final int type;

    /**
     * Must match the class the chosen type expects. A mismatch is not caught at construction and
     * only throws ClassCastException when clicked.
     */
    public final Object target;

    public StorageVolumeClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                StorageFragment.onVolumeHolderClick((ItemStorageVolumeBinding) target, view);
                return;
            default:
                StorageFragment.onActivityButtonClick((SimpleActivity) target, view);
                return;
        }
    }
}
