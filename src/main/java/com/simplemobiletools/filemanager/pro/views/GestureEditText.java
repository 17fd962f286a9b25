package com.simplemobiletools.filemanager.pro.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text screen's editor view.
 */
public class GestureEditText extends AppCompatEditText {
    public GestureEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
