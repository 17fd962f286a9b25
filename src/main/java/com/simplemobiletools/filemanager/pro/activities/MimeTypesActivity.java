package com.simplemobiletools.filemanager.pro.activities;

import android.view.MenuItem;
import android.view.View;

public class MimeTypesActivity extends SimpleActivity {
    public static boolean i(MimeTypesActivity activity, MenuItem menuItem) {
        return false;
    }
}
