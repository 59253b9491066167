/*
 * Fetches sleep records in the same staged retry loop as SleepDataManager, but asks for directory
 * content through reqDirectoryContentNew. Each record is rebuilt from its pieces, which carry a
 * duration and a status. Records are shifted by the local zone offset, then every piece becomes a
 * segment laid end to end from the record's start. The segments are serialized with Gson. The
 * static isRun and sTimeOutTime fields are this class's own, and doFinally resets them when a
 * request ends.
 */
package com.obteto.protocol.ble.c007;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.obteto.core.util.RxUtils;
import com.obteto.protocol.ble.c001.PackageDataException;
import com.obteto.protocol.ble.model.h001.SleepContentMessage;
import com.obteto.protocol.ble.model.h001.SleepDataModel;
import com.obteto.protocol.ble.model.h001.SleepModel;
import com.obteto.protocol.ble.model.h001.SleepPieceModel;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.reactivestreams.Publisher;

public class SleepDataNewManager {

    /**
     * Separate from SleepDataManager's guard, so it only refuses overlapping calls to this class's
     * reqData.
     */
    private static volatile boolean isRun ;
    private static volatile int sTimeOutTime ;

    public static Single<String> reqData(final BleProtocolC007Impl bleProtocolC007) {
        if (isRun){
            return Single.error(new Throwable("\u6b63\u5728\u8bf7\u6c42\u7761\u7720\u6570\u636e"));
        }
        return Single.just(new SleepContentMessage())
                .flatMap(new Function<SleepContentMessage, SingleSource<SleepContentMessage>>() {
                    @Override
                    public SingleSource<SleepContentMessage> apply(SleepContentMessage sleepContentMessage) throws Exception {
                        // Set on every pass, including the resubscriptions made by retryWhen.
                        isRun = true;
                        if (0==sleepContentMessage.getDirectoryCount()){
                            return bleProtocolC007.reqDirectoryNumber(sleepContentMessage);
                        }
                        if (sleepContentMessage.isNeedReqDirectory()){
                            // Uses the newer directory-content request; the count and delete
                            // stages match SleepDataManager.
                            return bleProtocolC007.reqDirectoryContentNew(sleepContentMessage);
                        }
                        if (!(sleepContentMessage.isDelete())){
                            return bleProtocolC007.reqDeleteDataByUtc(sleepContentMessage);
                        }
                        return null;
                    }
                }).map(new Function<SleepContentMessage, String>() {
                    @Override
                    public String apply(SleepContentMessage sleepContentMessage) throws Exception {
                        // PackageDataException here triggers an immediate resubscription, so the
                        // loop repeats until deletion is marked done.
                        if (!sleepContentMessage.isDelete()){
                            throw new PackageDataException();
                        }
                        // The offset is in minutes; UTC+8 gives 28800 s, UTC+5:30 gives 19800 s.
                        int zoneOffset = (0-(new Date().getTimezoneOffset()));
                        int timeZone = zoneOffset*60;

                        int size = sleepContentMessage.getSleepModels().size();
                        for (int i = 0; i < size; i++) {
                            sleepContentMessage.getSleepModels().get(i).setStartTime(sleepContentMessage.getSleepModels().get(i).getStartTime()-timeZone);
                            sleepContentMessage.getSleepModels().get(i).setEndTime(sleepContentMessage.getSleepModels().get(i).getEndTime()-timeZone);
                        }

                        List<SleepDataModel> sleeps = new ArrayList<>();
                        // Segments start at the record's start and follow each piece's duration
                        // and its own status value; the record's end time is not consulted. A
                        // start of 1000 s with pieces (600 s, status 1) and (300 s, status 2)
                        // gives 1000000–1600000 ms with status 1 and 1600000–1900000 ms with
                        // status 2.
                        for (SleepModel sm : sleepContentMessage.getSleepModels()) {
                            long startTime = sm.getStartTime()*1000L;
                            for (SleepPieceModel sleepPieceModel : sm.getSleepPieceModels()) {
                                long endTime = startTime + sleepPieceModel.getSleepTime()*1000;
                                sleeps.add(new SleepDataModel(startTime,endTime,sleepPieceModel.getSleepStatus()));
                                // Each segment starts where the previous one ended, so the pieces
                                // have to be in time order.
                                startTime = endTime;
                            }

                        }
                        Gson gson = new Gson();
                        return gson.toJson(sleeps);
                    }
                }).retryWhen(new Function<Flowable<Throwable>, Publisher<?>>() {
                    @Override
                    public Publisher<?> apply(@NonNull Flowable<Throwable> throwableFlowable) throws Exception {
                        return throwableFlowable.flatMap(new Function<Throwable, Publisher<?>>() {
                            @Override
                            public Publisher<?> apply(@NonNull Throwable throwable) throws Exception {
                                if (throwable instanceof PackageDataException){
                                    return Flowable.timer(0,TimeUnit.MILLISECONDS);
                                }
                                // Allows five timeout retries one second apart, counted from 0 to
                                // 4; the sixth timeout fails the request.
                                if(throwable instanceof TimeoutException &&sTimeOutTime<5){
                                    sTimeOutTime++;
                                    return Flowable.timer(1000,TimeUnit.MILLISECONDS);
                                }
                                return Flowable.error(throwable);
                            }
                        });
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs on success, error or disposal so the next reqData call is not
                        // refused.
                        isRun = false;
                        sTimeOutTime = 0;
                    }
                }).compose(RxUtils.<String>bleSingleSchedulers());
    }

}
