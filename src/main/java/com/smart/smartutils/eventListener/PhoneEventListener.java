/*
 * Turns phone activity into PhoneEventType events and sends each one, with a number or package
 * name, to every registered callback. The sources are call-state changes, missed-call rows in the
 * call log, SMS inbox changes, and in-app broadcasts about posted and removed notifications. The
 * constructor takes a snapshot of the missed-call counts, then registers the call-state listener,
 * the broadcast receiver and two content observers; quit removes all four. The fields smsNumber,
 * hasMisscall, readedIncoming and phoneState carry state from one event to the next, so
 * answered-call, SMS-read and missed-call-read detection depend on what was seen before.
 */
package com.smart.smartutils.eventListener;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.CallLog;
import android.support.v4.app.ActivityCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.smart.smartutils.untils.L;
import com.smart.smartutils.untils.SimpleDateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

public class PhoneEventListener {
	private static final String TAG = "EventListener";
	/**
	 * Package names treated as SMS apps; isSMSIntent needs an exact match.
	 */
	private static final String[] SMS_RECEIVED_INTENT = new String[]{
			"com.android.mms",
			"com.google.android.talk",
			"com.android.contacts",
			"com.sonyericsson.conversations",
			"com.lenovo.ideafriend"
		};
	/**
	 * Exact-match list for isEmailIntent; any package whose name contains "email" also counts as
	 * email.
	 */
	private static final String[] EMAIL_RECEIVED_INTENT = new String[]{
			"com.android.email",
			"com.google.android.gm",
			"cn.cj.pe",
			"com.huawei.dsm.mail",
			"com.google.android.email",
			"com.tencent.androidqqmail",
			"com.kingsoft.email",
			"com.smartisan.email",
			"com.netease.mobimail",
			"com.my.mail",
			"ect.emessager.email"
		};
	
	private Context mContext;
	private ArrayList<PhoneEventCallbak> mCallbacks = new ArrayList<PhoneEventCallbak>();
	private String pkgName = "";
	private PhoneCallListener mPhoneListener = new PhoneCallListener();
	/**
	 * Set when an unread, new missed call is found; cleared once readedIncoming grows, so
	 * CALL_MISSED_READED fires once per missed-call episode.
	 */
	private boolean hasMisscall = false;
	/**
	 * Count of missed calls whose new flag is not 1. With hasMisscall true and the count going
	 * from 3 to 4, the user is taken to have viewed the missed call.
	 */
	private int readedIncoming = 0;
	/**
	 * Last call state seen, compared in onCallStateChanged to tell an answered incoming call
	 * (RINGING then OFFHOOK) from an outgoing one.
	 */
	private int phoneState = TelephonyManager.CALL_STATE_IDLE;
	private PowerManager powerManager;
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Notifications are routed in order: email packages first, then SMS packages, and
			// everything else becomes NOTIFICATION_SHOW.
			if(action.equals("NOTIFICATION_CHANGEED")) {
				String package_name = intent.getStringExtra("PACKAGE_NAME");
		    	L.v("ARZE42", "package_name is 1" + package_name);
		    	// The QQ HD package is reported under the mobileqq name, so callbacks see one
		    	// package for both.
		    	if(package_name.equals("com.tencent.minihd.qq"))
		    		package_name = "com.tencent.mobileqq";
		    	if(isEmailIntent(package_name)) {
		    		EmailIn();
		    	}else {
		    		L.v("ARZE42", "package_name is 2" + package_name);
		    		// SMS packages give SMS_RECEIVED only while SmsReciver.isSmsReciver is false;
		    		// otherwise they are reported as a plain notification. The number is null
		    		// because the broadcast carries only a package name.
		    		if(!SmsReciver.isSmsReciver && isSMSIntent(package_name)) {
		    			SMSInbox(null);
		    		}else {
		    			L.v("ARZE42", "package_name is " + package_name);
			    		NotifiacationShow(package_name);
		    		}
		    	}
			} else if(action.equals("NOTIFICATION_CHANGEED_REMOVED")) {
				String package_name = intent.getStringExtra("PACKAGE_NAME");
				if(package_name.equals("com.tencent.minihd.qq"))
		    		package_name = "com.tencent.mobileqq";
		    	if(isEmailIntent(package_name)) {
		    		EmailReaded();
		    	}else {
		    		if(!SmsReciver.isSmsReciver && isSMSIntent(package_name)) {
			    		SMSInboxReaded(null);
		    		}else {
			    		NotifiacationRemoved(package_name);
		    		}
		    	}
			}else if ("SMS_NEW_IN_ACTION".equals(action)) {
				// The extra's key is the action string itself. The number is kept so smsOberver
				// can later check whether this sender's message was read.
				smsNumber = intent.getStringExtra(action);
				SMSInbox(smsNumber);
			} else if (Intent.ACTION_DATE_CHANGED.equals(action)) {
				L.i("PhoneEventListener system date set change " + SimpleDateUtils.getDateTimeString(new Date()));
			} else if (Intent.ACTION_TIME_CHANGED.equals(action)) {
				L.i("PhoneEventListener system time set change " + SimpleDateUtils.getDateTimeString(new Date()));
			} else if (Intent.ACTION_TIME_TICK.equals(action)) {
				L.i("PhoneEventListener system time update " + SimpleDateUtils.getDateTimeString(new Date()));
			}
		}
	};
	
	private String smsNumber;
	private ContentObserver smsOberver = new ContentObserver(new Handler()) {
		
		@Override
		public void onChange(boolean selfChange) {
			// Only a number left by SMS_NEW_IN_ACTION is checked, and it is cleared whether or not
			// it was read, so each such broadcast leads to at most one SMS_READED.
			if(smsNumber != null) {//if have SMSin message
				boolean isRead = isSmsReadByNumber(smsNumber);
				if(isRead)
					SMSInboxReaded(smsNumber);
				smsNumber = null;
			}
		}
	};
	
	private ContentObserver mCallLogObserver = new ContentObserver(new Handler()) {
		@Override
		public void onChange(boolean selfChange) {
			// Without call-log permission this observer does nothing, and hasMisscall and
			// readedIncoming keep their values.
			if(ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
	               return;
	        }
	        // Finds missed calls that are unread and still new. While any remain, every call-log
	        // change reports the first row's number again.
	        Cursor cursor = mContext.getContentResolver().query(CallLog.Calls.CONTENT_URI, new String[]{CallLog.Calls.NUMBER}, "type=? and is_read=? and new=?", 
	        		new String[]{String.valueOf(CallLog.Calls.MISSED_TYPE), "0", "1"}, null);
	        if(cursor != null) {
	        	if(cursor.getCount() > 0) {
	        		cursor.moveToFirst();
	        		CallMissed(cursor.getString(0));
	        		hasMisscall = true;
	        		cursor.close();
	        	}else {
	        		// Runs when no unread new missed call is left. It counts missed calls no
	        		// longer marked new and compares the result with the previous count.
	        		cursor = mContext.getContentResolver().query(CallLog.Calls.CONTENT_URI, null, "type=? and new!=?", 
	        		        new String[]{String.valueOf(CallLog.Calls.MISSED_TYPE), "1"}, null);
    		        if (cursor != null) {
    		            int tmp = readedIncoming;
    		            readedIncoming = cursor.getCount();
    		            if (hasMisscall && readedIncoming > tmp) {
    		                CallMissedReaded();
    		                hasMisscall = false;
    		            }
    		            cursor.close();
    		        }
	        	}
	        }
		}
	};

	public PhoneEventListener(Context context, String pkg){
		L.v(TAG, "listener");
		this.mContext = context;
		pkgName = pkg;
		Cursor cursor = null;
		// If permission is missing, cursor stays null, hasMisscall stays false and readedIncoming
		// stays 0 until the call-log observer updates them.
		if(ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
			cursor = mContext.getContentResolver().query(CallLog.Calls.CONTENT_URI, null, "type=? and is_read=? and new=?", 
					new String[]{String.valueOf(CallLog.Calls.MISSED_TYPE), "0", "1"}, null);
		}
		if(cursor != null) {
			if(cursor.getCount() > 0) hasMisscall = true;
			cursor.close();
			cursor = mContext.getContentResolver().query(CallLog.Calls.CONTENT_URI, null, "type=? and new!=?", 
			        new String[]{String.valueOf(CallLog.Calls.MISSED_TYPE), "1"}, null);
	        if (cursor != null) {
	            readedIncoming = cursor.getCount();
	            cursor.close();
	        }
		}
		//1. register broadcast. 
		listenSystemPhone();
		IntentFilter iFilter = new IntentFilter();
		iFilter.addAction("NOTIFICATION_CHANGEED");
		iFilter.addAction("NOTIFICATION_CHANGEED_REMOVED");
		iFilter.addAction("SMS_NEW_IN_ACTION");
		// From Android 13 a receiver must state whether it is exported; RECEIVER_NOT_EXPORTED
		// keeps other apps from delivering these actions to it.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			mContext.registerReceiver(mReceiver, iFilter, Context.RECEIVER_NOT_EXPORTED);
		}else {
			mContext.registerReceiver(mReceiver, iFilter);
		}
		powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
		// notifyForDescendants is false, so each observer is notified for its own URI and not for
		// URIs below it.
		mContext.getContentResolver().registerContentObserver(CallLog.Calls.CONTENT_URI, false, mCallLogObserver);
	    mContext.getContentResolver().registerContentObserver(Uri.parse("content://sms/inbox"), false, smsOberver);
	}

	/**
	 *  check is sms  pkg intent
	 */
	private boolean isSMSIntent(String pkg) {
		boolean result = false;
		for(String smsPkg:SMS_RECEIVED_INTENT) {
			if(smsPkg.equals(pkg)) {
				result = true;
				break;
			}
		}
		return result;
	}
	
	/**
	 *  check is email  pkg intent
	 */
	private boolean isEmailIntent(String pkg) {
		boolean result = false;
		for(String emailPkg:EMAIL_RECEIVED_INTENT) {
			if(emailPkg.equals(pkg)) {
				return true;
			}
		}
		// A case-insensitive substring check catches mail apps not in the list, for example
		// "com.example.EmailClient" becomes "com.example.emailclient", which contains "email". A
		// null pkg throws here.
		if(pkg.toLowerCase(Locale.getDefault()).indexOf("email") != -1 
				|| pkg.toLowerCase(Locale.getDefault()).indexOf("email") != -1) {//last check
			return true;
		}
		return result;
	}
	
	/**
	 * 	get sms phone number
	 */
	private String getSMSInNumber() {
		String number =null;
		// Returns the address of the first unread inbox row, or null when there are none or the
		// query returns no cursor.
		Cursor cursor = mContext.getContentResolver().query(Uri.parse("content://sms/inbox"), null, " read = ?", new String[]{"0"}, null);   
        if (cursor != null) {
        	if(cursor.getCount() == 0) {
        		cursor.close();
        	}else {
        		cursor.moveToFirst();
        		number = cursor.getString(cursor.getColumnIndex("address"));
        		cursor.close();
        	}
        }
		return number;
	}
	
	/**
	 * 	sms is read by user for phone  number
	 */
	private boolean isSmsReadByNumber(String number) {
		Cursor cursor = null;
		boolean read = false;
		try {
			// Any read inbox row from this address counts as read. A query exception gives false
			// after the cursor is closed.
			cursor = mContext.getContentResolver().query(Uri.parse("content://sms/inbox"), null, "read=? and address=?", new String[]{"1", number}, null);   
	        if (cursor != null && cursor.getCount() > 0) {
	        	read = true;
	        }
		}catch(Exception e) {
			if(cursor != null) {
				cursor.close();
				cursor = null;
			}
			return false;
		}finally {
			if(cursor != null) {
				cursor.close();
			}
		}
		
        return read;
	}
	
	/**
	 * 	listen for call state changes
	 */
	private void listenSystemPhone() {
		TelephonyManager telephonyMan = (TelephonyManager) mContext
				.getSystemService(Context.TELEPHONY_SERVICE);
		telephonyMan.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
	}
	
	/**
	 * 	stop listening for call state changes
	 */
	private void unlistenSystemPhone() {
		TelephonyManager telephonyMan = (TelephonyManager) mContext
				.getSystemService(Context.TELEPHONY_SERVICE);
		telephonyMan.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
	}

	/**
	 * 	Register Listener
	 * @param callback PhoneEventCallbak
	 */
	public void registerEventCallback(PhoneEventCallbak callback) {
		// Duplicates are ignored, using the callback's equals, so each callback gets an event
		// once.
		if(!mCallbacks.contains(callback)) {
			mCallbacks.add(callback);
		}
	}
	
	/**
	 * 	UNRegister Listener
	 * @param callback PhoneEventCallbak
	 */
	public void UnRegisterEventCallback(PhoneEventCallbak callback) {
		mCallbacks.remove(callback);
	}
	
	private class PhoneCallListener extends PhoneStateListener {
		
		public PhoneCallListener() {
			super();
		}
		
		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			// IDLE sends nothing, but phoneState is still updated below.
			switch (state) {
				case TelephonyManager.CALL_STATE_IDLE: {
					break;
				}
				case TelephonyManager.CALL_STATE_RINGING: {
					CallIncoming(incomingNumber);
					break;
				}
				case TelephonyManager.CALL_STATE_OFFHOOK: {
					// OFFHOOK reached from RINGING means an incoming call was answered. OFFHOOK
					// reached from IDLE, as in an outgoing call, sends nothing.
					if(phoneState == TelephonyManager.CALL_STATE_RINGING)
						CallReaded(incomingNumber);
					break;
				}
			}
			// Must come after the switch so the OFFHOOK case still sees the previous state.
			phoneState = state;
		}
	}

	
	public boolean isPhoneIdle() {
		return phoneState == TelephonyManager.CALL_STATE_IDLE;
	}
	
	public boolean isPhoneOn() {
		// True only while a call is ringing, not during an active call.
		return phoneState == TelephonyManager.CALL_STATE_RINGING;
	}
	
	public enum PhoneEventType {

		SMS_RECEIVED,
		SMS_READED,
		CALL_INCOMING,
		CALL_READED,
		CALL_MISSED,
		CALL_MISSED_READED,
		EMAIL_RECEIVED,
		EMAIL_READED,
		NOTIFICATION_SHOW,
		NOTIFICATION_REMOVED
	}

	/**
	 * Each dispatcher walks mCallbacks with its iterator. A callback that registers or unregisters
	 * inside onPhoneEvent changes the ArrayList during iteration, which makes the iterator throw
	 * ConcurrentModificationException.
	 */
	private void SMSInbox(String number) {
		Iterator<PhoneEventCallbak> iterator = mCallbacks.iterator();
		while(iterator.hasNext()){
			PhoneEventCallbak callBack = iterator.next();
			callBack.onPhoneEvent(PhoneEventType.SMS_RECEIVED, number);
		}
	}

	private void SMSInboxReaded(String number) {
		Iterator<PhoneEventCallbak> iterator = mCallbacks.iterator();
		while(iterator.hasNext()){
			PhoneEventCallbak callBack = iterator.next();
			callBack.onPhoneEvent(PhoneEventType.SMS_READED, number);
		}
	}
	
	private void EmailIn() {
		Iterator<PhoneEventCallbak> iterator = mCallbacks.iterator();
		while(iterator.hasNext()){
			PhoneEventCallbak callBack = iterator.next();
			callBack.onPhoneEvent(PhoneEventType.EMAIL_RECEIVED, null);
		}
	}
	
	private void EmailReaded() {
		Iterator<PhoneEventCallbak> iterator = mCallbacks.iterator();
		while(iterator.hasNext()){
			PhoneEventCallbak callBack = iterator.next();
			callBack.onPhoneEvent(PhoneEventType.EMAIL_READED, null);
		}
	}
	
	private void CallIncoming(String number) {
		Iterator<PhoneEventCallbak> iterator = mCallbacks.iterator();
		while(iterator.hasNext()){
			PhoneEventCallbak callBack = iterator.next();
			callBack.onPhoneEvent(PhoneEventType.CALL_INCOMING,number);
		}
	}
	
	private void CallReaded(String number) {
		Iterator<PhoneEventCallbak> iterator = mCallbacks.iterator();
		while(iterator.hasNext()){
			PhoneEventCallbak callBack = iterator.next();
			callBack.onPhoneEvent(PhoneEventType.CALL_READED, number);
		}
	}
	
	private void CallMissed(String number) {
		Iterator<PhoneEventCallbak> iterator = mCallbacks.iterator();
		while(iterator.hasNext()){
			PhoneEventCallbak callBack = iterator.next();
			callBack.onPhoneEvent(PhoneEventType.CALL_MISSED, number);
		}
	}
	
	private void CallMissedReaded() {
		Iterator<PhoneEventCallbak> iterator = mCallbacks.iterator();
		while(iterator.hasNext()){
			PhoneEventCallbak callBack = iterator.next();
			// Sends an empty string rather than a number, since the call-log query that detects
			// this event reads no number.
			callBack.onPhoneEvent(PhoneEventType.CALL_MISSED_READED, "");
		}
	}
	
	private void NotifiacationShow(String package_name) {
		Iterator<PhoneEventCallbak> iterator = mCallbacks.iterator();
		while(iterator.hasNext()){
			PhoneEventCallbak callBack = iterator.next();
			callBack.onPhoneEvent(PhoneEventType.NOTIFICATION_SHOW, package_name);
		}
	}
	
	private void NotifiacationRemoved(String package_name) {
		Iterator<PhoneEventCallbak> iterator = mCallbacks.iterator();
		while(iterator.hasNext()){
			PhoneEventCallbak callBack = iterator.next();
			callBack.onPhoneEvent(PhoneEventType.NOTIFICATION_REMOVED, package_name);
		}
	}

	public interface PhoneEventCallbak {
		/**
		 * @param action
		 * @param data     if the type is SMS or CALL that whill be  number
		 */
       public void onPhoneEvent(PhoneEventType action, String  data) ;
	}

	public boolean isNotiAccessibilityEnabled() {
		// Reads a static flag kept by NotiService, not a live settings query.
		return NotiService.isNotificationAccessEnabled;
	}
	
	public void enableNotiAccessibility() {
		Intent  intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
		// 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed when mContext is not an
		// Activity.
		intent.addFlags(268435456);
		mContext.startActivity(intent);
	}

	public boolean isScreenOn() {
		// Reads the value that PowerManager holds when called; no state is cached here.
		return powerManager.isScreenOn();
	}
	
	/**
	 * Removes the call-state listener, receiver and both observers. Only the given callback leaves
	 * the list, so other callbacks stay registered but get no more events. A second call fails,
	 * because unregisterReceiver throws for a receiver that is no longer registered.
	 */
	public void  quit(PhoneEventCallbak callBack) {
		unlistenSystemPhone();
		mContext.unregisterReceiver(mReceiver);
		mContext.getContentResolver().unregisterContentObserver(mCallLogObserver);
		mContext.getContentResolver().unregisterContentObserver(smsOberver);
		if(null != callBack) {
			mCallbacks.remove(callBack);
		}
	}
}
