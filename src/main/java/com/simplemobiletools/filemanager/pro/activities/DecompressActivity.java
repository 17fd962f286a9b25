package com.simplemobiletools.filemanager.pro.activities;

import android.view.MenuItem;
import android.view.View;

public class DecompressActivity extends SimpleActivity {
    public static boolean i(DecompressActivity activity, MenuItem menuItem) {
        return false;
    }
}
