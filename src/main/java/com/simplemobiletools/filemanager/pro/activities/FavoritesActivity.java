package com.simplemobiletools.filemanager.pro.activities;

import android.view.MenuItem;
import android.view.View;

public class FavoritesActivity extends SimpleActivity {
    public static void i(FavoritesActivity activity, View view) {
    }

    public static boolean j(FavoritesActivity activity, MenuItem menuItem) {
        return false;
    }
}
