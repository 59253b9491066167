/*
 * Gives callers call control (ending and answering calls) through a dynamic proxy. getService
 * lazily creates one shared handler under the class lock and wraps it in a new ITelephone proxy on
 * every call. Every proxied call goes through invoke, which picks TelephoneApi28 or TelephoneApi19
 * from the running SDK level and calls the same method on it.
 */
package com.obteto.business.device.notify;

import android.content.Context;
import android.os.Build;

import com.obteto.business.device.notify.call.TelephoneApi19;
import com.obteto.business.device.notify.call.TelephoneApi28;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class PhoneHelper implements InvocationHandler {
    private static PhoneHelper sInstance;

    public static ITelephone getService() {
        synchronized (PhoneHelper.class){
            if (sInstance == null){
                sInstance = new PhoneHelper();
            }
        }

        // A new proxy is built on each call, but all proxies share the singleton handler, which
        // keeps no fields.
        Object realObject = Proxy.newProxyInstance(ITelephone.class.getClassLoader(), new Class[]{ITelephone.class},
                sInstance);

        return (ITelephone) realObject;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Forward each call to the implementation matching the running API level
        ITelephone telephone = Build.VERSION.SDK_INT >= 28 ? new TelephoneApi28() : new TelephoneApi19();

        // A fresh implementation object is created for every call, so nothing carries over from
        // one call to the next.
        return method.invoke(telephone,args);
    }

    /**
     * Operations exposed by the proxy; the Context lets an implementation reach the telephony or
     * telecom system service.
     */
    public interface ITelephone{
        void endCall(Context context);

        void answerCall(Context context);
    }
}
