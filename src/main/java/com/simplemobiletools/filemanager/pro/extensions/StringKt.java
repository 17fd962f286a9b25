/*
 * Tests whether a path ends in .zip regardless of letter case, so FILE.ZIP matches too.
 */
package com.simplemobiletools.filemanager.pro.extensions;

import kotlin.text.StringsKt;

public final class StringKt {
    public static final boolean isZipFile(String path) {
        return StringsKt.endsWith(path, ".zip", true);
    }
}
