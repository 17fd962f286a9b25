package com.simplemobiletools.commons.helpers;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public final class ConstantsKt {
    public static final int SORT_BY_NAME = 1;
    public static final int SORT_BY_DATE_MODIFIED = 2;
    public static final int SORT_BY_SIZE = 4;
    public static final int SORT_BY_EXTENSION = 8;
    public static final int SORT_DESCENDING = 1024;
    public static final int SORT_USE_NUMERIC_VALUE = 32768;

    public static final int VIEW_TYPE_GRID = 1;
    public static final int VIEW_TYPE_LIST = 2;

    public static final int PROTECTION_PIN = 0;
    public static final int PROTECTION_PATTERN = 1;
    public static final String PROTECTION_HIDDEN_ITEMS = "hidden_items";
    public static final String PROTECTION_APP = "app";
    public static final String PROTECTION_DELETE = "delete";

    /**
     * Runs the work off the main thread; what it shows goes back through the main thread's handler.
     */
    public static void ensureBackgroundThread(Runnable work) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(work).start();
        } else {
            work.run();
        }
    }

    /** Whether root can be had: "su -c id" runs and reports uid 0. Blocks; call it off the main thread. */
    public static boolean isRootAvailable() {
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"su", "-c", "id"});
            process.getOutputStream().close();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.contains("uid=0")) {
                        return true;
                    }
                }
            } finally {
                reader.close();
                process.destroy();
            }
        } catch (Exception e) {
            // no su here
        }
        return false;
    }
}
