package com.simplemobiletools.filemanager.pro.fragments;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.simplemobiletools.commons.models.FileDirItem;
import com.simplemobiletools.filemanager.pro.activities.SimpleActivity;
import com.simplemobiletools.filemanager.pro.interfaces.ItemOperationsListener;

import java.util.ArrayList;

/**
 * The view of one main-screen tab.
 */
public abstract class MyViewPagerFragment extends RelativeLayout implements ItemOperationsListener {
    public SimpleActivity activity;

    public MyViewPagerFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setupFragment(SimpleActivity activity);

    public abstract void refreshFragment();

    public abstract void searchQueryChanged(String text);

    @Override
    public void deleteFiles(ArrayList<FileDirItem> files) {
    }
}
