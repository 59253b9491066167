/*
 * Keeps the phone's per-app notification switches as on/off flags in UserDefaults, keyed by fixed
 * preference keys, for a BLE device to consult. The constructor builds a list of AppNotiflyObject
 * rows by pairing, index for index, a string-array resource of app names with appKeyList, the
 * stored flag and mDrawables. A screen can read that list, change a row's flag and pass it to
 * setNotiflyObject to persist it. The static isAppNotifly overloads read those same flags, or
 * other UserDefaults settings, to decide whether a notification type or package should be
 * forwarded.
 */
package com.smart.smartutils.untils;

import android.content.Context;
import android.util.Log;

import com.smart.smartutils.R;
import com.smart.smartutils.ble.SimpleBleUtils;
import com.smart.smartutils.db.UserDefaults;

import java.util.ArrayList;
import java.util.List;

public class AppNotiflyUtils {

    public static final String WEI_CHAR_PAGEAGE = "com.tencent.mm";
    public static final String SINA_WEI_BO_PAGEAGE = "com.sina.weibo";
    public static final String QQ_WEI_BO_PAGEAGE = "com.tencent.WBlog";
    public static final String QQ_PAGEAGE = "com.tencent.mobileqq";
    public static final String FACE_BOOK_1_PAGEAGE = "com.facebook.katana";
    public static final String FACE_BOOK_2_PAGEAGE = "com.facebook.orca";
    public static final String TWITTER_PAGEAGE = "com.twitter.android";
    public static final String LINE_PAGEAGE = "jp.naver.line.android";
    public static final String INSTAGRAM_PAGEAGE = "com.instagram.android";
    public static final String WHATS_APP_PAGEAGE = "com.whatsapp";
    public static final String SNAPCHAT_PAGEAGE = "com.snapchat.android";
    public static final String MOMO_PAGEAGE = "com.immomo.momo";
    public static final String SKYPE_1_PAGEAGE = "com.skype.rover";
    public static final String SKYPE_2_PAGEAGE = "com.skype.android.access";

    private Context selfContext;
    private List<AppNotiflyObject> notiflyList;
    /**
     * Preference keys; their positions are fixed, because the enum-based isAppNotifly reads them
     * by index (0 for WEICHAR up to 6 for WHATSAPP).
     */
    private static final String[] appKeyList = {"app_notifly_wx", "app_notifly_sina_weibo",
            "app_notifly_qq", "app_notifly_momo", "app_notifly_facebook",
            "app_notifly_twitter", "app_notifly_whatsapp"
    };

    /**
     * Icons paired by index with the app-name array, so that array may hold at most five entries.
     */
    public int[] mDrawables = new int[]{R.drawable.app_0, R.drawable.app_1, R.drawable.app_notifly_0, R.drawable.app_2,
            R.drawable.app_4
    };

    /**
     * One switchable row. Changing appNotifly only alters memory until the row is passed to
     * setNotiflyObject.
     */
    public class AppNotiflyObject {

        private String appName;
        private String appKey;
        private boolean appNotifly;
        private int imageId;

        private AppNotiflyObject() {
        }

        public AppNotiflyObject(String appName, String appKey, boolean appNotifly, int imageId) {
            this.appName = appName;
            this.appKey = appKey;
            this.appNotifly = appNotifly;
            this.imageId = imageId;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public boolean isAppNotifly() {
            return appNotifly;
        }

        public void setAppNotifly(boolean appNotifly) {
            this.appNotifly = appNotifly;
        }

        public int getImageId() {
            return imageId;
        }

        public void setImageId(int imageId) {
            this.imageId = imageId;
        }
    }


    private AppNotiflyUtils() {
    }

    public AppNotiflyUtils(Context context) {
        this.selfContext = context;
        notiflyList = new ArrayList<>();
        // Names, keys, flags and icons are paired by position i. A resource array longer than
        // appKeyList or mDrawables would throw ArrayIndexOutOfBoundsException here.
        String[] appNameList = selfContext.getResources().getStringArray(R.array.app_notifly_list);
        for (int i = 0; i < appNameList.length; i++) {
            AppNotiflyObject appObject = new AppNotiflyObject(appNameList[i],
                    appKeyList[i], UserDefaults.getUserDefault().getBooleanValue(appKeyList[i], false), mDrawables[i]);
            notiflyList.add(appObject);
        }
    }

    public List<AppNotiflyObject> getNotiflyList() {
        return notiflyList;
    }

    /**
     * Writes the row's current appNotifly under its appKey. A row with a null or empty key is
     * skipped silently.
     */
    public void setNotiflyObject(AppNotiflyObject notifllyObject) {
        if (notifllyObject.appKey != null && notifllyObject.appKey.length() != 0) {
            UserDefaults.getUserDefault().setBooleanValue(notifllyObject.appKey, notifllyObject.appNotifly);
        }
    }

    /**
     * Maps a notification type to its stored switch. Any constant without a case here returns
     * false.
     */
    public static boolean isAppNotifly(SimpleBleUtils.NotiflyEnum notiflyType) {
        boolean flag = false;
        switch (notiflyType) {
            case APP_OTHER:
                // appKeyList holds seven keys, so this guard, and those for LINE and SKYPE, make
                // these three types always return false.
                flag = appKeyList.length > 9 && UserDefaults.getUserDefault().getBooleanValue(appKeyList[9], false);
                break;
            case CALL:
                // Incoming and missed calls share one setting.
                flag = UserDefaults.getUserDefault().isCallNotifly();
                break;
            case CALL_MISS:
                flag = UserDefaults.getUserDefault().isCallNotifly();
                break;
            case EMAIL:
                flag = UserDefaults.getUserDefault().isEmailNotifly();
                break;
            case EVENT:
                flag = UserDefaults.getUserDefault().isEventType();
                break;
            case FACEBOOK:
                flag = UserDefaults.getUserDefault().getBooleanValue(appKeyList[4], false);
                break;
            case LINE:
                flag = appKeyList.length > 8 && UserDefaults.getUserDefault().getBooleanValue(appKeyList[8], false);
                break;
            case QQ:
                flag = UserDefaults.getUserDefault().getBooleanValue(appKeyList[2], false);
                break;
            case MOMO:
                flag = UserDefaults.getUserDefault().getBooleanValue(appKeyList[3], false);
                break;
            case SINA_WEIBO:
                flag = UserDefaults.getUserDefault().getBooleanValue(appKeyList[1], false);
                break;
            case SKYPE:
                flag = appKeyList.length > 7 && UserDefaults.getUserDefault().getBooleanValue(appKeyList[7], false);
                break;
            case SMS:
                flag = UserDefaults.getUserDefault().isSmsNotifly();
                break;
            // TENT_WEIBO falls through, so it follows the same switch as TWITTER (index 5).
            case TENT_WEIBO:
            case TWITTER:
                flag = UserDefaults.getUserDefault().getBooleanValue(appKeyList[5], false);
                break;
            case WEICHAR:
                flag = UserDefaults.getUserDefault().getBooleanValue(appKeyList[0], false);
                break;
            case WHATSAPP:
                flag = UserDefaults.getUserDefault().getBooleanValue(appKeyList[6], false);
                break;
        }
        Log.w("ARZE42", "run-33333333333333----------------------->");
        return flag;
    }


    /**
     * Uses the package name itself as the preference key, so it reads flags apart from the
     * appKeyList keys. Null or empty input returns false.
     */
    public static boolean isAppNotifly(String pkg) {
        boolean flag = false;
        if (pkg != null && pkg.length() != 0) {
            Log.w("ARZE42", "run------------------------>" + UserDefaults.getUserDefault().getBooleanValue(pkg, false));
            flag = UserDefaults.getUserDefault().getBooleanValue(pkg, false);
        }
        return flag;
    }

    /**
     * Returns the class's own array, so writing into it changes the keys every lookup uses.
     */
    public static String[] getAppList() {
        return appKeyList;
    }
}
