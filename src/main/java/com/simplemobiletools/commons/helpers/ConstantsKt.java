package com.simplemobiletools.commons.helpers;

import android.os.Handler;
import android.os.Looper;

public final class ConstantsKt {
    public static final int SORT_BY_NAME = 1;
    public static final int SORT_BY_DATE_MODIFIED = 2;
    public static final int SORT_BY_SIZE = 4;
    public static final int SORT_BY_EXTENSION = 8;
    public static final int SORT_DESCENDING = 1024;
    public static final int SORT_USE_NUMERIC_VALUE = 32768;

    public static final int VIEW_TYPE_GRID = 1;
    public static final int VIEW_TYPE_LIST = 2;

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

    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
