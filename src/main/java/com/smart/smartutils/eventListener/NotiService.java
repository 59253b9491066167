/*
 * Listens to posted and removed status-bar notifications and relays them as broadcasts addressed
 * only to this app's own package, with the posting package in the "PACKAGE_NAME" extra. When a
 * notification is posted, certain ids are dropped first: two ids from the WX package, one from the
 * QQ package, and id 999 from this app itself. When a notification is removed, this app's id-999
 * notification produces a separate "EVENT_NOTIFLY_ACTION_REMOVED" broadcast, and removals from any
 * other package produce "NOTIFICATION_CHANGEED_REMOVED". When destroyed, the service asks to be
 * started again and turns its component off and back on.
 */
package com.smart.smartutils.eventListener;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.smart.smartutils.untils.L;

public class NotiService  extends NotificationListenerService {
	private static final String TAG = "NotiService";
	private String selfPkg;
	private static final String QQ = "com.tencent.mobileqq";
	private static final String WX = "com.tencent.mm";
	/**
	 * Read by PhoneEventListener.isNotiAccessibilityEnabled.
	 */
	public static boolean isNotificationAccessEnabled = false;

	@Override
	public void onNotificationPosted(StatusBarNotification sbn) {
		String pkgName = sbn.getPackageName();
		L.i(TAG, "onNotificationPosted::" + sbn.getId() + " or   " + sbn.getPackageName());
		// Ids 40 and 43 from the WX package return early, so no broadcast is sent for them.
		if(WX.equals(sbn.getPackageName())) {
			int id = sbn.getId();
			switch(id) {
			case 40:
			case 43:
				return;
			default:
				break;
			}
		}
		if(QQ.equals(sbn.getPackageName())) {
			int id = sbn.getId();
			switch(id) {
			case 2130839418:
				return;
			default:
				break;
			}
		}
		// Fetched again on every post; the field holds only the most recent value.
		selfPkg = getPackageName();
		if(selfPkg != null 
				&& selfPkg.equals(pkgName)) {
			int id = sbn.getId();
			switch(id) {
			case 999: 
				return;
			default:
				break;
			}
		}
		
		// Checked after the package comparisons, which run constant.equals(pkgName) and so do not
		// throw on null.
		if(pkgName == null) return;
		Intent intent = new Intent("NOTIFICATION_CHANGEED");
		// Limits delivery to receivers in this app, such as the one PhoneEventListener registers.
		intent.setPackage(getPackageName());
		intent.putExtra("PACKAGE_NAME", pkgName);
		sendBroadcast(intent);
	}

	@Override
	public void onNotificationRemoved(StatusBarNotification sbn) {
		String pkgName = sbn.getPackageName();
		String selfPkg = getPackageName();
		L.i("NotiService onNotificationRemoved " + pkgName);
	    int id = sbn.getId();
	    if(pkgName == null) return;
	    // This app's own notifications never reach the generic removal broadcast; only id 999
	    // produces an event, and other ids are ignored.
	    if(selfPkg.equals(pkgName)) {
		    switch(id) {
			    case 999:
			    	Intent intent = new Intent("EVENT_NOTIFLY_ACTION_REMOVED");
					sendBroadcast(intent);
			    	break;
			    default:
			    	break;
		    }
	    }else {
	        Intent intent = new Intent("NOTIFICATION_CHANGEED_REMOVED");
	        intent.setPackage(selfPkg);
			intent.putExtra("PACKAGE_NAME", pkgName);
			sendBroadcast(intent);
	    }
	}
	
	@Override
	public void onStart(Intent intent,int startId) {
		super.onStart(intent, startId);
		L.i(TAG, "onStart");
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		Intent localIntent = new Intent();
		localIntent.setClass(this, NotiService.class);
		startService(localIntent);
		toggleNotification();
	}
	
	/**
	 * Sets the component to disabled and then to enabled, both with DONT_KILL_APP so the process
	 * is not killed between the two calls.
	 */
	private void toggleNotification(){
		PackageManager pm = getPackageManager();
		pm.setComponentEnabledSetting(new ComponentName(this, NotiService.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
		pm.setComponentEnabledSetting(new ComponentName(this, NotiService.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
	}
	
	
	
}
