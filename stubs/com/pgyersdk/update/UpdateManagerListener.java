package com.pgyersdk.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pgyersdk.javabean.AppBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Pgyer SDK's update listener (com.pgyersdk:sdk, not served by any registry), with
 * the members the app calls: the update answer arrives as JSON text, and a download opens its URL.
 */
public abstract class UpdateManagerListener {

    public abstract void onUpdateAvailable(String result);

    public abstract void onNoUpdateAvailable();

    public static AppBean getAppBeanFromString(String result) {
        AppBean appBean = new AppBean();
        try {
            JSONObject data = new JSONObject(result);
            appBean.setVersionName(data.optString("versionName", null));
            appBean.setVersionCode(data.optString("versionCode", null));
            appBean.setReleaseNote(data.optString("releaseNote", null));
            appBean.setDownloadURL(data.optString("downloadURL", null));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return appBean;
    }

    public static void startDownloadTask(Activity activity, String downloadURL) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadURL)));
    }
}
