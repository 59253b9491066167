/*
 * Declares the Business-layer sleep service. Most calls take one or more Dates, or a user id, and
 * return RxJava Single<String> values. Exceptions are getTrulySleepData, which yields a
 * SleepSingleDayDataBean, and syncAnalysisResult, which yields a Boolean. A few members work
 * synchronously: a text analysis built from three ints, the per-date update state, deleting input
 * data, and the mood-test flag.
 */
package com.obteto.business.component;

import com.obteto.business.model.SleepSingleDayDataBean;
import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Single;

import java.util.Date;

@Component("com.obteto.business.sleep.SleepBusinessComponent")
@Layer("Business")
public interface SleepBusinessComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";

    /**
     * Varargs form: a caller may pass zero, one or many Dates, or a Date[] array.
     */
    Single<String> getSleepData(Date... dates);

    /**
     * 获取睡眠数据（手表端）
     *
     * @param dates
     * @return
     */
    Single<String> getSleepDataOnlyH001(Date dates);

    /**
     * Accepts any number of Dates, like getSleepData, but returns rank analysis instead.
     */
    Single<String> getSleepRankAnalysis(Date... dates);

    Single<String> getSleepAnalysis(long userId, long sleepId, int type);

    /**
     * Synchronous: it builds a String from three int durations with no Single involved.
     */
    String getSleepTextAnalysis(int deepSleep, int lightSleep, int awake);

    /**
     * The user id comes first, because Java requires the varargs Date parameter to be last.
     */
    Single<String> getMoodDataAnalysis(long userId, Date... dates);

    Single<String> updateUserSleepAnalysis(int type, long userId, String deepSleepStartTime, String deepSleepEndTime, String lightSleepStartTime, String lightSleepEndTime);

    /**
     * Twelve positional parameters, several sharing the same type (int, long, String). Swapped
     * arguments still compile, so callers must keep the order exactly.
     */
    Single<String> setSleepAnalysis(long userId, long sleepDate, int deepSleep, int lightSleep, int awake, int remSleep, int score, int state, String startTimeStr, String endTimeStr, long startTimeStamp, long endTimeStamp);

    Single<String> getUserSleepAnalysis(long userId, int lastAnalyDate);


    /**
     * Overload of the varargs getSleepData. A call with exactly one Date, such as
     * getSleepData(today), resolves here because Java tries fixed-arity matches before varargs. A
     * call with zero or two Dates goes to the varargs form.
     */
    Single<String> getSleepData(Date dates);

    /**
     * Returns a typed SleepSingleDayDataBean rather than a String, so the caller needs no parsing
     * step.
     */
    Single<SleepSingleDayDataBean> getTrulySleepData(Date dates);

    /**
     * Keyed by a date String. saveUpdateState below writes the boolean for the same key format.
     */
    boolean isAlreadyUpdateToDayData(String date);

    void saveUpdateState(String date, boolean suc);

    Single<String> getTrulySleepDataForHeartRate(Date dates);

    /**
     * Emits a Boolean, not a String. The sport service declares a method with the same signature.
     */
    Single<Boolean> syncAnalysisResult();

    /**
     * 获取日志和梦境插入状态
     *
     * @return
     */
    Single<String> getDiaryAndDreamState(long localDate);

    /**
     * 评论
     *
     * @param userId
     * @param sleepId
     * @param type
     * @param startTime
     * @param endTime
     * @param content
     * @return
     */
    Single<String> updateUserComplain(long userId, long sleepId, long localDate, int type, long startTime, long endTime, String content);

    /**
     * 保存睡眠日记和心情值
     *
     * @param userId
     * @param status
     * @param diarey
     * @return
     */
    Single<String> updateSleepStateAndSleepNote(long userId, int status, String diarey);

    /**
     * 获取日记和心情值
     *
     * @param userId
     * @return
     */
    Single<String> getSleepStateAndSleepNote(long userId);

    /**
     * 保存输入的睡眠数据
     *
     * @param userId
     * @param timeStamp
     * @return
     */
    Single<String> saveInputSleepData(long userId, long timeStamp);

    /**
     * 删除输入的睡眠数据
     *
     * @param userId
     * @param timeStamp
     */
    void deleteInputSleepData(long userId, long timeStamp);

    /**
     * 是否是首次进入情绪测试
     *
     * @return
     */
    boolean getFirstIntoMoodTest();


    /**
     * Takes no user id, unlike the statistics queries that follow.
     */
    Single<String> reqSleepDataForWatch();

    /**
     * The ForManyDay variant adds an int day count.
     */
    Single<String> getUserSleepStatisticsDataForADay(long userId);

    Single<String> getUserSleepStatisticsDataForManyDay(long userId, int days);

    /**
     * Takes a localDate and a start time, both long, plus an int type.
     */
    Single<String> updateUserSleepStatisticsData(long userId, long localDate, long start, int type);
}
