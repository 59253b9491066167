/*
 * Resolves paths in the app's external cache directory and in a fixed folder under the external
 * storage root. The cache helpers return an empty string, Uri.EMPTY or an empty File when the
 * context is null or the cache directory is unavailable, so callers must check for those values
 * instead of null.
 */
package com.obteto.basicres.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public class PathUtils {
    public static String getExternalCacheDir(Context context) {
        if (context == null) {
            return "";
        }
        File cacheDirFile = context.getExternalCacheDir();
        if (cacheDirFile == null) {
            return "";
        }
        return cacheDirFile.getPath();
    }

    public static Uri getNewExternalCacheUri(Context context, String filePathName) {
        if (context == null) {
            return Uri.EMPTY;
        }
        File file = context.getExternalCacheDir();
        if (file == null) {
            return Uri.EMPTY;
        }
        // The current milliseconds are appended to the name to give a fresh name on each call;
        // nothing is created on disk, and two calls in the same millisecond get the same name.
        return Uri.fromFile(new File(file.getPath() + "/" + filePathName + System.currentTimeMillis()));
    }

    public static File getNewExternalCache(Context context, String filePathName) {
        if (context == null) {
            return new File("");
        }
        File file = context.getExternalCacheDir();
        if (file == null) {
            return new File("");
        }
        return new File(file.getPath() + "/" + filePathName + System.currentTimeMillis());
    }

    public static String getBaseFolder(String folderName) {
        // Builds the path from the storage root without checking that the folder exists.
        return Environment.getExternalStorageDirectory() + "/iPowerful/" + folderName;
    }
}
