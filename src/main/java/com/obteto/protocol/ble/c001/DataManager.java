/*
 * Runs a device's history-data download as a step machine and turns the downloaded packages into
 * time-stamped DataMsg records. reqData re-subscribes to one ContentMessage until it reports
 * deleted, and on each pass picks a directory, speed-change, content or delete request from that
 * message's flags. A static isRun flag, cleared in doFinally, refuses a second download while one
 * runs. Packages are decoded either by the sleep-device path, which stamps seconds at 300-second
 * steps, or by the no-sleep path, which stamps milliseconds at PER_TIME steps counted back from
 * now. sortData returns the requested style group as JSON and passes the other group to saveData.
 */
package com.obteto.protocol.ble.c001;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.obteto.core.util.RxUtils;
import com.obteto.protocol.ble.DeviceCompat;
import com.obteto.protocol.ble.c001.model.ContentData;
import com.obteto.protocol.ble.c001.model.ContentMessage;
import com.obteto.protocol.ble.c001.model.KeepBleSpeedModel;
import com.obteto.protocol.ble.model.DataMsg;
import com.obteto.protocol.ble.util.ByteHelper;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.reactivestreams.Publisher;

public class DataManager {
    /**
     * Spacing between no-sleep records in milliseconds: 300000 ms is five minutes.
     */
    private static final long PER_TIME = 300000;

    /**
     * Set when reqData builds a chain and cleared only in its doFinally; volatile so the cleanup
     * thread's write is seen by later callers.
     */
    private static volatile boolean isRun = false;


    /**
     * Synchronized so the isRun check and set happen as one step; a second caller gets an
     * immediate "Running" error instead of a parallel transfer.
     */
    public static synchronized Single<String> reqData(final BleProtocolC001Impl bleProtocolC001, final int style) {

        if (isRun) {
            return Single.error(new Throwable("Running"));
        }

        ContentMessage contentMessage = new ContentMessage();

        // Set before the chain is returned, so the flag is already up when the caller subscribes.
        isRun = true;

        // Single.just re-emits the same ContentMessage on every resubscription, so the step chosen
        // below depends only on the state that instance holds at that moment.
        return Single.just(contentMessage)
                .flatMap(new Function<ContentMessage, SingleSource<ContentMessage>>() {
                    @Override
                    public SingleSource<ContentMessage> apply(ContentMessage s) throws Exception {

                        // Order matters: the directory is fetched first (count 0), then any speed
                        // change, then content until complete, then deletion.
                        if (s.getCount() == 0) {
                            return bleProtocolC001.reqDirectoryContent(s);
                        } else if (s.isNeedChangeBle()) {
                            return bleProtocolC001.reqChangeBleSpeed(s);
                        } else if (!s.isNeedChangeBle() && !s.isComplete()) {
                            return bleProtocolC001.reqContentData(s);
                        } else if (!s.isDelete()) {
                            return bleProtocolC001.reqDeleteData(s);
                        }

                        return null;
                    }
                })
                .map(new Function<ContentMessage, String>() {
                    @Override
                    public String apply(ContentMessage result) throws Exception {

                        // Not finished yet: force a retry so the next step of the transfer runs
                        if (!result.isDelete()) {
                            throw new PackageDataException();
                        }

                        List<DataMsg> tempData;

                        // Sleep-capable devices use second-based timestamps from package layout;
                        // others use millisecond timestamps from each package's consume time.
                        if (DeviceCompat.haveSleep(bleProtocolC001.mContext.getApplicationContext())) {
                            tempData = createC001WatchBean(result);
                        } else {
                            tempData = createC001NoSleepWatchBean(result);
                        }
                        return sortData(tempData, style, bleProtocolC001);
                    }
                })
                .retryWhen(new Function<Flowable<Throwable>, Publisher<Object>>() {
                    @Override
                    public Publisher<Object> apply(@NonNull Flowable<Throwable> throwableFlowable) throws Exception {
                        return throwableFlowable.flatMap(new Function<Throwable, Publisher<?>>() {
                            @Override
                            public Publisher<?> apply(@NonNull Throwable throwable) throws Exception {
                                if (throwable instanceof PackageDataException) {
                                    return Flowable.timer(0, TimeUnit.MILLISECONDS);
                                }
                                return Flowable.error(throwable);
                            }
                        });
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        isRun = false;
                    }
                })
                .compose(RxUtils.<String>bleSingleSchedulers());
    }

    /**
     * Reads the current do-not-disturb window and switch, writes the same values back, then clears
     * the message's keep-BLE flag.
     */
    public static Single<ContentMessage> keepBleSpeed(final BleProtocolC001Impl bleProtocolC001,
                                                      final ContentMessage contentMessage) {
        return Single.zip(bleProtocolC001.getNotDisturbStatus(), bleProtocolC001.getNotDisturbSwitch(),
                new BiFunction<String, Boolean, KeepBleSpeedModel>() {
                    @Override
                    public KeepBleSpeedModel apply(String s, Boolean aBoolean) throws Exception {

                        KeepBleSpeedModel keepBleSpeedModel = new KeepBleSpeedModel();

                        // The status string must be JSON with integer startTime and endTime in
                        // minutes after midnight; a missing key throws and fails the Single.
                        JSONObject json = new JSONObject(s);

                        int startTime = json.getInt("startTime");

                        int finishTime = json.getInt("endTime");

                        // Minutes split into hours and minutes: for example 1350 gives 22:30. Only
                        // hours and minutes of the model's dates are changed.
                        keepBleSpeedModel.startDate.setHours(startTime / 60);

                        keepBleSpeedModel.startDate.setMinutes(startTime % 60);

                        keepBleSpeedModel.endDate.setHours(finishTime / 60);

                        keepBleSpeedModel.endDate.setMinutes(finishTime % 60);

                        keepBleSpeedModel.isOpen = aBoolean;

                        return keepBleSpeedModel;
                    }
                })
                .flatMap(new Function<KeepBleSpeedModel, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(KeepBleSpeedModel s) throws Exception {
                        return bleProtocolC001.setNotDisturbStatus(s.startDate, s.endDate, s.isOpen);
                    }
                })
                .map(new Function<String, ContentMessage>() {
                    @Override
                    public ContentMessage apply(String s) throws Exception {
                        contentMessage.setNeedKeepBle(false);
                        return contentMessage;
                    }
                });
    }

    /**
     * Style 0 records go to the local list and style 1 records to the network list; other styles
     * are dropped.
     */
    private static String sortData(List<DataMsg> input, int style, BleProtocolC001Impl bleProtocolC001) {
        List<DataMsg> local = new ArrayList<>();
        List<DataMsg> network = new ArrayList<>();
        String result;

        for (DataMsg data : input) {
            if (data.getStyle() == 0) {
                local.add(data);
            } else if (data.getStyle() == 1) {
                network.add(data);
            }
        }

        // The requested style's list is passed to getMsgData and serialized as the result; the
        // opposite list is stored through saveData under the other style code.
        if (style == 0) {
            bleProtocolC001.getMsgData(style, local);
            result = new Gson().toJson(local);
            bleProtocolC001.saveData(1, network);
        } else {
            bleProtocolC001.getMsgData(style, network);
            result = new Gson().toJson(network);
            bleProtocolC001.saveData(0, local);
        }

        Log.d(DataManager.class.getSimpleName(), style + "sortData: " + result);

        return result;
    }

    private static void sortData(List<DataMsg> input) {
    }

    @NonNull
    private static List<DataMsg> createC001WatchBean(ContentMessage s) {
        List<DataMsg> tempList = new ArrayList<>();
        Date date = new Date();
        long lastTime = 0;

        // The first package is the oldest; its value position sets how many 300-second slots the
        // whole download covers. Example: 3 packages with firstIndex 18 give 1 + 2*8 + 7 = 24
        // slots, so lastTime is 7200 seconds before now.
        if (s.getContentDatas().size() > 0) {
            int firstIndex = s.getContentDatas().get(0).getFirstContentIndex(s.getContentDatas().get(0).getBytes());
            // A full first package has no 0xFFFF filler (0 here); it holds 8 slots, like byte 18 would give.
            if (firstIndex == 0) firstIndex = 18;
            lastTime = date.getTime() / 1000 -
                    (1 + (s.getContentDatas().size() - 1) * 8 + (firstIndex - 4) / 2) * 300;
        }

        List<ContentData> datas = s.getContentDatas();

        // Packages are walked from last to first, so the list is built in reverse package order
        // before timestamps are assigned by position.
        for (int i = datas.size() - 1; i >= 0; i--) {
            ContentData data = datas.get(i);
            List<DataMsg> dataMsg = createC001WatchBeen(s.getCount(), data.getIndex(), data.getBytes());
            tempList.addAll(dataMsg);
        }

        // Timestamps here are in seconds, unlike the millisecond times of the no-sleep path.
        setC001TimeAttribute(tempList, lastTime);
        return tempList;
    }

    @NonNull
    private static List<DataMsg> createC001NoSleepWatchBean(ContentMessage s) {
        List<DataMsg> tempList = new ArrayList<>();
        long startTime = new Date().getTime();
        long endTime;
        List<ContentData> datas = s.getContentDatas();
        Log.w("DataComponent", "createC001NoSleepWatchBean" + (new Date(startTime).getMonth() + 1) + new Date(startTime).getDate());
        // Packages are taken newest first; each one covers the span from startTime back by its
        // consume time.
        for (int i = 0; i < datas.size(); i++) {
            ContentData data = datas.get(i);
            long cost = data.getConsumeTime();
            endTime = startTime - cost;
            if (!data.isEmpty()) {
                List<DataMsg> dataMsg = createC001NoSleepWatchBeen(data.getBytes(), startTime, cost);
                // Inserting each package's records at the front keeps older packages ahead of
                // newer ones.
                tempList.addAll(0, dataMsg);
            }
            // Empty packages still move the window back, so later packages keep correct times.
            startTime = endTime;
        }
        return tempList;
    }

    public static List<DataMsg> createC001NoSleepWatchBeen(byte[] content, long startTime, long costTime) {
        List<DataMsg> temp = new ArrayList<>();
        // Number of PER_TIME slots in the package; for example, a cost of 1800000 ms gives 6.
        int offset = (int) (costTime / PER_TIME);

        // Reads two-byte values from the end of the package backwards to byte 3, skipping the
        // first three bytes and the last two.
        for (int i = content.length - 3; i >= 3; i -= 2) {
            // 0xFFFF marks the end of the recorded values
            if (ByteHelper.calculateLow(new byte[]{content[i], content[i + 1]}) == 65535) break;
            temp.add(createC001NoSleepWatchBean(content[i], content[i + 1], startTime, offset, temp.size()));
        }
        return temp;
    }

    private static DataMsg createC001NoSleepWatchBean(byte high, byte low, long time, int offset, int i) {
        Log.w("DataComponent", "createC001NoSleepWatchBean" +
                (new Date(time).getMonth() + 1) +
                new Date(time).getDate());
        DataMsg dataMsg = new DataMsg();
        dataMsg.setStyle(0);
        // The first byte gives the low part and the second byte's low seven bits become bits 8–14;
        // for example 0x34, 0x82 gives 52 + 2*256 = 564.
        dataMsg.setValue((ByteHelper.calculateLow(high) + ((ByteHelper.calculateLow(low) & 0x7f) << 8)));
        // The time is derived from the record count i, so records are spaced PER_TIME apart.
        dataMsg.setTime(time - ((offset - i) * PER_TIME));
        return dataMsg;
    }

    /**
     * Assigns consecutive 300-second steps by list position, starting at start.
     */
    private static void setC001TimeAttribute(List<DataMsg> dataMsgs, long start) {
        for (int i = 0; i < dataMsgs.size(); i++) {
            dataMsgs.get(i).setTime(300 * i + start);
        }
    }

    private static List<DataMsg> createC001WatchBeen(int count, int index, byte[] content) {
        List<DataMsg> temp = new ArrayList<>();

        // An empty-range marker: byte 0 is zero and bytes 3–4 are 0xFFFF, so bytes 5–6 give how
        // many zero-valued records to emit instead of decoding values.
        if (content.length > 6 && content[0] == 0 && ByteHelper.calculateLow(content[3], content[4]) == 65535) {
            temp.addAll(createC001EmptyData(ByteHelper.calculateLow(content[5],content[6])));
            return temp;
        }

        int contentIndex = getFirstContentIndex(content);
        // Only the first package (index 0) can be partly filled; it starts just before its filler.
        // Otherwise reading starts at byte 17, giving 8 values from 17 down to 3.
        int firstIndex = index == 0 && contentIndex != 0 ? contentIndex - 1 : 17;

        for (int i = firstIndex; i >= 3; i -= 2) {
            byte high = content[i];
            byte low = content[i + 1];
            DataMsg dataMsg = createC001WatchBean(high, low);
            temp.add(dataMsg);
        }

        return temp;
    }

    /**
     * The records get a style of 0 and a value of 0 only; setC001TimeAttribute later gives them
     * times by position.
     */
    private static List<DataMsg> createC001EmptyData(int length) {
        List<DataMsg> dataMsgs = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            DataMsg dataMsg = new DataMsg();
            dataMsg.setStyle(0);
            dataMsg.setValue(0);
            dataMsgs.add(dataMsg);
        }
        return dataMsgs;
    }

    private static DataMsg createC001WatchBean(byte high, byte low) {
        DataMsg dataMsg = new DataMsg();
        // A set top bit in the second byte marks a style 1 record; style 1 records go to the
        // network list in sortData.
        if (((low & 0xFF) >> 7) == 1) {
            dataMsg.setStyle(1);
        } else {
            dataMsg.setStyle(0);
        }
        dataMsg.setValue((ByteHelper.calculateLow(high) + ((ByteHelper.calculateLow(low) & 0x7f) << 8)));
        return dataMsg;
    }

    /**
     * Finds the first pair of consecutive 0xFF bytes and returns the index two before the second
     * one, which is the byte just before the pair. Returns 0 when there is no such pair.
     */
    private static int getFirstContentIndex(byte[] content) {
        int firstContentIndex = 0;
        int count = 0;
        for (int i = 0; i < content.length; i++) {
            if ((content[i] & 0xFF) == 255) {
                count++;
            } else {
                count = 0;
            }
            if (2 == count) {
                // Example: 0xFF at bytes 9 and 10 gives 8, so createC001WatchBeen starts reading
                // at byte 7.
                firstContentIndex = i - 2;
                break;
            }
        }
        return firstContentIndex;
    }
}
