package com.obteto.core.component.util.ble;

import com.obteto.core.component.ComponentService;
import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

/**
 * BLE 核心层: the phone's Bluetooth adapter, the GATT link to the watch and its write queue.
 */
@Component("com.obteto.util.bluetooth.BleUtilComponent")
@Layer("Util")
public interface BleUtilComponentService extends ComponentService {

    String LAYER_NAME = "Util";

    String VERSION_NAME = "1.0.0";

    boolean isBleEnable();

    boolean setBleEnable(boolean enable);

    /**
     * Several write channels can be named, but only one notify channel.
     */
    void setBleChannel(String mainService, String[] writeChannel, String notifyChannel);

    void startSearchDevice(BleScanCallBack bleCallBack);

    /**
     * Takes the callback that was passed to startSearchDevice.
     */
    void endSearchDevice(BleScanCallBack bleCallBack);

    /**
     * Queues a write; the returned listener cancels it. Null while disconnected.
     */
    DataAvailableListener doWrite(String hex, BleWriteListener bleWriteListener);

    /**
     * Call onCancel on the returned listener to stop listening.
     */
    DataAvailableListener addBleListener(BleListener listener);

    void connectDevice(String mac, BleStateChangeListener bleCallback);

    void disconnectDevice();

    void disconnectDeviceNoClear();

    boolean isConnected();

    /**
     * The advertising data of the connected watch, as upper-case hex.
     */
    String getDeviceMessage();

    void putFirmwareNumber(String firmwareNumber);

    String getFirmwareNumber();

    String getDeviceName();

    void putDeviceName(String deviceName);

    String getDeviceMac();

    void addBleStateChangeListener(BleStateChangeListener listener);

    void removeBleStateChangeListener(BleStateChangeListener listener);
}
