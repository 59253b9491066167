/*
 * Runs a single shared timeout for a data read. Starting it cancels any pending timer, and if it
 * is not stopped in time its task clears the updating flags in SportDataUpdateUtil, BleService and
 * SimpleBleUtils, resets UpdateStatusUtil and broadcasts GET_DATA_OUT_TIME.
 */
package com.smart.smartutils.untils.sport;

import android.content.Intent;
import android.util.Log;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.ble.SimpleBleUtils;
import com.smart.smartutils.untils.ContextInstance;
import com.smart.smartutils.untils.SportDataUpdateUtil;

import java.util.Timer;
import java.util.TimerTask;

public class OutTimerUtil {
    private static Timer mOutTimer;

    /**
     * Fixed 30-second timeout; the task runs on the Timer's own background thread.
     */
    public static void startOutTimer() {
        if (null != mOutTimer) {
            mOutTimer.cancel();
        }
        mOutTimer = new Timer();
        mOutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                SportDataUpdateUtil.canUpdateLoad = true;
                BleService.updateDataType = false;
                SimpleBleUtils.isUpdating = false;
                UpdateStatusUtil.clean();
                //读取数据超时处理
                ContextInstance.getmContext().sendBroadcast(new Intent("GET_DATA_OUT_TIME"));
            }
        }, 30 * 1000);
    }

    /**
     * The delay is in seconds, so 10 schedules the task after 10000 ms; Timer.schedule rejects a
     * negative delay with IllegalArgumentException.
     */
    public static void startOutTimer(int second) {
        if (null != mOutTimer) {
            mOutTimer.cancel();
        }
        mOutTimer = new Timer();
        mOutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                SportDataUpdateUtil.canUpdateLoad = true;
                BleService.updateDataType = false;
                SimpleBleUtils.isUpdating = false;
                UpdateStatusUtil.clean();
                //读取数据超时处理
                Log.w("GetData", "startOutTimer::  ");
                ContextInstance.getmContext().sendBroadcast(new Intent("GET_DATA_OUT_TIME"));
            }
        }, second * 1000);
    }

    /**
     * Cancels without clearing the field; a later start cancels it again, which Timer allows.
     */
    public static void stopOutTimer() {
        if (null != mOutTimer) {
            mOutTimer.cancel();
        }
    }
}
