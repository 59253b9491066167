/*
 * Runs in two steps: doInBackground streams the url's body into a file in the output folder on a
 * worker thread, and onPostExecute, on the main thread, starts the unpacking only when that file
 * came back. Any exception while downloading yields null, so nothing is unpacked.
 */
package smart.p0000.utils;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import smart.p0000.module.person.ota.SystemSetActivity;

/**
 * Downloads the firmware zip at the url into the output folder, then has it unpacked: by the
 * system settings screen when that screen started the download, else by a ZipExtractorTask.
 */
public class DownLoaderTask extends AsyncTask<Void, Integer, File> {

    private final String mUrl;
    private final String mOut;
    private final Context mContext;

    public DownLoaderTask(String url, String out, Context context) {
        mUrl = url;
        mOut = out;
        mContext = context;
    }

    @Override
    protected File doInBackground(Void... params) {
        try {
            URL url = new URL(mUrl);
            File dir = new File(mOut);
            dir.mkdirs();
            // The file is named after the last path segment of the url, e.g. .../fw/a.zip becomes
            // a.zip in the output folder; an existing file of that name is overwritten.
            File file = new File(dir, new File(url.getFile()).getName());
            URLConnection connection = url.openConnection();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            out.close();
            in.close();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (file == null) {
            return;
        }
        if (mContext instanceof SystemSetActivity) {
            ((SystemSetActivity) mContext).showUnzipDialog();
        } else {
            new ZipExtractorTask(file.getPath(), mOut, mContext, true).execute();
        }
    }
}
