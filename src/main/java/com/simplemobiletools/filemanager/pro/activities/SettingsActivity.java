package com.simplemobiletools.filemanager.pro.activities;

import android.view.MenuItem;
import android.view.View;

public class SettingsActivity extends SimpleActivity {
}
