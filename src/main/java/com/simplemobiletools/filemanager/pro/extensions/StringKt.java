package com.simplemobiletools.filemanager.pro.extensions;

import text.StringMatcher;

public final class StringKt {
    /**
     * Only the name's suffix is checked; the file content is never inspected.
     */
    public static final boolean isZipFile(String str) {
        return StringMatcher.endsWith(str, ".zip", true);
    }
}
