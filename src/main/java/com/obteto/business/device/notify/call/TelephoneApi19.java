/*
 * Ends or answers the current call through the hidden ITelephony binder. The binder is obtained by
 * reflectively calling TelephonyManager's non-public getITelephony method. Both operations fetch
 * the binder again on every call, and they print failures instead of throwing them.
 */
package com.obteto.business.device.notify.call;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.ITelephony;
import com.obteto.business.device.notify.PhoneHelper;

import java.lang.reflect.Method;

public class TelephoneApi19 implements PhoneHelper.ITelephone {
    @Override
    public void endCall(Context context) {
        ITelephony iTelephony = getITelephony(context);

        try {
            try {
                // Silencing runs in its own try, so a SecurityException here does not stop endCall
                // from running.
                iTelephony.silenceRinger();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            iTelephony.endCall();
        }catch (Exception e){
            // If getITelephony returned null, the resulting NullPointerException lands here and is
            // only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void answerCall(Context context) {
        ITelephony iTelephony = getITelephony(context);
        try {
            iTelephony.answerRingingCall();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the method cannot be found, made accessible or invoked, and each of those
     * failures is printed.
     */
    private ITelephony getITelephony(Context context){
        ITelephony iTelephony = null;
        TelephonyManager systemService =(TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        try {
            Method getITelephony = TelephonyManager.class.getDeclaredMethod("getITelephony");
            // Needed because getITelephony is not public; a SecurityException from this call is
            // caught below.
            getITelephony.setAccessible(true);
            try {
                iTelephony = (ITelephony) getITelephony.invoke(systemService);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        return iTelephony;
    }

}
