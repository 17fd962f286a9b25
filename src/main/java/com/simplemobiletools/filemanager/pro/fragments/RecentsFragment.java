package com.simplemobiletools.filemanager.pro.fragments;

import android.content.Context;
import android.util.AttributeSet;

import com.simplemobiletools.filemanager.pro.activities.SimpleActivity;

public class RecentsFragment extends MyViewPagerFragment {
    public RecentsFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setupFragment(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refreshFragment() {
    }

    @Override
    public void searchQueryChanged(String text) {
    }
}
