/*
 * On API 28 and newer, ends the current call by calling TelecomManager.endCall through reflection.
 * answerCall has an empty body.
 */
package com.obteto.business.device.notify.call;

import android.content.Context;
import android.os.Build;
import android.telecom.TelecomManager;

import com.obteto.business.device.notify.PhoneHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TelephoneApi28 implements PhoneHelper.ITelephone {
    @Override
    public void endCall(Context context) {
        // Checks the SDK level again because the method is looked up only from API 28 on.
        if (Build.VERSION.SDK_INT >= 28){
            TelecomManager systemService = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            try {
                // getMethod finds only public methods; a failed lookup or invocation is printed,
                // not rethrown.
                Method endCall = TelecomManager.class.getMethod("endCall");
                endCall.invoke(systemService);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void answerCall(Context context) {

    }
}
