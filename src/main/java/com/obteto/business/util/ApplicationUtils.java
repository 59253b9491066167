package com.obteto.business.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;

import com.obteto.business.login.Constant;

/**
 * The app's identity and web pages for the screens. The project id is the kernel's (core's ApplicationUtils); the page
 * addresses come from Constant and the manifest's meta-data.
 */
public class ApplicationUtils {

    public static String getProjectId(Context context) {
        // Delegates to the core module so both layers report the same id.
        return com.obteto.core.util.ApplicationUtils.getProjectId(context);
    }

    public static String getAndroidId(Context context) {
        return com.obteto.core.util.ApplicationUtils.getAndroidId(context);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // When the package is not found, this returns an empty string instead of null.
            return "";
        }
    }

    /**
     * Height of the theme's action bar in pixels, 0 when the theme has none.
     */
    public static int getActionBarSize(Context context) {
        TypedValue typedValue = new TypedValue();
        // A null context or a theme without actionBarSize gives 0. resolveRefs is true, so a
        // reference is followed to the actual dimension.
        if (context != null && context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            // Converts the theme's dimension to pixels for this display, e.g. 56dp at density 3
            // gives 168.
            return TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public static String getCommonProblemUrl(Context context) {
        // The context is not used; the address is fixed in Constant.
        return Constant.COMMON_PROBLEM_URL;
    }

    public static String getUserAgreementUrl(Context context) {
        return Constant.USER_AGREEMENT;
    }

    public static String getBackgroundPermanentUrl(Context context) {
        return Constant.BACKGROUND_PERMANENT_URL;
    }

    /**
     * A format with the page index (%d) and the language (%s).
     */
    public static String getUserPrivacy(Context context) {
        return getMetaData(context, "USER_PRIVACY_URL");
    }

    public static String getWatchProtect(Context context) {
        return getMetaData(context, "WATCH_PROTECT_URL");
    }

    public static String getPointerTimingUrl(Context context) {
        return getMetaData(context, "POINTER_TIMING_URL");
    }

    public static void startBrowser(Activity activity, String url) {
        // A null activity or an empty url does nothing.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // If no app can view the url, the ActivityNotFoundException is caught, so the tap does
            // nothing instead of crashing.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the product in the shop's app (appJumpName its package, appJumpParam the link it takes) when it is
     * installed, else the product page in the browser.
     */
    public static void startJDProductDetails(Activity activity, String url, String appJumpName, String appJumpParam) {
        if (activity == null) {
            return;
        }
        // A non-null launch intent means the shop app is installed. Both the package name and the
        // link must be non-empty.
        if (!TextUtils.isEmpty(appJumpName) && !TextUtils.isEmpty(appJumpParam)
                && activity.getPackageManager().getLaunchIntentForPackage(appJumpName) != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appJumpParam));
            // setPackage limits the view intent to the shop app, so the link does not go to a
            // chooser or the browser.
            intent.setPackage(appJumpName);
            try {
                activity.startActivity(intent);
                // The method returns only after a successful start; a failure falls through to the
                // browser.
                return;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        startBrowser(activity, url);
    }

    private static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                // A missing key gives "". Every path of this method returns a string, never null.
                return appInfo.metaData.getString(key, "");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
