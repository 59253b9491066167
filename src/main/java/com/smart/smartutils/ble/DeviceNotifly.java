/*
 * Observable that carries the scan state and the discovered device list; after setting the public
 * fields, a caller invokes toNotiFly to pass this object to every registered Observer.
 */
package com.smart.smartutils.ble;

import java.util.Observable;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceNotifly extends Observable {

    /**
     * 扫描状态
     */
    public enum SanType {
        /**
         * 扫描中
         */
        SANING,
        /**
         * 扫描结束
         */
        SAN_END
    }

    public SanType sanType;
    public CopyOnWriteArrayList<BleDevice> deviceList;

    /**
     * 刷新数据
     */
    public void toNotiFly() {
        // Without setChanged first, notifyObservers returns without calling any observer.
        setChanged();// 数据改变了
        notifyObservers(this); // 通知所有的观察者，完成数据的刷新
    }
}
