/*
 * Formats a byte count as text with 1000-based units and at most one decimal place.
 */
package com.simplemobiletools.filemanager.pro.extensions;

import java.text.DecimalFormat;

public final class LongKt {
    public static final String formatSizeThousand(long size) {
        // Zero and negative sizes return early, since the logarithm below is undefined for them.
        if (size <= 0L) {
            return "0 B";
        }
        String[] units = {"B", "kB", "MB", "GB", "TB"};
        double value = size;
        // index of the 1000-based unit
        int unitIndex = (int) (Math.log10(value) / Math.log10(1000.0));
        // For 1,500,000, log10 is about 6.18, which truncates to index 2, and 1,500,000 / 1000^2
        // gives "1.5 MB". For 999 the index is 0, giving "999 B".
        return new DecimalFormat("#,##0.#").format(value / Math.pow(1000.0, unitIndex)) + " " + units[unitIndex];
    }
}
