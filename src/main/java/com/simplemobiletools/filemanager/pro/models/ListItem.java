package com.simplemobiletools.filemanager.pro.models;

import com.simplemobiletools.commons.models.FileDirItem;

/**
 * A row of the item lists: a file, a folder, or the title of a section of search results.
 */
public class ListItem extends FileDirItem {
    public final boolean isSectionTitle;

    public ListItem(String path, String name, boolean isDirectory, int children, long size, long modified, boolean isSectionTitle) {
        super(path, name, isDirectory, children, size, modified);
        this.isSectionTitle = isSectionTitle;
    }
}
