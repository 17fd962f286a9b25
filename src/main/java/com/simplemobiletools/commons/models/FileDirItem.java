/*
 * Holds one file or folder entry and orders entries for sorting. compareTo reads the static
 * sorting flags, so a caller sets FileDirItem.sorting before running a sort, and every instance
 * shares that value. The flags are the ConstantsKt SORT_ bits: one key bit, plus SORT_DESCENDING
 * and SORT_USE_NUMERIC_VALUE.
 */
package com.simplemobiletools.commons.models;

import com.simplemobiletools.commons.helpers.ConstantsKt;

import java.util.Locale;

/**
 * A file or folder as the lists show it; compareTo follows the static sorting set before a sort.
 */
public class FileDirItem implements Comparable<FileDirItem> {
    /**
     * Shared by every instance; changing it during a sort would mix two orders in one result.
     */
    public static int sorting = ConstantsKt.SORT_BY_NAME;

    public final String path;
    public final String name;
    public final boolean isDirectory;
    public final int children;
    public final long size;
    public final long modified;

    public FileDirItem(String path, String name, boolean isDirectory, int children, long size, long modified) {
        this.path = path;
        this.name = name;
        this.isDirectory = isDirectory;
        this.children = children;
        this.size = size;
        this.modified = modified;
    }

    @Override
    public int compareTo(FileDirItem other) {
        // Folders come before files in both directions, because this returns before the descending
        // flip.
        if (isDirectory != other.isDirectory) {
            return isDirectory ? -1 : 1;
        }
        int result;
        // The key bits are checked in this order: size, date, extension, then name, so the first
        // one set wins. Folders compare by children count, files by size. Example: sorting 1028,
        // that is SORT_BY_SIZE | SORT_DESCENDING, puts the largest file first.
        if ((sorting & ConstantsKt.SORT_BY_SIZE) != 0) {
            result = Long.compare(isDirectory ? children : size, other.isDirectory ? other.children : other.size);
        } else if ((sorting & ConstantsKt.SORT_BY_DATE_MODIFIED) != 0) {
            result = Long.compare(modified, other.modified);
        } else if ((sorting & ConstantsKt.SORT_BY_EXTENSION) != 0) {
            result = getExtension().compareTo(other.getExtension());
            if (result == 0) {
                result = compareNames(other);
            }
        } else {
            result = compareNames(other);
        }
        return (sorting & ConstantsKt.SORT_DESCENDING) != 0 ? -result : result;
    }

    private int compareNames(FileDirItem other) {
        if ((sorting & ConstantsKt.SORT_USE_NUMERIC_VALUE) != 0) {
            return compareNumeric(name.toLowerCase(Locale.ROOT), other.name.toLowerCase(Locale.ROOT));
        }
        return name.toLowerCase(Locale.ROOT).compareTo(other.name.toLowerCase(Locale.ROOT));
    }

    /** Compares digit runs by their value, so "file2" comes before "file10". */
    private static int compareNumeric(String a, String b) {
        int i = 0;
        int j = 0;
        while (i < a.length() && j < b.length()) {
            char ca = a.charAt(i);
            char cb = b.charAt(j);
            if (Character.isDigit(ca) && Character.isDigit(cb)) {
                int endA = i;
                int endB = j;
                while (endA < a.length() && Character.isDigit(a.charAt(endA))) endA++;
                while (endB < b.length() && Character.isDigit(b.charAt(endB))) endB++;
                // Leading zeros are dropped but one digit is always kept: "007" becomes "7" and
                // "000" becomes "0".
                String numA = a.substring(i, endA).replaceFirst("^0+(?=.)", "");
                String numB = b.substring(j, endB).replaceFirst("^0+(?=.)", "");
                // Once leading zeros are gone, a longer run is the larger number, and runs of
                // equal length compare correctly as text. Nothing is parsed, so long runs cannot
                // overflow. Example, "file2" against "file10": after "file", "2" is shorter than
                // "10", giving a negative result.
                int cmp = numA.length() != numB.length() ? numA.length() - numB.length() : numA.compareTo(numB);
                if (cmp != 0) {
                    return cmp;
                }
                i = endA;
                j = endB;
            } else {
                if (ca != cb) {
                    return ca - cb;
                }
                i++;
                j++;
            }
        }
        // When one string runs out first, the one with characters left sorts later. "a01" against
        // "a1" gives 0, because their digit runs have the same value.
        return (a.length() - i) - (b.length() - j);
    }

    public String getExtension() {
        int dot = name.lastIndexOf('.');
        // Folders and names without a dot get "". A name such as "archive.tar.GZ" gives "gz", and
        // ".bashrc" gives "bashrc".
        return isDirectory || dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
