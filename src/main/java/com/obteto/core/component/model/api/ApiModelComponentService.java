/*
 * Contract for the component that talks to the backend. It covers account registration and login
 * with phone or email codes, profile and password updates, aims, sensor data upload and retrieval,
 * sleep analysis, feedback, to-do lists and plans, and file upload. Almost every method returns a
 * Single emitting the response as a String, which the caller parses. The list form of uploadFile
 * instead returns nothing and reports through an UploadCallback.
 */
package com.obteto.core.component.model.api;

import com.obteto.core.component.ComponentService;
import com.obteto.core.component.protocol.http.UploadCallback;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 和后台交互的模型
 */

public interface ApiModelComponentService extends ComponentService {

    /**
     * 版本号
     */
    String VERSION_NAME = "1.0.0";

    Single<String> updateUser(Map<String, Object> params);

    /**
     * Sends one day's sensor readings for a user as a JSONArray keyed by dayTime.
     */
    Single<String> uploadSenor(long userId, long dayTime, JSONArray data);

    /**
     * Fetches sensor data for a whole month, selected by year and month.
     */
    Single<String> getSenor(long userId, long year, long month);

    Single<String> updatePassword(long userId, String oldPassword);

    Single<String> getSportAndSleepAims(long userId);

    Single<String> setSportAndSleepAims(long userId, int sportAim, int sleepAim);

    Single<String> getCalories(double weight);

    Single<String> updateAvatar(long userId, String avatar);

    Single<String> getUploadTime(long userId);

    Single<String> phoneCode(String phone, String code, int type);

    Single<String> emailCode(String email, int type);

    Single<String> phoneRegister(String phone, String password, String code, String timeZone);

    Single<String> emailRegister(String email, String password, String code, String timeZone);

    Single<String> login(String phone, String password, int type);

    Single<String> feedback(long userId, String content, String img, List<String> contacts);

    Single<String> getSleepAnalysis(long userId, long time, int type);

    /**
     * Times are passed in two forms: time as a long, while startTime and endTime are Strings; the
     * int durations follow the field order.
     */
    Single<String> setSleepAnalysis(long userId, long time, int deepSleepTime, int lightSleepTime, int awakeTime, int soberTime, int fellAsleepTime, int sleepDuration, String startTime, String endTime, long source, int type);

    Single<String> addPlanList(long userId, String title);

    Single<String> delPlanList(long userId, long id);

    Single<String> updatePlanList(long userId, int status, String title);

    Single<String> reqPlanList(long userId, int status);

    /**
     * Boxed Long and Integer parameters can be null, unlike the primitive userId; the interface
     * leaves null handling to the implementation.
     */
    Single<String> addPlan(long userId, Long todoId, Integer remindType, String remindTime, String duration, Integer week, Long todoListId, Integer status, String content);

    Single<String> delPlan(long userId, long todoId, long time);

    Single<String> updatePlan(long userId, Long todoId, long time, Integer remindType, String remindTime, String duration, Integer week, Long todoListId, Integer status, String content, Integer type);

    Single<String> reqPlans(long userId, long time, int status);

    Single<String> reqTodayPlans(long userId, int status);

    Single<String> reqTodayPlanSize(long userId);

    Single<String> checkPhoneCode(String phoneNumber, String code, int type);

    Single<String> checkEmailCode(String email, String code, int type);

    Single<String> uploadFile(String filePath);
    /**
     * Asynchronous bulk upload: progress and results go to the callback, not to a return value.
     */
    void uploadFile(List<String> filePathList, UploadCallback callback);
}
