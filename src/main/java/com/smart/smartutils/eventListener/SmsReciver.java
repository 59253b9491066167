/*
 * Relays each incoming SMS PDU's sender address as a broadcast limited to this app's package.
 */
package com.smart.smartutils.eventListener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

public class SmsReciver extends BroadcastReceiver {
	/**
	 * Set by every received broadcast and never reset here.
	 */
	public static boolean isSmsReciver = false;
	public SmsReciver() {

	}

	@Override
	public void onReceive(Context context, Intent intent) {
		isSmsReciver = true;
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			Object objs[] = (Object[]) bundle.get("pdus");
			// A multipart message sends one broadcast per PDU, repeating the address.
			for (Object object : objs) {
				SmsMessage sms = SmsMessage.createFromPdu((byte[]) object);
				Intent msg = new Intent("SMS_NEW_IN_ACTION");
				msg.setPackage(context.getPackageName());
				msg.putExtra("SMS_NEW_IN_ACTION", sms.getOriginatingAddress());
				context.sendBroadcast(msg);
			}
		}
	}
}
