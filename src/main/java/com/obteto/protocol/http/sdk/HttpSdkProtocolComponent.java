/*
 * Binds the app to a remote user account, uploads and queries health metadata and analysis
 * records, and fetches firmware update info over HTTP. Most calls wrap a URL in Single.just and
 * compose one of three transformers. Each transformer runs a POST, GET or cached GET through the
 * kernel's HTTP utility, rejects a null response, and hands the body to checkResultCode, which
 * returns the data field or throws. onInstall must run first, because mContext is used for
 * metadata, preferences and the local broadcast. allInstall restores the token and user id that
 * bindSdkUser saves to preferences and clearBindSdkUser removes.
 */
package com.obteto.protocol.http.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.NullComponentException;
import com.obteto.core.component.model.api.ApiException;
import com.obteto.core.component.protocol.http.BaseHttpSdkProtocolComponent;
import com.obteto.core.component.protocol.http.HttpSdkProtocolComponentService;
import com.obteto.core.component.protocol.http.model.BloodPressureAnalysisModel;
import com.obteto.core.component.protocol.http.model.HeartRateAnalysisModel;
import com.obteto.core.component.protocol.http.model.SleepAnalysisModel;
import com.obteto.core.util.LogUtils;
import com.obteto.core.util.RxUtils;
import com.obteto.core.util.SpUtils;
import com.obteto.protocol.http.sdk.model.AnalysisDataModel;
import com.obteto.protocol.http.sdk.model.StepAnalysisModel;
import com.obteto.protocol.http.sdk.model.UploadHeartRateDataModel;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpSdkProtocolComponent extends BaseHttpSdkProtocolComponent {
    /**
     * Response code that checkResultCode accepts as success; every other code ends the chain with
     * an exception.
     */
    private int SUCCESS_CODE = 10000;
    private Context mContext;
    private String mToken;
    private long mUserId;
    private final String mBaseUrl = BuildConfig.PMPD_BASE_URL;
    /**
     * The "api/" segment is already included here, so the data-center endpoint paths below are
     * relative to it; mBaseUrl needs "api/" added by the caller.
     */
    private final String mBaseDataCenterUrl = BuildConfig.PMPD_BASE_DATA_CENTER_URL + "api/";

    @Override
    public void onInstall(Context context) {
        mContext = context;
    }

    /**
     * 获取用户token
     * @param context 上下文
     */
    @Override
    public void allInstall(Context context) {
        // Restores the values that resetUser persisted in an earlier session and pushes the user
        // id to KernelHelper as the tag id.
        mToken = SpUtils.getString(context, "PMPD_SDK_TOKEN");
        mUserId = SpUtils.getLong(context, "PMPD_SDK_USER_ID");
        KernelHelper.setTagId(mUserId);
    }

    /**
     * Receives the data text of the binding response. A missing token becomes "" and a missing
     * userId becomes 0. Both values are persisted so allInstall can restore them, and the id
     * becomes the result of bindSdkUser.
     */
    private long resetUser(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        mToken = json.optString("token", "");
        mUserId = json.optLong("userId", 0L);
        SpUtils.putString(mContext, "PMPD_SDK_TOKEN", mToken);
        SpUtils.putLong(mContext, "PMPD_SDK_USER_ID", mUserId);
        KernelHelper.setTagId(mUserId);
        return mUserId;
    }

    /**
     * 读取 Manifest 中自定义的元数据
     */
    private static String getMetaValue(Context context, String metaKey) {
        // Returns null for a null argument, an unknown package or an absent key, so the values put
        // into request maps can be null.
        if (context == null || metaKey == null) {
            return null;
        }
        String metaValue = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null && appInfo.metaData != null) {
                metaValue = appInfo.metaData.getString(metaKey);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return metaValue;
    }

    /**
     * Hashes the first signing certificate with SHA-1 and formats it as uppercase hex pairs joined
     * by colons. Returns null if the package or the algorithm is not found.
     */
    public static String getCertificateSHA1Fingerprint(Context context) {
        //获取包管理器
        PackageManager pm = context.getPackageManager();
        //获取当前要获取 SHA1 值的包名
        String packageName = context.getPackageName();
        //返回包括在包中的证书信息
        int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;
        try {
            //获得包的所有内容信息类
            packageInfo = pm.getPackageInfo(packageName, flags);
            //签名信息
            Signature[] signatures = packageInfo.signatures;
            byte[] cert = signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            //转换为以冒号分隔的大写十六进制 SHA1 值
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // Masking with 0xFF turns the signed byte into 0–255: byte -1 gives 255, which
                // becomes "FF"; byte 10 gives "a", which becomes "A" and is padded to "0A" on the
                // next line.
                String appendString = Integer.toHexString(0xFF & publicKey[i]).toUpperCase(Locale.US);
                if (appendString.length() == 1) hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            // Drops the trailing colon; a 20-byte SHA-1 digest yields 40 hex digits plus 19
            // colons, 59 characters in all.
            return result.substring(0, result.length()-1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The Single emits the URL, so the request runs only when the composed chain is subscribed.
     * The JSON body is captured when the transformer is built.
     */
    private SingleTransformer<String, String> httpPostSchedulers(final String json) {
        return new SingleTransformer<String, String>() {
            @Override
            public SingleSource<String> apply(Single<String> upstream) {
                return upstream.map(new Function<String, String>() {
                    @Override
                    public String apply(String url) throws Exception {
                        String response = KernelHelper.getInstance().getHttpUtilComponentService().post(url, json);
                        // Turns a null response into NullComponentException, so it reaches the
                        // error path instead of failing inside the JSON parsing of
                        // checkResultCode.
                        if (response == null) {
                            throw new NullComponentException();
                        } else {
                            return response;
                        }
                    }
                }).map(new ResultStringFilter())
                        .compose(RxUtils.<String>singleSchedulers());
            }
        };
    }

    /**
     * Same pipeline as httpPostSchedulers, but sends a GET with params handed to the HTTP utility;
     * reqFirmwareUpdateInfo passes null here.
     */
    private SingleTransformer<String, String> httpGetSchedulers(final Map<String, Object> params) {
        return new SingleTransformer<String, String>() {
            @Override
            public SingleSource<String> apply(Single<String> upstream) {
                return upstream.map(new Function<String, String>() {
                    @Override
                    public String apply(String url) throws Exception {
                        String response = KernelHelper.getInstance().getHttpUtilComponentService().get(url, params);
                        if (response == null) {
                            throw new NullComponentException();
                        } else {
                            return response;
                        }
                    }
                }).map(new ResultStringFilter())
                        .compose(RxUtils.<String>singleSchedulers());
            }
        };
    }

    /**
     * Same as httpGetSchedulers, but uses the utility's getWithCache call; only reqUserSyncTime
     * uses it.
     */
    private SingleTransformer<String, String> httpGetWithCacheSchedulers(final Map<String, Object> params) {
        return new SingleTransformer<String, String>() {
            @Override
            public SingleSource<String> apply(Single<String> upstream) {
                return upstream.map(new Function<String, String>() {
                    @Override
                    public String apply(String url) throws Exception {
                        String response = KernelHelper.getInstance().getHttpUtilComponentService().getWithCache(url, params);
                        if (response == null) {
                            throw new NullComponentException();
                        } else {
                            return response;
                        }
                    }
                }).map(new ResultStringFilter())
                        .compose(RxUtils.<String>singleSchedulers());
            }
        };
    }

    /**
     * Adapts checkResultCode to an Rx Function for map. It is an inner class, so it can reach the
     * instance's mContext and SUCCESS_CODE.
     */
    public class ResultStringFilter implements Function<String, String> {
        @Override
        public String apply(String result) throws Exception {
            return checkResultCode(result);
        }
    }

    /**
     * 检查错误码并返回data的数据
     * @param responseString 响应值
     * @return json
     * @throws Exception 错误
     */
    private String checkResultCode(String responseString) throws Exception {
        // getInt throws JSONException when "code" is absent, which also fails the Single.
        JSONObject responseData = new JSONObject(responseString);
        int code = responseData.getInt("code");
        // Code 10002 sends a local broadcast with this action so receivers in the same app can
        // react, then ends the chain with an ApiException carrying an empty message. The broadcast
        // needs mContext from onInstall.
        if (code == 10002) {
            Intent broadcastIntent = new Intent("com.obteto.protocol.http.UncheckTokenException");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(broadcastIntent);
            throw new ApiException("");
        } else if (code != SUCCESS_CODE) {
            // Uses the server's "msg" when present. Otherwise it builds a message with the code,
            // for example {"code":500} yields the fallback text ending in 500.
            throw new PmpdSdkException(responseData.optString("msg", "访问服务器出错，错误码：" + responseData.getInt("code")));
        }
        // On success, only the "data" field goes downstream, as text; a missing field throws.
        return responseData.getString("data");
    }

    @Override
    public void onUninstall(Context context) {

    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public Single<Long> bindSdkUser(String version, String unique) {
        // The capacity of 6 matches the six entries put below.
        Map<String, Object> paramsMap = new HashMap<>(6);
        paramsMap.put("appKey", getMetaValue(mContext, "PMPD_APP_KEY"));
        paramsMap.put("secretKey", getMetaValue(mContext, "PMPD_SECRET_KEY"));
        paramsMap.put("packageName", mContext.getPackageName());
        paramsMap.put("version", version);
        paramsMap.put("unique", unique);
        // The certificate fingerprint is sent under the key "hashcode" and may be null if it could
        // not be computed.
        paramsMap.put("hashcode", getCertificateSHA1Fingerprint(mContext));
        // On success, the data part goes to resetUser, so subscribing both stores the new
        // credentials and emits the bound user id.
        return Single.just(mBaseUrl + "api/pmpd-sdk-oauth-server/oauth/android/user/binding")
                .compose(httpPostSchedulers(new Gson().toJson(paramsMap)))
                .map(new Function<String, Long>() {
                    @Override
                    public Long apply(String s) throws Exception {
                        return resetUser(s);
                    }
                });
    }

    /**
     * Clears only the stored preferences and resets the tag id to 0. mToken and mUserId keep their
     * values until allInstall or resetUser runs again.
     */
    @Override
    public void clearBindSdkUser() {
        SpUtils.remove(mContext, "PMPD_SDK_TOKEN");
        SpUtils.remove(mContext, "PMPD_SDK_USER_ID");
        KernelHelper.setTagId(0L);
    }

    @Override
    public Single<String> uploadModelData(@HttpSdkProtocolComponentService.UserSyncTimeType int dataType, String body, long userId, long time) {
        // The POST body is model.toString(), not Gson. The model carries the body, user id, sync
        // time, app key from the manifest and the SDK version.
        UploadHeartRateDataModel model = new UploadHeartRateDataModel(dataType);
        model.setUserId(userId);
        model.setHeartRateSynTime(time);
        model.setBody(body);
        model.setAppKey(getMetaValue(mContext, "PMPD_APP_KEY"));
        model.setSdkVersion(BuildConfig.VERSION_NAME);
        // Types 3, 1, 2 and 6 select upload endpoints; any other type leaves the path empty, so
        // the POST goes to mBaseDataCenterUrl alone.
        String url = "";
        if(dataType == 3){
            url = "pmpd-accept-data-server/v1/metadata/physiologicalMetadata/accept/heartRateMetadata";
        }else if( dataType == 1 ){
            url = "pmpd-accept-data-server/v1/metaData/actionMetadata/accept/walkMetadata";
        }else if( dataType == 2 ){
            url = "pmpd-accept-data-server/v1/metaData/actionMetadata/accept/actionRangeMetadata";
        }else if(dataType == 6){
            url = "pmpd-accept-data-server/v1/metadata/physiologicalMetadata/accept/bloodPressureMetadata";
        }
        return Single.just(mBaseDataCenterUrl + url).compose(httpPostSchedulers(model.toString()));
    }

    @Override
    public Single<Long> reqUserSyncTime(long userId, @HttpSdkProtocolComponentService.UserSyncTimeType final int dataType) {
        Map<String, Object> paramsMap = new HashMap<>(1);
        paramsMap.put("userId", userId);
        // Uses the cached GET, so the time may come from the HTTP utility's cache rather than a
        // fresh request.
        return Single.just(mBaseDataCenterUrl + "pmpd-accept-data-server/v1/syn/get/userSynTime")
                .compose(httpGetWithCacheSchedulers(paramsMap))
                .map(new Function<String, Long>() {
                    @Override
                    public Long apply(String s) throws Exception {
                        JSONObject json = new JSONObject(s);
                        // Picks the sync-time field for the type; optLong yields 0 when the field
                        // is missing. For example, dataType 5 reads "locationSynTime", and a type
                        // outside 1–6 returns 0.
                        if(dataType == 3){
                            return json.optLong("heartRateSynTime");
                        }else if(dataType == 1 ){
                            return json.optLong("walkSynTime");
                        }else if(dataType == 2 ){
                            return json.optLong("actionRateSynTime");
                        }else if( dataType == 5 ){
                            return json.optLong("locationSynTime");
                        }else if(dataType == 4 ){
                            return json.optLong("runSynTime");
                        }else if(dataType == 6){
                            return json.optLong("bloodPressureSynTime");
                        }
                        return 0L;
                    }
                });
    }

    /**
     * Maps types 3, 1, 2 and 6 to query endpoints, like the upload mapping in uploadModelData; any
     * other type returns "".
     */
    private String getSelectDataUrl(@HttpSdkProtocolComponentService.UserSyncTimeType int dataType){
        String url = "";
        if(dataType == 3){
            url = "pmpd-metadata-server/v4/physiologicalMetaData/select/heartRateMetadata";
        }else if( dataType == 1 ){
            url = "pmpd-metadata-server/v4/ActionMetaData/select/walkMetadata";
        }else if( dataType == 2 ){
            url = "pmpd-metadata-server/v4/ActionMetaData/select/actionRangeMetadata";
        }else if(dataType == 6){
            url = "pmpd-metadata-server/v4/physiologicalMetadata/select/bloodPressureMetadata";
        }
        return url;
    }

    /**
     * Synchronous counterpart of reqModelData. It calls the HTTP utility directly on the caller's
     * thread, with no null check and no scheduler transformer, and returns the unwrapped data or
     * throws from checkResultCode.
     */
    @Override
    public String reqModelDataSync(@HttpSdkProtocolComponentService.UserSyncTimeType int dataType, long userId, long startTime, long endTime) throws Exception {
        if(dataType == 3){
            LogUtils.d("心率log" , dataType);
        }
        Map<String, Object> paramsMap = new HashMap<>(3);
        paramsMap.put("userId", userId);
        paramsMap.put("startTime", startTime);
        paramsMap.put("endTime", endTime);
        String url = getSelectDataUrl(dataType);
        String response = KernelHelper.getInstance().getHttpUtilComponentService().get(mBaseDataCenterUrl + url, paramsMap);
        return checkResultCode(response);
    }

    /**
     * Same query as reqModelDataSync, deferred into a Single. A null response becomes
     * NullComponentException.
     */
    @Override
    public Single<String> reqModelData(@HttpSdkProtocolComponentService.UserSyncTimeType int dataType, long userId, long startTime, long endTime) {
        Map<String, Object> paramsMap = new HashMap<>(3);
        paramsMap.put("userId", userId);
        paramsMap.put("startTime", startTime);
        paramsMap.put("endTime", endTime);
        String url = getSelectDataUrl(dataType);
        return Single.just(mBaseDataCenterUrl + url).compose(httpGetSchedulers(paramsMap));
    }

    /**
     * Packs the step arguments into one StepAnalysisModel and adds it to the data list of an
     * AnalysisDataModel with the user id. The wrapper is serialized by Gson as the POST body.
     */
    @Override
    public Single<String> insertStepAnalysisData(long userId, int distance, int effectiveTime, long infoTime, int quickTime
            , int restTime, int slowTime, int stepNum) {
        AnalysisDataModel<StepAnalysisModel> analysisModel = new AnalysisDataModel<>();
        StepAnalysisModel  analysisStepModel = new StepAnalysisModel();
        analysisStepModel.setDistance(distance);
        analysisStepModel.setEffectiveTime(effectiveTime);
        analysisStepModel.setInfoTime(infoTime);
        analysisStepModel.setQuickTime(quickTime);
        analysisStepModel.setRestTime(restTime);
        analysisStepModel.setSlowTime(slowTime);
        analysisStepModel.setStepNum(stepNum);

        analysisModel.setUserId(userId);
        analysisModel.getData().add(analysisStepModel);
        return Single.just(mBaseDataCenterUrl + "pmpd-accept-data-server/v1/analysis/WalkingAnalysisData/accept")
                .compose(httpPostSchedulers(new Gson().toJson(analysisModel)));
    }

    /**
     * Same wrapper pattern as insertStepAnalysisData, but the caller supplies the record, and it
     * posts to the heart-rate analysis endpoint.
     */
    @Override
    public Single<String> insertHeartRateAnalysisData(long userId, HeartRateAnalysisModel heartRateModel) {
        AnalysisDataModel<HeartRateAnalysisModel> analysisModel = new AnalysisDataModel<>();
        analysisModel.getData().add(heartRateModel);
        analysisModel.setUserId(userId);
        return Single.just(mBaseDataCenterUrl + "pmpd-accept-data-server/v1/analysis/heartRateAnalysisData/accept")
                .compose(httpPostSchedulers(new Gson().toJson(analysisModel)));
    }

    /**
     * Wraps the sleep record with the user id and posts the Gson JSON to the sleep analysis
     * endpoint.
     */
    @Override
    public Single<String> insertSleepAnalysisData(long userId, SleepAnalysisModel sleepModel) {
        AnalysisDataModel<SleepAnalysisModel> analysisModel = new AnalysisDataModel<>();
        analysisModel.getData().add(sleepModel);
        analysisModel.setUserId(userId);
        return Single.just(mBaseDataCenterUrl + "pmpd-accept-data-server/v1/analysis/sleepAnalysisData/accept").compose(httpPostSchedulers(new Gson().toJson(analysisModel)));
    }

    /**
     * Wraps the blood-pressure record with the user id and posts the Gson JSON to the
     * blood-pressure analysis endpoint.
     */
    @Override
    public Single<String> insertBloodPressureAnalysisData(long userId, BloodPressureAnalysisModel bloodPressureModel) {
        AnalysisDataModel<BloodPressureAnalysisModel> analysisModel = new AnalysisDataModel<>();
        analysisModel.getData().add(bloodPressureModel);
        analysisModel.setUserId(userId);
        return Single.just(mBaseDataCenterUrl + "pmpd-accept-data-server/v1/analysis/bloodPressureAnalysisData/accept").compose(httpPostSchedulers(new Gson().toJson(analysisModel)));
    }


    @Override
    public Single<String> reqFirmwareUpdateInfo() {
        // The device number is read when this method is called, not when it is subscribed, because
        // Single.just takes an already-built URL. The URL uses the update base rather than the
        // data-center base, and no query parameters are sent.
        return Single.just(BuildConfig.PMPD_BASE_UPDATE_URL + "update/firmware/" + KernelHelper.getInstance()
                .getBleProtocolComponentService().getDeviceNumber() + "/update.json").compose(httpGetSchedulers(null));
    }
}
