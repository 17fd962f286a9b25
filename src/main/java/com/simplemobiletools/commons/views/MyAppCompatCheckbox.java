/*
 * A checkbox that colours itself from the app's stored settings as soon as it is built; each
 * constructor calls setColors after the parent constructor.
 */
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.simplemobiletools.commons.extensions.ContextKt;
import com.simplemobiletools.commons.helpers.BaseConfig;

import androidx.appcompat.widget.AppCompatCheckBox;

public class MyAppCompatCheckbox extends AppCompatCheckBox {
    public MyAppCompatCheckbox(Context context) {
        super(context);
        setColors(context);
    }

    public MyAppCompatCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColors(context);
    }

    public MyAppCompatCheckbox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setColors(context);
    }

    /** The stored text colour, and the accent colour on the box. */
    public void setColors(Context context) {
        BaseConfig config = ContextKt.getBaseConfig(context);
        setTextColor(config.getTextColor());
        // valueOf gives one colour for every state, so the box has the same tint whether checked
        // or not.
        setButtonTintList(ColorStateList.valueOf(config.getAccentColor()));
    }
}
