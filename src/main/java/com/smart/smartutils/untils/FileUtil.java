/*
 * Saves bitmaps as PNG files in the app's private files directory, and deletes files or whole
 * directory trees depth first.
 */
package com.smart.smartutils.untils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * 把图片存为应用目录下的 PNG 文件，返回其路径，失败返回 null
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        // The name comes from the current milliseconds, so two saves in the same millisecond write
        // the same file and the later one overwrites.
        File file = new File(context.getFilesDir(), "img_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 删除文件，目录连同其内容一并删除
     */
    public static void DeleteFile(File file) {
        // Children go first because File.delete fails on a non-empty directory.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles returns null on an I/O error, and the loop is skipped then.
            if (children != null) {
                for (File child : children) {
                    DeleteFile(child);
                }
            }
        }
        // The boolean result is not checked, so failures pass silently.
        file.delete();
    }
}
