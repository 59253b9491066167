/*
 * Extends the blocking BLE commands of BleSyncProtocolService with what a component needs around
 * them. It adds device search through a BleScanCallBack, connecting by mac or looking a mac up by
 * name, and flags for what the watch has. It also carries authorization state with its listeners
 * and identity values such as the SN code, device name and number.
 */
package com.obteto.core.component.protocol.ble;

import com.obteto.core.Result;
import com.obteto.core.component.util.ble.BleScanCallBack;
import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

@Component("com.obteto.protocol.ble.BleSyncProtocolComponent")
@Layer("Protocol")
public interface BleSyncProtocolComponentService extends BleSyncProtocolService {

    /**
     * Same value as the Layer annotation above.
     */
    String LAYER_NAME = "Protocol";

    /**
     * 版本号
     */
    String VERSION_NAME = "1.0.0";

    BleSyncProtocolService getBleProtocolProxyService();

    int getProtocolType();

    void onBleInitialization();

    void startSearchDevice(BleScanCallBack bleScanCallBack);

    void stopSearchDevice(BleScanCallBack bleScanCallBack);

    Result<String> connectDevice(String deviceMac);

    Result<String> reqDeviceMacByName(String deviceName);

    int getOTAType();

    boolean haveSecondHand();

    boolean haveHeartRate();

    boolean haveLanguageAndTime();

    boolean haveMessageDetails();

    boolean haveWatchbandWarn();

    String getSNCode();

    boolean haveUV();

    boolean isAuthorized();

    void addDeviceAuthStateChangeListener(DeviceAuthStateChangeListener listener);

    void removeDeviceAuthStateChangeListener(DeviceAuthStateChangeListener listener);

    int getSmallCount();

    String getDeviceName();

    String getDeviceNumber();
}
