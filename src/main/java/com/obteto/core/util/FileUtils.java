package com.obteto.core.util;

import android.text.TextUtils;

import java.io.File;

/**
 * File look-ups for the firmware update.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The file at path, or null when there is no path or no file there.
     */
    public static File getFileByPath(String path) {
        // Covers both a null path and an empty one.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        // exists() is also true for a directory.
        return file.exists() ? file : null;
    }
}
