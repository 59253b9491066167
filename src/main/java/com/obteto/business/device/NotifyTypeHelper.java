/*
 * Reads and writes on/off switches for notification sources in preferences through SpUtils, using
 * each source name itself as the preference key.
 */
package com.obteto.business.device;

import android.content.Context;

import com.obteto.core.util.SpUtils;

public class NotifyTypeHelper {


    public static final String PHONE = "Phone";
    public static final String MESSAGE = "Message";
    public static final String WECHAT = "WeChat";
    public static final String QQ = "QQ";
    public static final String SINA = "Sina";
    public static final String FACEBOOK = "Facebook";
    public static final String TWITTER = "Twitter";
    public static final String SKYPE = "Skype";
    public static final String WHATSAPP = "whatsApp";
    public static final String LINE = "Line";

    /**
     * Only the ten listed names are looked up, each with a default of false. An unknown name, or
     * one that differs in case such as "WhatsApp" against "whatsApp", returns false without
     * reading anything, and a null status throws NullPointerException from the string switch.
     */
    public static boolean getNotifyTypeSwtichStatus(Context context, String status) {
        boolean isEnable = false;
        switch (status) {
            case PHONE:
                isEnable = SpUtils.getBoolean(context, status, false);
                break;
            case MESSAGE:
                isEnable = SpUtils.getBoolean(context, status, false);
                break;
            case WECHAT:
                isEnable = SpUtils.getBoolean(context, status, false);
                break;
            case QQ:
                isEnable = SpUtils.getBoolean(context, status, false);
                break;
            case SINA:
                isEnable = SpUtils.getBoolean(context, status, false);
                break;
            case FACEBOOK:
                isEnable = SpUtils.getBoolean(context, status, false);
                break;
            case TWITTER:
                isEnable = SpUtils.getBoolean(context, status, false);
                break;
            case SKYPE:
                isEnable = SpUtils.getBoolean(context, status, false);
                break;
            case WHATSAPP:
                isEnable = SpUtils.getBoolean(context, status, false);
                break;
            case LINE:
                isEnable = SpUtils.getBoolean(context, status, false);
                break;
        }
        return isEnable;
    }

    /**
     * Writes under any key without checking it against the listed names, so a value stored under
     * an unlisted name can never be read back by getNotifyTypeSwtichStatus.
     */
    public static void setNotifyTypeSwitch(Context context, String status, boolean isEnable) {
        SpUtils.putBoolean(context, status, isEnable);
    }


}
