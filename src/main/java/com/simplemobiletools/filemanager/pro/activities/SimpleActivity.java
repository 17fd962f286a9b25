package com.simplemobiletools.filemanager.pro.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's screens.
 */
public class SimpleActivity extends AppCompatActivity {
}
