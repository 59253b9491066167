/*
 * Schedules PollingWorker every 15 minutes, after first cancelling all unfinished work, so calling
 * it again replaces the schedule instead of adding another one.
 */
package com.obteto.model.cache.worker;

import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

public class WorkProxy {

    public static void startWork() {
        PeriodicWorkRequest pollingRequest = new PeriodicWorkRequest.Builder(PollingWorker.class, 15, TimeUnit.MINUTES).build();
        WorkManager.getInstance().cancelAllWork();
        WorkManager.getInstance().enqueue(pollingRequest);
    }
}
