package com.simplemobiletools.filemanager.pro.adapters;

import android.graphics.Bitmap;

import com.simplemobiletools.filemanager.pro.models.ListItem;

/**
 * What getShortcutImage hands to pinShortcut: the adapter, the folder and the shortcut's image.
 */
public final class FolderShortcut {
    public final ItemsAdapter adapter;
    public final ListItem item;
    public final Bitmap image;

    public FolderShortcut(ItemsAdapter adapter, ListItem item, Bitmap image) {
        this.adapter = adapter;
        this.item = item;
        this.image = image;
    }
}
