/*
 * Unpacks a zip file into a single firmware folder in the app's private files and emits that
 * folder's path. unzipFirmware does the work lazily inside a Single, clearing the folder first and
 * then writing every entry through copy. Each entry's resolved path is checked to be inside the
 * folder before anything is written. delete empties the folder depth-first.
 */
package com.obteto.core.util;

import android.content.Context;

import io.reactivex.Single;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a downloaded firmware package for the OTA updates.
 */
public final class ZipUtils {

    /**
     * Only static methods; no instances.
     */
    private ZipUtils() {
    }

    /**
     * Unzips zipPath into a fresh folder of the app's files and emits that folder's path.
     */
    public static Single<String> unzipFirmware(final Context context, final String zipPath) {
        // Nothing runs until the Single is subscribed, on whatever scheduler the subscriber picks;
        // any exception becomes the Single's error.
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                File folder = new File(context.getFilesDir(), "firmware");
                // The folder is always the same, so the previous package's files are removed
                // before unpacking.
                delete(folder);
                if (!folder.mkdirs()) {
                    throw new IOException("Can not create " + folder);
                }
                ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath));
                try {
                    byte[] buffer = new byte[8192];
                    String folderPath = folder.getCanonicalPath();
                    for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                        File out = new File(folder, entry.getName());
                        String outPath = out.getCanonicalPath();
                        // The entry's canonical path must be the folder or lie under it, so a name
                        // such as "../x" that leads outside fails the whole unzip. Entries written
                        // before it stay on disk.
                        if (!outPath.equals(folderPath) && !outPath.startsWith(folderPath + File.separator)) {
                            throw new IOException("Invalid entry " + entry.getName());
                        }
                        if (entry.isDirectory()) {
                            // Directory entries only create folders.
                            out.mkdirs();
                            continue;
                        }
                        // Parent folders are made here since a file entry may come without, or
                        // before, the entry for its folder.
                        out.getParentFile().mkdirs();
                        OutputStream os = new FileOutputStream(out);
                        try {
                            // Reads only the current entry, because the zip stream signals end of
                            // input at the entry's end.
                            copy(zip, os, buffer);
                        } finally {
                            os.close();
                        }
                    }
                } finally {
                    // Closing the zip stream also closes the file stream under it.
                    zip.close();
                }
                return folder.getAbsolutePath();
            }
        });
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        // Stops when read returns -1 at the end of the stream or entry; with a non-empty buffer
        // read never returns 0.
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
    }

    private static void delete(File file) {
        // Children are removed first, because a folder must be empty before it can be deleted. A
        // missing path has no children and its failed delete is ignored.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
