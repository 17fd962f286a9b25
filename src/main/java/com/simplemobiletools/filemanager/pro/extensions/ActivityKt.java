/*
 * Helpers called from activities: opening a file in a suitable viewer, and switching the
 * show-hidden setting. tryOpenPathIntent picks a destination by the kind of file. Zip files go to
 * the in-app decompress screen, and PDF and text-like files go to the in-app readers. Anything
 * else goes to another app through an ACTION_VIEW intent. toggleShowHidden flips the setting at
 * once when hidden items are already shown, and otherwise passes the flip to the password check.
 */
package com.simplemobiletools.filemanager.pro.extensions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.simplemobiletools.commons.extensions.ContextKt;
import com.simplemobiletools.filemanager.pro.R;
import com.simplemobiletools.filemanager.pro.activities.PDFViewerActivity;
import com.simplemobiletools.filemanager.pro.activities.ReadTextActivity;
import com.simplemobiletools.filemanager.pro.activities.DecompressActivity;
import com.simplemobiletools.filemanager.pro.helpers.Config;
import com.simplemobiletools.filemanager.pro.helpers.ConstantsKt;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class ActivityKt {
    /**
     * Extensions opened as text even when MimeTypeMap reports no text/ type for them. They are
     * matched against the lower-cased extension.
     */
    private static final List<String> TEXT_EXTENSIONS = Arrays.asList("txt", "md", "log", "csv", "json", "xml", "html", "htm",
            "css", "js", "java", "kt", "py", "sh", "ini", "conf", "properties", "yml", "yaml");

    /** Opens a file in the app that views its type. */
    public static void tryOpenPathIntent(Activity activity, String path) {
        if (StringKt.isZipFile(path)) {
            activity.startActivity(new Intent(activity, DecompressActivity.class).putExtra(ConstantsKt.PATH, path));
            return;
        }
        String name = new File(path).getName();
        // Takes what follows the last dot, lower-cased with the root locale so the device language
        // cannot change it. "Report.PDF" gives "pdf" and "a.tar.gz" gives "gz".
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if ("pdf".equals(extension)) {
            activity.startActivity(new Intent(activity, PDFViewerActivity.class).setData(Uri.fromFile(new File(path))));
            return;
        } else if (TEXT_EXTENSIONS.contains(extension) || (mimeType != null && mimeType.startsWith("text/"))) {
            activity.startActivity(new Intent(activity, ReadTextActivity.class).putExtra(ConstantsKt.PATH, path));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path)), mimeType == null ? "*/*" : mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ContextKt.toast(activity, R.string.no_app_found);
        }
    }

    /** Shows or hides hidden items, then runs done; showing them asks the hidden items' password when one is set. */
    public static void toggleShowHidden(Activity activity, final Runnable done) {
        final Config config = com.simplemobiletools.filemanager.pro.extensions.ContextKt.getConfig(activity);
        Runnable toggle = new Runnable() {
            @Override
            public void run() {
                config.setShowHidden(!config.getShowHidden());
                done.run();
            }
        };
        // Hiding needs no check; only revealing hidden items goes through
        // handlePasswordProtection, which is handed the same toggle.
        if (config.getShowHidden()) {
            toggle.run();
        } else {
            com.simplemobiletools.commons.extensions.ActivityKt.handlePasswordProtection(activity, com.simplemobiletools.commons.helpers.ConstantsKt.PROTECTION_HIDDEN_ITEMS, toggle, null);
        }
    }
}
