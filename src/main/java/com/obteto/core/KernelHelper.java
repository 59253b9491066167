/*
 * Turns service interfaces into dynamic proxies whose calls are resolved against KernelManager's
 * registry on every invocation. getService builds a proxy with this singleton as its handler.
 * invoke derives the layer and component names from the method's declaring interface through
 * ComponentLayerUtil, finds the registered component and calls the same method on it. Because the
 * lookup happens on each call, a proxy made before a component registers works once it has
 * registered. A missing component yields fallback values rather than a null service. A static tag
 * id and an offline flag are kept alongside.
 */
package com.obteto.core;

import com.obteto.core.component.ComponentService;
import com.obteto.core.component.NullComponentException;
import com.obteto.core.component.analysis.blood.pressure.BloodPressureAnalysisComponentService;
import com.obteto.core.component.analysis.sleep.SleepAnalysisComponentService;
import com.obteto.core.component.model.blood.pressure.BloodPressureModelComponentService;
import com.obteto.core.component.model.device.DeviceModelComponentService;
import com.obteto.core.component.model.heart.HeartRateModelComponentService;
import com.obteto.core.component.protocol.ble.BleProtocolComponentService;
import com.obteto.core.component.protocol.http.HttpProtocolComponentService;
import com.obteto.core.component.util.ble.BleUtilComponentService;
import com.obteto.core.component.util.http.HttpUtilComponentService;
import com.obteto.processor.lib.ComponentLayerUtil;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class KernelHelper implements InvocationHandler {
    private static KernelHelper sInstance;
    private static boolean offline;
    /**
     * Volatile and read or written only through synchronized accessors, so a value set on one
     * thread is visible to the others.
     */
    private static volatile long tagId;

    public static synchronized void setTagId(long mTagId) {
        tagId = mTagId;
    }

    public static synchronized long getTagId() {
        return tagId;
    }

    /**
     * Locks on the class for every call, not just the first, so only one instance is created.
     */
    public static KernelHelper getInstance() {
        synchronized (KernelHelper.class) {
            if (sInstance == null) {
                sInstance = new KernelHelper();
            }
            return sInstance;
        }
    }

    /**
     * 是否启用离线模式
     */
    public static boolean isOffline() {
        return offline;
    }

    /**
     * 设置离线模式
     */
    public static void setOffline(boolean mOffline) {
        offline = mOffline;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // The declaring interface names the component, so a method inherited from a parent
        // interface is routed by the parent's layer and component names.
        Class<?> interfaceClass = method.getDeclaringClass();
        String layerName = ComponentLayerUtil.getLayerName(interfaceClass);
        String componentName = ComponentLayerUtil.getComponentName(interfaceClass);
        ComponentService layerComponent = KernelManager.getLayerComponent(layerName, componentName);
        Object invoke = null;
        if (layerComponent != null) {
            try {
                // Reflection wraps the component's exception in InvocationTargetException;
                // rethrowing its cause hands the caller the original exception.
                invoke = method.invoke(layerComponent, args);
            } catch (Exception e) {
                throw e.getCause();
            }
        }
        // When no component is registered, or the call returned null, callers get a fallback:
        // Single or Observable errors with NullComponentException, false for boolean, and -1 (of
        // the method's own number type) for numeric returns. Any other type yields null.
        if (invoke == null) {
            if (method.getReturnType() == Single.class) {
                invoke = Single.error(new NullComponentException());
            } else if (method.getReturnType() == Observable.class) {
                invoke = Observable.error(new NullComponentException());
            } else if (method.getReturnType() == boolean.class) {
                invoke = false;
            } else if (method.getReturnType() == int.class || method.getReturnType() == float.class || method.getReturnType() == double.class || method.getReturnType() == long.class) {
                Class<?> type = method.getReturnType();
                // The -1 is boxed to the wrapper of the declared type because the proxy unboxes
                // the result to that primitive. For example, a long method needs Long -1L, and an
                // Integer there would fail with ClassCastException.
                invoke = type == long.class ? (Object) (-1L) : type == float.class ? (Object) (-1f) : type == double.class ? (Object) (-1d) : (Object) (-1);
            }
        }
        return invoke;
    }

    /**
     * 获取BLE 协议层服务
     */
    public BleProtocolComponentService getBleProtocolComponentService() {
        // Like every getter below, this returns a proxy even when no component is registered, so
        // the result is never null.
        return getService(BleProtocolComponentService.class);
    }

    /**
     * 获取BLE 核心层服务
     */
    public BleUtilComponentService getBleUtilComponentService() {
        return getService(BleUtilComponentService.class);
    }

    /**
     * 获取HTTP 核心层
     */
    public HttpUtilComponentService getHttpUtilComponentService() {
        return getService(HttpUtilComponentService.class);
    }

    /**
     * 获取HTTP 协议层
     */
    public HttpProtocolComponentService getHttpProtocolComponentService() {
        return getService(HttpProtocolComponentService.class);
    }

    /**
     * 获取HeartRate Model 层
     */
    public HeartRateModelComponentService getHeartRateModelComponentService(){
        return getService(HeartRateModelComponentService.class);
    }

    /***
     * 获取血压model
     */
    public BloodPressureModelComponentService getBloodPressureModelComponentService(){
        return getService(BloodPressureModelComponentService.class);
    }

    public BloodPressureAnalysisComponentService getBloodPressureAnalysisComponentService(){
        return getService(BloodPressureAnalysisComponentService.class);
    }

    public DeviceModelComponentService getDeviceModelComponentService(){
        return getService(DeviceModelComponentService.class);
    }

    public SleepAnalysisComponentService getSleepAnalysisComponentService(){
        return getService(SleepAnalysisComponentService.class);
    }

    /**
     * 获取指定类服务的动态代理
     * @param <T> 服务类型
     */
    public <T> T getService(Class<T> c) {
        // Each call creates a new proxy over the same handler and nothing is cached. The cast is
        // unchecked because Proxy returns Object.
        return (T) Proxy.newProxyInstance(c.getClassLoader(), new Class[]{c}, this);

    }


}
