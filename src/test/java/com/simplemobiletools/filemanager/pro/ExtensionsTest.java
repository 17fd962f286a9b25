/*
 * Plain JUnit checks of two helpers. formatSizeThousand scales byte counts by 1000 and gives 0 B
 * for zero or negative values. isZipFile matches a .zip ending in any case, and only at the end of
 * the name.
 */
package com.simplemobiletools.filemanager.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.simplemobiletools.filemanager.pro.extensions.LongKt;
import com.simplemobiletools.filemanager.pro.extensions.StringKt;

import org.junit.Test;

public class ExtensionsTest {
    @Test
    public void formatsSizesInThousandsAndKnowsZipNames() {
        assertEquals("0 B", LongKt.formatSizeThousand(0));
        assertEquals("0 B", LongKt.formatSizeThousand(-5));
        assertEquals("999 B", LongKt.formatSizeThousand(999));
        assertEquals("1 kB", LongKt.formatSizeThousand(1000));
        // 1,500,000 bytes is 1.5 units of 1000 × 1000, hence 1.5 MB.
        assertEquals("1.5 MB", LongKt.formatSizeThousand(1_500_000));
        assertEquals("2 GB", LongKt.formatSizeThousand(2_000_000_000L));

        assertTrue(StringKt.isZipFile("photos.ZIP"));
        assertFalse(StringKt.isZipFile("photos.zip.txt"));
    }
}
