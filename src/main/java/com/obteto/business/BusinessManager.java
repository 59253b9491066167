package com.obteto.business;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.obteto.business.component.ComponentService;
import com.obteto.business.component.ComponentUtil;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * The business registry: holds the Business and Interactivity layers, as KernelManager holds the kernel's layers.
 * BApplication calls init after KernelManager.init, since business components reach the kernel while they install.
 */
@SuppressLint("unchecked")
public class BusinessManager {
    /**
     * Only the application context is stored (see init), so this static field does not hold an
     * activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context sContext;
    /**
     * Layer name to a map of component name (the class name) to instance.
     */
    private static HashMap<String, HashMap<String, ComponentService>> layers = new HashMap<>();

    /**
     * While false, every registration or lookup error is dropped silently.
     */
    private static boolean isDebug = false;

    public static Context getContext() {
        return sContext;
    }

    /**
     * 初始化业务层
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
        registerComponentList(ComponentUtil.sComponentPackages);
    }

    /**
     * Registers each listed class that is present, under its LAYER_NAME and with its VERSION_NAME, then calls
     * allInstall on every component once the whole list is in.
     */
    private static void registerComponentList(String[] list) {
        for (String name : list) {
            try {
                // Each listed class must declare public static String fields LAYER_NAME and
                // VERSION_NAME. A missing class or field skips only that entry.
                Class componentClass = Class.forName(name);
                Field fieldLayerName = componentClass.getField("LAYER_NAME");
                Field fieldVersionName = componentClass.getField("VERSION_NAME");
                registerComponent((String) fieldLayerName.get(componentClass), name,
                        (String) fieldVersionName.get(componentClass));
            } catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException e) {
                printStackTrace(e);
            }
        }
        // allInstall runs only after the whole list is registered, so a component may look up
        // others there. The order follows HashMap iteration and is not fixed.
        for (HashMap<String, ComponentService> layerMap : layers.values()) {
            for (Map.Entry<String, ComponentService> componentEntry : layerMap.entrySet()) {
                componentEntry.getValue().allInstall(sContext);
            }
        }
    }

    private static void printStackTrace(Exception e) {
        if (isDebug) {
            e.printStackTrace();
        }
    }

    /**
     * 注册指定层级的指定服务
     *
     * @param layerName     层名称
     * @param componentName 服务名 ，必须是实现了ComponentService 的类名
     * @param mVersion      版本名称，需与服务 getVersion() 的返回值相同，否则注册不成功
     */
    public synchronized static void registerComponent(@NonNull String layerName,
                                                      @NonNull String componentName, @NonNull String mVersion) {
        // Empty names are ignored without any error.
        if (TextUtils.isEmpty(layerName) || TextUtils.isEmpty(componentName)) {
            return;
        }
        HashMap<String, ComponentService> layerMap = layers.get(layerName);
        if (layerMap == null) {
            layerMap = new HashMap<>();
            layers.put(layerName, layerMap);
        }
        // The first registration under a name wins; a later duplicate is not instantiated.
        if (!layerMap.containsKey(componentName)) {
            try {
                // Needs a public no-arg constructor; any failure here is only logged in debug
                // mode.
                ComponentService object = (ComponentService) Class.forName(componentName).newInstance();
                // On a version mismatch the component is silently dropped. It is stored before
                // onInstall, so it stays registered even if onInstall throws.
                if (mVersion.equals(object.getVersion())) {
                    layerMap.put(componentName, object);
                    object.onInstall(sContext);
                }
            } catch (Exception e) {
                printStackTrace(e);
            }
        }
    }

    /**
     * 获取指定层级的指定服务
     *
     * @param layerName     层名称
     * @param componentName 服务名 ，必须是实现了ComponentService 的类名
     */
    public synchronized static <T extends ComponentService> T getLayerComponent(String layerName, String componentName) {
        // Returns null for empty names or an unknown layer or component. The cast is unchecked, so
        // a wrong T fails with ClassCastException at the caller.
        if (TextUtils.isEmpty(layerName) || TextUtils.isEmpty(componentName)) {
            return null;
        }
        HashMap<String, ComponentService> layerMap = layers.get(layerName);
        return layerMap == null ? null : (T) layerMap.get(componentName);
    }

    /**
     * Affects only errors that come later; call it before init to see registration failures.
     */
    public static void setDebug(boolean debug) {
        isDebug = debug;
    }
}
