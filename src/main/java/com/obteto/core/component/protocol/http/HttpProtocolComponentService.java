/*
 * Declares the client side of the health app's server API for the Protocol layer. It covers
 * accounts and login, third-party binding, verification codes, the profile and files, plans,
 * sensor data, sleep analysis, sport records, articles, weather, running zones and blood-pressure
 * reminders. Almost every call returns an RxJava Single carrying the String answer, so results and
 * errors reach the caller through its subscription. A few methods ending in Sync, plus
 * reqSleepInputData, return the String directly and throw Exception instead. The list uploads and
 * the firmware zip download report through callbacks.
 */
package com.obteto.core.component.protocol.http;

import com.obteto.core.component.ComponentService;
import com.obteto.core.component.util.http.DownLoadCallback;
import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * HTTP 协议层: the health app's server API; each call answers the "data" of the server's envelope.
 */
@Component("com.obteto.protocol.http.HttpProtocolComponent")
@Layer("Protocol")
public interface HttpProtocolComponentService extends ComponentService {

    String LAYER_NAME = "Protocol";

    /**
     * 版本号
     */
    String VERSION_NAME = "1.0.0";

    /**
     * The overload below signs in with appId, openId, projectId and thirdType instead, with no
     * password.
     */
    Single<String> login(String openId, String password, int loginType);

    Single<String> login(String appId, String openId, String projectId, String thirdType);

    Single<String> reqVisitorAccount(String appNumber, String deviceSn, String befRegisterTag);

    /**
     * All nine parameters are Strings, so the compiler cannot catch arguments passed in the wrong
     * order; keep to the declared order.
     */
    Single<String> register(String appId, String thirdTag, String thirdType, String countryCode, String countryName, String email, String openId, String password, String phone);

    Single<String> updatePwd(String oldPwd, String pwd, String tagUserId);

    Single<String> bindThird(long userId, String gender, String name, String thirdId);

    Single<String> unBindThird(String name, String thirdOpenId);

    /**
     * Here name is a long, as in thirdBindEmail, whereas bindThird and thirdRegister take it as a
     * String.
     */
    Single<String> thirdBindPhone(String countryNumber, String phoneAddress, String phone, int sign, long name, String code);

    Single<String> thirdBindEmail(String email, int sign, long name, String code);

    Single<String> thirdRegister(String name, String appId, String openId, String thirdType);

    Single<String> thirdRegister(String countryCode, String appId, String openId, String phone, String password, String thirdType);

    Single<String> getBindThirdList(long userId);

    /**
     * Overloads are told apart by arity: this three-argument form takes the old and new password,
     * while the two-argument form below takes userId and forgetPwd.
     */
    Single<String> updatePassword(long userId, String oldPwd, String pwd);

    Single<String> phoneCode(String countryCode, String phone, int accountTag);

    Single<String> bindPhoneCode(String countryCode, String phone, int thridUserId, String thridType);

    Single<String> bindEmailCode(String phoneCode, int phone, String account);

    Single<String> emailCode(String email, int type);

    Single<String> emailRegister(String email, String code, String password, String countryCode);

    Single<String> phoneRegister(String phone, String verificationCode, String password, String countryCode);

    Single<String> updatePassword(long userId, String forgetPwd);

    Single<String> checkEmailCode(String code, String email, int accountTag);

    Single<String> checkPhoneCode(String countryCode, String phone, int type);

    /**
     * The fields go as a free-form map, so neither keys nor value types are checked at compile
     * time.
     */
    Single<String> updateUser(Map<String, Object> params);

    Single<String> updateAvatar(long userId, String url);

    Single<String> feedback(long userId, String email, String tagUserId, List<String> contactWay, String feedback, String englishTag, String chineseFirmwareName);

    /**
     * Four uploadFile forms. The list forms return nothing and report progress, failure and the
     * resulting url through UploadCallback, while the single-path forms return a Single. The forms
     * with a token and imageUrl take the token from the caller, and the others take none.
     */
    void uploadFile(List<String> url, UploadCallback callback);

    Single<String> uploadFile(String url);

    Single<String> reqUploadToken();

    void uploadFile(List<String> url, String uploadImageToken, String imageUrl, UploadCallback callback);

    Single<String> uploadFile(String path, String token, String imageUrl);

    Single<String> addPlanList(long tagUserIds, String gender);

    Single<String> delPlanList(long tagUserIds, long planType);

    Single<String> reqPlanList(long tagUserIds, int email);

    Single<String> updatePlanList(long tagUserIds, long currentTypeId, String currentPlanListName);

    /**
     * The boxed Long and Integer fields can be passed as null, which primitives would not allow.
     * The order of the last two differs from updatePlan: nowEarlyWay comes before earlyWay here
     * but after it there, so check each call.
     */
    Single<String> addPlan(long tagUserIds, Long planListId, Integer pri, String name, String descrip, Integer going, Long earlyTime, Integer nowEarlyWay, Integer earlyWay);

    Single<String> delPlan(long tagUserIds, long planListId, long id);

    Single<String> updatePlan(long tagUserIds, Long planListId, long id, Integer pri, String name, String descrip, Integer going, Long earlyTime, Integer earlyWay, Integer nowEarlyWay, Integer status);

    Single<String> reqPlans(long tagUserIds, long planId, int email);

    Single<String> reqTodayPlans(long tagUserIds, int email);

    Single<String> reqTodayPlanSize(long tagUserIds);

    /**
     * The readings go as a JSONArray together with synTime; getUploadTime below asks about the
     * same user.
     */
    Single<String> uploadSenor(long tagUserIds, long synTime, JSONArray array);

    Single<String> getUploadTime(long userId);

    /**
     * from and to bound the requested range and are passed as they are.
     */
    Single<String> getSenor(long userId, long from, long to);

    Single<String> getCalories(int distance);

    Single<String> setSportAndSleepAims(long tagUserIds, int index, int time);

    Single<String> getSportAndSleepAims(long tagUserIds);

    /**
     * Six ints and several longs in a fixed order; a swapped pair of the same type still compiles.
     */
    Single<String> setSleepAnalysis(long tagUserIds, long time, int sleepRatting, int deepTime, int perTime, int shallowTime, int sleepTime, int wakeNum, String diaryDes, String suggest, long getInTime, long wakeUpTime);

    Single<String> getSleepAnalysis(long tagUserIds, long time, int isApp);

    /**
     * Unlike most calls here, tagUserIds and time are Strings, not longs.
     */
    Single<String> getAppWatchVersion(String tagUserIds, String time);

    /**
     * Returns nothing; the outcome arrives only through DownLoadCallback.
     */
    void startDownLoadZip(String mVersionInfo, String tagUserIds, DownLoadCallback downLoadCallback);

    Single<String> getDayRank(long userId, Date date, long stepNum);

    Single<String> getWeekOrMonthRank(long userId, Date date, long stepNum, int whichDate);

    Single<String> getWeekOrMonthHistoryRank(Date weekDate, int type);

    Single<String> getDiaryAndDreamState(long userId, long time);

    Single<String> getHotActivity(String projectId);

    /**
     * Each sport history read is paged by pageIndex and pageSize, and the ride, climb and swim
     * forms take the same three parameters.
     */
    Single<String> getRunHistory(long userId, int pageIndex, int pageSize);

    Single<String> getRideHistory(long userId, int pageIndex, int pageSize);

    Single<String> getClimbHistory(long userId, int pageIndex, int pageSize);

    Single<String> getSwimHistory(long userId, int pageIndex, int pageSize);

    /**
     * The record id comes first and userId second, which is the reverse of the getters above. Both
     * are longs, so a swap compiles.
     */
    Single<String> delRunHistory(long id, long userId);

    Single<String> delSwimHistory(long id, long userId);

    Single<String> delRideHistory(long id, long userId);

    Single<String> delClimbHistory(long id, long userId);

    Single<String> getRunDistance(long userId);

    Single<String> getRideDistance(long userId);

    Single<String> getSwimTotal(long userId);

    Single<String> getClimbDistance(long userId);

    Single<String> getRunRecordDetail(long recordId);

    Single<String> getRideRecordDetail(long id);

    Single<String> getClimbRecordDetail(long id);

    Single<String> getSwimRecordDetail(long recordId);

    /**
     * Run details can go up as a Single here or blocking through uploadRunDetailSync. Climb, swim
     * and ride have only the blocking form.
     */
    Single<String> uploadRunDetail(String detail);

    String uploadRunDetailSync(String detail) throws Exception;

    String uploadClimbDetailSync(String detail) throws Exception;

    String uploadSwimDetailSync(String detail) throws Exception;

    Single<String> syncAnalysisResult(int version);

    String uploadRideDetailSync(String detail) throws Exception;

    Single<String> reqBanner();

    Single<String> reqArticleAndColumn(long userId);

    Single<String> reqArticleByColumn(long userId, long column, int pageIndex, int pageSize);

    Single<String> reqHotArticle(long userId);

    Single<String> insertBannerHistory(long userId, int type, long jumpId, long bannerId);

    Single<String> reqArticleInfo(long userId);

    Single<String> getWeather(String city, String provinceName, String countryName, String titleString, long time, int dayOfMonth, double latitude, double longitude);

    /**
     * Same parameters as getWeather plus timeMillis, which is a double here, while time stays a
     * long.
     */
    Single<String> getWeatherDetails(String city, String provinceName, String countryName, String titleString, long time, int dayOfMonth, double latitude, double longitude, double timeMillis);

    Single<String> uploadStatisticsData(String detailData);

    Single<String> getOfficialRunningZone();

    Single<String> getPersonalRunningZone(int pageIndex);

    Single<String> getUserStatus(long userId);

    Single<String> getRunningZoneDetails(long userId, long runGroupId, int userStatus);

    Single<String> getRunningZoneRanking(long userId, long runGroupId, int userStatus);

    Single<String> joinRunningZone(long userId, long runGroupId, int userStatus);

    /**
     * The whole new zone travels as one detailData string.
     */
    Single<String> CreateNewRunningZone(String detailData);

    Single<String> quitRunningZone(long targetDeviceName, long userId, int id);

    Single<String> getUserHistory(long id);

    Single<String> checkSignupUser(long groupId, int type);

    Single<String> getAdvertising(String name, String projectId);

    Single<String> getWatchPicture(String appId, String projectId, String firmwareId);

    Single<String> reqFirmwareInfo(String name, String projectId, String firmwareId);

    Single<String> addBloodMeasureReminding(long userId, int openAndClose, long time, int repeat, int tag);

    Single<String> updateSingleBloodMeasureReminding(long tagId, int openAndClose, long time, int repeat);

    Single<String> updateAllBloodMeasureReminding(String detail);

    Single<String> deleteAllBloodMeasureReminding(long tagId);

    Single<String> getBloodMeasureRemindingList(long userId, int pageIndex, int sign);

    Single<String> updateUserComplain(long userId, long whichDate, long tagBedTime, long planTime, int planStatus, long realBedTime, long realWakeTime, String result);

    Single<String> getSleepStateAndSleepNote(long userId, long nowST);

    Single<String> updateUserSleepAnalysis(long tagUserIds, int favoriteSign, long updateTime, String favoriteTag, String content, String obj1, String obj2);

    Single<String> updateSleepStateAndSleepNote(long tagUserIds, long stateEndTime, int type, String projectId);

    Single<String> getUserSleepAnalysis(long userId, long updateTime, int favoriteTag1);

    Single<String> updateUserSleepStatisticsData(long userId, long time, long bedTime, long wakeTime, int sleepTime);

    Single<String> getUserSleepStatisticsDataForADay(long userId, long time);

    Single<String> getUserSleepStatisticsDataForManyDay(long userId, long time, int typeTag);

    /**
     * Blocking like the upload Sync methods: it returns the String and throws Exception on
     * failure.
     */
    String reqSleepInputData(long todayTime) throws Exception;
}
