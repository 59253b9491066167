package smart.p0000.utils;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.obteto.protocol.ble.util.AsciiToString;
import com.smart.smartutils.db.UserDefaults;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the firmware server whether the stored watch model has newer firmware than the given
 * version. The server redirects to the firmware zip when there is one; the listener hears of it on
 * the main thread. downLoaderTask then fetches and unpacks the zip into /sdcard/OTA/ for the update.
 */
public class CheckFwVersion {

    private static final String SERVER = "https://firmware.example/update-ver.php?sn=";
    private VersionListener mVersionListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public void setVersionListener(VersionListener versionListener) {
        mVersionListener = versionListener;
    }

    public void checkVersion(final String fwVersion) {
        final String sn = getModel();
        if (sn == null) {
            return;
        }
        new Thread() {
            @Override
            public void run() {
                String url = null;
                HttpURLConnection con = null;
                try {
                    con = (HttpURLConnection) new URL(SERVER + sn + "&ver=" + fwVersion).openConnection();
                    con.getResponseCode();
                    url = con.getURL().toString();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (con != null) {
                        con.disconnect();
                    }
                }
                final String result = url;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mVersionListener == null) {
                            return;
                        }
                        if (result != null && result.endsWith(".zip")) {
                            mVersionListener.onSucc(result, null);
                        } else {
                            mVersionListener.onNoVersion();
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * The model name that the watch advertises after the FF marker of its scan record, as the
     * firmware server knows it; null without a stored watch.
     */
    private String getModel() {
        String info = UserDefaults.getUserDefault().getBroadcast_Information();
        int i = info.indexOf("FF");
        if (i < 0 || info.length() < i + 12) {
            return null;
        }
        String s = AsciiToString.ascii16ToString(info.substring(i + 2, i + 12));
        if ("P4001".equals(s)) {
            s = "M" + s;
        }
        return s;
    }

    public void downLoaderTask(String url, Activity activity) {
        new DownLoaderTask(url, Environment.getExternalStorageDirectory().getAbsolutePath() + "/OTA/", activity).execute();
    }

    public interface VersionListener {
        /**
         * @param url     the firmware zip
         * @param message text to show for it, or null
         */
        void onSucc(String url, String message);

        void onNoVersion();
    }
}
