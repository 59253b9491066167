/*
 * Lists installed apps and arranges them into notify and no-notify sections for a picker.
 * getAppInfoBeans turns PackageManager results into beans. getSortInfoBeans reorders a list in
 * place by a per-package flag stored in UserDefaults and puts a header bean before each non-empty
 * section. clearAllInfoBeansStatus clears every flag before sorting again.
 */
package smart.p0000.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.smart.smartutils.db.UserDefaults;

import java.util.ArrayList;
import java.util.List;

import smart.p0000.R;
import smart.p0000.bean.AppInfoBean;

public class AppInfoUtil {
    private static final String FILTER_NAME = "smart.p0000";

    public static List<AppInfoBean> getAppInfoBeans(PackageManager packageManager) {
        List<AppInfoBean> appList = new ArrayList<AppInfoBean>();
        List<PackageInfo> paklist = packageManager.getInstalledPackages(0);
        for (int i = 0; i < paklist.size(); i++) {
            PackageInfo packageInfo = paklist.get(i);
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && (!FILTER_NAME.equals(packageInfo.packageName))) {// skip system apps and this app
                AppInfoBean appInfoBean = new AppInfoBean();
                appInfoBean.setmAppName(packageInfo.applicationInfo.loadLabel(packageManager).toString());
                appInfoBean.setmPakager(packageInfo.packageName);
                appInfoBean.setmVersionName(packageInfo.versionName);
                appInfoBean.setmVersionCode(packageInfo.versionCode);
                appInfoBean.setmIcon(packageInfo.applicationInfo.loadIcon(packageManager));
                appList.add(appInfoBean);
            }
        }
        return appList;
    }

    public static List<AppInfoBean> getSortInfoBeans(Context ctx , List<AppInfoBean> list) {
        List<AppInfoBean> notifyApps = new ArrayList<AppInfoBean>();
        notifyApps.add(new AppInfoBean(true, ctx.getString(R.string.play_notify), true));
        List<AppInfoBean> noNotifyApps = new ArrayList<AppInfoBean>();
        noNotifyApps.add(new AppInfoBean(true, ctx.getString(R.string.play_no_notify)));

        for (int i = 0; i < list.size(); i++) {
            AppInfoBean bean = list.get(i);
            // Beans reporting isEmpty are left out, so they are placed in neither section.
            if (bean.isEmpty()) {
                continue;
            }
            // The flag is keyed by package name and defaults to false, so apps whose flag was
            // never set land in the no-notify section.
            if (UserDefaults.getUserDefault().getNotiApp(bean.getmPakager(), false)) {
                notifyApps.add(bean);
            } else {
                noNotifyApps.add(bean);
            }
        }

        // The caller's list is emptied and refilled, and that same instance is returned.
        list.clear();

        // Each section starts with its header, so a size above 1 means it holds at least one app;
        // a section with only its header is omitted.
        if (1 < notifyApps.size()) {
            list.addAll(notifyApps);
        }

        if (1 < noNotifyApps.size()) {
            list.addAll(noNotifyApps);
        }
        return list;
    }

    public static List<AppInfoBean> clearAllInfoBeansStatus(Context ctx , List<AppInfoBean> list) {
        for (int i = 0; i < list.size(); i++) {
            AppInfoBean bean = list.get(i);
            if (bean.isEmpty()) {
                continue;
            }
            // Every app's flag is set to false, so the re-sort puts all apps in the no-notify
            // section.
            UserDefaults.getUserDefault().setNotiApp(bean.getmPakager(), false);
        }
        return getSortInfoBeans(ctx, list);
    }
}
