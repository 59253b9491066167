/*
 * Interprets the values the connected device sends back and settles the matching pending write.
 * characteristicValueChanged chooses a branch by payload length: 7-byte plain acknowledgements,
 * 9-byte camera events and 10-byte authorization replies; it ignores any other length. A handler
 * may broadcast an Intent through the stored Context, then removes the head of the caller's write
 * queue when that head's byte 4 equals the reply's byte 4. Only the head of the queue is ever
 * inspected or removed.
 */
package com.smart.smartutils.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.smart.smartutils.db.UserDefaults;

import java.util.Queue;

/**
 * 下位机行为兼容：
 * 下位机回复的处理抽取出来，方便以后的管理
 */
public class BleUtilCompat {
    /**
     * Used only to send broadcasts for camera and authorization replies.
     */
    private Context mContext;

    public BleUtilCompat(Context context) {
        mContext = context;
    }

    /**
     * 下位机回复数据
     */
    public void characteristicValueChanged(BluetoothGattCharacteristic charact, Queue<BleUtils.BleWriteClass> characteristicWriteQueue) {
        Log.w("ARZE888","run--------------------->BleWriteClass");
        // The length alone chooses the branch, and every fixed offset read below lies inside that
        // length.
        byte[] bytes = charact.getValue();
        int length = bytes.length;
        switch (length) {
            case 7://普通回复
                // Byte 5 is read as unsigned, so 0x80 is compared as 128; any other value leaves
                // the queue untouched.
                int reply = charact.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 5);
                if (0x80 == reply) {
                    normalAck(charact, characteristicWriteQueue);
                }
                break;
            case 9:
                // Bytes 5, 6 and 7 are type, event and state; only 0x04, 0x03 and 0x31 together
                // reach camera(), and other combinations leave the queue as it is.
                int type = charact.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 5);
                int event = charact.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 6);
                int state = charact.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 7);
                //相机操作
                if (0x04 == type && 0x03 == event && 0x31 == state) {
                    camera(charact, characteristicWriteQueue);
                }
                break;
            case 10://认证回复
                // Only byte 6 equal to 0 together with byte 7 equal to 0xE1 is handled; byte 8
                // then carries the result.
                int authType = charact.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 6);
                int authAck = charact.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 7);
                if (0 == authType && 0xE1 == authAck) {
                    authorization(charact, characteristicWriteQueue);
                }
                break;
            default:
                //不再处理
                break;
        }
    }

    /**
     * 进入相机模式
     */
    private void camera(BluetoothGattCharacteristic charact, Queue<BleUtils.BleWriteClass> characteristicWriteQueue) {
        Intent intent = new Intent("TAKE_PHOTO_ACTION");
        mContext.sendBroadcast(intent);
        // The broadcast is sent before the queue check, so it goes out even when the reply doesn't
        // match the pending write.
        remove(characteristicWriteQueue, charact.getValue());
    }

    private void remove(Queue<BleUtils.BleWriteClass> characteristicWriteQueue, byte[] value) {
        if (isSameInstruction(characteristicWriteQueue, value)) {
            characteristicWriteQueue.remove();
        }
    }

    /**
     * 普通回复
     */
    private void normalAck(BluetoothGattCharacteristic charact, Queue<BleUtils.BleWriteClass> characteristicWriteQueue) {
        if (isSameInstruction(characteristicWriteQueue, charact.getValue())) {
            characteristicWriteQueue.remove();
        }
    }

    /**
     * 授权回复
     */
    private void authorization(BluetoothGattCharacteristic charact, Queue<BleUtils.BleWriteClass> characteristicWriteQueue) {
        // Byte 8 equal to 0 means success, and any other value means failure.
        int suss = charact.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 8);
        // Resets the protocol version to 0 on every authorization reply, whether it succeeded or
        // failed.
        UserDefaults.getUserDefault().setProtocalVersion(0);
        Intent discover = new Intent();
        if (0 == suss) {
            discover.setAction("AUTHORIZATION_SUCCESS");
        } else {
            discover.setAction("AUTHORIZATION_FAILURE");
        }
        mContext.sendBroadcast(discover);
        remove(characteristicWriteQueue, charact.getValue());
    }

    /**
     * Matches only byte 4 of the reply against the head of the queue. An empty queue never
     * matches, and the head command must be at least 5 bytes long.
     */
    private boolean isSameInstruction(Queue<BleUtils.BleWriteClass> characteristicWriteQueue, byte[] bytes) {
        boolean equals = false;
        // Replies routed here are 7, 9 or 10 bytes long, so this check passes for every one of
        // them.
        if (bytes.length >= 5) {
            BleUtils.BleWriteClass writeClass = characteristicWriteQueue.peek();
            if (writeClass == null) {
                return false;
            }
            byte[] targetBytes = writeClass.getBytes();
            // Example: a pending write with 0x12 at byte 4 and a reply with 0x12 at byte 4 match,
            // so the caller removes the head.
            equals = targetBytes[4] == bytes[4];
        }
        return equals;
    }
}
