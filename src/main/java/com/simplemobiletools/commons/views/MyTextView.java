/*
 * A text view painted with the stored text colour in each constructor. setColors is public, so
 * callers can apply it again with any context.
 */
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import com.simplemobiletools.commons.extensions.ContextKt;

import android.widget.TextView;

public class MyTextView extends TextView {
    public MyTextView(Context context) {
        super(context);
        setColors(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColors(context);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setColors(context);
    }

    /** The stored text colour. */
    public void setColors(Context context) {
        setTextColor(ContextKt.getBaseConfig(context).getTextColor());
    }
}
