/*
 * An editor view that adds nothing to MyEditText; its one constructor hands the context and XML
 * attributes straight up.
 */
package com.simplemobiletools.filemanager.pro.views;

import android.content.Context;
import android.util.AttributeSet;

import com.simplemobiletools.commons.views.MyEditText;

/**
 * The text screen's editor view.
 */
public class GestureEditText extends MyEditText {
    public GestureEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
