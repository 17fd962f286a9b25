package com.simplemobiletools.filemanager.pro.activities;

public final class MimeTypesActivity$deleteFiles$1 {
    public static void a(MimeTypesActivity activity) {
    }
}
