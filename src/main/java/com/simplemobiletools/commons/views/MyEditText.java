/*
 * An edit text whose text and hint colours come from the stored text colour when it is inflated.
 */
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import com.simplemobiletools.commons.extensions.ContextKt;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {
    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColors(context);
    }

    /** The stored text colour, half of it for the hint. */
    private void setColors(Context context) {
        int textColor = ContextKt.getBaseConfig(context).getTextColor();
        setTextColor(textColor);
        // Keeps the RGB and sets the alpha to 0x80; for example, 0xFF202020 becomes 0x80202020.
        // The & is applied before the |.
        setHintTextColor(textColor & 0x00FFFFFF | 0x80000000);
    }
}
