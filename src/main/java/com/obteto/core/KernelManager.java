/*
 * Keeps the component instances in a static two-level map, from layer name to component name to
 * ComponentService. init stores the application context and registers each class named in
 * ComponentUtil.sComponentPackages, reading its public static LAYER_NAME and VERSION_NAME fields,
 * then calls allInstall on every registered component. registerComponent creates an instance
 * through its no-argument constructor, keeps it only if getVersion matches, and calls onInstall.
 * unregisterComponent calls onUninstall and then removes the entry. getLayerComponent serves the
 * lookups that KernelHelper's proxies make on each call.
 */
package com.obteto.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.obteto.core.component.ComponentService;
import com.obteto.core.component.analysis.heart.ComponentUtil;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SuppressLint("unchecked")
public class KernelManager {
    @SuppressLint("StaticFieldLeak")
    private static Context sContext;
    /**
     * Guarded by the synchronized register, unregister and lookup methods; the iterations in
     * registerComponentList and sendEvent run without that lock.
     */
    private static HashMap<String, HashMap<String, ComponentService>> layers = new HashMap<>();

    private static boolean isDebug = false;

    private static void initComponent(){
        registerComponentList(ComponentUtil.sComponentPackages);
    }

    public static Context getContext() {
        return sContext;
    }

    private static void registerComponentList(String[] list) {
        for (int i = 0; i < list.length; i++) {
            Class componentClass;
            try {
                componentClass = Class.forName(list[i]);
                // getField finds only public fields. Field.get ignores its object argument for a
                // static field, so passing the class works.
                Field fieldLayerName = componentClass.getField("LAYER_NAME");
                Field fieldVersionName = componentClass.getField("VERSION_NAME");
                System.out.println(list[i]);
                // The fully qualified class name becomes the component key, and registerComponent
                // also passes that name to Class.forName.
                registerComponent((String) fieldLayerName.get(componentClass), list[i], (String) fieldVersionName.get(componentClass));
            } catch (ClassNotFoundException e) {
                printStackTrace(e);
            } catch (IllegalAccessException e) {
                printStackTrace(e);
            } catch (NoSuchFieldException e) {
                printStackTrace(e);
            }

        }
        // allInstall runs only after the whole list is processed, so each component can see every
        // other successfully registered one. Components rejected by the version check get no call.
        Iterator<Map.Entry<String, HashMap<String, ComponentService>>> layerIt = layers.entrySet().iterator();
        while (layerIt.hasNext()) {
            Map.Entry<String, HashMap<String, ComponentService>> layerEntry = layerIt.next();
            HashMap<String, ComponentService> layerMap = layerEntry.getValue();
            Iterator<Map.Entry<String, ComponentService>> componentIt = layerMap.entrySet().iterator();
            while (componentIt.hasNext()) {
                Map.Entry<String, ComponentService> componentEntry = componentIt.next();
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
     * Unlike the array form, this keys components by their COMPONENT_NAME field and makes no
     * allInstall calls.
     */
    private static void registerComponentList(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            Class componentClass;
            try {
                componentClass = Class.forName(list.get(i));
                Field fieldLayerName = componentClass.getField("LAYER_NAME");
                Field fieldComponentName = componentClass.getField("COMPONENT_NAME");
                Field fieldVersionName = componentClass.getField("VERSION_NAME");
                System.out.println(fieldComponentName.get(componentClass).toString());
                registerComponent((String) fieldLayerName.get(componentClass), (String) fieldComponentName.get(componentClass), (String) fieldVersionName.get(componentClass));
            } catch (ClassNotFoundException e) {
                printStackTrace(e);
            } catch (IllegalAccessException e) {
                printStackTrace(e);
            } catch (NoSuchFieldException e) {
                printStackTrace(e);
            }

        }
    }

    /**
     * 初始化kernel
     */
    public static void init(Context context) {
        // The application context is stored so the static field does not keep an Activity alive.
        // It must be set before initComponent because onInstall receives sContext.
        sContext = context.getApplicationContext();
        initComponent();
    }

    public static void sendEvent(Object object) {
        Iterator<HashMap<String, ComponentService>> layerIt = layers.values().iterator();
        while (layerIt.hasNext()) {
            HashMap<String, ComponentService> layerMap = layerIt.next();
            Iterator<ComponentService> componentIt = layerMap.values().iterator();
            while (componentIt.hasNext()) {
                ComponentService componentService = componentIt.next();
            }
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
                                                      @NonNull String componentName, @NonNull  String mVersion) {
        if (TextUtils.isEmpty(layerName)) {
            return;
        }
        HashMap<String, ComponentService> layerMap = layers.get(layerName);
        // The layer map is created before the component name is checked, so an empty component
        // name still leaves an empty layer entry.
        if (layerMap == null) {
            layerMap = new HashMap<>();
            layers.put(layerName, layerMap);
        }
        if (TextUtils.isEmpty(componentName)) {
            return;
        }
        // A name that is already present is ignored: the first instance stays and no second
        // onInstall happens.
        if (!layerMap.keySet().contains(componentName)) {
            ComponentService object = null;
            try {
                // Needs an accessible no-argument constructor. Any exception here, such as a class
                // that is not a ComponentService, is swallowed, and if it comes before the put
                // nothing is registered.
                object = (ComponentService) Class.forName(componentName).newInstance();
                String localVersionName = object.getVersion();
                // For example, WeatherBusinessComponent reports 1.0.0, so it is kept only when
                // mVersion is exactly 1.0.0.
                if (mVersion.equals(localVersionName)){
                    layerMap.put(componentName, object);
                    object.onInstall(sContext);
                }
            } catch (Exception e) {
                printStackTrace(e);
            }
        }
    }

    /**
     * 注销指定层级的指定服务
     *
     * @param layerName     层名称
     * @param componentName 服务名 ，必须是实现了ComponentService 的类名
     */
    public synchronized static void unregisterComponent(@NonNull String layerName, @NonNull String componentName
    ) {
        if (TextUtils.isEmpty(layerName)) {
            return;
        }
        HashMap<String, ComponentService> layerMap = layers.get(layerName);
        if (layerMap == null) {
            return;
        }
        if (TextUtils.isEmpty(componentName)) {
            return;
        }
        if (layerMap.keySet().contains(componentName)) {
            // onUninstall runs while the component is still registered, and only then is the entry
            // removed.
            layerMap.get(componentName).onUninstall(sContext);
            layerMap.remove(componentName);
        }
    }

    /**
     * 获取指定层级的指定服务
     *
     * @param layerName     层名称
     * @param componentName 服务名 ，必须是实现了ComponentService 的类名
     */
    public synchronized static <T extends ComponentService> T getLayerComponent(@NonNull String layerName, @NonNull String componentName) {
        // Returns null for an empty or unknown layer or component name; KernelHelper.invoke turns
        // that null into its fallback values.
        if (TextUtils.isEmpty(layerName)) {
            return null;
        }
        HashMap<String, ComponentService> layerMap = layers.get(layerName);
        if (layerMap == null) {
            return null;
        }

        if (TextUtils.isEmpty(componentName)) {
            return null;
        }
        if (!layerMap.keySet().contains(componentName)) {
            return null;
        }
        try {
            return (T) layerMap.get(componentName);
        } catch (Exception e) {
            printStackTrace(e);
        }
        return null;
    }

    public static void setDebug(boolean debug){
    }

}
