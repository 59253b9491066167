package com.smart.smartutils.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.smart.smartutils.bean.TempWatchBeen;
import com.smart.smartutils.bean.UvEntity;
import com.smart.smartutils.bean.WatchBean;
import com.smart.smartutils.db.DBUtils;
import com.smart.smartutils.db.StaticSouce;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.AppNotiflyUtils;
import com.smart.smartutils.untils.AuthorParseUtil;
import com.smart.smartutils.untils.Devices;
import com.smart.smartutils.untils.L;
import com.smart.smartutils.untils.SimpleDateUtils;
import com.smart.smartutils.untils.SportDataUpdateUtil;
import com.smart.smartutils.untils.alarm.AlarmEventPlan;
import com.smart.smartutils.untils.alarm.AlarmEventUtil;
import com.smart.smartutils.untils.sport.MCUTimeUtil;
import com.smart.smartutils.untils.sport.OutTimerUtil;
import com.smart.smartutils.untils.sport.UpdateStatusUtil;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 真正操作指令的类
 */

public class SimpleBleUtils extends BleUtils {

    /**
     * Raised by two on each authorization call, once by the assignment and once by the postfix
     * increment inside the log call, and its value is then broadcast as the notification text.
     */
    private static int couint = 0;

    /**
     * Static, so it is shared by every instance. It is set true by the subtype 19 authorization
     * reply and false by subtype 20, and it gates the type 19 device events (find, photo, end
     * call) unless Devices.isShowNew() is true.
     */
    public static boolean IsAuthorized = false;

    //蓝牙连接的服务
    private final String MAIN_SERVICE = "";
    //写指令
    private static final String WRITE_DATA = "";
    /**
     * Only subscribed to in toListener; no outgoing write in this class targets it.
     */
    public static final String WRITE_CODE_1 = "";
    /**
     * Command characteristic: every frame that toWrite does not route to the data characteristic
     * is written here, and notifications with this UUID are parsed as command replies.
     */
    public static final String WRITE_CODE = "";
    //远程升级服务
    public static final String BLE_OTA = "";
    public static final String MCU_OTA = "";

    //小电池电量获取
    public static final String POWER_SERVICE = "";
    public static final String FW_Service = "";
    //Notifly Service服务
    public static final String NOTIFLY_DD = "";

    /**
     * Filled from the type 28 reply using BleUtils.subBytes(bytes, 5, 8) and mirrored into the
     * static BleService.FW_Version.
     */
    private String Fw_Version;
    private final String FW_CC = "";
    private final String POWER_CC = "";

    /**
     * Taken from byte 13 of the type 28 reply as a signed byte, so a raw value above 127 would
     * read as negative.
     */
    private int Fw_Power;
    private float fwVersionFloat;

    /**
     * Sent by putCodeFail when a command reply's last byte does not match getBytesFlag;
     * SUCCEE_BYTES is sent when it does.
     */
    public static final byte[] FAIL_BYTES = {};
    public static final byte[] SUCCEE_BYTES = {};

    /**
     * Joined from startSNCode (14 bytes, subtype 1) and endSNCode (6 bytes, subtype 2) of the type
     * 21 reply, and built only when both halves are non-null.
     */
    private String SnCode;
    private String startSNCode;
    private String endSNCode;

    private BluetoothGattServer clientGattServer;

    /**
     * The context is kept separately as selfContext, which every sendBroadcast and every database
     * or alarm helper in this class uses.
     */
    public SimpleBleUtils(Context context, BleUtilsCallBack callBack) {
        super(context, callBack);
        selfContext = context;
    }

    private Context selfContext;

    /**
     * 非 SmartMovt 设备的数据解析
     */
    private BleUtilCompat mBleUtilCompat;

    /**
     * Looks up the main service on the GATT connection and then subscribes to its notifications.
     * mainService stays null if the service is not found, and then getCharacteristic and every
     * queued write that passes mainService have no service to use.
     */
    public boolean initBle() {
        mainService = mBluetoothGatt.getService(UUID.fromString(MAIN_SERVICE));
        return toListener();
    }

    private BluetoothGattService mainService;

    /**
     * All three subscriptions are tried even if an earlier one fails. The result is true only when
     * all three succeed, although the log shows only the first two results.
     */
    public boolean toListener() {
        boolean result1 = setNotification(mainService, WRITE_CODE_1, "", true);
        boolean result2 = setNotification(mainService, WRITE_CODE, "", true);
        boolean result3 = setNotification(mainService, WRITE_DATA, "", true);
        L.i("SimpleBleUtils result1 " + result1 + "SimpleBleUtils result2 " + result2);
        return result1 && result2 && result3;
    }

    /**
     * 获取版本号和电池电量
     */
    public void getFWversionAndFWPower() {
        // The watch answers with a type 28 reply carrying the firmware version and battery level,
        // which characteristicValueChanged parses.
        L.i("getFWversionAndFWPower", "---->APP请求版本号和电池电量");
        byte[] cmds = {};
        cmds[cmds.length - 1] = getBytesFlag(cmds);
        toWrite(cmds);
    }

    /**
     * @param mainService 需要读取数据的 uuid 服务
     * @return 获取服务
     * <p>
     * 根据服务UUID 获取指定服务
     */
    public BluetoothGattService getService(String mainService) {
        // Returns null until the base class reports isBleDiscoverServices. It resolves the service
        // on the GATT connection itself, not through the cached mainService.
        if (mainService != null) {
            return isBleDiscoverServices ? mBluetoothGatt.getService(UUID.fromString(mainService)) : null;
        } else {
            return null;
        }
    }

    /**
     * @param characteristicUUID 服务中的特征
     * @return 获取特征
     * <p>
     * 获取主服务下的特征
     */
    public BluetoothGattCharacteristic getCharacteristic(String characteristicUUID) {
        // Looks only inside mainService, so a characteristic of another service, such as OTA or
        // battery, cannot be found through this method.
        if (characteristicUUID != null) {
            return mainService != null ? mainService.getCharacteristic(UUID.fromString(characteristicUUID)) : null;
        } else {
            return null;
        }
    }

    private final int GET_DATA = 0x7F;

    /**
     * @param characteristic 写入数据的特征
     * @param value          要写入设备的数据
     */
    public synchronized void toWriteByteByWhileOfBootLoader(BluetoothGattService services, BluetoothGattCharacteristic characteristic, byte[] value) {
        // Bypasses the write queue and writes directly. Because the method is synchronized,
        // concurrent callers are served one at a time, and each call blocks its thread for 100 ms
        // while it holds the lock. The services argument is only checked for null.
        if (services == null) {
            return;
        }
        if (characteristic == null) {
            return;
        }
        if (value == null) {
            return;
        }
        if (value.length == 0) {
            return;
        }
        if (mBluetoothGatt == null) {
            return;
        }
        // The value is set before the pause. mBluetoothGatt is checked again afterwards because
        // the field can change while the thread sleeps.
        characteristic.setValue(value);
        try {
            Thread.sleep(100);
            if (mBluetoothGatt != null) {
                mBluetoothGatt.writeCharacteristic(characteristic);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param characteristic 写入数据的特征
     * @param value          要写入设备的数据
     */
    public synchronized void toWriteByteByWhileOfBootLoader2(BluetoothGattCharacteristic characteristic, byte[] value) {
        // Same direct write as the BootLoader variant but with no delay and no service check. The
        // log statement calls setValue a second time and prints its boolean result.
        if (characteristic == null) {
            return;
        }
        if (value == null) {
            return;
        }
        if (value.length == 0) {
            return;
        }
        if (mBluetoothGatt == null) {
            return;
        }
        characteristic.setValue(value);
        if (mBluetoothGatt != null) {
            mBluetoothGatt.writeCharacteristic(characteristic);
            L.i("SimpleBleUtils toWriteByteByWhileOfBootLoader2" + characteristic.setValue(value));
        }
    }

    /**
     * Drops all pending descriptor, write and read requests together with the inherited in-flight
     * pointers. Sync flags such as isUpdate, allCount and the fail timer are left untouched.
     */
    public void clearAllNoUpdateData() {
        descriptorWriteQueueByWhile.clear();
        characteristicWriteQueue.clear();
        characteristicReadQueue.clear();
        firstToWriteBleWriteClass = null;
        firstCharacteristiToRead = null;
        reSendCharacteristic = null;
    }

    public void toConnectWatch() {
        clientGattServer.connect(targetDevice, false);
    }

    /**
     * @param bytes 向写指令特征发送的数据
     */
    public void toWriteByCode(byte[] bytes) {
        // Goes through the inherited queued writer, so frames are sent in order and the watch's
        // type 1 acknowledgements advance the queue.
        toWriteByteByWhile(mainService, WRITE_CODE, bytes);
    }

    /**
     * (A8 01)
     */
    public void toWriteByCodeA801(byte[] bytes) {
        // Targets the same characteristic as toWriteByCode; the two differ only in name.
        toWriteByteByWhile(mainService, WRITE_CODE, bytes);
    }

    /**
     * 仅只指定写入 WRITE_DATA 这个数据线
     */
    public void toWriteByData(byte[] bytes) {
        toWriteByteByWhile(mainService, WRITE_DATA, bytes);
    }

    /**
     * @param bytes 按 bytes[2] 的类型选择写入的特征，类型 3 写入数据特征，其余写入指令特征
     */
    public void toWrite(byte[] bytes) {

        // Frames shorter than 3 bytes are dropped without any notice. Only type 3 goes to
        // WRITE_DATA. Case 7 breaks out of the switch and reaches the trailing call, so type 7 and
        // every unlisted type end up on WRITE_CODE too. For example, currentTime's frame has type
        // 0x0a and goes to WRITE_CODE.
        if (bytes == null) {
            return;
        }
        if (bytes.length < 3) {
            return;
        }
        byte type = bytes[2];
        switch (type) {
            case 2:
                toWriteByCode(bytes);
                return;
            case 3:
                toWriteByData(bytes);
                return;
            case 5:
                toWriteByCode(bytes);
                return;
            case 6:
                toWriteByCode(bytes);
                return;
            case 7:
                break;
            case 10:
                toWriteByCode(bytes);
                return;
            default:
                toWriteByCode(bytes);
                return;
        }
        toWriteByCode(bytes);
    }

    /**
     * Routes through toWriteByCodeA801 and so reaches the same WRITE_CODE characteristic as
     * toWrite's default path.
     */
    public void toWriteByNew(byte[] bytes) {
        toWriteByCodeA801(bytes);
    }

    /**
     * 规则： 桥接Service 1.Byte[0]=0x24.Byte[1]=length(除byte[0] byte[1]这两个字节和byte[
     * length-1]这个字节外的所有字节长度) 2.Byte[length-1]
     * 是byte[3]到byte[length-2]的累加和(由于可能会超过的数据的存储范围，因此只存储数据的低八位)
     *
     * @return 返回数据校验的结果
     */
    public byte getBytesFlag(byte[] bytes) {
        // Sums bytes[3] through bytes[length-2]; + binds tighter than &, so each step keeps the
        // low 8 bits of the running sum. Example: toUpdateWatchTime(10, 20, 30) builds
        // {0x24,6,2,5,3,10,20,30,0}, and 5+3+10+20+30 = 68 (0x44) becomes the last byte. A 4-byte
        // frame has no bytes in range and yields 0.
        if (bytes == null) {
            return 0;
        }
        if (bytes.length < 4) {
            return 0;
        }
        byte code = 0;
        for (int i = 3; i < bytes.length - 1; i++) {
            code = (byte) (bytes[i] + code & 0xFF);
        }
        return code;
    }

    /**
     * 获取紫外线值
     */
    public void getUVValue() {
        // The watch's answer arrives as type 26, subtype 2, which characteristicValueChanged turns
        // into a rounded UvEntity broadcast.
        L.i("getUVValue", "");
        byte[] cmds = {};
        cmds[cmds.length - 1] = getBytesFlag(cmds);
        toWrite(cmds);
    }

    /**
     * 获取当天的步数
     */
    public void getTadayNumber() {
        // Also called by dataNextOrOver once the last sport packet is in. It broadcasts a progress
        // string on DATA_SEND and writes the frame without filling in a checksum first.
        L.i("getTadayNumber", "------>获取当天的步数");
        Intent dataIntent = new Intent(StaticSouce.DATA_SEND);
        String numberStep = "SimpleBleUtils---获取当天的步数";
        dataIntent.putExtra(StaticSouce.DATA_SEND, numberStep);
        selfContext.sendBroadcast(dataIntent);
        byte[] cmds = {};
        toWrite(cmds);
    }

    /**
     * 传输成功指令
     */
    private void putCodeSuccee() {
        // Sent from the end of characteristicValueChanged when a reply's checksum matches;
        // putCodeFail covers the mismatch case.
        toWrite(SUCCEE_BYTES);
        L.i("SimpleBleUtils putCodeSuccee");
    }

    /**
     * 传输失败指令
     */
    private void putCodeFail() {
        toWrite(FAIL_BYTES);
        L.i("SimpleBleUtils putCodeFail");
    }

    /**
     * Sent in answer to type 26 replies whose subtype is not 2.
     */
    private void sendConnSuccee() {
        byte[] cmds = {};
        cmds[cmds.length - 1] = getBytesFlag(cmds);
        toWrite(cmds);
    }

    /**
     * 设置Push提醒
     */
    public enum NotiflyEnum {
        /**
         * The first eight constants map to bits 0–7 of byte 5 in getNotiflyByte and the next seven
         * to bits 0–6 of byte 6; MOMO has no case there and sets no bit.
         */
        QQ,//                                             0x01         1
        WEICHAR,//                                        0x02         2
        TENT_WEIBO,//                                    0x03         4
        SKYPE,//                                         0x04         8
        SINA_WEIBO,//                                    0x05         16
        FACEBOOK,//                                      0x06         32
        TWITTER,//                                       0x07         64
        WHATSAPP,//                                      0x08         128
        LINE,//                                           0x09         1
        APP_OTHER,//                                    0x0a         2
        CALL,//                                           0x0b         4
        SMS,//                                           0x0c         8
        CALL_MISS,//                                     0x0d         16
        EVENT,//                                          0x0e         32
        EMAIL,//                                         0x0f         64
        MOMO,//                                          0x10
    }

    /**
     * bo selects the read form (byte 4 = 2) or the set form (byte 4 = 1) of the frame built by
     * getNotiflyByte.
     */
    public void toNotifly(NotiflyEnum notiflyEnum, boolean bo) {
        byte[] cmds = getNotiflyByte(notiflyEnum, bo);
        toWrite(cmds);
    }

    /**
     * 新协议
     */
    public void setEventFilterType(int byte1, int byte2, int byte3, int byte4, int byte5) {
        L.i("setEventFilterType", "");
        // Byte 1 = 8 matches the 11-byte frame minus three. The checksum is 4 + 3 + the five
        // values, so byte1 = 1 with the others 0 gives 8.
        byte[] cmds = {36, 8, 2, 4, 3, (byte) byte1, (byte) byte2, (byte) byte3, (byte) byte4, (byte) byte5, 0};
        cmds[cmds.length - 1] = getBytesFlag(cmds);
        toWrite(cmds);
    }

    /**
     * 这种应该是新的协议 新协议 (A801)
     */
    public void setEventFilterTypes(int byte1) {
        // Builds the frame, sets its checksum and writes it; byte1 does not enter the frame.
        byte[] cmds = {};
        cmds[cmds.length - 1] = getBytesFlag(cmds);
        L.i("setEventFilterTypes", "");
        toWrite(cmds);
    }

    public void setEventStartOTA() {
        byte[] cmds = {};
        cmds[cmds.length - 1] = getBytesFlag(cmds);
        toWrite(cmds);
    }

    public void setIntervalType() {
        byte[] cmds = {};
        cmds[cmds.length - 1] = getBytesFlag(cmds);
        toWrite(cmds);
    }

    //新
    public void toReadAlarmSet(int index) {
        // Called first by the app and then again from the type 25/2 reply handler with the watch's
        // 1-based index, to read alarms one after another. Indices of 3 and above also log the
        // checksum.
        if (index < 3) {
            byte[] cmds = {};
            cmds[cmds.length - 1] = getBytesFlag(cmds);
            toWrite(cmds);
        } else {
            Log.w("ARZE24", "run00000000000--to read ");
            byte[] cmds = {};
            cmds[cmds.length - 1] = getBytesFlag(cmds);
            Log.w("ARZE24", "run00000000000--to read " + (cmds[cmds.length - 1] & 0xFF));
            toWrite(cmds);
        }
        L.i("toReadAlarmSet");
    }

    public void setNotifly() {
        // All flags are passed as true except email, which follows AppNotiflyUtils, and the last
        // flag, which is false.
        byte[] cmds = setNotifly(true, true, true, true, true, true, true, true, true,
                true, true, true, true, true,
                AppNotiflyUtils.isAppNotifly(NotiflyEnum.EMAIL), false);
        L.i("setNotifly", "打开所有提醒");
        toWrite(cmds);
    }

    /**
     * 设置提醒
     */
    //新协议
    private byte[] setNotifly(boolean qq, boolean wechar, boolean weibo, boolean skype,
                              boolean sinaWber, boolean faceBook, boolean twitter,
                              boolean whatsApp, boolean Line, boolean other,
                              boolean call, boolean sms, boolean missCall, boolean event,
                              boolean email, boolean reservr) {
        byte[] a = {};
        // Bit order: qq is bit 0 and whatsApp bit 7 of byte 5; Line is bit 0 and the last flag bit
        // 7 of byte 6. Example: only qq and skype true gives 1 + 8 = 9. whatsApp's 128 wraps to
        // -128 in the byte cast.
        a[5] = (byte) (getNotifly(qq) + (getNotifly(wechar) << 1) + (getNotifly(weibo) << 2) + (getNotifly(skype) << 3) + (getNotifly(sinaWber)
                << 4) + (getNotifly(faceBook) << 5) + (getNotifly(twitter) << 6) + (getNotifly(whatsApp) << 7));
        a[6] = (byte) (getNotifly(Line) + (getNotifly(other) << 1) + (getNotifly(call) << 2) + (getNotifly(sms) << 3) + (getNotifly(missCall) << 4)
                + (getNotifly(event) << 5) + (getNotifly(email) << 6) + (getNotifly(reservr) << 7));
        // Both mask bytes end as 0xff, so the frame sent has every bit set whatever the masks
        // computed above; the checksum is taken after this.
        a[5] = (byte) 0xff;
        a[6] = (byte) 0xff;//这里是0xff
        a[a.length - 1] = getBytesFlag(a);
        return a;
    }

    private int getNotifly(boolean isZore) {
        return isZore ? 1 : 0;
    }

    /**
     * 获取Push提醒 （可以批量的 或 单个）
     */
    private byte[] getNotiflyByte(NotiflyEnum notiflyEnum, boolean isRead) {
        // Sets exactly one bit, in byte 5 or byte 6, for the chosen type. The checksum is computed
        // after the bits are set so that it covers them.
        byte[] a = {};
        a[4] = (byte) (isRead ? 2 : 1);
        switch (notiflyEnum) {
            case QQ:
                a[5] = 1;
                break;
            case WEICHAR:
                a[5] = 2;
                break;
            case TENT_WEIBO:
                a[5] = 4;
                break;
            case SKYPE:
                a[5] = 8;
                break;
            case SINA_WEIBO:
                a[5] = 16;
                break;
            case FACEBOOK:
                a[5] = 32;
                break;
            case TWITTER:
                a[5] = 64;
                break;
            case WHATSAPP:
                a[5] = (byte) 0x80;
                break;
            case LINE:
                a[6] = 1;
                break;
            case APP_OTHER:
                a[6] = 2;
                break;
            case CALL:
                a[6] = 4;
                break;
            case SMS:
                a[6] = 8;
                break;
            case CALL_MISS:
                a[6] = 16;
                break;
            case EVENT:
                a[6] = 32;
                break;
            case EMAIL:
                a[6] = 64;
                break;
            default:
                break;
        }
        a[a.length - 1] = getBytesFlag(a);
        return a;
    }

    /**
     * 同步所有的数据步骤2  sendStep2
     */
    private void toUpdateAllDataStep2() {
        // Sent only when a count reply reports 16 or more packets. The watch's type 13 answer then
        // resumes fetching, because isBigData is set right after this call.
        byte[] cmds = {};
        L.i("onConnectionStateChange",
                "");
        cmds[cmds.length - 1] = getBytesFlag(cmds);
        toWrite(cmds);
    }

    /**
     * 同步所有的数据首先是 步骤一
     */
    public void toUpdateAllDataStep1() {
        // Broadcasts a progress string before writing. The watch answers with type 6, subtype 18,
        // carrying the packet count that starts the sync chain.
        L.i("SimpleBleUtils---------->请求数据长度--");
        L.i("ARZE28", "");
        Intent dataIntent = new Intent(StaticSouce.DATA_SEND);
        String updateStep = "SimpleBleUtils---请求数据长度";
        dataIntent.putExtra(StaticSouce.DATA_SEND, updateStep);
        selfContext.sendBroadcast(dataIntent);
        byte[] cmds = {};
        toWrite(cmds);
    }

    /**
     * 从第一个 index 开始 获取
     */
    public void toUpdateAllDataByFirstIndex() {
        // Used by the type 13 handler after the connection interval has changed, to start fetching
        // from packet 0.
        toStartGetData();
    }

    /**
     * 按序号请求数据包
     */
    private void toUpdateAllDataByIndex(int index) {
        // Does nothing unless a sync is active, so once toFailTask or dataNextOrOver has cleared
        // isUpdate, any late request is suppressed.
        if (!isUpdate) {
            return;
        }
        L.i("toUpdateAllDataByIndex " + index);
        byte[] cmds = {};
        cmds[cmds.length - 1] = getBytesFlag(cmds);
        toWrite(cmds);
    }

    /**
     * 设置拍照 Activity
     */
    public void setCameraActivity(boolean isActivity) {
        // Byte 5 is 1 to open the camera mode and 2 to leave it; setPhoneLostType and
        // toSetSportMode use the same 1/2 encoding.
        byte[] cmds = {};
        cmds[5] = (byte) (isActivity ? 1 : 2);
        cmds[cmds.length - 1] = getBytesFlag(cmds);
        toWrite(cmds);
    }

    public void setPhoneLostType(boolean phoneState) {
        byte[] cmds = {};
        cmds[5] = (byte) (phoneState ? 1 : 2);
        cmds[cmds.length - 1] = getBytesFlag(cmds);
        toWrite(cmds);
    }

    public void findTheWatch() {
        byte[] cmds = {};
        cmds[cmds.length - 1] = getBytesFlag(cmds);
        toWrite(cmds);
    }

    /**
     * 断开手环，先发送请求，再断开
     */
    @Override
    public void dissConnectDevice() {
        // 通知提示断开
        Intent intent = new Intent(StaticSouce.NOTIFICATION_SEND);
        // Broadcasts the disconnect notice before anything is written.
        intent.putExtra(StaticSouce.NOTIFICATION_SEND, "SimpleBleUtils----------断开设备");
        selfContext.sendBroadcast(intent);
        byte[] cmds = {};
        toWrite(cmds);
        try {

            // The 500 ms pause gives the queued disconnect request time before the base class
            // tears the link down. If the sleep is interrupted, the exception path skips
            // super.dissConnectDevice().
            Thread.sleep(500);
            super.dissConnectDevice();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置运动模式
     */
    public void toSetSportMode(boolean isSportType) {
        byte[] cmds = {};
        cmds[5] = (byte) (isSportType ? 1 : 2);
        cmds[cmds.length - 1] = getBytesFlag(cmds);
        toWrite(cmds);
    }

    /**
     * 清除运动完成度数据
     */
    public void toClearSportDate() {
        // Broadcasts a progress string and then writes the clear frame with its checksum set.
        Intent intent = new Intent(StaticSouce.DATA_SEND);
        String intentString = "SimpleBleUtils---清除运动完成度数据";
        intent.putExtra(StaticSouce.DATA_SEND, intentString);
        selfContext.sendBroadcast(intent);
        byte[] cmds = {};
        cmds[cmds.length - 1] = getBytesFlag(cmds);
        toWrite(cmds);
    }

    /**
     * 清除所有数据
     */
    public void toClearAllData() {
        // Also called from sendAllSuccee, so every successful sync ends by telling the watch to
        // clear its stored data.
        Intent intent = new Intent(StaticSouce.DATA_SEND);
        String intentString = "SimpleBleUtils---清除所有数据";
        intent.putExtra(StaticSouce.DATA_SEND, intentString);
        selfContext.sendBroadcast(intent);
        byte[] cmds = {};
        cmds[cmds.length - 1] = getBytesFlag(cmds);
        toWrite(cmds);
    }

    /**
     * APP告诉MCU 暂停或恢复手表时间模式
     */
    public void toStopWatchTimeMode(boolean isStop) {
        L.i("SimpleBleUtils", "暂停手表时间模式 --");
        byte[] cmds = {};
        // Byte 4 holds the pause flag: 1 pauses the watch time mode and 2 resumes it.
        cmds[4] = (byte) (isStop ? 1 : 2);
        cmds[cmds.length - 1] = getBytesFlag(cmds);
        toWrite(cmds);
    }

    /**
     * APP 发送当前世界时间
     **/

    public void toUpdateWorldTime(Date date) {
        // Calendar.MONTH is zero-based, so 11 becomes 12 in byte 6. The year keeps only its last
        // two digits. Byte 1 = 0x0a matches the 13-byte frame minus three. The checksum covers
        // bytes 3–11 (4 + 1 + date and time fields), and the finished frame is handed to
        // MCUTimeUtil before it is written.
        Calendar now = Calendar.getInstance();
        now.setTime(date);
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int min = now.get(Calendar.MINUTE);
        int sec = now.get(Calendar.SECOND);
        byte[] cmds = new byte[13];
        cmds[0] = 0x24;
        cmds[1] = 0x0a;
        cmds[2] = 0x2;
        cmds[3] = 0x4;
        cmds[4] = 0x1;
        cmds[5] = (byte) (year % 100);
        cmds[6] = (byte) (month + 1);
        cmds[7] = (byte) (day);
        cmds[8] = (byte) (hour);
        cmds[9] = (byte) (min);
        cmds[10] = (byte) (sec);
        cmds[11] = 0;
        Log.w("ARZE121", "run------------>" + (cmds[6] & 0xff));
        cmds[cmds.length - 1] = getBytesFlag(cmds);
        MCUTimeUtil.getInstance().setTimeTag(cmds);
        toWrite(cmds);
    }

    /**
     * 发送手表 手表指针时间
     */

    public void toUpdateWatchTime(byte hour, byte min, byte sec) {
        L.i("SimpleBleUtils", "发送手表指针时间");
        // Both branches build and send the same 9-byte frame, so Devices.isShowNew() does not
        // change what is sent.
        if (!Devices.isShowNew()) {
            byte[] cmds_3 = {0x24, 0x06, 0x2, 0x05, 0x03, hour, min, sec, 0x0};
            cmds_3[cmds_3.length - 1] = getBytesFlag(cmds_3);
            toWrite(cmds_3);
        } else {
            byte[] cmds_3 = {0x24, 0x06, 0x2, 0x05, 0x03, hour, min, sec, 0x0};
            cmds_3[cmds_3.length - 1] = getBytesFlag(cmds_3);
            toWrite(cmds_3);
        }
    }

    /**
     * 设置久坐提醒时间
     */
    public void setSitToWatch(boolean isOn, int minter) {
        // Byte 6 carries the reminder length in minutes, truncated to a byte. For 30 minutes the
        // checksum is 0x0a + 1 + 5 + 30 = 46.
        byte[] cmds_sit = new byte[8];
        cmds_sit[0] = 0x24;
        cmds_sit[1] = 0x5;
        cmds_sit[2] = 0x2;
        cmds_sit[3] = 0xa;
        cmds_sit[4] = 0x1;
        cmds_sit[5] = 5;
        cmds_sit[6] = (byte) minter;
        cmds_sit[cmds_sit.length - 1] = getBytesFlag(cmds_sit);
        toWrite(cmds_sit);
    }

    /**
     * 新协议
     */
    public void setAlarmEventToWatch(AlarmEventPlan.AlarmEventBean alarmEventBean, int index) {
        // The alarm time is minutes after midnight, so 450 gives hour 7 and minute 30. The
        // zero-based index is sent 1-based in byte 9, which the type 25/2 parser undoes when it
        // stores at index - 1.
        byte[] cmds = new byte[12];
        cmds[0] = 0x24;
        cmds[1] = 0x09;
        cmds[2] = 0x2;
        cmds[3] = 0x09;
        cmds[4] = 0x1;
        L.i("SimpleBleUtils bean.getAlarmTime() " + alarmEventBean.getAlarmTime());
        cmds[5] = (byte) (alarmEventBean.getAlarmTime() / 60);
        cmds[6] = (byte) (alarmEventBean.getAlarmTime() % 60);
        cmds[7] = (byte) (alarmEventBean.getRepeatTime());
        cmds[8] = (byte) (alarmEventBean.isRepeat() ? 1 : 0);
        cmds[9] = (byte) (index + 1);
        cmds[10] = (byte) (alarmEventBean.isOpenType() ? 1 : 0);
        cmds[cmds.length - 1] = getBytesFlag(cmds);
        toWrite(cmds);
    }

    /**
     * 同步目标值，低字节在前
     */
    public void sendObjective(int allObjective) {
        L.i("", "同步目标值！");
        byte[] cmds = {};
        // Little-endian: 10000 (0x2710) gives bytes 6–9 = 0x10, 0x27, 0, 0. Masking with ~0xffffff
        // keeps only the top byte, which is shifted down for byte 9.
        cmds[6] = (byte) (allObjective & 0xff);
        cmds[7] = (byte) ((0xff00 & allObjective) >> 8);
        cmds[8] = (byte) ((0xff0000 & allObjective) >> 16);
        cmds[9] = (byte) ((~0xffffff & allObjective) >> 24);
        cmds[cmds.length - 1] = getBytesFlag(cmds);
        toWrite(cmds);
    }

    /**
     * 主动去读取 SN 码
     */
    public void toReadInCode() {
        // Always starts with FIRST; the second half is requested separately through
        // getSnMessageNext6.
        toReadInCode(ReadCodeType.FIRST);
    }

    /**
     * 读取SN码类型
     */
    public enum ReadCodeType {
        FIRST,
        SECOND
    }

    private void toReadInCode(ReadCodeType readCodeType) {
        byte[] cmds = {};
        // FIRST maps to 17 and SECOND to 18 in byte 4.
        cmds[4] = (byte) (readCodeType == ReadCodeType.FIRST ? 17 : 18);
        cmds[cmds.length - 1] = getBytesFlag(cmds);
    }

    /**
     * 授权 是否连接APP
     */

    public void authorization(Boolean b) {
        byte[] cmds = {};
        // Byte 5 is 3 to authorize and 4 to refuse. The watch's answer comes back as type 10 with
        // subtype 19 (accepted) or 20 (rejected).
        cmds[5] = (byte) (b ? 3 : 4);
        cmds[cmds.length - 1] = getBytesFlag(cmds);
        couint = couint + 1;
        L.e(couint + "");
        L.i("ARZE10", "run---------------->" + cmds[6] + "" + couint++);
        toWrite(cmds);
        // 通知提示
        Intent intent = new Intent(StaticSouce.NOTIFICATION_SEND);
        intent.putExtra(StaticSouce.NOTIFICATION_SEND, couint + "");
        selfContext.sendBroadcast(intent);
    }

    /**
     * 告诉Mcu 准备 OTA
     */
    public void toSendOTA() {
        // Writes the OTA request and then broadcasts a notice on NOTIFICATION_SEND.
        L.i("SimpleBleUtils---->APP告诉MCU准备OTA");
        byte[] cmds = {};
        cmds[cmds.length - 1] = getBytesFlag(cmds);
        toWrite(cmds);
        // 通知提示
        Intent intent = new Intent(StaticSouce.NOTIFICATION_SEND);
        intent.putExtra(StaticSouce.NOTIFICATION_SEND, "");
        selfContext.sendBroadcast(intent);
    }

    /**
     * 清除所有的步数
     */
    public void clearSumStep() {
        Log.w("ARZE888", "Run-------------->clearSumStep");
        byte[] cmds = {};
        cmds[cmds.length - 1] = getBytesFlag(cmds);
        toWrite(cmds);
    }

    /**
     * The count is truncated to one byte in byte 5.
     */
    public void toReBackLow(int count) {
        byte[] cmds = {};
        cmds[5] = (byte) count;
        cmds[cmds.length - 1] = getBytesFlag(cmds);
        toWrite(cmds);
    }

    /**
     * 获取SN码的前14位
     */
    public void getSnMessagePer14() {
        // The watch answers with type 21/1, whose bytes 5–18 become startSNCode; that handler then
        // calls getSnMessageNext6 on its own.
        byte[] authorCmds = {};
        authorCmds[authorCmds.length - 1] = getBytesFlag(authorCmds);
        toWrite(authorCmds);
    }


    private boolean isReSend;

    private int reSendIndex;


    /**
     * 获取SN码的后6位
     */

    public void getSnMessageNext6() {
        // The answer arrives as type 21/2, and its bytes 5–10 become endSNCode.
        byte[] getNew = {};
        getNew[getNew.length - 1] = getBytesFlag(getNew);
        toWrite(getNew);
    }

    /**
     * Write callbacks are not used here. The queue is advanced by the watch's notifications
     * instead: type 1 acknowledgements and the various queue removals in
     * characteristicValueChanged.
     */
    @Override
    protected void onBleCharacteristicWrite(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic, int status) {
    }

    public void characteristicValueChanged(BluetoothGattCharacteristic characteristic) {
        //判断是新的还是老的。
        String info = UserDefaults.getUserDefault().getBroadcast_Information();

        if (!Devices.isSmartMovtDevice(info)) {
            if (mBleUtilCompat == null) {
                // Created lazily on the first non-SmartMovt packet and reused afterwards; it
                // receives the same write queue so it can advance it.
                mBleUtilCompat = new BleUtilCompat(selfContext);
            }
            mBleUtilCompat.characteristicValueChanged(characteristic, characteristicWriteQueue);
        } else {
            // UUID.toString() yields lowercase hex, so the UUID constants must be lowercase for
            // these equals checks to match.
            String uuid = characteristic.getUuid().toString();
            byte[] bytes = characteristic.getValue();
            if (WRITE_CODE.equals(uuid)) {
                // Frames of 4 bytes or fewer have no type or subtype, so they only move the write
                // loop on and get no checksum answer.
                if (bytes.length <= 4) {
                    L.i("WRITE_CODE", "bytes.length <= 4");
                    toWriteByteByWhileNext();
                    return;
                }
                // 是否校验通过
                byte flag = getBytesFlag(bytes);
                // 17 is BluetoothGattCharacteristic.FORMAT_UINT8, so these read unsigned bytes:
                // byte 3 is the type and byte 4 the subtype.
                int type = characteristic.getIntValue(17, 3);
                int codeTypes = characteristic.getIntValue(17, 4);
                switch (type) {
                    case 1:
                        switch (codeTypes) {
                            // Subtype 85 moves on without removing the queue head; 170 removes the
                            // head first, broadcasts, and then moves on.
                            case 85:
                                L.i("");
                                toWriteByteByWhileNext();
                                return;
                            case 170: {
                                L.i("SimpleBleUtils 写入成功------>所有的 成功收到命令");
                                if (characteristicWriteQueue.size() > 0) {
                                    characteristicWriteQueue.remove();
                                }
                                //发送任务已完成的广播
                                if (BleService.updateDataWURAO) {
                                    Intent successSendIntent = new Intent("");
                                    selfContext.sendBroadcast(successSendIntent);
                                }
                                Intent dataIntent = new Intent(StaticSouce.NOTIFICATION_SEND);
                                dataIntent.putExtra(StaticSouce.NOTIFICATION_SEND, "SimpleBleUtils写入成功------>所有的 成功收到命令");
                                selfContext.sendBroadcast(dataIntent);
                                toWriteByteByWhileNext();
                                return;
                            }
                            default:
                                break;
                        }
                        break;
                    case 6:
                        switch (codeTypes) {
                            //开始更新数据
                            case 18:
                                // The count sits in bytes 5 and 6, low byte first: byte 5 = 0x20
                                // and byte 6 = 0x01 give 288 packets.
                                if (bytes.length < 7) {
                                    return;
                                }
                                // A repeated count reply that arrives while a sync is running is
                                // ignored but still returns before the checksum answer.
                                if (!isUpdating) {
                                    OutTimerUtil.stopOutTimer();
                                    isUpdating = true;
                                    byte[] startBytes = characteristic.getValue();
                                    allCount = (characteristic.getIntValue(17, 6) << 8)
                                            + characteristic.getIntValue(17, 5);
                                    L.i("数据--返回运动数据个数--------------- allCount " + allCount);
                                    Intent dataIntent = new Intent(StaticSouce.DATA_SEND);
                                    String returnString = "SimpleBleUtils---返回运动数据个数: " + allCount;
                                    dataIntent.putExtra(StaticSouce.DATA_SEND, returnString);
                                    selfContext.sendBroadcast(dataIntent);
                                    L.i("ARZE8", "run------------>allCount:      " + allCount);
                                    // The new-protocol path needs a stored protocol version above
                                    // 0, more than 10 bytes and a valid checksum. It then
                                    // broadcasts today's total from bytes 7–10 with the count.
                                    if (UserDefaults.getUserDefault().getProtocalVersion() > 0 && characteristic.getValue().length > 10 && startBytes[startBytes.length - 1] == getBytesFlag(startBytes)) {
                                        int isCurrentInt = getCurrentDaySteps(characteristic);
                                        Intent isCurrentIntent = new Intent("IS_CURRENT_DATA");
                                        isCurrentIntent.putExtra("CURRENT_STEP", isCurrentInt);
                                        isCurrentIntent.putExtra("CURRENT_COUNT", allCount);
                                        selfContext.sendBroadcast(isCurrentIntent);
                                        mSportDataCompat.setNewProtocol(true);
                                    } else {
                                        mSportDataCompat.setNewProtocol(false);
                                    }
                                    // Resetting myindex keeps packet 0 from being taken for a
                                    // duplicate of an earlier sync's last packet.
                                    myindex = -1;
                                    if (characteristicWriteQueue.size() > 0) {
                                        characteristicWriteQueue.remove();
                                    }
                                    // 数据不少于16包时先修改连接间隔再获取
                                    if (allCount >= 16) {
                                        OutTimerUtil.startOutTimer();
                                        UpdateStatusUtil.clean();
                                        // Above 36 packets, the day buffer is unlocked and, if it
                                        // holds data and comparisonDate accepts the current date,
                                        // it is broadcast before the long transfer.
                                        if (allCount > 36) {
                                            mTempWatchBeen.setLock(false);
                                            if (!mTempWatchBeen.isEmpty() && mTempWatchBeen.comparisonDate(new Date())) {
                                                Intent mintent = new Intent("UPDATE_ONE_DAY_STEP");
                                                mintent.putExtra("UPDATE_ONE_DAY_STEP", mTempWatchBeen);
                                                selfContext.sendBroadcast(mintent);
                                            }
                                        }

                                        Intent updatedataIntent = new Intent("BLE_START_DATA");
                                        selfContext.sendBroadcast(updatedataIntent);
                                        toUpdateAllDataStep2();
                                        isBigData = true;//是大批量的数据。
                                        L.i("ARZE8", "run------------>allCount >= 16");
                                        return;
                                    } else if (allCount > 0) {
                                        Intent updatedataIntent = new Intent("BLE_START_DATA");
                                        selfContext.sendBroadcast(updatedataIntent);
                                    } else {
                                        SportDataUpdateUtil.canUpdateLoad = true;
                                        isUpdating = false;
                                    }
                                    mSportDataCompat.setUpdating(true);
                                    toStartGetData();
                                }
                                return;
                            default:
                                break;
                        }
                        break;
                    case 10:
                        // Type 10 replies carry their subtype at offset 5, not at the usual offset
                        // 4, hence the 6-byte minimum.
                        if (bytes.length < 6) {
                            break;
                        }
                        switch (characteristic.getIntValue(17, 5)) {
                            case 1:
                                L.i("SimpleBleUtils", "目标设置完成!!");
                                break;
                            case 15: {
                                if (bytes.length < 7) {
                                    break;
                                }
                                int extendTime = characteristic.getIntValue(17, 6);
                                L.i("---------------->返回设置成功久坐时间长度" + extendTime);
                                break;
                            }
                            case 19: {
                                // Byte 1 is the frame's length field. A value of 17 marks the
                                // extended authorization reply, which needs 18 bytes because
                                // fields are read up to offset 17.
                                int newVersion = characteristic.getIntValue(17, 1);
                                if (17 == newVersion) {
                                    if (bytes.length < 18) {
                                        break;
                                    }
                                    AuthorParseUtil torize = new AuthorParseUtil();
                                    int messges = characteristic.getIntValue(17, 6);
                                    torize.dispatchMessage(messges);
                                    // Two-byte fields are little-endian, and times are hour * 60 +
                                    // minute, so 8 and 30 give 510.
                                    int messgessc = characteristic.getIntValue(17, 7) + (characteristic.getIntValue(17, 8) << 8);
                                    torize.dispatchMessageSwitch(messgessc);
                                    int stepfull = characteristic.getIntValue(17, 9) + (characteristic.getIntValue(17, 10) << 8);
                                    torize.dispatchSport(stepfull);

                                    int startAotu = characteristic.getIntValue(17, 11) * 60 + characteristic.getIntValue(17, 12);
                                    int endAotu = characteristic.getIntValue(17, 13) * 60 + characteristic.getIntValue(17, 14);
                                    torize.dispatchTime(startAotu, endAotu);
                                    int world_set = characteristic.getIntValue(17, 15) * 60 + characteristic.getIntValue(17, 16);
                                    torize.dispatchMcuTime(world_set, selfContext);
                                    int sitDowned = characteristic.getIntValue(17, 17);
                                    torize.dispatchSitTime(sitDowned);
                                    // In the extended path the watch is notified and success is
                                    // broadcast, but the queue head is not removed and no
                                    // NOTIFICATION_SEND message is sent.
                                    toTellMcu();
                                    Intent authorization_success = new Intent("AUTHORIZATION_SUCCESS");
                                    selfContext.sendBroadcast(authorization_success);
                                    IsAuthorized = true;
                                    break;
                                }
                                // A short reply resets the protocol version to 0, so later count
                                // replies take the old-protocol branch.
                                UserDefaults.getUserDefault().setProtocalVersion(0);
                                Intent authorization_success = new Intent("AUTHORIZATION_SUCCESS");
                                selfContext.sendBroadcast(authorization_success);
                                IsAuthorized = true;
                                L.v("", "");
                                if (characteristicWriteQueue.size() > 0) {
                                    characteristicWriteQueue.remove();
                                }
                                Intent successIntent = new Intent(StaticSouce.NOTIFICATION_SEND);
                                successIntent.putExtra(StaticSouce.NOTIFICATION_SEND, "SimpleBleUtils----------授权成功 ");
                                selfContext.sendBroadcast(successIntent);
                                break;
                            }
                            case 20: {
                                Intent authorization_failure_ = new Intent("AUTHORIZATION_FAILURE");
                                selfContext.sendBroadcast(authorization_failure_);
                                IsAuthorized = false;
                                L.v("", "");
                                try {
                                    // Sleeps 500 ms on the thread that delivered the notification,
                                    // then reconnects through the base class; an interruption
                                    // skips the reconnect.
                                    Thread.sleep(500);
                                    super.connectDevice();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // 通知提示授权失败
                                Intent intentss = new Intent(StaticSouce.NOTIFICATION_SEND);
                                intentss.putExtra(StaticSouce.NOTIFICATION_SEND, "SimpleBleUtils----------授权失败");
                                selfContext.sendBroadcast(intentss);
                                break;
                            }
                            case 21: {
                                if (bytes.length < 7) {
                                    break;
                                }
                                // The minute value is stored as the sit target, which
                                // toStartGetData later copies into every WatchBean.
                                int minute = characteristic.getIntValue(17, 6);
                                L.i("", "" + minute);
                                UserDefaults.getUserDefault().setSitTarget(minute);
                                Intent sedentaryRemind = new Intent("SEDENTARY_REMIND");
                                sedentaryRemind.putExtra("SEDENTARY_REMIND", minute);
                                selfContext.sendBroadcast(sedentaryRemind);
                                break;
                            }
                            default:
                                break;
                        }
                        break;
                    case 12:
                        // Only subtype 3 with more than 5 bytes is handled. It sends a plain
                        // BLE_GET_POWER broadcast and then LOW_POWER_REMIND with the percentage
                        // from byte 5.
                        if (codeTypes == 3 && bytes.length > 5) {
                            Intent powerintent = new Intent("BLE_GET_POWER");
                            selfContext.sendBroadcast(powerintent);
                            int power = characteristic.getIntValue(17, 5);
                            Log.e("BOPOWER", "手表主动上传的电量 -----" + power + "%");
                            Intent powerIntent = new Intent("LOW_POWER_REMIND");
                            powerIntent.putExtra("LOW_POWER_REMIND", power);
                            selfContext.sendBroadcast(powerIntent);
                        }
                        break;
                    case 13: {
                        L.v("修改连接间隔成功", "" + BleService.updateDataType);
                        L.i("ARZE8",
                                "" + BleService.updateDataType);
                        characteristic.getValue();
                        // Each interval acknowledgement answers with setIntervalType before
                        // anything else is checked.
                        setIntervalType();
                        Intent in = new Intent(StaticSouce.NOTIFICATION_SEND);
                        in.putExtra(StaticSouce.NOTIFICATION_SEND, "SimpleBleUtils----------修改连接间隔成功");
                        selfContext.sendBroadcast(in);
                        // Fetching resumes only when BleService.updateDataType is set,
                        // UpdateStatusUtil reports a connection, and isBigData was set by the
                        // count reply. isBigData is cleared so that a second acknowledgement does
                        // not restart the fetch.
                        if (BleService.updateDataType) {
                            //判断当前是否在链接状态
                            if (!UpdateStatusUtil.isConnect()) {
                                return;
                            }
                            if (isBigData) {
                                OutTimerUtil.stopOutTimer();
                                UpdateStatusUtil.setTimeChange(true);
                                isBigData = false;
                                // Sets the inherited BLE_TO_EQUALS_TIME to 190 for the bulk
                                // transfer; dataNextOrOver and toFailTask restore it to 800.
                                BLE_TO_EQUALS_TIME = 190;
                                if (UpdateStatusUtil.isReady()) {
                                    mSportDataCompat.setUpdating(true);
                                    Intent updateSportIntent = new Intent("BLE_UPDATE_SPORT");
                                    selfContext.sendBroadcast(updateSportIntent);
                                    toUpdateAllDataByFirstIndex();
                                    L.i("ARZE8", "run------------>isReady");
                                }
                                L.i("ARZE8", "");
                            }
                        }
                        if (BleUtils.isNewVersions) {
                            Intent intents = new Intent("");
                            selfContext.sendBroadcast(intents);
                        }
                        break;
                    }
                    case 19:
                        // Device-triggered events are ignored before authorization unless
                        // Devices.isShowNew() is true.
                        if (!IsAuthorized && !Devices.isShowNew()) {
                            return;
                        }
                        switch (codeTypes) {
                            case 1: {
                                Intent intent = new Intent("SMART_BLE_FIND_DEVICE_ACTION");
                                selfContext.sendBroadcast(intent);
                                break;
                            }
                            case 2: {
                                Intent hands = new Intent("TAKE_PHOTO_ACTION");
                                selfContext.sendBroadcast(hands);
                                // The photo event returns straight away and so gets no checksum
                                // answer; find and end-call break and get one.
                                return;
                            }
                            case 3: {
                                Intent changed = new Intent("END_CALL_ACTION");
                                selfContext.sendBroadcast(changed);
                                break;
                            }
                            case 11:
                                if (characteristicWriteQueue.size() > 0) {
                                    characteristicWriteQueue.remove();
                                }
                                return;
                            default:
                                break;
                        }
                        break;

                    case 20: {//主动设置手表世界日期成功
                        // Answers the watch's type 20 frame by sending the phone's current time
                        // again through toUpdateWorldTime.
                        Date date = new Date();
                        toUpdateWorldTime(date);
                        L.i("SimpleBleUtils", "-------->返回设置手表日期成功");
                        break;
                    }

                    case 21:
                        switch (codeTypes) {
                            case 0x01: {
                                // Bytes 5–18 are the 14 leading characters. Arrays.copyOfRange
                                // pads with zero bytes if the frame is shorter, and new String
                                // uses the platform default charset.
                                byte[] snBytes = Arrays.copyOfRange(bytes, 5, 19);
                                startSNCode = new String(snBytes);
                                getSnMessageNext6();
                                Log.e("BOSN", "");
                                break;
                            }
                            case 0x02: {
                                byte[] snByte = Arrays.copyOfRange(bytes, 5, 11);
                                endSNCode = new String(snByte);
                                Log.e("BOSN", "");
                                break;
                            }
                            case 0x03: {
                                Intent timingIntent = new Intent("SUCC_ONE_TIMING");
                                selfContext.sendBroadcast(timingIntent);
                                rebackToTime();
                                break;
                            }
                            default:
                                break;
                        }
                        // Both halves keep their values after the broadcast, so any later type 21
                        // reply sends the combined code again. Type 21 returns, so it gets no
                        // checksum answer.
                        if (startSNCode != null && endSNCode != null) {
                            SnCode = startSNCode + endSNCode;
                            Intent intent = new Intent("");
                            intent.putExtra("", SnCode);
                            selfContext.sendBroadcast(intent);
                        }
                        return;
                    case 22:
                        L.v("开始上传数据", "……");
                        break;
                    case 23: {
                        L.i("SimpleBleUtils",
                                "");
                        Intent askLengthIntent = new Intent("BLE_OTA_ASK_BIN_LENGHT_ACTION");
                        selfContext.sendBroadcast(askLengthIntent);
                        Intent askLengthMessage = new Intent(StaticSouce.NOTIFICATION_SEND);
                        askLengthMessage.putExtra(StaticSouce.NOTIFICATION_SEND, "SimpleBleUtils---->>>>>>>>>>>收到询问bin文件长度");
                        selfContext.sendBroadcast(askLengthMessage);
                        return;
                    }
                    case 24: {
                        L.i("SimpleBleUtils", "");
                        Intent bleofFileLengthIntent = new Intent(StaticSouce.NOTIFICATION_SEND);
                        String lengthMessage = "SimpleBleUtils------>请求ble 升级的文件长度";
                        bleofFileLengthIntent.putExtra(StaticSouce.NOTIFICATION_SEND, lengthMessage);
                        selfContext.sendBroadcast(bleofFileLengthIntent);
                        break;
                    }
                    case 25:
                        switch (codeTypes) {
                            case 1:
                                //设置成功，然后继续下一步
                                if (characteristicWriteQueue.size() > 0) {
                                    characteristicWriteQueue.remove();
                                }
                                toWriteByteByWhileNext();
                                return;
                            case 2: {
                                if (characteristicWriteQueue.size() > 0) {
                                    characteristicWriteQueue.remove();
                                }
                                if (bytes.length < 11) {
                                    return;
                                }
                                AlarmEventPlan plan = new AlarmEventPlan(selfContext);
                                int hour = characteristic.getIntValue(17, 5);
                                int min = characteristic.getIntValue(17, 6);
                                int repeat = characteristic.getIntValue(17, 7);
                                boolean alarmIsOk = characteristic.getIntValue(17, 8) == 1;
                                int index = characteristic.getIntValue(17, 9);
                                boolean isOpen = characteristic.getIntValue(17, 10) == 1;
                                // The watch's index is 1-based, so index 1 updates slot 0 and
                                // keeps that slot's existing action. The next alarm is then read
                                // only while index is below the list size.
                                plan.updateAlarmEventPlan(index - 1, new AlarmEventPlan.AlarmEventBean(hour * 60 + min, isOpen, alarmIsOk, repeat, plan.getAlarmEventPlan(index - 1).getmAction()));
                                Intent updateWatch = new Intent("BLE_ALARM_EVENT_UPDATE_ACTION");
                                selfContext.sendBroadcast(updateWatch);
                                // 继续读取下一个闹钟
                                if (index < plan.getAlarmEventList().size()) {
                                    toReadAlarmSet(index);
                                }
                                return;
                            }
                            case 3:
                                if (characteristicWriteQueue.size() > 0) {
                                    characteristicWriteQueue.remove();
                                }
                                return;
                            case 4:
                                if (characteristicWriteQueue.size() > 0) {
                                    characteristicWriteQueue.remove();
                                }
                                // 18 bytes are 5 header bytes, three 4-byte alarms and the
                                // checksum; alarm i is read from offsets 5+4i to 8+4i, so alarm 2
                                // uses 13–16. This matches the layout toUpdateAllAlarmWatch sends.
                                if (18 == characteristic.getValue().length) {
                                    AlarmEventUtil mAlarmEventUtil = new AlarmEventUtil(selfContext);
                                    characteristic.getValue();
                                    for (int i = 0; i < characteristic.getValue().length; i++) {
                                    }
                                    // 三个闹钟，每个占4个字节
                                    for (int i = 0; i < 3; i++) {
                                        int hour = characteristic.getIntValue(17, 5 + i * 4);
                                        int min = characteristic.getIntValue(17, 6 + i * 4);
                                        int number = characteristic.getIntValue(17, 7 + i * 4);
                                        int clockHand = characteristic.getIntValue(17, 8 + i * 4);
                                        mAlarmEventUtil.dispatchAlarmParse(hour, min, number, clockHand);
                                    }
                                    Intent alarms = new Intent("BLE_ALARM_EVENT_UPDATE_ACTION");
                                    selfContext.sendBroadcast(alarms);
                                }
                                return;
                            default:
                                return;
                        }
                    case 26:
                        if (codeTypes == 2) {
                            if (bytes.length < 14) {
                                break;
                            }
                            UvEntity uvEntity = new UvEntity();
                            // Example: a raw 1250 has remainder 50 and rounds up to 13, while 1249
                            // gives 12. Anything that rounds above 15 is reported as 15.
                            int uvValue = characteristic.getIntValue(17, 12) + (characteristic.getIntValue(17, 13) << 8);
                            L.e("", "" + uvValue);
                            // 四舍五入到百位，最大 15
                            int value = uvValue % 100;
                            if (value >= 50) {
                                value = uvValue / 100 + 1;
                            } else {
                                value = uvValue / 100;
                            }
                            L.e("", "" + value);
                            if (value > 15) {
                                value = 15;
                            }
                            uvEntity.setValue(value);
                            uvEntity.setAllTimeData(System.currentTimeMillis());
                            Intent uvIntent = new Intent("DATA_UV");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("uvEntity", uvEntity);
                            uvIntent.putExtras(bundle);
                            selfContext.sendBroadcast(uvIntent);
                            break;
                        }
                        // Other type 26 subtypes pop the queue and answer with sendConnSuccee
                        // instead of the checksum answer.
                        if (characteristicWriteQueue.size() > 0) {
                            characteristicWriteQueue.remove();
                        }
                        sendConnSuccee();
                        return;
                    case 27: {
                        L.i("UpdateUtils  checkFileIntent--------->MCU返回文件校验值");
                        if (characteristicWriteQueue.size() > 0) {
                            characteristicWriteQueue.remove();
                        }
                        Intent checkFileIntent = new Intent("BLE_OTA_CHECK_FILE_ACTION");
                        selfContext.sendBroadcast(checkFileIntent);
                        Intent checkFileMessage = new Intent(StaticSouce.NOTIFICATION_SEND);
                        checkFileMessage.putExtra(StaticSouce.NOTIFICATION_SEND, "SimpleBleUtils--------->MCU返回文件校验值");
                        selfContext.sendBroadcast(checkFileMessage);
                        return;
                    }
                    case 28: {
                        // The flag is set and the queue popped even when the frame is too short to
                        // parse; a short frame then still gets the checksum answer.
                        BleUtils.isNewVersions = true;
                        if (characteristicWriteQueue.size() > 0) {
                            characteristicWriteQueue.remove();
                        }
                        if (bytes.length < 14) {
                            break;
                        }
                        Fw_Version = new String(BleUtils.subBytes(bytes, 5, 8));
                        BleService.FW_Version = Fw_Version;
                        // bytes[13] is a signed byte and is stored unchanged in both Fw_Power and
                        // BleService.blePower.
                        Fw_Power = bytes[13];
                        BleService.blePower = Fw_Power;
                        Intent intent = new Intent("BLE_GET_POWER");
                        intent.putExtra("BLE_GET_POWER", Fw_Power);
                        intent.putExtra("BLE_GET_FW_VERSION", Fw_Version);
                        selfContext.sendBroadcast(intent);
                        L.v("SimpleBleUtils", Fw_Version + "-----------------------" + Fw_Power);
                        break;
                    }
                    case 41:
                        switch (codeTypes) {
                            case 1: {
                                Log.w("", "");
                                Intent counterplotIntent = new Intent("SMART_BLE_MCU_ALARM_EVENT_ACTION");
                                selfContext.sendBroadcast(counterplotIntent);
                                return;
                            }
                            default:
                                break;
                        }
                        break;
                    case 55: {
                        if (bytes.length < 9) {
                            return;
                        }
                        Intent offsetintent = new Intent("");
                        int value1 = characteristic.getIntValue(17, 5);
                        // The four bytes are combined little-endian. value4 is shifted in int
                        // arithmetic, so a top byte of 0x80 or more gives a negative total even
                        // though it is stored in a long.
                        int value2 = (characteristic.getIntValue(17, 6) << 8);
                        int value3 = (characteristic.getIntValue(17, 7) << 16);
                        int value4 = (characteristic.getIntValue(17, 8) << 24);
                        long index = value1 + value2 + value3 + value4;
                        L.i("SimpleBleUtils", "" + index);
                        Intent bleofStringintent = new Intent(StaticSouce.NOTIFICATION_SEND);
                        bleofStringintent.putExtra(StaticSouce.NOTIFICATION_SEND, "" + index);
                        selfContext.sendBroadcast(bleofStringintent);
                        offsetintent.putExtra("BLE_OTA_ASK_BIN_FLAG_INDEX_ACTION", index);
                        selfContext.sendBroadcast(offsetintent);
                        return;
                    }
                    case 56:
                        L.i("SimpleBleUtils", "升级的偏移量数据");
                        break;
                    case 70: {
                        if (bytes.length < 8) {
                            break;
                        }
                        // 转成无符号数
                        int[] arr = new int[4];
                        // This case reads raw bytes 4–7 and adds 256 to negative values to make
                        // them unsigned.
                        arr[0] = bytes[4];
                        if ((arr[0] & 0x80) != 0) {
                            arr[0] += 256;
                        }
                        arr[1] = bytes[5];
                        if ((arr[1] & 0x80) != 0) {
                            arr[1] += 256;
                        }
                        arr[2] = bytes[6];
                        if ((arr[2] & 0x80) != 0) {
                            arr[2] += 256;
                        }
                        arr[3] = bytes[7];
                        if ((arr[3] & 0x80) != 0) {
                            arr[3] += 256;
                        }
                        // Bytes 1, 2 and 3 are each weighted by 256: bytes 4–7 = 0x10, 0x27, 0, 0
                        // give 16 + 39 * 256 = 10000.
                        int sum = arr[0] + arr[1] * 256 + arr[2] * 256 + arr[3] * 256;
                        L.e("" + sum);
                        Intent dataIntent = new Intent(StaticSouce.DATA_SEND);
                        dataIntent.putExtra(StaticSouce.DATA_SEND, "" + sum);
                        selfContext.sendBroadcast(dataIntent);
                        Intent stepsIntent = new Intent("BLE_PUT_NEW_STEPS");
                        stepsIntent.putExtra("BLE_PUT_NEW_STEPS", "" + sum);
                        selfContext.sendBroadcast(stepsIntent);
                        if (characteristicWriteQueue.size() > 0) {
                            characteristicWriteQueue.remove();
                        }
                        break;
                    }
                    case 71: {
                        L.i("SimpleBleUtils", "");
                        Intent otaIntent = new Intent("");
                        selfContext.sendBroadcast(otaIntent);
                        Intent otaMessage = new Intent(StaticSouce.NOTIFICATION_SEND);
                        otaMessage.putExtra(StaticSouce.NOTIFICATION_SEND, "SimpleBleUtils------>OTA上传完成");
                        selfContext.sendBroadcast(otaMessage);
                        return;
                    }
                    case 72: {
                        L.i("SimpleBleUtils", "升级数据传输完成");
                        Intent mBleintent = new Intent(StaticSouce.NOTIFICATION_SEND);
                        mBleintent.putExtra(StaticSouce.NOTIFICATION_SEND, "SimpleBleUtils----------升级数据传输完成");
                        selfContext.sendBroadcast(mBleintent);
                        break;
                    }
                    default:
                        break;
                }

                // Every reply that reaches this point, including unknown types, is answered with
                // FAIL_BYTES or SUCCEE_BYTES according to the checksum.
                byte code = bytes[bytes.length - 1];
                if (code != flag) {
                    putCodeFail();
                } else {
                    putCodeSuccee();
                }

            } else if (WRITE_DATA.equals(uuid)) {
                L.i("ARZE8", " get data");
                // Data packets are accepted only during a sync, when longer than 6 bytes, and when
                // UpdateStatusUtil allows receiving; any other packet is dropped without an
                // answer.
                if (isUpdate && bytes.length > 6 && UpdateStatusUtil.getUpdateCanReciver()) {
                    // The packet number is little-endian in bytes 1 and 2.
                    int index = characteristic.getIntValue(17, 1) + (characteristic.getIntValue(17, 2) << 8);
                    // A packet number equal to the last one seen is a duplicate notification and
                    // is ignored completely, including its progress broadcasts.
                    if (myindex != index) {
                        myindex = index;
                        L.i("数据--11111111111111111111111111111111111111读取的包数 -- index " + index);
                        Intent intent = new Intent(StaticSouce.DATA_SEND);
                        String intentString = "SimpleBleUtils---读取的包数 : " + index;
                        intent.putExtra(StaticSouce.DATA_SEND, intentString);
                        selfContext.sendBroadcast(intent);
                        Intent intents = new Intent();
                        intents.setAction("UPDATE_SPORT_DATA");
                        intents.putExtra("ALL_COUNT", allCount);
                        intents.putExtra("CURRENT_COUNT", index + 1);
                        selfContext.sendBroadcast(intents);
                        if (characteristicWriteQueue.size() > 0) {
                            characteristicWriteQueue.remove();
                        }
                        // Out-of-order packets are not parsed. The expected number is requested
                        // again and the 5-second timer restarts.
                        if (index != getDataIndex) {
                            // 包序号不对，重新请求当前包
                            toUpdateAllDataByIndex(getDataIndex);
                            toNewFailTask(FAIL_TIME);
                        } else {
                            // Packet 0 resets the empty-packet counters and assumes a full first
                            // packet of 8 slots until the scan below finds a marker.
                            if (index == 0) {
                                emptyBagIdxCount = 0;
                                first_bag_num = 8;
                            }
                            // A packet that fails this check requests nothing further, so the
                            // pending fail timer ends the sync through toFailTask.
                            if (isSourceFlagPass(bytes)) {
                                int beg_num = 8;
                                // A 0xff 0xff pair at offsets 3–4 marks an empty packet, and
                                // offsets 5–6 give how many 5-minute slots it skips. Both counters
                                // shift the timestamps of every later packet.
                                if ((characteristic.getIntValue(17, 3) == 0xff)
                                        && (characteristic.getIntValue(17, 4) == 0xff)) { // 空包情况
                                    emptyBagIdxCount++;
                                    emptyBagCount += characteristic.getIntValue(17, 5) + (characteristic.getIntValue(17, 6) << 8);
                                    dataNextOrOver(index);
                                    Intent dataIntent = new Intent(StaticSouce.DATA_SEND);
                                    SimpleDateUtils.getTimeString(getTime(thisDate, first_bag_num));
                                    Integer intValue = characteristic.getIntValue(17, 5);
                                    String updateData = "空包》》" + "时间=>>" + intValue;
                                    dataIntent.putExtra(StaticSouce.DATA_SEND, updateData);
                                    selfContext.sendBroadcast(dataIntent);
                                    // With a single packet that is empty, dataNextOrOver has
                                    // already finished the sync, and this also runs the
                                    // clear-and-reset path.
                                    if (1 == allCount) {
                                        sendAllSuccee();
                                    }
                                } else {
                                    if (index == 0) {
                                        // In packet 0, the first 0xff 0xff slot ends the real
                                        // data. If the marker is at slot 3, only slots 0–2 are
                                        // parsed and the first packet counts as 3 slots.
                                        for (int j = 0; j < 8 && j * 2 + 4 < bytes.length; j++) {// 如果getIntValue()是255，说明是空包
                                            if ((characteristic.getIntValue(17, j * 2 + 3) == 0xff)
                                                    && (characteristic.getIntValue(17, j * 2 + 4) == 0xff)) {
                                                first_bag_num = j;
                                                beg_num = j;
                                                break;
                                            }
                                        }
                                    }
                                    byte[] cmds = characteristic.getValue();
                                    // Each slot is 2 bytes at offsets 3+2i and 4+2i; the bound
                                    // stops at the end of the frame.
                                    for (int i = 0; i < beg_num && i * 2 + 4 < cmds.length; i++) {
                                        Date retDate;
                                        // Packets go back in time while slots inside a packet go
                                        // forward. With first_bag_num 8, packet 0 slot 0 is step 8
                                        // (45 minutes before thisDate) and slot 7 is step 1 (10
                                        // minutes). Packet 1 slot 0 is step 16 (85 minutes).
                                        if (index == 0) retDate = getTime(thisDate, first_bag_num - i);
                                        else
                                            retDate = getTime(thisDate, (index - emptyBagIdxCount) * 8 - i + emptyBagCount + first_bag_num);

                                        // 日期不同时把当天的数据发出去
                                        if (0 != SimpleDateUtils.compareDate(retDate, thisDate) && !mTempWatchBeen.isLock()) {
                                            mTempWatchBeen.setLock(true);
                                            mTempWatchBeen.setDate(thisDate);
                                            mTempWatchBeen.insertData(updateList);
                                            Intent mintent = new Intent("UPDATE_ONE_DAY_STEP");
                                            mintent.putExtra("UPDATE_ONE_DAY_STEP", mTempWatchBeen);
                                            selfContext.sendBroadcast(mintent);
                                        }
                                        int flag = 2;
                                        // Flag=2 means steps, Flag=3 means sleep status
                                        if (0 == (((cmds[i * 2 + 4] & 0xff) >> 7))) {
                                            flag = 2;
                                        } else {
                                            Log.w("ARZE55", "");
                                            flag = 3;
                                        }
                                        int steps;
                                        if (3 == flag)   //检测是否为睡眠类型
                                        {
                                            int cmdsOne = characteristic.getIntValue(17, i * 2 + 3);
                                            int cmdsTwo = (characteristic.getIntValue(17, i * 2 + 4) & 0x7F) << 8;
                                            steps = cmdsOne + cmdsTwo;
                                        } else {
                                            steps = characteristic.getIntValue(17, i * 2 + 3) +
                                                    (characteristic.getIntValue(17, i * 2 + 4) << 8);
                                        }

                                        WatchBean watchBean = new WatchBean(retDate, steps,
                                                steps, sitTarget, sleepTarget, stepTarget, flag);
                                        // Records whose step value is 10000 or more are left out
                                        // of updateList.
                                        if (IntexdateTime != retDate && watchBean.getStep() < 10000) {
                                            L.i("数据--SimpleBleUtils", "" + watchBean.getStep());
                                            Intent dataIntent = new Intent(StaticSouce.DATA_SEND);
                                            String updateData = "SimpleBleUtils---刷出的数据 : " + watchBean.getStep();
                                            dataIntent.putExtra(StaticSouce.DATA_SEND, updateData);
                                            selfContext.sendBroadcast(dataIntent);
                                            updateList.add(watchBean);
                                        }
                                        IntexdateTime = retDate;
                                    }
                                    dataNextOrOver(index);
                                }
                            }
                        }
                    }
                }
            } else if (!"".equals(uuid) && "".equals(uuid)) {
            }
        }
    }

    private int getCurrentDaySteps(BluetoothGattCharacteristic characteristic) {
        // A little-endian 32-bit total read from bytes 7–10. The top byte is shifted in int
        // arithmetic, so a value of 0x80 or more gives a negative result.
        int isCurrentInt = characteristic.getIntValue(17, 7) + (characteristic.getIntValue(17, 8) << 8)
                + (characteristic.getIntValue(17, 9) << 16) + (characteristic.getIntValue(17, 10) << 24);
        return isCurrentInt;
    }

    /**
     * The packet number the sync is waiting for. It is set to 0 by toStartGetData and advanced by
     * dataNextOrOver.
     */
    private int getDataIndex;
    /**
     * The packet total from the count reply; getDataIndex == allCount - 1 marks the last packet.
     */
    private int allCount;
    /**
     * True only between toStartGetData and the end or failure of a sync; it gates packet requests,
     * packet parsing and the fail timer's action.
     */
    private boolean isUpdate;
    /**
     * Set when the count reply deferred fetching to the type 13 interval acknowledgement.
     */
    private boolean isBigData;

    /**
     * Collects the parsed records of one sync. saveToData's thread uses the same instance, and
     * toStartGetData and toFailTask clear it.
     */
    private CopyOnWriteArrayList<WatchBean> updateList = new CopyOnWriteArrayList<>();

    /**
     * 更新到下一个包或者传输完成
     */
    private void dataNextOrOver(int index) {
        // With allCount 3: after packet 0 packet 1 is requested, after packet 1 packet 2, and
        // after packet 2 the sync finishes. The next request uses the received index + 1, which
        // equals getDataIndex + 1 here. If getDataIndex ever exceeds allCount - 1, neither branch
        // runs.
        if (getDataIndex == allCount - 1) {
            if (failTimer != null) {
                failTimer.cancel();
                failTimer = null;
            }
            isUpdate = false;
            isReSend = false;
            reSendIndex = 0;
            //获取当天的步数操作
            getTadayNumber();
            // Runs after getTadayNumber has been queued; saveToData clears isUpdating at once and
            // does the database work on its own thread.
            saveToData();
            Intent dataIntent = new Intent(StaticSouce.DATA_SEND);
            String dataSuccessString = "SimpleBleUtils---接受数据完成 ";
            dataIntent.putExtra(StaticSouce.DATA_SEND, dataSuccessString);
            selfContext.sendBroadcast(dataIntent);
            BLE_TO_EQUALS_TIME = 800;
            UpdateStatusUtil.clean();
        } else if (getDataIndex < allCount - 1) {
            isReSend = false;
            getDataIndex = index + 1;
            toUpdateAllDataByIndex(getDataIndex);
            toNewFailTask(FAIL_TIME);
        }
    }

    /**
     * 校验最后一个字节是否等于前面所有字节的累加和加38
     */
    private boolean isSourceFlagPass(byte[] bytes) {
        // Unlike getBytesFlag, this sums from byte 0. For a frame {1, 2, 3, x}, x must be 6 + 38 =
        // 44.
        byte lastBit = bytes[bytes.length - 1];
        byte needBit = 0;
        for (int i = 0; i < bytes.length - 1; i++) {
            needBit = (byte) (bytes[i] + needBit & 0xff);
        }
        needBit += 38;
        needBit = (byte) (needBit & 0xff);
        return lastBit == needBit;
    }

    /**
     * Static and public, so other classes see whether a sync is in progress. It blocks repeated
     * count replies and is cleared on completion, failure or a zero count.
     */
    public static boolean isUpdating = false;
    private SportDataCompat mSportDataCompat = new SportDataCompat();
    private TempWatchBeen mTempWatchBeen = new TempWatchBeen();

    /**
     * 全部传输成功
     */
    private void sendAllSuccee() {
        // Runs on saveToData's worker thread after a successful save, and also for a lone empty
        // packet.
        isUpdating = false;
        toClearAllData();
        myindex = -1;
    }

    /**
     * 发送久坐提醒
     */
    public void sendSedentaryRemind() {
        byte[] sendOlderIntervalByte = {};
        sendOlderIntervalByte[sendOlderIntervalByte.length - 1] = getBytesFlag(sendOlderIntervalByte);
        toWrite(sendOlderIntervalByte);
    }

    private void toWriteOfCodeFail() {
        L.i("SimpleBleUtils toWriteOfCodeFail");
        byte[] returnOfFailBytes = {};
        toWrite(returnOfFailBytes);
    }

    private void toWriteOfCodeSuccee() {
        L.i("SimpleBleUtils toWriteOfCodeSuccee");
        byte[] returnOfSucceeBytes = {};
        toWrite(returnOfSucceeBytes);
    }

    /**
     * Each packet request must be answered within 5000 ms, otherwise the whole sync fails.
     */
    private final int FAIL_TIME = 5000;
    private Timer failTimer;

    /**
     * 超时仍在更新则按失败处理
     */
    private void toNewFailTask(int failTime) {
        // Only one timer is pending at a time, since each request cancels the previous one. The
        // task runs on the Timer's own thread and acts only if the sync is still active.
        if (failTimer != null) {
            failTimer.cancel();
        }
        failTimer = new Timer();
        failTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (isUpdate) {
                    toFailTask();
                }
            }
        }, failTime);
    }

    /**
     * Resets every sync flag, drops the collected records, broadcasts BLE_UPLOAD_FAIL_ACTION and
     * restores BLE_TO_EQUALS_TIME to 800. The watch's stored data is left in place.
     */
    private void toFailTask() {
        L.i("SimpleBleUtils toFailTask");
        L.i("ARZE8", "Run------------toFailTask");
        isUpdate = false;
        isReSend = false;
        isBigData = false;
        BleService.updateDataType = false;
        updateList.clear();
        Intent failIntent = new Intent("BLE_UPLOAD_FAIL_ACTION");
        isUpdating = false;
        mSportDataCompat.setUpdating(false);
        selfContext.sendBroadcast(failIntent);
        SportDataUpdateUtil.canUpdateLoad = true;
        BLE_TO_EQUALS_TIME = 800;
        UpdateStatusUtil.clean();
    }

    /**
     * 开始获取数据
     */
    private void toStartGetData() {
        // Requires a positive allCount. thisDate is taken once here and serves as the time base
        // for every record of this sync. Targets are read from UserDefaults at this point, so
        // later changes do not affect the current sync.
        if (allCount > 0) {
            L.i("ARZE8", "Run------------start to get data");
            isUpdate = true;
            isReSend = false;
            reSendIndex = 0;
            emptyBagCount = 0;
            isReSend = false;
            updateList.clear();
            UserDefaults user = UserDefaults.getUserDefault();
            stepTarget = user.getStepTarget();
            sitTarget = user.getSitTarget();
            sleepTarget = user.getSleepTarget();
            // getTime uses this calendar, so it needs toStartGetData to have run at least once.
            calendar = Calendar.getInstance();
            thisDate = new Date();
            getDataIndex = 0;
            toUpdateAllDataByIndex(getDataIndex);
            toNewFailTask(FAIL_TIME);
            BleService.updateDataType = false;
        } else {
            L.i("ARZE8", "Run------------start to get data fail");
            BleService.updateDataType = false;
            Intent dataIntent = new Intent("BLE_UPLOAD_FAIL_ACTION");
            allCount = 0;
            mSportDataCompat.setUpdating(false);
            dataIntent.putExtra("NO_DATA", 0);
            selfContext.sendBroadcast(dataIntent);
        }
    }

    public boolean isLostNotifly;
    // 保存数据：
    // 1，没有数据时发送失败广播
    // 2，否则写入数据库后发送成功广播

    private synchronized void saveToData() {
        // An empty updateList counts as a failure. Otherwise saveList refers to the same list
        // object, so the worker's clear() also empties updateList.
        isUpdating = false;
        if (updateList.size() == 0) {
            L.i("ARZE8", "run save to data");
            Intent failIntent = new Intent("BLE_UPLOAD_FAIL_ACTION");
            mSportDataCompat.setUpdating(false);
            selfContext.sendBroadcast(failIntent);
        } else {
            final CopyOnWriteArrayList<WatchBean> saveList = updateList;
            new Thread() {
                @Override
                public void run() {
                    L.i("SimpleBleUtils saveToData " + String.valueOf(saveList));

                    DBUtils mDBUtils = new DBUtils(selfContext);
                    // Records are stored under the current device UUID from UserDefaults. The
                    // success broadcast follows whether or not insertByList reports success.
                    boolean inserted = mDBUtils.sportsDBUtils.insertByList(saveList, UserDefaults.getUserDefault().getDeviceUUID());
                    L.i("ARZE8", "Run------------updateList" + inserted);
                    SportDataUpdateUtil.canUpdateLoad = true;
                    updateList.clear();
                    sendAllSuccee();
                    Intent dataIntent = new Intent("BLE_UPLOAD_SUCCEE_ACTION");
                    mSportDataCompat.setUpdating(false);
                    BleService.updateDataType = false;
                    selfContext.sendBroadcast(dataIntent);
                }
            }.start();
        }
    }

    // 传输步数用
    private int emptyBagCount;
    /**
     * The number of empty packets so far in this sync; later packets subtract it from their packet
     * number when computing time steps.
     */
    private int emptyBagIdxCount;
    /**
     * The count of real slots in packet 0, 8 unless an empty marker was found. It offsets every
     * later packet's time step.
     */
    private int first_bag_num;
    private int myindex = -1; // avoid receive BT packet repeatedly
    private Date IntexdateTime = null;
    private Date thisDate;
    private int stepTarget;
    private int sitTarget;
    private int sleepTarget;
    private Calendar calendar;

    /**
     * Step 0 gives 5 minutes before the date and step 8 gives 45 minutes; the shared calendar is
     * overwritten on each call.
     */
    public Date getTime(Date date, int step) {
        calendar.setTime(date);
        calendar.add(Calendar.MINUTE, -((step + 1) * 5));
        return calendar.getTime();
    }


    /**
     * 显示与隐藏图标
     */
    public void stopShowTiMing(int movice, boolean isShow) {
        Log.w("", "run------------------>stopShowTiMing");
        byte by = isShow ? (byte) 0xff : (byte) 0xf0;
        byte[] cmds = {};
        // movice values 0–4 are written into the second-to-last byte; any other value leaves that
        // byte unchanged.
        switch (movice) {
            case 0:
                cmds[cmds.length - 2] = 0;
                break;
            case 1:
                cmds[cmds.length - 2] = 1;
                break;
            case 2:
                cmds[cmds.length - 2] = 2;
                break;
            case 3:
                cmds[cmds.length - 2] = 3;
                break;
            case 4:
                cmds[cmds.length - 2] = 4;
                break;
            default:
                break;
        }
        cmds[cmds.length - 1] = getShowBytesFlag(cmds);
        Log.w("ARZE", "Run----------------------->" + cmds[2]);
        toWrite(cmds);
    }

    /**
     * 设置指针当前位置
     */
    public void currentPointPosition(int moveType, int proceses) {
        // moveType must be 0–3 and proceses at most 65535. The value is sent high byte first: 300
        // gives top 1 and last 44. Byte 2 is 6, so toWrite sends the frame to WRITE_CODE.
        boolean isTrue = moveType > 3 | moveType < 0;
        if (isTrue) {
            return;
        }
        if (proceses > 65535) {
            return;
        }
        byte top;
        byte last;
        if (proceses > 255) {
            last = (byte) (proceses % 256);
            top = (byte) (proceses / 256);
        } else {
            last = (byte) proceses;
            top = 0x0;
        }
        byte[] cmds = new byte[]{0x23, 0x01, 0x6, 0x31, (byte) 0x81, 0x01, 0x02
                , 0x02, (byte) moveType, top, last, 0x0};
        cmds[cmds.length - 1] = getShowBytesFlag(cmds);
        toWrite(cmds);
    }

    public void stopSmallTiMing(int moveType) {
        byte[] cmds_3 = {};
        cmds_3[cmds_3.length - 1] = getShowBytesFlag(cmds_3);
        toWrite(cmds_3);
    }

    /**
     * 设置当前时间，年份高字节在前
     */
    public void currentTime(int year, int month, int day, int hour, int minter, int second) {
        byte topYear;
        byte lastYear;
        if (year > 255) {
            lastYear = (byte) (year % 256);
            topYear = (byte) (year / 256);
        } else {
            lastYear = (byte) year;
            topYear = 0x0;
        }

        // The year goes high byte first: 2000 gives 7 and 208. Byte 2 is 0x0a, which routes the
        // frame to WRITE_CODE.
        byte[] cmds = new byte[]{0x23, 0x01, 0xa, 0x31, (byte) 0x81, 0x01, 0x01
                , 0x01, topYear, lastYear, (byte) month, (byte) day, (byte) hour
                , (byte) minter, (byte) second, 0x0};
        cmds[cmds.length - 1] = getShowBytesFlag(cmds);
        toWrite(cmds);
    }


    /**
     * XORs each byte except the last with its position and sums the results, keeping the low 8
     * bits. For {0x23, 0x01, x}: 0x23 ^ 0 = 35 and 0x01 ^ 1 = 0, so x = 35. The signed casts do
     * not change the low byte.
     */
    private byte getShowBytesFlag(byte[] bytes) {
        int code = 0;
        for (int i = 0; i < bytes.length - 1; i++) {
            code += (byte) ((bytes[i] ^ i) & 0xff);
        }
        return (byte) code;
    }

    public SportDataCompat getSportDataCompat() {
        return mSportDataCompat;
    }

    /**
     * 授权成功后通知Mcu
     */
    private void toTellMcu() {
        // Sent right after an extended authorization reply has been parsed, before the success
        // broadcast.
        byte[] bytes = {};
        bytes[bytes.length - 1] = getBytesFlag(bytes);
        toWrite(bytes);
    }

    /**
     * 更新所有的闹钟数据
     */
    public void toUpdateAllAlarmWatch() {
        // Needs at least three stored alarms and sends only the first three.
        AlarmEventPlan eventPlan = new AlarmEventPlan(selfContext);
        List<AlarmEventPlan.AlarmEventBean> dataList = eventPlan.getAlarmEventList();
        if (dataList.size() < 3) {
            return;
        }
        Log.w("ARZE24", "Run------------------>" + dataList.size());
        byte[] cmds = {};
        for (int i = 0; i < 3; i++) {
            AlarmEventPlan.AlarmEventBean alarmEventBean = dataList.get(i);
            int timeTag = alarmEventBean.getAlarmTime();
            int hour = timeTag / 60;
            int min = timeTag % 60;
            int repeat = alarmEventBean.getRepeatTime();
            boolean isOpen = alarmEventBean.isOpenType();
            boolean isRepeat = alarmEventBean.isRepeat();
            int open = isOpen ? 1 : 0;
            cmds[5 + i * 4] = (byte) hour;
            cmds[6 + i * 4] = (byte) min;
            cmds[7 + i * 4] = (byte) repeat;
            // The control byte packs (slot + 1) << 4, the open flag << 3 and the repeat flag in
            // bit 0. Slot 1, open and repeating gives 0x20 + 0x08 + 1 = 0x29.
            cmds[8 + i * 4] += (i + 1) << 4;
            cmds[8 + i * 4] += open << 3;
            cmds[8 + i * 4] += (isRepeat ? 1 : 0);
            Log.w("ARZE24", "" + hour + min + open);
        }
        cmds[cmds.length - 1] = getBytesFlag(cmds);
        toWrite(cmds);
    }


    /**
     * 设置当前时间和指针
     */
    public void toUpDateAllTime(Date dateTamp, int hour, int min, int sec) {
        byte[] cmds = {};
        // Bytes 5–7 carry the hand position, and bytes 8–13 carry the date and time of dateTamp.
        cmds[5] = (byte) hour;
        cmds[6] = (byte) min;
        cmds[7] = (byte) sec;
        // Date.getYear() counts from 1900, but modulo 100 it still gives the year's last two
        // digits; getMonth() is zero-based, hence the +1.
        int yearTime = dateTamp.getYear();
        int monthTime = dateTamp.getMonth() + 1;
        int dataTime = dateTamp.getDate();
        int hourTime = dateTamp.getHours();
        int minTime = dateTamp.getMinutes();
        int secTime = dateTamp.getSeconds();
        cmds[8] = (byte) (yearTime % 100);
        cmds[9] = (byte) (monthTime);
        cmds[10] = (byte) (dataTime);
        cmds[11] = (byte) (hourTime);
        cmds[12] = (byte) (minTime);
        cmds[13] = (byte) (secTime);
        cmds[cmds.length - 1] = getBytesFlag(cmds);
        MCUTimeUtil.getInstance().setTimeTag(cmds);
        toWrite(cmds);
    }

    /**
     * 把所有提醒的开关状态发给手表
     */
    public void updateNotifyStatus() {
        // Needs at least seven keys, and reads them by position, so the order of
        // AppNotiflyUtils.getAppList() fixes which bit each switch sets.
        String[] appListKey = AppNotiflyUtils.getAppList();
        if (appListKey.length < 7) {
            return;
        }
        byte[] nowBytes = {};
        boolean isWX = UserDefaults.getUserDefault().getBooleanValue(appListKey[0], false);
        boolean isWB = UserDefaults.getUserDefault().getBooleanValue(appListKey[1], false);
        boolean isQQ = UserDefaults.getUserDefault().getBooleanValue(appListKey[2], false);
        boolean isMM = UserDefaults.getUserDefault().getBooleanValue(appListKey[3], false);
        boolean isFB = UserDefaults.getUserDefault().getBooleanValue(appListKey[4], false);
        boolean isTW = UserDefaults.getUserDefault().getBooleanValue(appListKey[5], false);
        boolean isWS = UserDefaults.getUserDefault().getBooleanValue(appListKey[6], false);
        boolean isCall = UserDefaults.getUserDefault().isCallNotifly();
        boolean isSms = UserDefaults.getUserDefault().isSmsNotifly();
        if (isQQ) {
            // Each bit is added at most once, so += acts like OR. Key 0 sets 0x02, key 1 sets
            // 0x10, key 2 sets 0x01 and key 3 sets bit 0 of byte 6.
            nowBytes[5] += 0x01;
        }
        if (isWX) {
            nowBytes[5] += 0x02;
        }
        if (isWB) {
            nowBytes[5] += 0x10;
        }
        if (isMM) {
            nowBytes[6] += 0x01;
        }
        if (isFB) {
            nowBytes[5] += 0x20;
        }
        if (isTW) {
            nowBytes[5] += 0x40;
        }
        if (isWS) {
            nowBytes[5] += 0x80;
        }
        if (isCall) {
            nowBytes[6] += 0x04;
        }
        if (isSms) {
            nowBytes[6] += 0x08;
        }
        nowBytes[nowBytes.length - 1] = getBytesFlag(nowBytes);
        toWrite(nowBytes);
    }

    /**
     * Sent in answer to the type 21/3 reply, after SUCC_ONE_TIMING has been broadcast.
     */
    private void rebackToTime() {
        byte[] unit_meterBytes = {};
        unit_meterBytes[unit_meterBytes.length - 1] = getBytesFlag(unit_meterBytes);
        toWrite(unit_meterBytes);
    }

    public void bleReconnInUpdateMode() {
    }

}
