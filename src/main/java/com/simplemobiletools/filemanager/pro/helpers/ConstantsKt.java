package com.simplemobiletools.filemanager.pro.helpers;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class ConstantsKt {
    public static final int TAB_FILES = 1;
    public static final int TAB_RECENT_FILES = 2;
    public static final int TAB_STORAGE_ANALYSIS = 4;
    public static final int ALL_TABS_MASK = TAB_FILES | TAB_RECENT_FILES | TAB_STORAGE_ANALYSIS;
    public static final int[] TABS = {TAB_FILES, TAB_RECENT_FILES, TAB_STORAGE_ANALYSIS};

    public static final String PATH = "path";

    // The category screen's extras: the category and the root path of its volume.
    public static final String SHOW_MIMETYPE = "show_mimetype";
    public static final String VOLUME_NAME = "volume_name";

    // The storage categories, numbered as StorageActionClickListener's types.
    public static final int IMAGES = 0;
    public static final int VIDEOS = 1;
    public static final int AUDIO = 2;
    public static final int DOCUMENTS = 3;
    public static final int ARCHIVES = 4;
    public static final int OTHERS = 5;

    private static final List<String> IMAGE_EXTENSIONS = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "svg");
    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList("mp4", "mkv", "webm", "avi", "3gp", "mov", "m4v");
    private static final List<String> AUDIO_EXTENSIONS = Arrays.asList("mp3", "wav", "ogg", "m4a", "flac", "aac", "opus", "mid");
    private static final List<String> DOCUMENT_EXTENSIONS = Arrays.asList("pdf", "doc", "docx", "txt", "rtf", "odt", "ods", "odp",
            "xls", "xlsx", "ppt", "pptx", "csv", "md", "html", "htm", "xml", "json", "epub");
    private static final List<String> ARCHIVE_EXTENSIONS = Arrays.asList("zip", "rar", "7z", "tar", "gz", "tgz", "bz2", "xz", "jar", "apk");

    /** The storage category of a file name, by its extension or else its MIME type. */
    public static int getFileCategory(String name) {
        int dot = name.lastIndexOf('.');
        String extension = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        mimeType = mimeType == null ? "" : mimeType;
        if (IMAGE_EXTENSIONS.contains(extension) || mimeType.startsWith("image/")) {
            return IMAGES;
        } else if (VIDEO_EXTENSIONS.contains(extension) || mimeType.startsWith("video/")) {
            return VIDEOS;
        } else if (AUDIO_EXTENSIONS.contains(extension) || mimeType.startsWith("audio/")) {
            return AUDIO;
        } else if (DOCUMENT_EXTENSIONS.contains(extension) || mimeType.startsWith("text/")) {
            return DOCUMENTS;
        } else if (ARCHIVE_EXTENSIONS.contains(extension)) {
            return ARCHIVES;
        }
        return OTHERS;
    }

    /** Adds the files and folders under dir, at any depth, to out; hidden ones only when showHidden. */
    public static void addFilesRecursively(File dir, boolean showHidden, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!showHidden && file.getName().startsWith(".")) {
                continue;
            }
            out.add(file);
            if (file.isDirectory() && !isLink(dir, file)) {
                addFilesRecursively(file, showHidden, out);
            }
        }
    }

    /** Whether the file in dir is a link, which is not followed: it may lead back up, round and round. */
    private static boolean isLink(File dir, File file) {
        try {
            return !file.getCanonicalFile().equals(new File(dir.getCanonicalFile(), file.getName()));
        } catch (IOException e) {
            return true;
        }
    }
}
