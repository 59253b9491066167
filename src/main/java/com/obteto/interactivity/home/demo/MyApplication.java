/*
 * A process-wide singleton that holds the connected BLE device and the ECG proxy. The native
 * library loads once with the class, and the first getInstance call creates the instance and
 * configures the proxy, which other code reads through the static field.
 */
package com.obteto.interactivity.home.demo;

import com.clj.fastble.data.BleDevice;
import com.jalvavan.proxy.controller.EcgDspProxy;

public class MyApplication {

    private static MyApplication mInstance = null;
    private BleDevice bleDevice;
    public static boolean NOTIFY;
    public static EcgDspProxy ecgDspProxy;
    public static int filterFlag = 1;

    static {
        System.loadLibrary("hello");
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }
    public void setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public static synchronized MyApplication getInstance() {
        if (mInstance == null) {
            // mInstance is assigned before the nested getInstance call, so that call returns at
            // once instead of recursing, and the reentrant lock lets it in.
            mInstance = new MyApplication();
            //实例化EcgDspProxy算法库，并配置滤波参数
            MyApplication.getInstance().initEcgDspProxy();
        }
        return mInstance;
    }

    public void initEcgDspProxy() {
        ecgDspProxy = new EcgDspProxy();
        ecgDspProxy.dspInit(1);
        ecgDspProxy.selectFilter(3);
        ecgDspProxy.setFilterBaseCForder(4);
        ecgDspProxy.setFilterBaseCFcuff(15);
    }

}
