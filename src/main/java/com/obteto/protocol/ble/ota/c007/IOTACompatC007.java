/*
 * Runs the firmware transfer to the device. startPath loads the image through an UpdateHelper,
 * whose result triggers startOTA; device requests then arrive through askMcuFileReplay,
 * askFileDataReplay, sendFileDataSuccessfully and fileDataComplete. Data goes out in batches of 16
 * packets posted on the main-thread Handler, and mFileDataTemp holds the flow, file id, start
 * index and file of the current batch. Each send restarts a 15-second Timer whose OTATask sends
 * startOTA again, and a completion with status 0 schedules mcuUpdate two seconds later. startPath
 * must run first, because every request handler returns early while mUpdateHelper is null.
 */
package com.obteto.protocol.ble.ota.c007;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.obteto.core.util.LogUtils;
import com.obteto.protocol.ble.ota.IOTACompat;
import com.obteto.protocol.ble.ota.IOTAListener;
import com.obteto.protocol.ble.ota.UpdateInterface;
import com.obteto.protocol.ble.util.ByteHelper;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class IOTACompatC007 implements IOTACompat,UpdateInterface {

    private final static String TAG = "IOTACompatC007";

    /**
     * This field is static, so a path given to startPath also replaces the default for every later
     * instance.
     */
    private static String mPath = Environment.getExternalStorageDirectory() + "/outfile";

    private OTAProtocolC007 mProtocolC007;
    private UpdateHelper mUpdateHelper;
    private FileDataTemp mFileDataTemp = new FileDataTemp();
    private IOTAListener mListener;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * mLastId, mLastIndex and mFailTime together count consecutive data requests for the same file
     * id and packet index.
     */
    private int mLastId = 0;
    private int mLastIndex = 0;
    private int mFailTime = 0;
    /**
     * Holds the last send posted to mHandler, so a newer request or acknowledgement can cancel it
     * before it fires.
     */
    private Runnable mTempRunnable;
    private Timer mTimer;
    /**
     * Delay in milliseconds before the first batch after a data request; later batches use 50 ms.
     */
    public static int Send_Time = 2000;
    public IOTACompatC007(OTAProtocolC007 protocolC007) {
        this.mProtocolC007 = protocolC007;
    }

    @Override
    public void startPath(String paths,IOTAListener listener) {
        if (!TextUtils.isEmpty(paths)) {
            mPath = paths;
        }
        this.mListener = listener;
        // The listener is told before the file is read, and registering this object lets the
        // helper report back through this class's UpdateInterface methods, such as
        // dealFileSuccessful.
        this.mListener.dealFile();
        mUpdateHelper = new UpdateHelper(mPath);
        mUpdateHelper.setUpdateListener(this);
        // 读取文件
        mUpdateHelper.dealFile();
    }

    /**
     * MCU 询问请求文件详情  mainversion  childversion
     */
    @Override
    public void askMcuFileReplay(byte[] params) {

        if (mUpdateHelper == null) {
            return;
        }
        int flow = ByteHelper.calculateHigh(params[4]);
        int id = ByteHelper.calculateHigh(params[8], params[9]);
        LogUtils.i(TAG," before return  dealAction::" + flow + "    or   " + id);
        if (-1 != flow && -1 != id) {
            LogUtils.i(TAG," before return dealAction::" + flow + "    or   " + id);
            // The id is used directly as a list position, so only ids below the list size get a
            // reply; id 2 with three files answers with the third entry's versions, child count
            // and packet count.
            if (mUpdateHelper.getmFileMessage().size() > id) {
                OTAFileMessage message = mUpdateHelper.getmFileMessage().get(id);
                mProtocolC007.replyAskMcuFile(flow, message.getmId(),
                        message.getmMainVersion(),
                        message.getmMinorVersion(),
                        message.getmTestVersion(),
                        message.getmChildFiles(),
                        message.getmDataCount(),
                        id)
                        .subscribe(new OTASingleObserver());
            }
        }

    }

    /**
     * 收到消息 回复答应并且开始
     */
    @Override
    public void askFileDataReplay(byte[] params) {
        if (null == mUpdateHelper) {
            return;
        }
        // Flow, file id and packet index come from bytes 4, 8–9 and 10–11 and are stored in
        // mFileDataTemp before the -1 checks reject a request.
        int flow = ByteHelper.calculateHigh(params[4]);
        int id = ByteHelper.calculateHigh(params[8], params[9]);
        int index = ByteHelper.calculateHigh(params[10], params[11]);
        mFileDataTemp.flow = flow;
        mFileDataTemp.id = id;
        mFileDataTemp.index = index;
        if (-1 != flow && -1 != index && -1 != id) {
            // A pair equal to the previous one means the device asked for the same batch again;
            // any other pair resets the counter to zero.
            if (id == mLastId && index == mLastIndex) {
                // 重复请求
                mFailTime ++;
            } else {
                mLastId = id;
                mLastIndex = index;
                mFailTime = 0;
            }
            Log.w("Ble"," mLastId = " + mLastId + " mLastIndex = " + mLastIndex + " mFailTime = " + mFailTime);
            // After 162 consecutive repeats, the file is answered with status 2 and no data is
            // sent.
            if (162 ==  mFailTime) {
                // 某一包 对应文件信息错误 失败
                mProtocolC007.replyAskMcuFileStatus(flow,mLastId,2).subscribe(new OTASingleObserver());
                return;
            }
            OTAFileMessage fileMessage = mUpdateHelper.getOTAMessageById(id);
            // fileid 错误 返回错误
            mFileDataTemp.message = fileMessage;
            // Status 1 tells the device that no loaded file matches the id; status 0 accepts it.
            int status = 0;
            if (null == fileMessage) {
              status = 1;
            }
            mProtocolC007.replyAskMcuFileStatus(flow,id,status)
                    .subscribe(new OTASingleObserver());
            mHandler.removeCallbacks(mTempRunnable);
            if ( 0 == status) {
                LogUtils.i(TAG," REQUEST_ACTION_ASK_FILE_DATA ::"+ "\u955c\u50cfid:" + id + " or  \u5305\u6570\uff1a"
                        +index + "   or  \u72b6\u6001\uff1a " + status + " \u955c\u50cf\u603b\u5305\u6570\uff1a"+ mFileDataTemp.message.getmDataCount());
                mUpdateHelper.initHadSend(fileMessage);
                fileMessage.setHasSend(true);
                // Progress is sent packets times 100 divided by total packets, with the
                // multiplication first so integer division keeps precision; 150 of 600 gives 25.
                mListener.onProgress(100,mUpdateHelper.getHasSendCount(mFileDataTemp.message,mFileDataTemp.index)*100/mUpdateHelper.getFileCount());
                sendData(Send_Time);
            }
        }
    }

    /**
     * 继续发送
     */
    @Override
    public void sendFileDataSuccessfully(byte[] params) {
        if (null == mUpdateHelper) {
            return;
        }

        LogUtils.i(TAG," REQUEST_ACTION_ASK_MCU_DATA_OK::");
        // The acknowledged index in bytes 0 and 1 must equal the start of the current batch, so
        // stale or repeated acknowledgements are ignored.
        int index = ByteHelper.calculateHigh(params[0], params[1]);
        // 收到包id 是否是当前对应包

        if (mFileDataTemp.index != index) {
            return;
        }
        // The step of 16 matches the batch size. With 40 packets, acknowledgements for 0 and 16
        // start batches at 16 and 32, and the acknowledgement for 32 moves the index to 48 and
        // stops sending.
        mFileDataTemp.index += 16;
        LogUtils.i(TAG, "run----------->" + mFileDataTemp.index);

        // 发送完成
        if (mFileDataTemp.index >= mFileDataTemp.message.getmDataCount()) {
            return;
        }
        mListener.onProgress(100,mUpdateHelper.getHasSendCount(mFileDataTemp.message,mFileDataTemp.index)*100/mUpdateHelper.getFileCount());
        mHandler.removeCallbacks(mTempRunnable);
        sendData(50);
    }

    /**
     * 文件发送完成 不再发送
     */
    @Override
    public void fileDataComplete(byte[] params) {
        if (null == mUpdateHelper) {
            return;
        }
        int flow = ByteHelper.calculateHigh(params[4]);
        int status = ByteHelper.calculateHigh(params[8]);
        // The completion message is always acknowledged. Status 0 reports full progress, schedules
        // mcuUpdate and stops the timer; 0x05 and 0xff end the session without mcuUpdate; any
        // other status gets only the acknowledgement.
        mProtocolC007.replyNormalAck(flow,0).subscribe(new OTASingleObserver());
        // 00：停止升级动作，
        if ( 0 == status) {
            mListener.onProgress(100,100);
            mListener.onComplete(status);
            delayToSendMcu();
            cancelTimer();
        } else if ( 0x05 == status) {// mcu check失败
            mListener.onComplete(status);
            cancelTimer();
            mHandler.removeCallbacks(mTempRunnable);
        } else if ( 0xff == status) { // 其他错误
            mListener.onComplete(status);
            cancelTimer();
            mHandler.removeCallbacks(mTempRunnable);
        }
    }

    // 延迟启动update
    public void delayToSendMcu() {
        // Two seconds after completion, mcuUpdate is sent with the main file's version triple if
        // the helper has a main file.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 获取主文件
                OTAFileMessage mainFileMessage = mUpdateHelper.getMainFileMessage();
                if (null != mainFileMessage) {
                    mProtocolC007.mcuUpdate(mainFileMessage.getmMainVersion(),
                            mainFileMessage.getmMinorVersion(),
                            mainFileMessage.getmTestVersion())
                            .subscribe(new OTASingleObserver());
                }
            }
        },2000);
    }

    private void sendData(long times) {
        // The 15-second timer is re-armed on every send, so OTATask fires only when 15 seconds
        // pass without another batch or a completion.
        buildTimer(15000);
        if (null == mFileDataTemp.message) {
            return;
        }
        // Each batch holds exactly 16 packets, read by absolute index from the current file
        // starting at mFileDataTemp.index.
        byte[][] sendBytes = new byte[16][16];

        for (int i = mFileDataTemp.index; i < mFileDataTemp.index + 16;i++) {
            sendBytes[i - mFileDataTemp.index] = mUpdateHelper.getDataByIndex(mFileDataTemp.message,i);
        }

        // The start index and the packet array are captured now, so later changes to mFileDataTemp
        // cannot alter a batch that is already scheduled.
        final int sendIndex = mFileDataTemp.index;
        mHandler.postDelayed(mTempRunnable = new Runnable() {
            @Override
            public void run() {
                mProtocolC007.replyAskFileData(sendIndex, sendBytes)
                        .subscribe(new OTASingleObserver());
            }
        },times);
    }

    @Override
    public void startOTAReplay(byte[] params) {

    }

    @Override
    public void dealFileSuccessful(OTAFileMessage message) {
        LogUtils.i(TAG, "dealFile uscc ::");
        // Runs once the helper has processed the file: the file's versions go out as the OTA start
        // command, and then the listener is told that the update has started.
        mProtocolC007.startOTA(message.getmMainVersion(),
                message.getmMinorVersion(),
                message.getmTestVersion()).subscribe(new OTASingleObserver());
        mListener.otaStart();
    }

    @Override
    public void bleIntervalReplay(byte[] params) {

    }

    /**
     * Timeout task that runs on the Timer thread. It holds the compat object weakly, so a pending
     * timer does not keep it alive, and it posts its retry, a fresh startOTA for the main file, to
     * the main-thread Handler.
     */
    private static class OTATask extends TimerTask {

        private WeakReference<IOTACompatC007> mTarget;

        public OTATask(IOTACompatC007 target) {
            mTarget = new WeakReference<>(target);
        }

        @Override
        public void run() {
            if (mTarget.get() != null) {
                mTarget.get().mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 获取主文件
                        OTAFileMessage mainFileMessage = mTarget.get().mUpdateHelper.getMainFileMessage();
                        if (null != mainFileMessage) {
                            LogUtils.i(TAG," \u8d85\u65f6::\u91cd\u65b0\u8bf7\u6c42");
                            mTarget.get().mProtocolC007.startOTA(mainFileMessage.getmMainVersion(),
                                    mainFileMessage.getmMinorVersion(),
                                    mainFileMessage.getmTestVersion())
                                    .subscribe(new OTASingleObserver());
                        }
                    }
                });
            }
        }
    }
    private void buildTimer(long delay) {
        cancelTimer();
        // A cancelled Timer cannot schedule again, so each re-arm creates a new Timer.
        mTimer = new Timer();
        mTimer.schedule(new OTATask(this), delay);
    }

    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
