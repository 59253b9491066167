/*
 * Requests at runtime only those permissions that an Activity or a platform Fragment does not
 * already hold. Below API 23 it returns at once, because permissions are granted at install there.
 * From API 23 on it checks each permission against the host activity and, if any are missing, asks
 * through the given Activity or Fragment, whose result callback receives requestCode.
 */
package com.obteto.basicres.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class PermissionsUtils {
    public static void requestPermissions(String[] permissions, int requestCode, Object o) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // a Fragment is checked against its host activity
        Activity activity = o instanceof Fragment ? ((Fragment) o).getActivity() : (Activity) o;
        List<String> deniedPermissions = findDeniedPermissions(activity, permissions);
        // When every permission is already granted, no dialog is shown and no result callback
        // fires.
        if (deniedPermissions.size() > 0) {
            if (o instanceof Activity) {
                ((Activity) o).requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);
            } else if (o instanceof Fragment) {
                ((Fragment) o).requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);
            } else {
                throw new IllegalArgumentException(o.getClass().getName() + " is not supported");
            }
        }


    }

    @TargetApi(23)
    private static List<String> findDeniedPermissions(Activity activity, String... permissions) {
        // Keeps the input order; an empty permissions array gives an empty list.
        List<String> denyPermissions = new ArrayList<>();
        for (String value : permissions) {
            if (activity.checkSelfPermission(value) != PackageManager.PERMISSION_GRANTED) {
                denyPermissions.add(value);
            }
        }
        return denyPermissions;
    }
}
