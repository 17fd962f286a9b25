package com.simplemobiletools.commons.extensions;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LongKt {
    /** The date and time of a timestamp, in the format and clock the settings choose. */
    public static String formatDate(long timestamp, Context context) {
        String pattern = ContextKt.getBaseConfig(context).getDateFormat() + (ContextKt.getBaseConfig(context).getUse24HourFormat() ? ", HH:mm" : ", hh:mm a");
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
    }
}
