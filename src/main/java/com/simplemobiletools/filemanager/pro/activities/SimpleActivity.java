package com.simplemobiletools.filemanager.pro.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.simplemobiletools.commons.extensions.ActivityKt;

/**
 * The base of the app's screens; each shows the stored colours.
 */
public class SimpleActivity extends AppCompatActivity {
    @Override
    protected void onResume() {
        super.onResume();
        ActivityKt.updateColors(this);
    }
}
