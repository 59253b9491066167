/*
 * Describes one GATT operation: the bytes to write, the service, characteristic and descriptor
 * UUIDs it targets, and the characteristic on which the reply is expected. The constructor sets
 * every field. Values, service and characteristic can be changed later, but the descriptor and
 * callback UUIDs cannot.
 */
package com.obteto.util.bluetooth;

public class BleAction {
    private byte[] mValues;
    private String mServiceUUID;
    private String mCharacteristicUUID;
    private String mDescriptorUUID;
    private String mCallbackCharacteristicUUID;

    public BleAction(byte[] values, String serviceUUID, String characteristicUUID,String descriptorUUID,String callbackCharacteristicUUID) {
        // Only the array reference is stored, so later changes the caller makes to the same array
        // show up here.
        mValues = values;
        mServiceUUID = serviceUUID;
        mCharacteristicUUID = characteristicUUID;
        mDescriptorUUID = descriptorUUID;
        mCallbackCharacteristicUUID = callbackCharacteristicUUID;
    }

    public byte[] getValues() {
        return mValues;
    }

    public void setValues(byte[] values) {
        mValues = values;
    }

    public String getServiceUUID() {
        return mServiceUUID;
    }

    public void setServiceUUID(String serviceUUID) {
        mServiceUUID = serviceUUID;
    }

    public String getCharacteristicUUID() {
        return mCharacteristicUUID;
    }

    public void setCharacteristicUUID(String characteristicUUID) {
        mCharacteristicUUID = characteristicUUID;
    }

    public String getCallbackCharacteristicUUID() {
        return mCallbackCharacteristicUUID;
    }


    public String getDescriptorUUID(){
        return  mDescriptorUUID;
    }
}
