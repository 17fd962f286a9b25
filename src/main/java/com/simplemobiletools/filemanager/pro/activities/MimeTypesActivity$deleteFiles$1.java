package com.simplemobiletools.filemanager.pro.activities;

/**
 * The end of MimeTypesActivity.deleteFiles, on the main thread.
 */
public final class MimeTypesActivity$deleteFiles$1 {
    /** After a delete: the category's files are looked up again and shown. */
    public static void a(MimeTypesActivity activity) {
        activity.refreshFragment();
    }
}
