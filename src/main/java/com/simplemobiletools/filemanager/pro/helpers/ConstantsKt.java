package com.simplemobiletools.filemanager.pro.helpers;

public final class ConstantsKt {
    public static final int TAB_FILES = 1;
    public static final int TAB_RECENT_FILES = 2;
    public static final int TAB_STORAGE_ANALYSIS = 4;
    public static final int ALL_TABS_MASK = TAB_FILES | TAB_RECENT_FILES | TAB_STORAGE_ANALYSIS;
    public static final int[] TABS = {TAB_FILES, TAB_RECENT_FILES, TAB_STORAGE_ANALYSIS};

    public static final String PATH = "path";
}
