/*
 * Contract for the sleep analysis component, registered under the name in @Component and placed in
 * the Analysis layer. Callers either get sleep records as entity lists for a date and user,
 * optionally narrowed by a sleep type, or get a Single that emits a String result. Overloads
 * without a userId leave the choice of user to the implementation. The contract also moves records
 * between user ids and stores or removes manually entered sleep records.
 */
package com.obteto.core.component.analysis.sleep;

import com.obteto.core.component.ComponentService;
import com.obteto.core.component.model.sleep.SleepDataEntity;
import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

@Component("com.obteto.analysis.sleep.SleepAnalysisComponent")
@Layer("Analysis")
public interface SleepAnalysisComponentService extends ComponentService {


    /**
     * 版本号
     */
    String VERSION_NAME = "1.0.0";

    List<SleepDataEntity> reqSleepDataEntityList(Date date, long userId);

    List<SleepDataEntity> reqSleepDataEntityList(Date date, long userId, int sleepType);

    Single<String> reqSleepData(long userId, Date date);

    Single<String> reqSleepData(long userId, Date... date);

    Single<String> reqSleepData(Date date);

    Single<String> reqSleepData(Date... date);

    Single<String> reqSleepDataForWatch();

    Single<String> analysisTheDayMoodData(long dateTime, double sleepLength);

    Single<String> analysisMoodData(Date... date);

    Single<String> analysisTodaySleepData(String macAddress);

    /**
     * Returns a long count or id from the move; its meaning is left to the implementation.
     */
    long moveData(long oldUserId, long newUserId);

    /**
     * 保存在手表或手机上手动添加的sleep记录
     */
    Single<String> saveInputSleepData(long startTime, long endTime);
    /**
     * Bulk variant of the manual-record save; it runs synchronously and returns nothing, unlike
     * the time-range variant above.
     */
    void saveInputSleepData(List<SleepDataEntity> inputSleepData);
    /**
     * Removes manual records by start and end time, synchronously.
     */
    void deleteInputSleepData(long startTime,long endTime);
}
