package com.simplemobiletools.filemanager.pro.activities;

import android.view.MenuItem;
import android.view.View;

public class ReadTextActivity extends SimpleActivity {
    public static boolean m(ReadTextActivity activity, MenuItem menuItem) {
        return false;
    }
}
