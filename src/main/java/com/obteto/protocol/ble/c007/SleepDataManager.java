/*
 * Builds an RxJava Single that fetches sleep records from the device in stages and returns them as
 * a JSON array of typed time segments. The same SleepContentMessage is handed to the protocol
 * object on each pass. The flatMap picks the next request from the message's state: directory
 * count, then directory content, then delete by UTC. The map throws PackageDataException until
 * deletion is marked done, and retryWhen resubscribes at once on that error. Once deletion is
 * done, record times are shifted by the local zone offset, split by getSleepDataByWakeTime and
 * serialized with Gson. The static isRun and sTimeOutTime fields guard against overlapping
 * requests and count timeout retries; doFinally resets both.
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

public class SleepDataManager {

    /**
     *  清醒 轻睡 深睡 快速眼动睡眠
     */
    private static final int WAKE=0,LIGHT_SLEEP=1,DEEP_SLEEP=2,RAPID_EYE_MOVE=3;
    /**
     * Shared by every caller of reqData in this class, and true while a request chain is running
     * so that a second call is refused.
     */
    private static volatile boolean isRun ;
    /**
     * Counts timeout retries of the current request; doFinally resets it to zero.
     */
    private static volatile int sTimeOutTime ;

    public static Single<String> reqData(final BleProtocolC007Impl bleProtocolC007) {
        // This check runs when reqData is called, but isRun is only set once the chain is
        // subscribed and its first step runs.
        if (isRun){
            return Single.error(new Throwable("\u6b63\u5728\u8bf7\u6c42\u7761\u7720\u6570\u636e"));
        }
        // Single.just holds this one message, so every resubscription made by retryWhen re-emits
        // the same instance and any progress recorded on it carries over to the next pass.
        return Single.just(new SleepContentMessage())
                .flatMap(new Function<SleepContentMessage, SingleSource<SleepContentMessage>>() {
                    @Override
                    public SingleSource<SleepContentMessage> apply(SleepContentMessage sleepContentMessage) throws Exception {
                        isRun = true;
                        // Stages are chosen in order from the message's state: the directory count
                        // while it is zero, then directory content while more is needed, then
                        // deletion by UTC while isDelete is false.
                        if (0==sleepContentMessage.getDirectoryCount()){
                            return bleProtocolC007.reqDirectoryNumber(sleepContentMessage);
                        }
                        if (sleepContentMessage.isNeedReqDirectory()){
                            return bleProtocolC007.reqDirectoryContent(sleepContentMessage);
                        }
                        if (!(sleepContentMessage.isDelete())){
                            return bleProtocolC007.reqDeleteDataByUtc(sleepContentMessage);
                        }
                        return null;
                    }
                }).map(new Function<SleepContentMessage, String>() {
                    @Override
                    public String apply(SleepContentMessage sleepContentMessage) throws Exception {
                        // Until deletion is done, each pass ends here with PackageDataException,
                        // and retryWhen answers it with an immediate resubscription that runs the
                        // next stage.
                        if (!sleepContentMessage.isDelete()){
                            throw new PackageDataException();
                        }
                        // getTimezoneOffset is in minutes and negative east of UTC. For UTC+8 it
                        // is -480, giving zoneOffset 480 min and timeZone 28800 s. Part hours are
                        // kept, so UTC+5:30 gives 330 minutes.
                        int zoneOffset = (0-(new Date().getTimezoneOffset()));
                        int timeZone = zoneOffset*60;

                        int size = sleepContentMessage.getSleepModels().size();
                        // Shifts every record in place; with UTC+8 a start of 100000 s becomes
                        // 71200 s.
                        for (int i = 0; i < size; i++) {
                            sleepContentMessage.getSleepModels().get(i).setStartTime(sleepContentMessage.getSleepModels().get(i).getStartTime()-timeZone);
                            sleepContentMessage.getSleepModels().get(i).setEndTime(sleepContentMessage.getSleepModels().get(i).getEndTime()-timeZone);
                        }
                        List<SleepDataModel> sleepDataModels = getSleepDataByWakeTime(sleepContentMessage.getSleepModels());
                        Gson gson = new Gson();
                        return gson.toJson(sleepDataModels);
                    }
                }).retryWhen(new Function<Flowable<Throwable>, Publisher<?>>() {
                    @Override
                    public Publisher<?> apply(@NonNull Flowable<Throwable> throwableFlowable) throws Exception {
                        return throwableFlowable.flatMap(new Function<Throwable, Publisher<?>>() {
                            @Override
                            public Publisher<?> apply(@NonNull Throwable throwable) throws Exception {
                                // Stage-advance errors are retried after zero delay, with no limit
                                // on the count.
                                if (throwable instanceof PackageDataException){
                                    return Flowable.timer(0,TimeUnit.MILLISECONDS);
                                }
                                // sTimeOutTime goes from 0 to 4 before the check fails, so a
                                // request gets five timeout retries one second apart and the sixth
                                // timeout is passed on.
                                if(throwable instanceof TimeoutException &&sTimeOutTime<5){
                                    sTimeOutTime++;
                                    return Flowable.timer(1000,TimeUnit.MILLISECONDS);
                                }
                                // Any other error ends the request and reaches the subscriber.
                                return Flowable.error(throwable);
                            }
                        });
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs on success, error or disposal, which frees the guard and the
                        // timeout count for the next request.
                        isRun = false;
                        sTimeOutTime = 0;
                    }
                }).compose(RxUtils.<String>bleSingleSchedulers());
    }


    /**
     * 深睡浅睡 筛选
     */
    @NonNull
    public static List<SleepDataModel> getSleepDataByWakeTime(List<SleepModel> sleepModels) {
        // Turns each record, given in seconds, into millisecond segments. A record without pieces
        // becomes one light-sleep span. Otherwise each piece is a wake span. The gap before the
        // first piece, the gap before the last piece and the tail after the last piece are light
        // sleep, and every other gap is deep sleep. Take a 0–700 record with pieces at 100–200,
        // 300–400 and 500–600: its gaps come out light, deep, light, light. Pieces are used in
        // list order, and nothing sorts them.
        List<SleepDataModel> sleepDataModels = new ArrayList<>();
        for (SleepModel sleepModel : sleepModels) {
            List<SleepPieceModel> sleepPieceModels = sleepModel.getSleepPieceModels();
            if (sleepPieceModels == null || sleepPieceModels.size() <= 0) {
                sleepDataModels.add(new SleepDataModel(sleepModel.getStartTime() * 1000L, sleepModel.getEndTime() * 1000L, LIGHT_SLEEP));
                continue;
            }
            int pieceSize = sleepPieceModels.size();
            for (int i = 0; i < pieceSize; i++) {
                // A single piece splits the record into light, wake, light: a 0–3600 s record with
                // a piece at 1200–1500 s gives 0–1200000, 1200000–1500000 and 1500000–3600000 ms.
                if (1==pieceSize){
                    sleepDataModels.add(new SleepDataModel(sleepModel.getStartTime()*1000L,sleepPieceModels.get(i).getStartTime()*1000L, LIGHT_SLEEP));
                    sleepDataModels.add(new SleepDataModel(sleepPieceModels.get(i).getStartTime()*1000L,sleepPieceModels.get(i).getEndTime()*1000L, WAKE));
                    sleepDataModels.add(new SleepDataModel(sleepPieceModels.get(i).getEndTime()*1000L,sleepModel.getEndTime()*1000L, LIGHT_SLEEP));

                }else if (i == 0) {
                    sleepDataModels.add(new SleepDataModel(sleepModel.getStartTime() * 1000L, sleepPieceModels.get(i).getStartTime() * 1000L, LIGHT_SLEEP));
                    sleepDataModels.add(new SleepDataModel(sleepPieceModels.get(i).getStartTime() * 1000L, sleepPieceModels.get(i).getEndTime() * 1000L, WAKE));

                } else if (pieceSize - 1 == i) {
                    sleepDataModels.add(new SleepDataModel(sleepPieceModels.get(i - 1).getEndTime() * 1000L, sleepPieceModels.get(i).getStartTime() * 1000L, LIGHT_SLEEP));
                    sleepDataModels.add(new SleepDataModel(sleepPieceModels.get(i).getStartTime() * 1000L, sleepPieceModels.get(i).getEndTime() * 1000L, WAKE));
                    sleepDataModels.add(new SleepDataModel(sleepPieceModels.get(i).getEndTime() * 1000L, sleepModel.getEndTime() * 1000L, LIGHT_SLEEP));

                } else {
                    sleepDataModels.add(new SleepDataModel(sleepPieceModels.get(i - 1).getEndTime() * 1000L, sleepPieceModels.get(i).getStartTime() * 1000L, DEEP_SLEEP));
                    sleepDataModels.add(new SleepDataModel(sleepPieceModels.get(i).getStartTime() * 1000L, sleepPieceModels.get(i).getEndTime() * 1000L, WAKE));
                }
            }

        }
        return sleepDataModels;
    }

}
