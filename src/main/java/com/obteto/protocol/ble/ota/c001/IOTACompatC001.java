/*
 * Drives the C001 OTA exchange by reacting to device replies through its UpdateInterface methods.
 * startPath loads the firmware through UpdateHelperC001, whose result arrives in
 * dealFileSuccessful and sends the file check. Later replies send the file length, switch the BLE
 * interval, rewrite the do-not-disturb settings and start OTA, and then stream the file in 16-byte
 * chunks. A Timer guards the session and reports failure on expiry, chunk sends are posted through
 * a Handler, and all requests share one CompositeDisposable so cancelOta can stop them together.
 */
package com.obteto.protocol.ble.ota.c001;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.obteto.core.KernelHelper;
import com.obteto.core.component.protocol.ble.BleProtocolComponentService;
import com.obteto.core.util.NoAnswerSingleObserver;
import com.obteto.protocol.ble.ota.IOTACompat;
import com.obteto.protocol.ble.ota.IOTAListener;
import com.obteto.protocol.ble.ota.UpdateInterface;
import com.obteto.protocol.ble.ota.c007.FileDataTemp;
import com.obteto.protocol.ble.ota.c007.IUpdateHelper;
import com.obteto.protocol.ble.ota.c007.OTAFileMessage;
import com.obteto.protocol.ble.util.ByteHelper;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class IOTACompatC001 implements IOTACompat, UpdateInterface {

    private static final String TAG = "IOTACompatC001";
    private OTAProtocolC001 mOTAProtocolC001;
    /**
     * Static, so a path given to one instance stays the default for later instances; startPath
     * keeps it when passed an empty path.
     */
    private static String mPath = Environment.getExternalStorageDirectory() + "/outfile";
    private IUpdateHelper mIUpdateHelper;
    private IOTAListener mListener;
    private FileDataTemp mFileDataTemp = new FileDataTemp();
    private Timer mOTATimer;
    /**
     * Bound to the looper of the thread that constructs this object, so delayed chunk sends run on
     * that thread.
     */
    private Handler mHandler = new Handler(Looper.myLooper());
    private Runnable mTempRunnable;
    /**
     * Set while an update is in progress, and a second startPath call is ignored until completion
     * or timeout clears it.
     */
    private boolean isTrigger = false;
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public IOTACompatC001(OTAProtocolC001 OTAProtocolC001) {
        mOTAProtocolC001 = OTAProtocolC001;
    }


    @Override
    public void startPath(String path, IOTAListener iotaListener) {
        if (isTrigger) {
            return;
        }
        if (!TextUtils.isEmpty(path)) {
            mPath = path;
        }
        mListener = iotaListener;
        mIUpdateHelper = new UpdateHelperC001(mPath);
        mIUpdateHelper.setUpdateListener(this);
        mIUpdateHelper.dealFile();
        changeBleStatus(true);
        // Arms a 60-second timeout for the startup phase, and each chunk send later replaces it
        // with a 10-second one.
        startTimer(60 * 1000);
    }

    public void cancelOta() {
        destroyTimer();
        mHandler.removeCallbacksAndMessages(null);
        mDisposable.clear();
    }

    @Override
    public void bleIntervalReplay(byte[] bytes) {
        Log.w(TAG, "bleIntervalReplay::   isTrigger OTA::" + isTrigger);
        // Returns only when there is neither a helper nor an active update, so either one on its
        // own lets the speed and start requests go out.
        if (mIUpdateHelper == null && !isTrigger) {
            return;
        }
        mDisposable.add(mOTAProtocolC001.keepBleSpeed().subscribeWith(new NoAnswerSingleObserver<String>()));
        mDisposable.add(mOTAProtocolC001.startOTA(0, 0, 0).subscribeWith(new NoAnswerSingleObserver<String>()));
    }

    @Override
    public void startOTAReplay(byte[] bytes) {
        if (mIUpdateHelper == null) {
            return;
        }
        mDisposable.add(mOTAProtocolC001.fileLength(mIUpdateHelper.getFileLength()).subscribeWith(new NoAnswerSingleObserver<String>()));
    }

    @Override
    public void askMcuFileReplay(byte[] bytes) {
        if (mIUpdateHelper == null) {
            return;
        }
        changeBleInterval();
    }

    @Override
    public void askFileDataReplay(byte[] bytes) {
        if (mIUpdateHelper == null) {
            return;
        }
        // Reads the requested position from bytes 5 to 8 and divides it by 16 to get a chunk
        // number, so for example 320 gives chunk 20.
        int index = ByteHelper.calculateLow(bytes[5], bytes[6], bytes[7], bytes[8]);
        if (index == -1) {
            return;
        }
        // The helper ignores the id and returns its first message whose file length is not 2.
        mFileDataTemp.message = mIUpdateHelper.getOTAMessageById(0);
        mFileDataTemp.index = index / 16;
        // Logs the count only when a message exists; a null message is handled by the check below.
        Log.w(TAG, "askFileDataReplay::  index::" + mFileDataTemp.index + " or " + (mFileDataTemp.message == null ? null : mFileDataTemp.message.getmDataCount()));
        if (mFileDataTemp.message == null || mFileDataTemp.message.getmDataCount() <= mFileDataTemp.index) {
            mListener.onFail();
            return;
        }
        // Removing the pending send first means only the chunk for the newest index is posted.
        mHandler.removeCallbacks(mTempRunnable);
        sendData(20);
    }

    @Override
    public void sendFileDataSuccessfully(byte[] bytes) {
        if (mIUpdateHelper == null || mFileDataTemp.message == null) {
            return;
        }
        // Takes the last acknowledged chunk number from the first two bytes and sends the next
        // chunk, sending nothing once the index reaches the chunk count.
        int max = ByteHelper.calculateLow(bytes[0], bytes[1]);
        mFileDataTemp.index = max + 1;
        if (mFileDataTemp.index >= mFileDataTemp.message.getmDataCount()) {
            return;
        }
        mHandler.removeCallbacks(mTempRunnable);
        sendData(20);
    }

    @Override
    public void fileDataComplete(byte[] bytes) {
        mListener.onProgress(100, 100);
        mListener.onComplete(0);
        changeBleStatus(false);
        destroyTimer();
    }

    @Override
    public void dealFileSuccessful(OTAFileMessage message) {
        mListener.otaStart();
        byte[] bytes = message.getmBytes();
        // The first two bytes of the main message, read as unsigned values, become the two
        // parameters of the check request.
        mDisposable.add(mOTAProtocolC001.checkFile(bytes[0] & 0xFF, bytes[1] & 0xFF).subscribeWith(new NoAnswerSingleObserver<String>()));
    }

    private void changeBleInterval() {
        Log.w("IDataCompatC001", "changeBleInterval::");
        mDisposable.add(
                mOTAProtocolC001.changeBleSpeed().flatMapObservable(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        return KernelHelper.getInstance().getService(BleProtocolComponentService.class).startSearchDevice();
                    }
                }).toList().map(new Function<List<String>, String>() {
                    @Override
                    public String apply(List<String> strings) throws Exception {
                        return "";
                    }
                }).subscribeWith(new NoAnswerSingleObserver<String>()));
    }

    private void sendData(long delay) {
        // Each send re-arms a 10-second timeout, so the session fails if no further reply arrives
        // in time.
        startTimer(10 * 1000);
        // Progress is a percentage of chunks, so index 20 of 50 chunks reports 40.
        mListener.onProgress(100
                , (mFileDataTemp.index * 100 / mFileDataTemp.message.getmDataCount()));

        final byte[] bytes = mIUpdateHelper.getDataByIndex(mFileDataTemp.message, mFileDataTemp.index);

        // The chunk bytes are read now, but the index is read only when the runnable fires after
        // the delay.
        mHandler.postDelayed(mTempRunnable = new Runnable() {
            @Override
            public void run() {
                mDisposable.add(mOTAProtocolC001.replyAskFileData(mFileDataTemp.index, bytes).subscribeWith(new NoAnswerSingleObserver<String>()));
            }
        }, delay);
    }

    private void changeBleStatus(boolean b) {
        isTrigger = b;
    }

    private void startTimer(long interval) {
        if (mOTATimer != null) {
            mOTATimer.cancel();
        }
        mOTATimer = new Timer();
        mOTATimer.schedule(new OTATask(this), interval);
    }

    private void destroyTimer() {
        if (mOTATimer != null) {
            mOTATimer.cancel();
        }
    }

    /**
     * Holds the compat object weakly so a pending timer does not keep it alive. On expiry it
     * clears the in-progress flag and reports failure on the Timer's own thread.
     */
    private static class OTATask extends TimerTask {

        private WeakReference<IOTACompatC001> mTarget;

        public OTATask(IOTACompatC001 target) {
            mTarget = new WeakReference<IOTACompatC001>(target);
        }

        @Override
        public void run() {
            if (mTarget.get() != null) {
                mTarget.get().changeBleStatus(false);
                if (mTarget.get().mListener != null) {
                    mTarget.get().mListener.onFail();
                }
            }
        }
    }
}
