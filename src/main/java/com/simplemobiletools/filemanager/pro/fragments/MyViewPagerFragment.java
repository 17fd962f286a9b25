package com.simplemobiletools.filemanager.pro.fragments;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.simplemobiletools.commons.extensions.ContextKt;
import com.simplemobiletools.commons.helpers.ConstantsKt;
import com.simplemobiletools.commons.models.FileDirItem;
import com.simplemobiletools.filemanager.pro.R;
import com.simplemobiletools.filemanager.pro.activities.SimpleActivity;
import com.simplemobiletools.filemanager.pro.interfaces.ItemOperationsListener;

import java.io.File;
import java.util.ArrayList;

import kotlin.io.FilesKt;

/**
 * The view of one main-screen tab.
 */
public abstract class MyViewPagerFragment extends RelativeLayout implements ItemOperationsListener {
    public SimpleActivity activity;
    /** How many items the last delete removed. */
    int deletedCount;

    public MyViewPagerFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setupFragment(SimpleActivity activity);

    public abstract void refreshFragment();

    public abstract void searchQueryChanged(String text);

    @Override
    public void deleteFiles(ArrayList<FileDirItem> files) {
        handleFileDeleting(files);
    }

    /** Deletes the files off the main thread; FileDeletingRunnable type 0 then refreshes the tab. */
    public void handleFileDeleting(final ArrayList<FileDirItem> files) {
        ConstantsKt.ensureBackgroundThread(new Runnable() {
            @Override
            public void run() {
                int count = 0;
                for (FileDirItem file : files) {
                    if (FilesKt.deleteRecursively(new File(file.path))) {
                        count++;
                    }
                }
                deletedCount = count;
                post(new FileDeletingRunnable(MyViewPagerFragment.this, 0));
            }
        });
    }

    /**
     * The end of handleFileDeleting, on the main thread: shows the items that are left and tells
     * how many were deleted.
     */
    public static void onDeleted(MyViewPagerFragment fragment) {
        fragment.refreshFragment();
        ContextKt.toast(fragment.getContext(), fragment.getResources().getQuantityString(R.plurals.items_deleted, fragment.deletedCount, fragment.deletedCount));
    }
}
