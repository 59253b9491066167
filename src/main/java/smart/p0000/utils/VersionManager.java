package smart.p0000.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's own version name, as the manifest gives it.
 */
public class VersionManager {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, but the checked exception must be caught.
            // An empty name is returned then.
            return "";
        }
    }
}
