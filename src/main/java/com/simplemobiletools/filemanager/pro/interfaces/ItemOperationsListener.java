package com.simplemobiletools.filemanager.pro.interfaces;

import com.simplemobiletools.commons.models.FileDirItem;

import java.util.ArrayList;

/**
 * What hosts an ItemsAdapter: the tabs and the category screen.
 */
public interface ItemOperationsListener {
    /** Loads the shown items again. */
    void refreshFragment();

    /** Deletes the files, then shows the items that are left. */
    void deleteFiles(ArrayList<FileDirItem> files);
}
