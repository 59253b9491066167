/*
 * Receives JPush broadcasts, logs each one with a dump of its extras, and branches on the action
 * string: registration, custom message, notification received, notification opened, rich-push
 * callback, connection change, or anything else. Custom messages are the only case with further
 * work: they are passed to processCustomMessage and then rebroadcast inside this app's package
 * under its own action with the same extras. printBundle builds the log text, reading each known
 * key with the getter for its type and expanding the JSON extra field into one line per JSON key.
 */
package com.obteto.business.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obteto.core.util.LogUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception raised while handling the intent, including one from a missing extras
        // bundle, is caught and dropped. Handling then simply stops instead of the exception
        // propagating.
        try {
            Bundle bundle = intent.getExtras();
            LogUtils.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtils.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtils.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);

                // Rebroadcasts the custom message with all of its extras. setPackage limits
                // delivery to receivers in this app's own package.
                Intent intent1 = new Intent("com.obteto.push.PushMessageAction");
                intent1.setPackage(context.getPackageName());
                intent1.putExtras(bundle);
                context.sendBroadcast(intent1);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtils.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // Bundle.getInt returns 0 when the ID key is absent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                LogUtils.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtils.d(TAG, "[MyReceiver] 用户点击打开了通知");

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtils.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtils.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtils.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }
    }

    private void processCustomMessage(Context context, Bundle bundle) {
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Each entry becomes a line of the form "key:..., value:...". Keys are read with the
        // getter that matches their type, because Bundle.getString returns null for a value that
        // is not a String.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent extra is logged and skipped, so it produces no line at all.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtils.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // For example, the extra {"a":"1","b":2} yields two lines tagged with the
                    // bundle key, showing "a - 1" and "b - 2". optString gives the text form of
                    // values that are not strings.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Unparsable JSON fails in the constructor, before any line is appended. This
                    // key then adds nothing and the loop carries on with the remaining keys.
                    LogUtils.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Any other key is read as a String, so a value of another type shows as null.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

}
