/*
 * Persists the connected device's UUID, MAC, name, message string and firmware number in the
 * default SharedPreferences, through a lazily created singleton. attackBaseContent must be called
 * before the first getInstance, because the constructor reads the static context. All writes share
 * one editor and commit synchronously. MAC, name, message and clear lock on the class object, the
 * firmware accessors lock on the instance, and the UUID accessors take no lock.
 */
package com.obteto.util.bluetooth;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.obteto.core.util.LogUtils;

public class DeviceMessage {


    /**
     * These strings are the stored preference keys, so renaming one loses the values already saved
     * under it.
     */
    private static final String DEVICE_UUID = "DEVICE_UUID";
    private static final String DEVICE_MAC = "DEVICE_MAC";
    private static final String WATCH_NAME = "WATCH_NAME";
    private static final String WATCH_MESSAGE = "WATCH_MESSAGE";
    private static final String FIRMWARE_NUMBER = "FIRMWARE_NUMBER";
    private SharedPreferences mSharedPreferences;
    private static DeviceMessage mDeviceMessage;
    private SharedPreferences.Editor mEdit;
    private static Context mContext;

    private DeviceMessage() {
        // Depends on mContext having been set by attackBaseContent.
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        mEdit = mSharedPreferences.edit();
    }

    public static void attackBaseContent(Context context) {
        // Only the application context is kept, so the static field does not hold on to an
        // activity.
        mContext = context.getApplicationContext();
    }

    public static DeviceMessage getInstance() {
        if (mDeviceMessage == null) {
            synchronized (DeviceMessage.class) {
                if (mDeviceMessage == null) {
                    mDeviceMessage = new DeviceMessage();
                }
            }
        }
        return mDeviceMessage;
    }

    public String getDeviceUUID() {
        return mSharedPreferences.getString(DEVICE_UUID, "");
    }

    public void putDeviceUUID(String deviceUUID) {
        // commit writes to disk synchronously and returns a success flag, which is ignored here.
        mEdit.putString(DEVICE_UUID, deviceUUID).commit();
    }

    public String getDeviceMac() {
        synchronized (DeviceMessage.class) {
            return mSharedPreferences.getString(DEVICE_MAC, "");
        }
    }

    public void putDeviceMac(String deviceMac) {
        synchronized (DeviceMessage.class) {
            LogUtils.f("BleHelper", "蓝牙设备缓存：保存设备mac地址" + deviceMac);
            mEdit.putString(DEVICE_MAC, deviceMac).commit();
        }
    }

    public String getDeviceName() {
        synchronized (DeviceMessage.class) {
            String name = mSharedPreferences.getString(WATCH_NAME, "iPowerful");
            // An empty stored name also maps to the default, so after clear() stores "" this
            // returns "iPowerful".
            return TextUtils.isEmpty(name) ? "iPowerful" : name;
        }
    }

    public void putDeviceName(String deviceName) {
        synchronized (DeviceMessage.class) {
            mEdit.putString(WATCH_NAME, deviceName).commit();
        }
    }

    public void putDeviceMessage(String deviceMessage) {
        synchronized (DeviceMessage.class) {
            mEdit.putString(WATCH_MESSAGE, deviceMessage).commit();
        }
    }

    public String getDeviceMessage() {
        synchronized (DeviceMessage.class) {
            return mSharedPreferences.getString(WATCH_MESSAGE, "");
        }
    }

    /**
     * This lock is on the instance, a different monitor from the class lock the other accessors
     * use.
     */
    public synchronized void putFirmwareNumber(String firmwareNumber) {
        mEdit.putString(FIRMWARE_NUMBER, firmwareNumber).commit();
    }

    public synchronized String getFirmwareNumber() {
        String string = mSharedPreferences.getString(FIRMWARE_NUMBER, "");
        LogUtils.d("firmwareNumber = " + string);
        return string;
    }


    /**
     * Clears the MAC, name, message and firmware number but leaves the UUID. The nested puts take
     * the class lock again, which Java allows because monitors are reentrant.
     */
    public void clear() {
        synchronized (DeviceMessage.class) {
            putDeviceMac("");
            putDeviceName("");
            putDeviceMessage("");
            putFirmwareNumber("");
        }
    }
}
