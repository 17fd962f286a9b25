/*
 * A floating action button filled with the stored accent colour. Every constructor applies it
 * after the parent constructor, so it replaces a background tint set in the layout.
 */
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.simplemobiletools.commons.extensions.ContextKt;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MyFloatingActionButton extends FloatingActionButton {
    public MyFloatingActionButton(Context context) {
        super(context);
        setColors(context);
    }

    public MyFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColors(context);
    }

    public MyFloatingActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setColors(context);
    }

    /** The stored accent colour. */
    private void setColors(Context context) {
        // A one-colour state list, so every state gets the same tint.
        setBackgroundTintList(ColorStateList.valueOf(ContextKt.getBaseConfig(context).getAccentColor()));
    }
}
