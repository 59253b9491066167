/*
 * Unpacks on AsyncTask's background thread and hands the result to onPostExecute on the main
 * thread. doInBackground returns the path of the last .bin entry, or null on any failure.
 * onPostExecute then either calls back into the system settings screen or opens the OTA screen
 * with that path. All inputs are fixed at construction.
 */
package smart.p0000.utils;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import smart.p0000.module.person.ota.OTAUpdateActivity;
import smart.p0000.module.person.ota.SystemSetActivity;

/**
 * Unpacks a firmware zip into the output folder (replacing files already there when replaceAll),
 * then starts the update: through the system settings screen when it asked, else by opening the
 * OTA screen on the unpacked .bin file.
 */
public class ZipExtractorTask extends AsyncTask<Void, Integer, String> {

    private final String mInput;
    private final String mOut;
    private final Context mContext;
    private final boolean mReplaceAll;

    public ZipExtractorTask(String in, String out, Context context, boolean replaceAll) {
        mInput = in;
        mOut = out;
        mContext = context;
        mReplaceAll = replaceAll;
    }

    @Override
    protected String doInBackground(Void... params) {
        String bin = null;
        try {
            ZipInputStream zip = new ZipInputStream(new FileInputStream(mInput));
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            // Canonical paths resolve "..", so each entry's file can be compared against the
            // output folder's real path.
            String outPath = new File(mOut).getCanonicalPath();
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(mOut, entry.getName());
                String filePath = file.getCanonicalPath();
                // An entry resolving outside the folder aborts the whole extraction; the catch
                // below then returns null and no OTA screen is opened.
                if (!filePath.equals(outPath) && !filePath.startsWith(outPath + File.separator)) {
                    throw new IOException("Invalid entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parent folders are made here for files whose directory entry came later or not
                // at all.
                file.getParentFile().mkdirs();
                if (file.getName().endsWith(".bin")) {
                    // Recorded before the skip below, so an existing .bin kept because replaceAll
                    // is false is still handed on; with several .bin entries the last one wins.
                    bin = file.getPath();
                }
                if (file.exists() && !mReplaceAll) {
                    continue;
                }
                OutputStream out = new FileOutputStream(file);
                int n;
                // ZipInputStream.read returns -1 at the end of the current entry, so this copies
                // exactly one entry.
                while ((n = zip.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                out.close();
            }
            zip.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return bin;
    }

    @Override
    protected void onPostExecute(String bin) {
        // The settings screen is called back whatever the result, even after a failed extraction;
        // from any other screen nothing happens when no .bin path came back.
        if (mContext instanceof SystemSetActivity) {
            ((SystemSetActivity) mContext).UpZipRun();
        } else if (bin != null) {
            Intent intent = new Intent(mContext, OTAUpdateActivity.class);
            intent.putExtra(SystemSetActivity.FILE_PATH, bin);
            intent.putExtra(SystemSetActivity.FILE_LOCAL, false);
            mContext.startActivity(intent);
        }
    }
}
