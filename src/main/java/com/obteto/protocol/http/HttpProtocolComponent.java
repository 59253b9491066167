/*
 * Builds the URL and the JSON body or query map for each backend call: accounts, plans, sensor
 * uploads, sleep analysis, exercise records, articles, weather, running groups and reminders. Each
 * Single method starts from Single.just(url) and composes one of three transformers (POST, GET or
 * DELETE). The transformer runs the blocking call from the KernelHelper HTTP utility inside map,
 * unwraps the reply envelope with ResultStringFilter, and sends every failure through
 * ApiCodeUtils.checkError. Nothing touches the network until a caller subscribes. The Sync methods
 * and reqSleepInputData make the same call directly on the calling thread. mContext is set by
 * onInstall and cleared by onUninstall, and both project-id lookups and error mapping read it.
 */
package com.obteto.protocol.http;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.NullComponentException;
import com.obteto.core.component.protocol.http.BaseHttpProtocolComponent;
import com.obteto.core.component.protocol.http.UploadCallback;
import com.obteto.core.component.util.http.DownLoadCallback;
import com.obteto.core.util.ApplicationUtils;
import com.obteto.core.util.RxUtils;
import com.obteto.protocol.http.model.ReqPageModel;
import com.obteto.protocol.http.model.UploadTokenModel;
import com.obteto.protocol.http.model.device.SportSleepAimModel;
import com.obteto.protocol.http.model.login.CheckEmailCodeModel;
import com.obteto.protocol.http.model.login.CheckPhoneCodeModel;
import com.obteto.protocol.http.model.login.LoginModel;
import com.obteto.protocol.http.model.login.UpdatePasswordModel;
import com.obteto.protocol.http.model.mine.FeedbackModel;
import com.obteto.protocol.http.model.plan.PlanListModel;
import com.obteto.protocol.http.model.plan.PlanModel;
import com.obteto.protocol.http.model.plan.ReqPlansModel;
import com.obteto.protocol.http.model.senor.SenorModel;
import com.obteto.protocol.http.model.senor.UploadSenorModel;
import com.obteto.protocol.http.model.sleep.SleepAnalyseModel;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the base component's request methods with one shared pipeline, so a reply only counts
 * as success when its envelope carries SUCCESS_CODE.
 */
public class HttpProtocolComponent extends BaseHttpProtocolComponent {
    /**
     * Read at two different times: project-id lookups read it when a method is called, while the
     * error handlers and ResultStringFilter read it only when a reply or failure arrives. A
     * request still in flight after onUninstall therefore sees null.
     */
    private Context mContext;
    /**
     * Root for nearly every endpoint. apiUrl and apiUrlV2 are computed from it once, when the
     * instance is created, so assigning baseUrl later would not move them.
     */
    private String baseUrl = "https://api.fitband.example/";
    /**
     * Prefix for the auth endpoints that this file does not route through apiUrlV2.
     */
    private String apiUrl = baseUrl + "api/dmap-auth-server/v4/";
    /**
     * Holds the same string as apiUrl. Each auth method picks one of the two fields, so editing
     * this value moves only the methods that use apiUrlV2.
     */
    private String apiUrlV2 = baseUrl + "api/dmap-auth-server/v4/";
    /**
     * One shared instance serializes every request model and map. Gson leaves null fields out by
     * default, so a null argument drops its key from the body instead of sending null.
     */
    private Gson mGson = new Gson();
    /**
     * Reply envelopes carry a numeric "code". Only this value lets the "data" field through; any
     * other value is handed to ApiCodeUtils.handApiCode, and the throwable it returns is thrown.
     */
    private static final int SUCCESS_CODE = 10000;

    /**
     * Nothing to prepare here; the only state this component keeps, the context, is captured in
     * onInstall.
     */
    @Override
    public void allInstall(Context context) {

    }

    /**
     * Must run before any request is built, because the project-id lookups and error mapping both
     * use the stored context.
     */
    @Override
    public void onInstall(Context context) {
        mContext = context;
    }

    /**
     * Clears the context reference. From here on, project-id lookups and error mapping receive
     * null.
     */
    @Override
    public void onUninstall(Context context) {
        mContext = null;
    }

    /**
     * A fixed component version string, independent of any server API version in the URLs.
     */
    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * Turns a Single that emits a URL into a Single that emits the unwrapped reply of a POST. The
     * body is captured when the method is called, but the post itself only runs on subscribe.
     * Example: login emits the user/login URL; the post returns {"code":10000,"data":"x"};
     * ResultStringFilter turns that into "x" for the subscriber.
     */
    private SingleTransformer<String, String> httpPostSchedulers(String body) {

        return new SingleTransformer<String, String>() {
            @Override
            public SingleSource<String> apply(Single<String> upstream) {

                return upstream.map(new Function<String, String>() {
                    @Override
                    public String apply(String response) throws Exception {

                        // A blocking call that runs on whatever thread the subscription is on, so
                        // callers must subscribe off the main thread.
                        String s = KernelHelper.getInstance().getHttpUtilComponentService()
                                .post(response, body);
                        // A null reply is turned into an exception here, because RxJava map may
                        // not return null and the chain would otherwise fail with a less useful
                        // error.
                        if (s == null) {
                            throw new NullComponentException();
                        }
                        return s;
                    }
                })
                        .map(new ResultStringFilter())
                        .onErrorResumeNext(new Function<Throwable, SingleSource<? extends String>>() {
                            @Override
                            public SingleSource<? extends String> apply(Throwable throwable) throws Exception {
                                // Failures from the post, from the null check, from JSON parsing
                                // and from non-success codes all end up here. checkError maps
                                // them, and the result goes back out as an error, so subscribers
                                // only ever see the mapped throwable.
                                Throwable error = ApiCodeUtils.checkError(mContext, throwable);

                                return Single.error(error);
                            }
                        });
            }
        };
    }

    /**
     * Same shape as the POST transformer, except the map is passed to get for the HTTP utility to
     * turn into a query. Several callers pass null when everything needed is already in the URL.
     */
    private SingleTransformer<String, String> httpGetSchedulers(Map<String, Object> params) {

        return new SingleTransformer<String, String>() {
            @Override
            public SingleSource<String> apply(Single<String> upstream) {

                return upstream.map(new Function<String, String>() {
                    @Override
                    public String apply(String response) throws Exception {

                        // Blocks the subscribing thread. A null result is rejected just below for
                        // the same reason as in the POST path.
                        String s = KernelHelper.getInstance().getHttpUtilComponentService()
                                .get(response, params);
                        if (s == null) {
                            throw new NullComponentException();
                        }
                        return s;
                    }
                })
                        .map(new ResultStringFilter())
                        .onErrorResumeNext(new Function<Throwable, SingleSource<? extends String>>() {
                            @Override
                            public SingleSource<? extends String> apply(Throwable throwable) throws Exception {
                                // Mapping the error here, rather than in each caller, keeps GET
                                // failures in the same form as POST and DELETE failures.
                                Throwable error = ApiCodeUtils.checkError(mContext, throwable);
                                return Single.error(error);
                            }
                        });
            }
        };
    }

    /**
     * DELETE variant of the same pipeline. Callers pass null or an empty map, and put the target
     * id in the URL path instead.
     */
    private SingleTransformer<String, String> httpDeleteSchedulers(Map<String, Object> params) {

        return new SingleTransformer<String, String>() {
            @Override
            public SingleSource<String> apply(Single<String> upstream) {

                return upstream.map(new Function<String, String>() {
                    @Override
                    public String apply(String response) throws Exception {

                        // The delete reply must still carry the standard envelope, because
                        // ResultStringFilter runs on it right after.
                        String s = KernelHelper.getInstance().getHttpUtilComponentService()
                                .delete(response, params);
                        if (s == null) {
                            throw new NullComponentException();
                        }
                        return s;
                    }
                })
                        .map(new ResultStringFilter())
                        .onErrorResumeNext(new Function<Throwable, SingleSource<? extends String>>() {
                            @Override
                            public SingleSource<? extends String> apply(Throwable throwable) throws Exception {
                                // Same error mapping as the other two transformers, so a failed
                                // delete looks like any other failed request.
                                Throwable error = ApiCodeUtils.checkError(mContext, throwable);
                                return Single.error(error);
                            }
                        });
            }
        };
    }

    /**
     * Password login. The credentials and login type are wrapped in LoginModel and serialized as
     * the POST body to the apiUrlV2 user/login endpoint.
     */
    @Override
    public Single<String> login(String openId, String password, int loginType) {
        LoginModel loginModel = new LoginModel(openId, password, loginType);
        return Single.just(apiUrlV2 + "user/login").compose(httpPostSchedulers(mGson.toJson(loginModel)));
    }

    /**
     * Third-party login. thirdType becomes a path segment, so thirdType "abc" posts to
     * .../v4/user/abc/login. The other three values travel in the JSON body.
     */
    @Override
    public Single<String> login(String appId, String openId, String projectId, String thirdType) {
        // ArrayMap is a Map, so Gson writes it as a plain JSON object keyed by the strings put
        // below.
        Map<String, Object> params = new ArrayMap<>();
        params.put("appId", appId);
        params.put("openId", openId);
        params.put("projectId", projectId);
        return Single.just(apiUrlV2 + "user/" + thirdType + "/login").compose(httpPostSchedulers(mGson.toJson(params)));
    }

    /**
     * Registers a visitor account. appNumber is sent as appVersion, deviceSn as deviceId and
     * befRegisterTag as projectId.
     */
    @Override
    public Single<String> reqVisitorAccount(String appNumber, String deviceSn, String befRegisterTag) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("appVersion", appNumber);
        params.put("deviceId", deviceSn);
        params.put("projectId", befRegisterTag);
        return Single.just(apiUrl + "visitor/register").compose(httpPostSchedulers(mGson.toJson(params)));
    }

    /**
     * Account registration on apiUrlV2 with thirdType in the path. thirdTag is sent under the
     * projectId key, and null arguments are left out of the body.
     */
    @Override
    public Single<String> register(String appId, String thirdTag, String thirdType, String countryCode, String countryName, String email, String openId, String password, String phone) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("appId", appId);
        params.put("projectId", thirdTag);
        params.put("countryCode", countryCode);
        params.put("countryName", countryName);
        params.put("email", email);
        params.put("openId", openId);
        params.put("password", password);
        params.put("phone", phone);
        return Single.just(apiUrlV2 + "user/" + thirdType + "/register").compose(httpPostSchedulers(mGson.toJson(params)));
    }

    /**
     * Posts to the same endpoint as updatePassword(long, String, String), but userId is a String
     * here, so the JSON carries it as a quoted string instead of a number.
     */
    @Override
    public Single<String> updatePwd(String oldPwd, String pwd, String tagUserId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("oldPassword", oldPwd);
        params.put("password", pwd);
        params.put("userId", tagUserId);
        return Single.just(apiUrl + "user/retrieve/by/old/password/update").compose(httpPostSchedulers(mGson.toJson(params)));
    }

    /**
     * Binds a third-party account. thirdId is appended to the path as given, and the numeric
     * userId goes in the body.
     */
    @Override
    public Single<String> bindThird(long userId, String gender, String name, String thirdId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("appId", gender);
        params.put("openId", name);
        params.put("userId", userId);
        return Single.just(apiUrl + "third/bind/" + thirdId).compose(httpPostSchedulers(mGson.toJson(params)));
    }

    /**
     * Both values are joined into the path without encoding, so they must already be safe as URL
     * path segments. The DELETE carries no parameters.
     */
    @Override
    public Single<String> unBindThird(String name, String thirdOpenId) {
        return Single.just(apiUrl + "third/bind/cancel/" + name + "/" + thirdOpenId).compose(httpDeleteSchedulers(null));
    }

    /**
     * Binds a phone to a third-party account. sign is sent as type, and the long argument name is
     * sent as userId, together with the verification code.
     */
    @Override
    public Single<String> thirdBindPhone(String countryNumber, String phoneAddress, String phone, int sign, long name, String code) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("countryCode", countryNumber);
        params.put("countryName", phoneAddress);
        params.put("phone", phone);
        params.put("type", sign);
        params.put("userId", name);
        params.put("code", code);
        return Single.just(apiUrl + "third/bind/phone").compose(httpPostSchedulers(mGson.toJson(params)));
    }

    /**
     * Email counterpart of thirdBindPhone: sign is sent as type and name as the numeric userId.
     */
    @Override
    public Single<String> thirdBindEmail(String email, int sign, long name, String code) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("email", email);
        params.put("type", sign);
        params.put("userId", name);
        params.put("code", code);
        return Single.just(apiUrl + "third/bind/email").compose(httpPostSchedulers(mGson.toJson(params)));
    }

    /**
     * Email-based third-party registration. It uses apiUrl, while the phone variant below uses
     * apiUrlV2; both build the path from thirdType.
     */
    @Override
    public Single<String> thirdRegister(String name, String appId, String openId, String thirdType) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("appId", appId);
        params.put("openId", openId);
        params.put("email", name);
        return Single.just(apiUrl + "user/" + thirdType + "/register").compose(httpPostSchedulers(mGson.toJson(params)));
    }

    /**
     * Phone-based third-party registration, posted under apiUrlV2 with thirdType as a path
     * segment.
     */
    @Override
    public Single<String> thirdRegister(String countryCode, String appId, String openId, String phone, String password, String thirdType) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("appId", appId);
        params.put("openId", openId);
        params.put("phone", countryCode);
        params.put("countryCode", phone);
        params.put("countryName", password);
        return Single.just(apiUrlV2 + "user/" + thirdType + "/register").compose(httpPostSchedulers(mGson.toJson(params)));
    }

    /**
     * userId goes into the path, so no query map is needed.
     */
    @Override
    public Single<String> getBindThirdList(long userId) {
        return Single.just(apiUrl + "third/bind/list/" + userId).compose(httpGetSchedulers(null));
    }

    /**
     * Numeric-userId form of the old-password update; see updatePwd for the string-id form on the
     * same endpoint.
     */
    @Override
    public Single<String> updatePassword(long userId, String oldPwd, String pwd) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("oldPassword", oldPwd);
        params.put("password", pwd);
        params.put("userId", userId);
        return Single.just(apiUrl + "user/retrieve/by/old/password/update").compose(httpPostSchedulers(mGson.toJson(params)));
    }

    /**
     * Requests a phone verification code by GET. projectId is read from mContext when this method
     * runs, not when the Single is subscribed.
     */
    @Override
    public Single<String> phoneCode(String countryCode, String phone, int accountTag) {
        // LinkedTreeMap iterates in insertion order, unlike the HashMap used further down, so
        // whatever the HTTP utility builds from it follows the order of the puts.
        Map<String, Object> params = new LinkedTreeMap<>();
        params.put("phone", countryCode);
        params.put("countryCode", phone);
        params.put("type", accountTag);
        params.put("projectId", ApplicationUtils.getProjectId(mContext));
        return Single.just(apiUrlV2 + "user/phone/code/phone").compose(httpGetSchedulers(params));
    }

    /**
     * Requests a phone code for binding, under apiUrlV2, including the projectId from the current
     * context.
     */
    @Override
    public Single<String> bindPhoneCode(String countryCode, String phone, int thridUserId, String thridType) {
        Map<String, Object> params = new LinkedTreeMap<>();
        params.put("phone", countryCode);
        params.put("countryCode", phone);
        params.put("thirdType", thridUserId);
        params.put("appNumber", thridType);
        params.put("projectId", ApplicationUtils.getProjectId(mContext));
        return Single.just(apiUrlV2 + "user/phone/code/phone/bind").compose(httpGetSchedulers(params));
    }

    /**
     * Requests an email code for binding under apiUrl. Unlike the phone variant, it sends no
     * projectId.
     */
    @Override
    public Single<String> bindEmailCode(String phoneCode, int phone, String account) {
        Map<String, Object> params = new LinkedTreeMap<>();
        params.put("email", phoneCode);
        params.put("thirdType", phone);
        params.put("appNumber", account);
        return Single.just(apiUrl + "user/email/code/email/bind").compose(httpGetSchedulers(params));
    }

    /**
     * Requests an email verification code. type tells the server which flow the code is for.
     */
    @Override
    public Single<String> emailCode(String email, int type) {
        Map<String, Object> params = new LinkedTreeMap<>();
        params.put("email", email);
        params.put("type", type);
        return Single.just(apiUrl + "user/email/code/email").compose(httpGetSchedulers(params));
    }

    /**
     * Email registration posted to apiUrlV2 as a JSON object built from the map, including the
     * projectId looked up at call time.
     */
    @Override
    public Single<String> emailRegister(String email, String code, String password, String countryCode) {
        Map<String, Object> params = new LinkedTreeMap<>();
        params.put("email", email);
        params.put("password", code);
        params.put("countryCode", password);
        params.put("countryName", countryCode);
        params.put("projectId", ApplicationUtils.getProjectId(mContext));
        return Single.just(apiUrlV2 + "user/register/email").compose(httpPostSchedulers(mGson.toJson(params)));
    }

    /**
     * Phone registration with the same body layout as emailRegister, keyed by phone instead of
     * email.
     */
    @Override
    public Single<String> phoneRegister(String phone, String verificationCode, String password, String countryCode) {
        Map<String, Object> params = new LinkedTreeMap<>();
        params.put("phone", phone);
        params.put("password", verificationCode);
        params.put("countryCode", password);
        params.put("countryName", countryCode);
        params.put("projectId", ApplicationUtils.getProjectId(mContext));
        return Single.just(apiUrlV2 + "user/register/phone").compose(httpPostSchedulers(mGson.toJson(params)));
    }

    /**
     * Password reset after verification. UpdatePasswordModel carries only the user id and the new
     * password.
     */
    @Override
    public Single<String> updatePassword(long userId, String forgetPwd) {
        UpdatePasswordModel updatePasswordModel = new UpdatePasswordModel(userId, forgetPwd);
        return Single.just(apiUrl + "user/retrieve/password/update").compose(httpPostSchedulers(mGson.toJson(updatePasswordModel)));
    }

    /**
     * accountTag picks both the path and a body field. 1 posts to user/checkCode/email; any other
     * value, such as 2, posts to user/retrieve/checkCode/email.
     */
    @Override
    public Single<String> checkEmailCode(String code, String email, int accountTag) {
        CheckEmailCodeModel checkEmailCodeModel = new CheckEmailCodeModel(code, email, accountTag);
        return Single.just(apiUrl + (accountTag == 1 ? "user/checkCode/email" : "user/retrieve/checkCode/email")).compose(httpPostSchedulers(mGson.toJson(checkEmailCodeModel)));
    }

    /**
     * Same selection as checkEmailCode: type 1 uses the plain check path, every other value the
     * retrieve path.
     */
    @Override
    public Single<String> checkPhoneCode(String countryCode, String phone, int type) {
        CheckPhoneCodeModel checkPhoneCodeModel = new CheckPhoneCodeModel(countryCode, phone, type);
        return Single.just(apiUrl + (type == 1 ? "user/checkCode/phone" : "user/retrieve/checkCode/phone")).compose(httpPostSchedulers(mGson.toJson(checkPhoneCodeModel)));
    }

    /**
     * The caller's map is serialized as-is, so its keys must match the server's field names. A
     * null map serializes to the literal null body.
     */
    @Override
    public Single<String> updateUser(Map<String, Object> params) {

        return Single.just(apiUrlV2 + "user/info/update").compose(httpPostSchedulers(mGson.toJson(params)));
    }

    /**
     * Sends only the portrait field through updateUser and then replaces the unwrapped reply with
     * the given url. Subscribers receive the url only after the server accepts it; a failure still
     * arrives as an error.
     */
    @Override
    public Single<String> updateAvatar(long userId, final String url) {
        final Map<String, Object> params = new ArrayMap<>();
        params.put("portrait", url);
        params.put("userId", userId);
        return updateUser(params).map(new Function<String, String>() {
            @Override
            public String apply(String s) throws Exception {

                // The server's data field is ignored; the caller already knows the url it
                // uploaded.
                return url;
            }
        });
    }

    /**
     * Fills FeedbackModel from the arguments. The List parameter supplies up to four image URLs:
     * entry 0 goes to imageUrl1 through entry 3 to imageUrl4, and any entries past the fourth are
     * ignored.
     */
    @Override
    public Single<String> feedback(long userId, String email, String tagUserId, List<String> contactWay, String feedback, String englishTag, String chineseFirmwareName) {
        FeedbackModel feedbackModel = new FeedbackModel();
        feedbackModel.setComment(email);
        feedbackModel.setContactWay(tagUserId);
        feedbackModel.setDmapVersion(feedback);
        // Seconds, not milliseconds: 1500 ms divides down to 1.
        feedbackModel.setSubmitTime(System.currentTimeMillis() / 1000);
        feedbackModel.setUserId(userId);
        feedbackModel.setFirmware(englishTag);
        feedbackModel.setWatchVersion(chineseFirmwareName);
        // Device model and Android release joined by a slash, taken from the running device rather
        // than from the arguments.
        feedbackModel.setPhoneVersion(android.os.Build.MODEL + "/" + android.os.Build.VERSION.RELEASE);
        // Each guard checks both null and size, so a null or short list just leaves the later
        // image fields unset. A list of two fills imageUrl1 and imageUrl2 only.
        if (contactWay != null && contactWay.size() > 0) {
            feedbackModel.setImageUrl1(contactWay.get(0));
        }
        if (contactWay != null && contactWay.size() > 1) {
            feedbackModel.setImageUrl2(contactWay.get(1));
        }
        if (contactWay != null && contactWay.size() > 2) {
            feedbackModel.setImageUrl3(contactWay.get(2));
        }
        if (contactWay != null && contactWay.size() > 3) {
            feedbackModel.setImageUrl4(contactWay.get(3));
        }
        return Single.just(apiUrl + "feedback/insert").compose(httpPostSchedulers(mGson.toJson(feedbackModel)));
    }

    /**
     * Fetches an upload token, parses it, and applies the scheduler transformer from RxUtils. On
     * success it hands the token and image URL to the service's four-argument uploadFile, which
     * reports through the callback. The Single is subscribed here, so the request starts
     * immediately.
     */
    @Override
    public void uploadFile(final List<String> url, final UploadCallback callback) {
        reqUploadToken().
                map(new Function<String, UploadTokenModel>() {
                    @Override
                    public UploadTokenModel apply(String s) throws Exception {
                        // The token reply's data field is itself JSON, parsed into
                        // UploadTokenModel. A separate Gson instance is created for this each
                        // time.
                        UploadTokenModel uploadTokenModel = new Gson().fromJson(s, UploadTokenModel.class);
                        return uploadTokenModel;
                    }
                })
                .compose(RxUtils.<UploadTokenModel>singleSchedulers())
                .subscribeWith(new DisposableSingleObserver<UploadTokenModel>() {
                    @Override
                    public void onSuccess(UploadTokenModel uploadTokenModel) {
                        // Results of the actual upload reach the caller through the callback
                        // passed along here, not through this observer.
                        KernelHelper.getInstance().getHttpProtocolComponentService().uploadFile(url, uploadTokenModel.getUploadImageToken(), uploadTokenModel.getImageUrl(), callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With a null callback, a failed token request ends here with nothing
                        // reported.
                        if (callback != null) {
                            callback.onFail(e);
                        }
                    }
                });
    }

    /**
     * Lazy form of the token-then-upload flow: no request runs until the returned Single is
     * subscribed, and the upload's result string becomes the value.
     */
    @Override
    public Single<String> uploadFile(final String url) {
        return reqUploadToken().map(new Function<String, UploadTokenModel>() {
            @Override
            public UploadTokenModel apply(String s) throws Exception {
                UploadTokenModel uploadTokenModel = new Gson().fromJson(s, UploadTokenModel.class);
                // Stores the local path on the model; the upload below still takes its path from
                // url directly.
                uploadTokenModel.setImagePath(url);
                return uploadTokenModel;
            }
        })
                .flatMap(new Function<UploadTokenModel, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(UploadTokenModel uploadTokenModel) throws Exception {
                        // flatMap waits for the token Single to succeed before starting the
                        // upload, so the upload never runs without a token.
                        return KernelHelper.getInstance().getHttpProtocolComponentService().uploadFile(url, uploadTokenModel.getUploadImageToken(), uploadTokenModel.getImageUrl());
                    }
                });

    }

    /**
     * The token comes from the common server through the usual GET pipeline, so its data field is
     * what the upload methods parse.
     */
    @Override
    public Single<String> reqUploadToken() {

        return Single.just(baseUrl + "api/dmap-common-server/qiniu/upload/token").compose(httpGetSchedulers(null));
    }

    /**
     * Hands the list, token and target URL straight to UploadUtils.uploadMultiple, which reports
     * through the callback.
     */
    @Override
    public void uploadFile(List<String> url, String uploadImageToken, String imageUrl, UploadCallback callback) {
        UploadUtils.getInstance().uploadMultiple(url, uploadImageToken, imageUrl, callback);
    }

    /**
     * Single-file upload. The returned Single comes from UploadUtils, not from the envelope
     * pipeline in this class.
     */
    @Override
    public Single<String> uploadFile(String path, String token, String imageUrl) {

        return UploadUtils.getInstance().upload(path, token, imageUrl);
    }

    /**
     * Creates a plan list for the user, with the String argument as the list name.
     */
    @Override
    public Single<String> addPlanList(long tagUserIds, String gender) {
        PlanListModel planListModel = new PlanListModel();
        planListModel.setUserId(tagUserIds);
        planListModel.setName(gender);
        return Single.just(baseUrl + "api/dmap-plan-server/v4/planList/insert").compose(httpPostSchedulers(mGson.toJson(planListModel)));
    }

    /**
     * The list id in the path comes from planType, and the DELETE goes out with an empty parameter
     * map.
     */
    @Override
    public Single<String> delPlanList(long tagUserIds, long planType) {
        Map<String, Object> params = new LinkedTreeMap<>();
        return Single.just(baseUrl + "api/dmap-plan-server/v4/planList/deleteById/planListId/" + planType).compose(httpDeleteSchedulers(params));

    }

    /**
     * Pages through the user's plan lists ten at a time. The int argument is the page index.
     */
    @Override
    public Single<String> reqPlanList(long tagUserIds, int email) {
        ReqPageModel reqPageModel = new ReqPageModel();
        reqPageModel.setUserId(tagUserIds);
        reqPageModel.setPageIndex(email);
        reqPageModel.setPageSize(10);
        return Single.just(baseUrl + "api/dmap-plan-server/v4/planList/select/selectAllByUserId").compose(httpPostSchedulers(mGson.toJson(reqPageModel)));
    }

    /**
     * currentTypeId selects which list to rename to currentPlanListName.
     */
    @Override
    public Single<String> updatePlanList(long tagUserIds, long currentTypeId, String currentPlanListName) {
        PlanListModel planListModel = new PlanListModel();
        planListModel.setUserId(tagUserIds);
        planListModel.setId(currentTypeId);
        planListModel.setName(currentPlanListName);
        return Single.just(baseUrl + "api/dmap-plan-server/v4/planList/update").compose(httpPostSchedulers(mGson.toJson(planListModel)));
    }

    /**
     * The boxed parameters may be null; Gson then leaves those fields out of the body instead of
     * sending defaults.
     */
    @Override
    public Single<String> addPlan(long tagUserIds, Long planListId, Integer pri, String name, String descrip, Integer going, Long earlyTime, Integer nowEarlyWay, Integer earlyWay) {
        PlanModel tagPlanModel = new PlanModel();
        tagPlanModel.setUserId(tagUserIds);
        tagPlanModel.setPlanListId(planListId);
        tagPlanModel.setLevel(pri);
        tagPlanModel.setName(name);
        tagPlanModel.setNote(descrip);
        tagPlanModel.setRemind(going);
        tagPlanModel.setRemindTime(earlyTime);
        tagPlanModel.setRepeatNumber(nowEarlyWay);
        tagPlanModel.setRepeatType(earlyWay);

        return Single.just(baseUrl + "api/dmap-plan-server/v4/plan/insert").compose(httpPostSchedulers(mGson.toJson(tagPlanModel)));
    }

    /**
     * Only the plan id goes on the wire, as a path segment, with an empty parameter map.
     */
    @Override
    public Single<String> delPlan(long tagUserIds, long planListId, long id) {
        Map<String, Object> params = new LinkedTreeMap<>();
        return Single.just(baseUrl + "api/dmap-plan-server/v4/plan/deleteById/planId/" + id).compose(httpDeleteSchedulers(params));
    }

    /**
     * Like addPlan but with the plan id and a status set, so the server updates the existing plan
     * instead of creating one.
     */
    @Override
    public Single<String> updatePlan(long tagUserIds, Long planListId, long id, Integer pri, String name, String descrip, Integer going, Long earlyTime, Integer earlyWay, Integer nowEarlyWay, Integer status) {
        PlanModel tagPlanModel = new PlanModel();
        tagPlanModel.setUserId(tagUserIds);

        tagPlanModel.setPlanListId(planListId);

        tagPlanModel.setId(id);
        tagPlanModel.setLevel(pri);
        tagPlanModel.setName(name);
        tagPlanModel.setNote(descrip);
        tagPlanModel.setRemind(going);
        tagPlanModel.setRemindTime(earlyTime);
        tagPlanModel.setRepeatNumber(earlyWay);
        tagPlanModel.setRepeatType(nowEarlyWay);
        tagPlanModel.setStatus(status);
        return Single.just(baseUrl + "api/dmap-plan-server/v4/plan/update").compose(httpPostSchedulers(mGson.toJson(tagPlanModel)));
    }

    /**
     * Pages through the plans of one list, ten per page, with planId supplying planListId.
     */
    @Override
    public Single<String> reqPlans(long tagUserIds, long planId, int email) {
        ReqPlansModel reqPlansModel = new ReqPlansModel();
        reqPlansModel.setPageIndex(email);
        reqPlansModel.setPageSize(10);
        reqPlansModel.setUserId(tagUserIds);
        reqPlansModel.setPlanListId(planId);
        return Single.just(baseUrl + "api/dmap-plan-server/v4/plan/select/selectByPlanListId").compose(httpPostSchedulers(mGson.toJson(reqPlansModel)));
    }

    /**
     * Today's plans for the user, ten per page.
     */
    @Override
    public Single<String> reqTodayPlans(long tagUserIds, int email) {
        ReqPageModel reqPageModel = new ReqPageModel();
        reqPageModel.setUserId(tagUserIds);
        reqPageModel.setPageIndex(email);
        reqPageModel.setPageSize(10);
        return Single.just(baseUrl + "api/dmap-plan-server/v4/todayPlan/select/selectTodayPlanList").compose(httpPostSchedulers(mGson.toJson(reqPageModel)));
    }


    /**
     * GET that counts today's plans. Only userId is sent.
     */
    @Override
    public Single<String> reqTodayPlanSize(long tagUserIds) {
        Map<String, Object> params = new LinkedTreeMap<>();
        params.put("userId", tagUserIds);
        return Single.just(baseUrl + "api/dmap-plan-server/v4/todayPlan/select/countTodayPlanNum").compose(httpGetSchedulers(params));
    }

    /**
     * Converts each element of the JSONArray into a SenorModel and posts them in one batch with
     * the user id and sync time. The array must not be null: its length is read before any request
     * is built.
     */
    @Override
    public Single<String> uploadSenor(long tagUserIds, long synTime, JSONArray array) {
        UploadSenorModel uploadSenorModel = new UploadSenorModel();
        uploadSenorModel.setUserId(tagUserIds);
        uploadSenorModel.setTime(synTime);
        List<SenorModel> list = new ArrayList<>();
        int length = array.length();
        // An element that is not a JSON object throws JSONException and is skipped. An array of
        // three whose middle entry is a number yields a list of two.
        for (int i = 0; i < length; i++) {
            try {
                list.add(createSenorModel(array.getJSONObject(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        uploadSenorModel.setDataList(list);
        return Single.just(baseUrl + "api/dmap-senor-server/v4/stepAndSleep/upload/real/time").compose(httpPostSchedulers(mGson.toJson(uploadSenorModel)));
    }

    /**
     * Reads sn, time, type and value in that order. The first missing or mistyped field stops the
     * reading, and the partly filled model is still returned. An object without "type" keeps its
     * sn and time, while type and value stay at the model's defaults.
     */
    private SenorModel createSenorModel(JSONObject json) {
        SenorModel senorModel = new SenorModel();
        try {
            senorModel.setSn(json.getString("sn"));
            senorModel.setTime(json.getLong("time"));
            senorModel.setType(json.getInt("type"));
            senorModel.setValue(json.getInt("value"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return senorModel;

    }

    /**
     * Asks the server for the user's last upload timestamp.
     */
    @Override
    public Single<String> getUploadTime(long userId) {
        Map<String, Object> params = new LinkedTreeMap<>();
        params.put("userId", userId);
        return Single.just(baseUrl + "api/dmap-senor-server/v4/senor/send/time/stamp").compose(httpGetSchedulers(params));
    }

    /**
     * from and to are sent unchanged as startTime and endTime.
     */
    @Override
    public Single<String> getSenor(long userId, long from, long to) {
        Map<String, Object> params = new LinkedTreeMap<>();
        params.put("userId", userId);
        params.put("startTime", from);
        params.put("endTime", to);
        return Single.just(baseUrl + "api/dmap-senor-server/v4/stepAndSleep/select/period/data").compose(httpGetSchedulers(params));
    }

    /**
     * The query string is written into the URL by hand, so params is null; distance is sent as
     * calorieNum and type is fixed at 1.
     */
    @Override
    public Single<String> getCalories(int distance) {
        return Single.just(baseUrl + "api/dmap-common-server/v2/calorie/get/info?calorieNum=" + distance + "&type=1")
                .compose(httpGetSchedulers(null));
    }

    /**
     * SportSleepAimModel bundles the user id with the two goal values.
     */
    @Override
    public Single<String> setSportAndSleepAims(long tagUserIds, int index, int time) {

        SportSleepAimModel sportSleepAimModel = new SportSleepAimModel(tagUserIds, index, time);
        return Single.just(baseUrl + "api/dmap-senor-server/v4/user/goal/stepAndSleep/update")
                .compose(httpPostSchedulers(mGson.toJson(sportSleepAimModel)));
    }

    /**
     * Reads back the goals written by setSportAndSleepAims.
     */
    @Override
    public Single<String> getSportAndSleepAims(long tagUserIds) {
        Map<String, Object> params = new LinkedTreeMap<>();
        params.put("userId", tagUserIds);
        return Single.just(baseUrl + "api/dmap-senor-server/v4/user/goal/stepAndSleep/select").compose(httpGetSchedulers(params));
    }

    /**
     * Copies the scalar arguments into SleepAnalyseModel and posts it to the saveAndUpdate
     * endpoint, so the same call creates or overwrites the record.
     */
    @Override
    public Single<String> setSleepAnalysis(long tagUserIds, long time, int sleepRatting, int deepTime,
                                           int perTime, int shallowTime, int sleepTime,
                                           int wakeNum, String diaryDes, String suggest,
                                           long getInTime, long wakeUpTime) {
        SleepAnalyseModel sleepAnalyseModel = new SleepAnalyseModel();
        sleepAnalyseModel.setTime(tagUserIds);
        sleepAnalyseModel.setUserId(time);
        sleepAnalyseModel.setDeepTime(sleepRatting);
        sleepAnalyseModel.setPerTime(deepTime);
        sleepAnalyseModel.setShallowTime(perTime);
        sleepAnalyseModel.setSleepTime(shallowTime);
        sleepAnalyseModel.setWakeNum(sleepTime);

        sleepAnalyseModel.setDreamState(wakeNum);
        sleepAnalyseModel.setSleepDiary(diaryDes);
        sleepAnalyseModel.setAnalyse(suggest);
        sleepAnalyseModel.setBedtime(getInTime);
        sleepAnalyseModel.setWakeTime(wakeUpTime);

        return Single.just(baseUrl + "api/dmap-senor-server/v4/sleep/analyse/data/saveAndUpdate")
                .compose(httpPostSchedulers(mGson.toJson(sleepAnalyseModel)));
    }


    /**
     * Queries stored sleep analysis for a time, with isApp sent as type.
     */
    @Override
    public Single<String> getSleepAnalysis(long tagUserIds, long time, int isApp) {
        Map<String, Object> params = new LinkedTreeMap<>();
        params.put("userId", tagUserIds);
        params.put("time", time);
        params.put("type", isApp);
        return Single.just(baseUrl + "api/dmap-senor-server/v4/sleep/analyse/data/select/period/date").compose(httpGetSchedulers(params));
    }

    /**
     * Fetches an update manifest from a separate host. Both strings become path segments, and the
     * reply still has to carry the standard envelope to get through ResultStringFilter.
     */
    @Override
    public Single<String> getAppWatchVersion(String tagUserIds, String time) {

        return Single.just("https://upgrade.fitband.example/update/" + tagUserIds + "/" + time + "/update.json")
                .compose(httpGetSchedulers(null));
    }

    /**
     * Download work is passed to the HTTP utility unchanged, and progress and results come back
     * only through downLoadCallback.
     */
    @Override
    public void startDownLoadZip(String mVersionInfo, String tagUserIds, DownLoadCallback downLoadCallback) {
        KernelHelper.getInstance().getHttpUtilComponentService().startDownLoadZip(mVersionInfo, tagUserIds, downLoadCallback);

    }

    /**
     * Snaps the date to local midnight before sending seconds. Milliseconds are never cleared, but
     * the division drops them: 14:25:37.450 becomes 00:00:00.450 and then whole seconds at
     * midnight.
     */
    @Override
    public Single<String> getDayRank(long userId, Date date, long stepNum) {
        Map<String, Object> params = new HashMap<>();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        params.put("userId", userId);
        // Converts to seconds; the offset is taken in the device's default time zone, because
        // Calendar.getInstance uses it.
        params.put("time", (calendar.getTimeInMillis() / 1000));
        params.put("stepNum", stepNum);

        return Single.just(baseUrl + "api/dmap-senor-server/v4/rank/get/day").compose(httpGetSchedulers(params));
    }

    /**
     * Same midnight truncation as getDayRank. whichDate is sent as type, which picks the week or
     * month period.
     */
    @Override
    public Single<String> getWeekOrMonthRank(long userId, Date date, long stepNum, int whichDate) {
        Map<String, Object> params = new HashMap<>();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        params.put("userId", userId);
        params.put("time", (calendar.getTimeInMillis() / 1000));
        params.put("stepNum", stepNum);
        params.put("type", whichDate);
        return Single.just(baseUrl + "api/dmap-senor-server/v4/rank/get/period/date").compose(httpGetSchedulers(params));

    }

    /**
     * Period ranking with no user or step count: only the midnight-truncated time and type are
     * sent.
     */
    @Override
    public Single<String> getWeekOrMonthHistoryRank(Date weekDate, int type) {
        Map<String, Object> params = new HashMap<>();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(weekDate);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        params.put("time", calendar.getTimeInMillis() / 1000);
        params.put("type", type);
        return Single.just(baseUrl + "api/dmap-senor-server/v4/rank/get/period/date/simple").compose(httpGetSchedulers(params));

    }

    /**
     * time is sent as given, without the midnight truncation used by the rank queries.
     */
    @Override
    public Single<String> getDiaryAndDreamState(long userId, long time) {
        Map<String, Object> params = new HashMap<>();
        params.put("time", time);
        params.put("userId", userId);
        return Single.just(baseUrl + "api/dmap-senor-server/v4/sleep/analyse/data/select/date").compose(httpGetSchedulers(params));
    }

    /**
     * Hot activities for the given project id.
     */
    @Override
    public Single<String> getHotActivity(String projectId) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        return Single.just(baseUrl + "api/pmpd-activity-server/v1/activity/hotActivity/select/selectByProjectId").compose(httpGetSchedulers(params));
    }

    /**
     * Paged run history. The caller sets pageSize here, unlike the plan queries, which fix it at
     * 10.
     */
    @Override
    public Single<String> getRunHistory(long userId, int pageIndex, int pageSize) {

        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        return Single.just(baseUrl + "api/dmap-run-server/v4/run/get/run/data/").compose(httpGetSchedulers(params));
    }

    /**
     * Same paging parameters as getRunHistory, on the riding endpoint.
     */
    @Override
    public Single<String> getRideHistory(long userId, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        return Single.just(baseUrl + "api/dmap-run-server/v4/riding/get/riding/data/").compose(httpGetSchedulers(params));
    }

    /**
     * Same paging parameters as getRunHistory, on the climbing endpoint.
     */
    @Override
    public Single<String> getClimbHistory(long userId, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        return Single.just(baseUrl + "api/dmap-run-server/v4/climbing/get/climbing/data/").compose(httpGetSchedulers(params));
    }

    /**
     * Same paging parameters as getRunHistory, on the swimming endpoint.
     */
    @Override
    public Single<String> getSwimHistory(long userId, int pageIndex, int pageSize) {

        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        return Single.just(baseUrl + "api/dmap-run-server/v4/swim/get/swim/data/").compose(httpGetSchedulers(params));
    }

    /**
     * Deletion goes out as a POST with a JSON body under a v2 path, not through the DELETE
     * transformer.
     */
    @Override
    public Single<String> delRunHistory(long id, long userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("userId", userId);
        return Single.just(baseUrl + "api/dmap-run-server/v2/run/accept/run/data/delete/").compose(httpPostSchedulers(mGson.toJson(params)));
    }

    /**
     * Swim record deletion, with the same POST-body scheme as delRunHistory.
     */
    @Override
    public Single<String> delSwimHistory(long id, long userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("userId", userId);
        return Single.just(baseUrl + "api/dmap-run-server/v2/swim/accept/swim/data/delete/").compose(httpPostSchedulers(mGson.toJson(params)));
    }

    /**
     * Ride record deletion, with the same POST-body scheme as delRunHistory.
     */
    @Override
    public Single<String> delRideHistory(long id, long userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("userId", userId);
        return Single.just(baseUrl + "api/dmap-run-server/v2/riding/accept/riding/data/delete/").compose(httpPostSchedulers(mGson.toJson(params)));
    }

    /**
     * Climb record deletion, with the same POST-body scheme as delRunHistory.
     */
    @Override
    public Single<String> delClimbHistory(long id, long userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("userId", userId);
        return Single.just(baseUrl + "api/dmap-run-server/v2/climbing/accept/climbing/data/delete/").compose(httpPostSchedulers(mGson.toJson(params)));
    }

    /**
     * Lifetime run distance for the user.
     */
    @Override
    public Single<String> getRunDistance(long userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        return Single.just(baseUrl + "api/dmap-run-server/v4/run/get/user/total/distance").compose(httpGetSchedulers(params));
    }

    /**
     * Lifetime riding distance for the user.
     */
    @Override
    public Single<String> getRideDistance(long userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        return Single.just(baseUrl + "api/dmap-run-server/v4/riding/get/user/total/distance").compose(httpGetSchedulers(params));
    }

    /**
     * For swimming the total is a time, not a distance.
     */
    @Override
    public Single<String> getSwimTotal(long userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        return Single.just(baseUrl + "api/dmap-run-server/v4/swim/get/user/total/time").compose(httpGetSchedulers(params));
    }

    /**
     * Lifetime climbing distance for the user.
     */
    @Override
    public Single<String> getClimbDistance(long userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        return Single.just(baseUrl + "api/dmap-run-server/v4/climbing/get/user/total/distance").compose(httpGetSchedulers(params));
    }

    /**
     * Each sport's detail endpoint expects its own id key; here it is runRecordId.
     */
    @Override
    public Single<String> getRunRecordDetail(long recordId) {
        Map<String, Object> params = new HashMap<>();
        params.put("runRecordId", recordId);
        return Single.just(baseUrl + "api/dmap-run-server/v4/run/accept/run/data/detail").compose(httpGetSchedulers(params));
    }

    /**
     * Riding detail is keyed by ridingRecordId.
     */
    @Override
    public Single<String> getRideRecordDetail(long id) {
        Map<String, Object> params = new HashMap<>();
        params.put("ridingRecordId", id);
        return Single.just(baseUrl + "api/dmap-run-server/v4/riding/accept/riding/data/detail").compose(httpGetSchedulers(params));
    }

    /**
     * Climbing detail is keyed by climbingRecordId.
     */
    @Override
    public Single<String> getClimbRecordDetail(long id) {
        Map<String, Object> params = new HashMap<>();
        params.put("climbingRecordId", id);
        return Single.just(baseUrl + "api/dmap-run-server/v4/climbing/accept/climbing/data/detail").compose(httpGetSchedulers(params));
    }

    /**
     * Swim detail is keyed by swimRecordId.
     */
    @Override
    public Single<String> getSwimRecordDetail(long recordId) {
        Map<String, Object> params = new HashMap<>();
        params.put("swimRecordId", recordId);
        return Single.just(baseUrl + "api/dmap-run-server/v4/swim/accept/swim/data/detail").compose(httpGetSchedulers(params));
    }


    /**
     * detail must already be a JSON string; it is posted as the body without any serialization
     * here.
     */
    @Override
    public Single<String> uploadRunDetail(String detail) {
        return Single.just(baseUrl + "api/dmap-run-server/v4/run/accept/run/data").compose(httpPostSchedulers(detail));

    }

    /**
     * Blocking form of uploadRunDetail for callers already off the main thread. It unwraps the
     * envelope inline, and failures are thrown straight to the caller without passing through
     * ApiCodeUtils.checkError.
     */
    @Override
    public String uploadRunDetailSync(String detail) throws Exception {
        String response = KernelHelper.getInstance().getHttpUtilComponentService().post
                (baseUrl + "api/dmap-run-server/v4/run/accept/run/data", detail);
        // A reply without an integer "code" throws JSONException before the success check.
        JSONObject jsonObject = new JSONObject(response);
        if (jsonObject.getInt("code") == SUCCESS_CODE) {
            return jsonObject.getString("data");
        }

        // Throws whatever handApiCode returns for this code and message.
        throw ApiCodeUtils.handApiCode(mContext, jsonObject.getInt("code"), jsonObject.getString("msg"));
    }

    /**
     * Climbing counterpart of uploadRunDetailSync, with the same inline unwrapping and throwing.
     */
    @Override
    public String uploadClimbDetailSync(String detail) throws Exception {
        String response = KernelHelper.getInstance().getHttpUtilComponentService().post
                (baseUrl + "api/dmap-run-server/v4/climbing/accept/climbing/data ", detail);
        JSONObject jsonObject = new JSONObject(response);
        if (jsonObject.getInt("code") == SUCCESS_CODE) {
            return jsonObject.getString("data");
        }

        throw ApiCodeUtils.handApiCode(mContext, jsonObject.getInt("code"), jsonObject.getString("msg"));
    }

    /**
     * Swim counterpart of uploadRunDetailSync.
     */
    @Override
    public String uploadSwimDetailSync(String detail) throws Exception {
        String response = KernelHelper.getInstance().getHttpUtilComponentService().post
                (baseUrl + "api/dmap-run-server/v4/swim/accept/swim/data", detail);
        JSONObject jsonObject = new JSONObject(response);
        if (jsonObject.getInt("code") == SUCCESS_CODE) {
            return jsonObject.getString("data");
        }

        throw ApiCodeUtils.handApiCode(mContext, jsonObject.getInt("code"), jsonObject.getString("msg"));
    }

    /**
     * Fetches advice text newer than the given version number.
     */
    @Override
    public Single<String> syncAnalysisResult(int version) {
        Map<String, Object> params = new HashMap<>();
        params.put("version", version);
        return Single.just(baseUrl + "api/dmap-common-server/v1/advice/updateByVersion").compose(httpGetSchedulers(params));
    }

    /**
     * Riding counterpart of uploadRunDetailSync.
     */
    @Override
    public String uploadRideDetailSync(String detail) throws Exception {
        String response = KernelHelper.getInstance().getHttpUtilComponentService().post
                (baseUrl + "api/dmap-run-server/v4/riding/accept/riding/data", detail);
        JSONObject jsonObject = new JSONObject(response);
        if (jsonObject.getInt("code") == SUCCESS_CODE) {
            return jsonObject.getString("data");
        }

        throw ApiCodeUtils.handApiCode(mContext, jsonObject.getInt("code"), jsonObject.getString("msg"));
    }

    /**
     * Banners for the current project, with the id looked up from mContext when this method runs.
     */
    @Override
    public Single<String> reqBanner() {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", ApplicationUtils.getProjectId(mContext));
        return Single.just(baseUrl + "api/dmap-knowledge-server/v1/banner").compose(httpGetSchedulers(params));
    }

    /**
     * Article and column overview for this project and user.
     */
    @Override
    public Single<String> reqArticleAndColumn(long userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", ApplicationUtils.getProjectId(mContext));
        params.put("userId", userId);
        return Single.just(baseUrl + "api/dmap-knowledge-server/v1/article/totality/info").compose(httpGetSchedulers(params));
    }

    /**
     * Articles in one column, with caller-chosen paging.
     */
    @Override
    public Single<String> reqArticleByColumn(long userId, long column, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", ApplicationUtils.getProjectId(mContext));
        params.put("userId", userId);
        params.put("columnId", column);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        return Single.just(baseUrl + "api/dmap-knowledge-server/v1/article/column/articleList").compose(httpGetSchedulers(params));
    }

    /**
     * Hot recommended articles for this project and user.
     */
    @Override
    public Single<String> reqHotArticle(long userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", ApplicationUtils.getProjectId(mContext));
        params.put("userId", userId);
        return Single.just(baseUrl + "api/dmap-knowledge-server/v1/article/hot/recommend").compose(httpGetSchedulers(params));
    }

    /**
     * Records a banner click. The four values are posted as a JSON object.
     */
    @Override
    public Single<String> insertBannerHistory(long userId, int type, long jumpId, long bannerId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("type", type);
        params.put("jumpId", jumpId);
        params.put("bannerId", bannerId);
        return Single.just(baseUrl + "api/dmap-knowledge-server/v1/banner/insert/history")
                .compose(httpPostSchedulers(mGson.toJson(params)));
    }

    /**
     * The single argument is sent under the articleId key.
     */
    @Override
    public Single<String> reqArticleInfo(long userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("articleId", userId);
        return Single.just(baseUrl + "api/dmap-knowledge-server/v1/article/info").compose(httpGetSchedulers(params));
    }

    /**
     * Current weather. Each argument is sent as a query parameter from the HashMap, and dayOfMonth
     * is sent as type.
     */
    @Override
    public Single<String> getWeather(String city, String provinceName, String countryName, String titleString, long time, int dayOfMonth, double latitude, double longitude) {
        Map<String, Object> params = new HashMap<>();
        params.put("countryName", city);
        params.put("province", provinceName);
        params.put("cityName", countryName);
        params.put("district", titleString);
        params.put("time", time);
        params.put("type", dayOfMonth);
        params.put("longitude", latitude);
        params.put("latitude", longitude);
        return Single.just(baseUrl + "api/dmap-common-server/v2/weather/get/info").compose(httpGetSchedulers(params));
    }

    /**
     * Same parameters as getWeather plus timeZone, sent to the v3 endpoint.
     */
    @Override
    public Single<String> getWeatherDetails(String city, String provinceName, String countryName, String titleString, long time, int dayOfMonth, double latitude, double longitude, double timeMillis) {
        Map<String, Object> params = new HashMap<>();
        params.put("countryName", city);
        params.put("province", provinceName);
        params.put("cityName", countryName);
        params.put("district", titleString);
        params.put("time", time);
        params.put("type", dayOfMonth);
        params.put("longitude", latitude);
        params.put("latitude", longitude);
        params.put("timeZone", timeMillis);
        return Single.just(baseUrl + "api/dmap-common-server/v3/weather/select/infos").compose(httpGetSchedulers(params));
    }

    /**
     * detailData is posted unchanged as the request body.
     */
    @Override
    public Single<String> uploadStatisticsData(String detailData) {

        return Single.just(baseUrl + "api/dmap-analysis-point-server/v3/insertBaseBurialPointInfoV3")
                .compose(httpPostSchedulers(detailData));
    }

    /**
     * Official running groups for the current project.
     */
    @Override
    public Single<String> getOfficialRunningZone() {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", ApplicationUtils.getProjectId(mContext));
        return Single.just(baseUrl + "api/run-group-server/v1/runGroup/get/official/list").compose(httpGetSchedulers(params));
    }

    /**
     * Personal running groups for the current project, ten per page.
     */
    @Override
    public Single<String> getPersonalRunningZone(int pageIndex) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", ApplicationUtils.getProjectId(mContext));
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 10);
        return Single.just(baseUrl + "api/run-group-server/v1/runGroup/get/personal/list").compose(httpGetSchedulers(params));
    }

    /**
     * Fetches the user's running-group status.
     */
    @Override
    public Single<String> getUserStatus(long userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        return Single.just(baseUrl + "api/run-group-server/v1/runGroup/user/status").compose(httpGetSchedulers(params));
    }

    /**
     * Group detail. userStatus is sent as type.
     */
    @Override
    public Single<String> getRunningZoneDetails(long userId, long runGroupId, int userStatus) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("runGroupId", runGroupId);
        params.put("type", userStatus);
        return Single.just(baseUrl + "api/run-group-server/v1/runGroup/detail").compose(httpGetSchedulers(params));
    }

    /**
     * Same parameters as getRunningZoneDetails, on the ranking endpoint.
     */
    @Override
    public Single<String> getRunningZoneRanking(long userId, long runGroupId, int userStatus) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("runGroupId", runGroupId);
        params.put("type", userStatus);
        return Single.just(baseUrl + "api/run-group-server/v1/runGroup/ranking").compose(httpGetSchedulers(params));
    }

    /**
     * Signing up is a POST with the same three values the detail and ranking queries send.
     */
    @Override
    public Single<String> joinRunningZone(long userId, long runGroupId, int userStatus) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("runGroupId", runGroupId);
        params.put("type", userStatus);
        return Single.just(baseUrl + "api/run-group-server/v1/runGroup/signup").compose(httpPostSchedulers(mGson.toJson(params)));
    }

    /**
     * detailData must already be the JSON body for a new group.
     */
    @Override
    public Single<String> CreateNewRunningZone(String detailData) {

        return Single.just(baseUrl + "api/run-group-server/v1/runGroup/insert").compose(httpPostSchedulers(detailData));
    }

    /**
     * Leaving a group posts a userId, runGroupId and type body to the quit endpoint.
     */
    @Override
    public Single<String> quitRunningZone(long targetDeviceName, long userId, int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", targetDeviceName);
        params.put("runGroupId", userId);
        params.put("type", id);
        return Single.just(baseUrl + "api/run-group-server/v1/runGroup/quit").compose(httpPostSchedulers(mGson.toJson(params)));
    }

    /**
     * Running-group history for the user.
     */
    @Override
    public Single<String> getUserHistory(long id) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", id);
        return Single.just(baseUrl + "api/run-group-server/v1/runGroup/user/history/get").compose(httpGetSchedulers(params));
    }

    /**
     * Lists users signed up to a group for the current project.
     */
    @Override
    public Single<String> checkSignupUser(long groupId, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", ApplicationUtils.getProjectId(mContext));
        params.put("runGroupId", groupId);
        params.put("type", type);
        return Single.just(baseUrl + "api/run-group-server/v1/runGroup/get/signup/list").compose(httpGetSchedulers(params));
    }

    /**
     * Ad manifest from a separate host. The parameter map is empty, and name and projectId become
     * path segments.
     */
    @Override
    public Single<String> getAdvertising(String name, String projectId) {

        Map<String, Object> params = new HashMap<>();
        return Single.just("https://smallFunction.fitband.example/smallFunction/advertisement/v1/" + name + "/" + projectId + "/" + "ad.json")
                .compose(httpGetSchedulers(params));
    }

    /**
     * Watch picture manifest. The three ids become path segments of a static JSON file.
     */
    @Override
    public Single<String> getWatchPicture(String appId, String projectId, String firmwareId) {
        Map<String, Object> params = new HashMap<>();
        return Single.just("https://smallfunction.fitband.example/smallFunction/watch-picture/v1/" + appId + "/"
                + projectId + "/" + firmwareId + "/watch_picture.json")
                .compose(httpGetSchedulers(params));
    }

    /**
     * Firmware manifest, addressed the same way as getWatchPicture.
     */
    @Override
    public Single<String> reqFirmwareInfo(String name, String projectId, String firmwareId) {
        Map<String, Object> params = new HashMap<>();
        return Single.just("https://smallfunction.fitband.example/smallFunction/firmware-manage/v1/" + name + "/"
                + projectId + "/" + firmwareId + "/firmwareInfo.json")
                .compose(httpGetSchedulers(params));
    }

    /**
     * Creates a reminder entry on the alarmClock endpoint. tag is sent as type and openAndClose as
     * status.
     */
    @Override
    public Single<String> addBloodMeasureReminding(long userId, int openAndClose, long time, int repeat, int tag) {

        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("status", openAndClose);
        params.put("remindTime", time);
        params.put("repeat", repeat);
        params.put("type", tag);
        return Single.just(baseUrl + "api/dmap-plan-server/v4/alarmClock/insert").compose(httpPostSchedulers(mGson.toJson(params)));
    }

    /**
     * Updates one reminder, identified by clockId instead of by user.
     */
    @Override
    public Single<String> updateSingleBloodMeasureReminding(long tagId, int openAndClose, long time, int repeat) {
        Map<String, Object> params = new HashMap<>();
        params.put("clockId", tagId);
        params.put("status", openAndClose);
        params.put("remindTime", time);
        params.put("repeat", repeat);
        return Single.just(baseUrl + "api/dmap-plan-server/v4/alarmClock/update").compose(httpPostSchedulers(mGson.toJson(params)));
    }

    /**
     * detail must already be the JSON for the whole batch update.
     */
    @Override
    public Single<String> updateAllBloodMeasureReminding(String detail) {

        return Single.just(baseUrl + "api/dmap-plan-server/v4/alarmClock/batchUpdate").compose(httpPostSchedulers(detail));
    }

    /**
     * The reminder id goes in the path; the DELETE carries an empty map.
     */
    @Override
    public Single<String> deleteAllBloodMeasureReminding(long tagId) {
        Map<String, Object> params = new LinkedTreeMap<>();
        return Single.just(baseUrl + "api/dmap-plan-server/v4/alarmClock/deleteById/" + tagId).compose(httpDeleteSchedulers(params));
    }

    /**
     * Reminders for a user, ten per page, filtered by sign sent as type.
     */
    @Override
    public Single<String> getBloodMeasureRemindingList(long userId, int pageIndex, int sign) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 10);
        params.put("type", sign);
        return Single.just(baseUrl + "api/dmap-plan-server/v4/alarmClock/selectByUserId").compose(httpGetSchedulers(params));
    }

    /**
     * Posts the user's sleep feedback for a date as a flat JSON object.
     */
    @Override
    public Single<String> updateUserComplain(long userId, long whichDate, long tagBedTime, long planTime, int planStatus, long realBedTime, long realWakeTime, String result) {

        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("sleepDate", whichDate);
        params.put("measureBedTime", tagBedTime);
        params.put("measureWakeTime", planTime);
        params.put("measureSleepTime", planStatus);
        params.put("actualBedTime", realBedTime);
        params.put("actualWakeTime", realWakeTime);
        params.put("content", result);
        return Single.just(baseUrl + "api/pmpd-analysis-data-server/v1/tease/accept").compose(httpPostSchedulers(mGson.toJson(params)));
    }

    /**
     * Fetches the sleep state and diary for a time from the analysis-data server.
     */
    @Override
    public Single<String> getSleepStateAndSleepNote(long userId, long nowST) {

        Map<String, Object> params = new HashMap<>();
        params.put("time", nowST);
        params.put("userId", userId);
        return Single.just(baseUrl + "api/pmpd-analysis-data-server/v1/sleep/analysis/select/date").compose(httpGetSchedulers(params));
    }

    /**
     * Posts advice selections. The three numeric ids are sent as strings under their ...No keys.
     */
    @Override
    public Single<String> updateUserSleepAnalysis(long tagUserIds, int favoriteSign, long updateTime, String favoriteTag, String content, String obj1, String obj2) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", tagUserIds);
        params.put("type", favoriteSign);
        params.put("infoTime", updateTime);
        params.put("sleepAnalyseNo", favoriteTag);
        params.put("heartRateAnalyseNo", content);
        params.put("bedTimeNo", obj1);
        params.put("wakeTimeNo", obj2);
        return Single.just(baseUrl + "api/pmpd-analysis-data-server/v1/sleep/analysis/advice").compose(httpPostSchedulers(mGson.toJson(params)));
    }

    /**
     * Posts a dream state and diary for one time.
     */
    @Override
    public Single<String> updateSleepStateAndSleepNote(long tagUserIds, long stateEndTime, int type, String projectId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", tagUserIds);
        params.put("time", stateEndTime);
        params.put("dreamState", type);
        params.put("sleepDiary", projectId);
        return Single.just(baseUrl + "api/pmpd-analysis-data-server/v1/sleep/analysis/accept/diary").compose(httpPostSchedulers(mGson.toJson(params)));
    }

    /**
     * Fetches advice stored by updateUserSleepAnalysis.
     */
    @Override
    public Single<String> getUserSleepAnalysis(long userId, long updateTime, int favoriteTag1) {
        Map<String, Object> params = new HashMap<>();
        params.put("time", updateTime);
        params.put("userId", userId);
        params.put("type", favoriteTag1);
        return Single.just(baseUrl + "api/pmpd-analysis-data-server/v1/sleep/analysis/select/advice").compose(httpGetSchedulers(params));
    }

    /**
     * Posts a day's sleep summary for the user.
     */
    @Override
    public Single<String> updateUserSleepStatisticsData(long userId, long time, long bedTime, long wakeTime, int sleepTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("sleepDate", time);
        //昨晚入睡时间
        params.put("bedTime", bedTime);
        //统计苏醒时间
        params.put("wakeTime", wakeTime);
        //统计睡眠时长
        params.put("sleepTime", sleepTime);
        return Single.just(baseUrl + "api/pmpd-analysis-data-server/v1/sleep/accept/info").compose(httpPostSchedulers(mGson.toJson(params)));
    }

    /**
     * Reads one day's summary written by updateUserSleepStatisticsData.
     */
    @Override
    public Single<String> getUserSleepStatisticsDataForADay(long userId, long time) {
        Map<String, Object> params = new HashMap<>();
        params.put("time", time);
        params.put("userId", userId);
        return Single.just(baseUrl + "api/pmpd-analysis-data-server/v1/sleep/select/date").compose(httpGetSchedulers(params));
    }

    /**
     * Period query; typeTag selects the span. reqSleepInputData calls the same endpoint with type
     * 2.
     */
    @Override
    public Single<String> getUserSleepStatisticsDataForManyDay(long userId, long time, int typeTag) {
        Map<String, Object> params = new HashMap<>();
        params.put("time", time);
        params.put("userId", userId);
        params.put("type", typeTag);
        return Single.just(baseUrl + "api/pmpd-analysis-data-server/v1/sleep/select/period/date").compose(httpGetSchedulers(params));
    }

    /**
     * Blocking query that takes the user from KernelHelper.getTagId instead of an argument. type
     * is fixed at 2, and the envelope is unwrapped inline as in the Sync upload methods.
     */
    @Override
    public String reqSleepInputData(long todayTime) throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("time", todayTime);
        params.put("userId", KernelHelper.getTagId());
        params.put("type", 2);
        // Runs on the calling thread, so callers must not be on the main thread.
        String response = KernelHelper.getInstance().getHttpUtilComponentService().get
                (baseUrl + "api/pmpd-analysis-data-server/v1/sleep/select/period/date", params);

        JSONObject jsonObject = new JSONObject(response);
        if (jsonObject.getInt("code") == SUCCESS_CODE) {
            return jsonObject.getString("data");
        }

        throw ApiCodeUtils.handApiCode(mContext, jsonObject.getInt("code"), jsonObject.getString("msg"));    }

    /**
     * Inner rather than static because it reads the enclosing component's mContext when a code is
     * rejected. It is created anew for each transformer. Example: {"code":10000,"data":{"a":1}}
     * yields the string {"a":1}.
     */
    public class ResultStringFilter implements Function<String, String> {

        @Override
        public String apply(String s) throws Exception {

            // A body that is not a JSON object throws JSONException here; the transformer then
            // sends it through checkError.
            JSONObject jsonObject = new JSONObject(s);
            // Only the exact success code passes. getString returns the text form even when data
            // is an object or a number; a missing data field throws.
            if (jsonObject.getInt("code") == SUCCESS_CODE) {
                return jsonObject.getString("data");
            }

            // Any other code, such as 10001, is turned into a throwable by handApiCode using the
            // message field.
            throw ApiCodeUtils.handApiCode(mContext, jsonObject.getInt("code"), jsonObject.getString("msg"));
        }

    }

}
