/*
 * Implements the login business component: password and third-party login, registration, visitor
 * accounts, verification codes, and profile and goal updates. It also keeps a few
 * preference-backed settings. Most methods forward to the kernel's HTTP protocol service and move
 * the result onto the schedulers from RxUtils. Login and registration Singles run through
 * loginCompose, which stores the session, moves visitor data to the real user id, fetches goals
 * and emits the cached user JSON. mContext is set in onInstall, and every preference helper reads
 * it, so allInstall and every other call must come after onInstall and before onUninstall.
 */
package com.obteto.business.login;

import android.content.Context;

import com.obteto.business.BusinessHelper;
import com.obteto.business.base.component.BaseLoginBusinessComponent;
import com.obteto.business.callback.UploadCallback;
import com.obteto.business.exception.AccountNeedBindException;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.analysis.blood.pressure.BloodPressureAnalysisComponentService;
import com.obteto.core.component.analysis.heart.HeartRateAnalysisComponentService;
import com.obteto.core.component.analysis.sleep.SleepAnalysisComponentService;
import com.obteto.core.component.analysis.step.StepAnalysisComponentService;
import com.obteto.core.component.model.api.AccountExistException;
import com.obteto.core.component.util.http.DownloadInfo;
import com.obteto.core.util.RxUtils;
import com.obteto.core.util.SpUtils;

import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginBusinessComponent extends BaseLoginBusinessComponent {

    /**
     * Set by onInstall and set to null by onUninstall; every SpUtils, AuthUtils and VisitorUtils
     * call below reads and writes preferences through it.
     */
    private Context mContext;
    /**
     * Holds the advertising subscription started by initAd.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void onInstall(Context context) {
        mContext = context;
    }

    @Override
    public void onUninstall(Context context) {
        mContext = null;
    }

    @Override
    public void allInstall(Context context) {
        // Headers go first so the ad request already carries the stored token and visitor id;
        // offline is true while the stored user id equals the cached visitor id.
        initHeader();
        KernelHelper.setOffline(isVisitor());
        KernelHelper.setTagId(getUserId());
        initAd();
    }

    /**
     * Fetches the advertising JSON for this project in ZH_CN or EN_US, drops it when it equals the
     * copy saved by putAdCache, and otherwise downloads its image into the cache directory. An
     * unchanged response neither downloads again nor rewrites AdImgUrl. The error consumer is
     * empty, so a failed fetch or download leaves both cached values as they were.
     */
    private void initAd() {
        mDisposable.add(KernelHelper.getInstance().getHttpProtocolComponentService()
                .getAdvertising(ApplicationUtils.getProjectId(mContext), isZh(mContext) ? "ZH_CN" : "EN_US")
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        return !s.equals(getAdCache());
                    }
                })
                .flatMapObservable(new Function<String, ObservableSource<DownloadInfo>>() {
                    @Override
                    public ObservableSource<DownloadInfo> apply(String s) throws Exception {
                        // The JSON is cached before parsing, so a response that fails to parse
                        // still counts as seen on the next run and is filtered out.
                        putAdCache(s);
                        // Each imageList entry holds adUrl as a JSON string, whose android field
                        // is again a JSON string holding xh. The loop overwrites adUrl on each
                        // pass, so with three entries only the third one's xh is downloaded, and
                        // an empty list leaves adUrl empty.
                        JSONArray jsonArray = new JSONObject(s).getJSONArray("imageList");
                        String adUrl = "";
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String url = jsonArray.getJSONObject(i).getString("adUrl");
                            String androidUrl = new JSONObject(url).getString("android");
                            adUrl = new JSONObject(androidUrl).getString("xh");
                        }
                        return KernelHelper.getInstance().getHttpUtilComponentService().download(adUrl, mContext.getCacheDir().getPath());
                    }
                })
                .compose(RxUtils.observableSchedulers())
                .subscribe(new Consumer<DownloadInfo>() {
                               @Override
                               public void accept(DownloadInfo it) throws Exception {
                                   // Download events report progress against total; the path is
                                   // stored only when the two match, e.g. 2048 of 2048, so a
                                   // partly written file is not recorded here.
                                   if (it.getProgress() == it.getTotal()) {
                                       putAdImgUrl(mContext.getCacheDir().getPath() + "/" + it.getFileName());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {

                               }
                           }
                ));
    }

    /**
     * Registers the stored token and the visitor id as HTTP headers; the visitor id is -1 when
     * VisitorUtils has no visitor loaded.
     */
    private void initHeader() {
        KernelHelper.getInstance().getHttpUtilComponentService().addHeader("token", AuthUtils.getToken(mContext));
        KernelHelper.getInstance().getHttpUtilComponentService().addHeader("visitorId", String.valueOf(VisitorUtils.getVisitorId(mContext)));
    }

    @Override
    public Single<String> login(String account, String password, int conutryPosition) {
        // The server's user JSON passes through loginCompose, so the Single emits the locally
        // cached user JSON rather than the raw response.
        return KernelHelper.getInstance().getHttpProtocolComponentService().login(account, password, conutryPosition)
                .compose(loginCompose());
    }

    @Override
    public Single<String> login(String uid, String type, String token, String name) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().login(uid, type, token, name)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        // Status 1 fails the Single with AccountNeedBindException, so loginCompose
                        // never runs. Status 2 stores the user JSON here, before loginSuccess
                        // stores it again. Any other status goes straight into loginCompose.
                        JSONObject jsonObject = new JSONObject(s);
                        int status = jsonObject.optInt("status");
                        if (status == 1) {
                            throw new AccountNeedBindException();
                        } else if (status == 2) {
                            AuthUtils.setUserJson(mContext, s);
                        }
                        return s;
                    }
                })
                .compose(loginCompose());
    }

    /**
     * Switches the session to the logged-in user: clears offline mode, saves the user JSON and
     * replaces the token header. It then moves sleep, step, heart-rate and blood-pressure data
     * from the visitor id to the new user id. VisitorUtils.clear has to come last, because each
     * moveData call reads the visitor id, and that becomes -1 once it is cleared.
     */
    private void loginSuccess(String userJson) {
        KernelHelper.setOffline(false);
        AuthUtils.setUserJson(mContext, userJson);
        KernelHelper.getInstance().getHttpUtilComponentService().addHeader("token", AuthUtils.getToken(mContext));
        KernelHelper.getInstance().getService(SleepAnalysisComponentService.class).moveData(VisitorUtils.getVisitorId(mContext), getUserId());
        KernelHelper.getInstance().getService(StepAnalysisComponentService.class).moveData(VisitorUtils.getVisitorId(mContext), getUserId());
        KernelHelper.getInstance().getService(HeartRateAnalysisComponentService.class).moveData(VisitorUtils.getVisitorId(mContext), getUserId());
        KernelHelper.getInstance().getService(BloodPressureAnalysisComponentService.class).moveData(VisitorUtils.getVisitorId(mContext), getUserId());
        VisitorUtils.clear(mContext);
    }

    @Override
    public Single<String> reqVisitorAccount(String name, String password, String projectNo) {
        // When the stored user already is the visitor, this returns Success at once and no request
        // is sent.
        if (isVisitor()) {
            return Single.just("Success");
        }
        return KernelHelper.getInstance().getHttpProtocolComponentService().reqVisitorAccount(name, password, projectNo)
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Saves the visitor JSON first, so the visitorId header sent afterwards
                        // carries the new id; the tag id comes from AuthUtils' stored user id.
                        VisitorUtils.setVisitor(mContext, s);
                        KernelHelper.getInstance().getHttpUtilComponentService().addHeader("visitorId", String.valueOf(VisitorUtils.getVisitorId(mContext)));
                        KernelHelper.setTagId(getUserId());
                        KernelHelper.setOffline(true);
                    }
                })
                .compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> register(String name, String password, String confirmPwd, String nickName,
                                   String eMail, String phone, String birthday, String height, String sex) {
        // A successful registration goes through loginCompose, so the new user ends up logged in
        // with goals loaded.
        return KernelHelper.getInstance().getHttpProtocolComponentService().register(name,
                password, confirmPwd, nickName, eMail, phone, birthday, height, sex).compose(loginCompose());
    }

    @Override
    public Single<String> updatePwd(String oldPwd, String newPwd, String cfmNewPwd) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().updatePwd(oldPwd, newPwd, cfmNewPwd)
                .compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> bindThird(long UID, String openID, String passWord, String headImage) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().bindThird(UID, openID, passWord, headImage)
                .compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> unBindThird(String openID, String passWord) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().unBindThird(openID, passWord)
                .compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> thirdBindPhone(String PlatformUserId, String PlatformPassword, String bindPhone, int conutryPosition, long userId, String code) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().thirdBindPhone(
                PlatformUserId, PlatformPassword, bindPhone, conutryPosition, userId, code)
                .compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> thirdBindEmail(String bindEmail, int conutryPosition, long userId, String code) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().thirdBindEmail(
                bindEmail, conutryPosition, userId, code)
                .compose(RxUtils.singleSchedulers());
    }


    @Override
    public Single<String> thirdRegister(String ActualUID, String phone, String password, String code) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().thirdRegister(ActualUID, phone, password, code)
                .compose(loginCompose());
    }

    @Override
    public Single<String> thirdRegister(String ActualUID, String verifyCode, String EMail, String password, String userName, String source) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().thirdRegister(ActualUID, verifyCode, EMail, password, userName, source)
                .compose(loginCompose());
    }

    @Override
    public Single<String> getBindThirdList(long userId) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().getBindThirdList(userId)
                .compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> updateUser(Map<String, Object> param) {
        // The current user id is added to the caller's map, which is both sent and, on success,
        // written into the user cache; a null map skips the put and is passed on unchanged.
        if (param != null) {
            param.put("userId", getUserId());
        }
        return KernelHelper.getInstance().getHttpProtocolComponentService().updateUser(param)
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        AuthUtils.updateUserCache(mContext, param);
                    }
                })
                .compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> phoneCode(String phone, String countryId, int loginId) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().phoneCode(phone, countryId, loginId)
                .compose(RxUtils.singleSchedulers())
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(Throwable throwable) throws Exception {
                        // Rewraps the core AccountExistException as the business-layer exception
                        // of the same name, keeping its message; every other error passes through
                        // as is.
                        if (throwable instanceof AccountExistException) {
                            return Single.error(new com.obteto.business.exception.AccountExistException(throwable.getMessage()));
                        }
                        return Single.error(throwable);
                    }
                });
    }

    @Override
    public Single<String> bindPhoneCode(String phone, String countryId, int loginId, String type) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().bindPhoneCode(phone, countryId, loginId, type)
                .compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> bindEmailCode(String mail, int loginId, String type) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().bindEmailCode(mail, loginId, type)
                .compose(RxUtils.singleSchedulers());
    }


    @Override
    public Single<String> emailCode(String mail, int loginId) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().emailCode(mail, loginId)
                .compose(RxUtils.singleSchedulers())
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(Throwable throwable) throws Exception {
                        // Same rewrapping as in phoneCode, so callers of both code requests only
                        // deal with the business-layer exception.
                        if (throwable instanceof AccountExistException) {
                            return Single.error(new com.obteto.business.exception.AccountExistException(throwable.getMessage()));
                        }
                        return Single.error(throwable);
                    }
                });
    }

    @Override
    public Single<String> emailRegister(String ActualUID, String code, String password, String confirmPwd) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().emailRegister(ActualUID, code, password, confirmPwd)
                .compose(loginCompose());
    }

    @Override
    public Single<String> phoneRegister(String ActualUID, String code, String password, String confirmPwd) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().phoneRegister(ActualUID, code, password, confirmPwd).compose(loginCompose());
    }

    @Override
    public Single<String> updatePassword(long userId, String password) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().updatePassword(userId, password)
                .compose(RxUtils.singleSchedulers());
    }


    @Override
    public Single<String> checkEmailCode(String mail, String code, int loginId) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().checkEmailCode(mail, code, loginId)
                .compose(RxUtils.singleSchedulers());
    }


    @Override
    public Single<String> checkPhoneCode(String phone, String code, int countryId) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().checkPhoneCode(phone, code, countryId)
                .compose(RxUtils.singleSchedulers());
    }

    @Override
    public String getCountryCode() {
        // Falls back to +86 until setCountryCode stores a value; position is kept under its own
        // key with default 0, and nothing here keeps the two in step.
        return SpUtils.getString(mContext, "COUNTRYNUMBER", "+86");
    }

    @Override
    public int getCountryPosition() {
        return SpUtils.getInt(mContext, "CONUTRYPOSITION", 0);
    }


    @Override
    public void setCountryCode(String code) {
        SpUtils.putString(mContext, "COUNTRYNUMBER", code);
    }

    @Override
    public void setCountryPosition(int position) {
        SpUtils.putInt(mContext, "CONUTRYPOSITION", position);
    }


    @Override
    public void uploadFile(List<String> files, UploadCallback uploadCallback) {
        // Adapts the core upload callback to the business UploadCallback, forwarding progress, the
        // success URL and the failure one to one.
        KernelHelper.getInstance().getHttpProtocolComponentService().uploadFile(files, new com.obteto.core.component.protocol.http.UploadCallback() {
            @Override
            public void onProgress(double progress) {
                uploadCallback.onProgress(progress);
            }

            @Override
            public void onSuccess(String photoUrl) {
                uploadCallback.onSuccess(photoUrl);
            }

            @Override
            public void onFail(Throwable e) {
                uploadCallback.onFail(e);
            }
        });
    }

    @Override
    public Single<String> feedback(String content, String callBack, List<String> imagUrls, String type,
                                   String lan, String appVersion) {
        // The user id is read from AuthUtils at call time rather than taken as a parameter.
        return KernelHelper.getInstance().getHttpProtocolComponentService().feedback(
                AuthUtils.getUserId(mContext), content, callBack, imagUrls, type, lan, appVersion).compose(RxUtils.singleSchedulers());

    }


    @Override
    public Single<String> updateAvatar(String filePath) {
        // Uploads the file first, then sends the returned URL as the user's avatar. setPortrait
        // stores the response of that second call, not the uploaded URL.
        return KernelHelper.getInstance().getHttpProtocolComponentService().uploadFile(filePath)
                .flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String url) throws Exception {
                        return KernelHelper.getInstance().getHttpProtocolComponentService().
                                updateAvatar(AuthUtils.getUserId(mContext), url).compose(RxUtils.singleSchedulers());
                    }
                })
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        AuthUtils.setPortrait(mContext, s);
                    }
                })
                .compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> setSportAndSleepAims(long userId, int sportAims, int sleepAims) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().setSportAndSleepAims(userId, sportAims, sleepAims)
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Local goals change only after the server accepts them, and they come
                        // from the arguments rather than the response.
                        AuthUtils.setUserStepGoal(mContext, sportAims);
                        AuthUtils.setUserSleepGoal(mContext, sleepAims);
                    }
                })
                .compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> reqSportAndSleepAims(long id) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().getSportAndSleepAims(id)
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // stepGoal defaults to 0 when absent, while a missing sleepGoal throws and
                        // fails the Single after stepGoal was already saved.
                        JSONObject json = new JSONObject(s);
                        AuthUtils.setUserStepGoal(mContext, json.optInt("stepGoal"));
                        AuthUtils.setUserSleepGoal(mContext, json.getInt("sleepGoal"));
                    }
                })
                .compose(RxUtils.singleSchedulers());
    }

    @Override
    public String getUserInfo() {
        return AuthUtils.getUser(mContext);
    }

    @Override
    public String getAvatarUrl() {
        return AuthUtils.getAvatar(mContext);
    }

    @Override
    public long getUserId() {
        return AuthUtils.getUserId(mContext);
    }

    @Override
    public int getUserSex() {
        return AuthUtils.getUserSex(mContext);
    }

    @Override
    public String getNickName() {
        return AuthUtils.getNickName(mContext);
    }

    @Override
    public double getUserWeight() {
        return AuthUtils.getWeight(mContext);
    }

    @Override
    public double getUserHeight() {
        return AuthUtils.getHeight(mContext);
    }

    @Override
    public long getUserBirthday() {
        return AuthUtils.getBirthday(mContext);
    }

    @Override
    public int getUserStepGoal() {
        return AuthUtils.getUserStepGoal(mContext);
    }

    @Override
    public int getUserSleepGoal() {
        return AuthUtils.getUserSleepGoal(mContext);
    }

    @Override
    public String getUserProfession() {
        return AuthUtils.getUserProfession(mContext);
    }

    @Override
    public String getUserProfessionNumber() {
        return AuthUtils.getUserProfessionNumber(mContext);
    }

    @Override
    public void logout() {
        AuthUtils.logout(mContext);
        // Both headers are set to empty strings rather than removed, and the device is
        // disconnected after the session is cleared.
        KernelHelper.getInstance().getHttpUtilComponentService().addHeader("token", "");
        KernelHelper.getInstance().getHttpUtilComponentService().addHeader("visitorId", "");
        BusinessHelper.getInstance().getDeviceBusinessComponentService().disconnectDevice();
    }

    @Override
    public boolean isVisitor() {
        return VisitorUtils.isVisitor(mContext);
    }

    @Override
    public long getVisitorId(Context context) {
        return VisitorUtils.getVisitorId(context);
    }


    @Override
    public boolean isShouldOpenBgTip() {
        return SpUtils.getBoolean(mContext, "IS_FIRST_OPEN_HOME_PAGE", true);
    }

    @Override
    public void noOpenBgTip() {
        SpUtils.putBoolean(mContext, "IS_FIRST_OPEN_HOME_PAGE", false);
    }

    @Override
    public boolean onContainsUserId(long userId) {
        // Ids are stored as strings; when the preference is absent, the empty HashSet default
        // makes this return false.
        HashSet<String> idSets = new HashSet<>();
        return SpUtils.getStringSet(mContext, "PMPD_USERS_SET", idSets).contains(String.valueOf(userId));
    }

    /**
     * 记录使用过的 userId
     */
    @Override
    public void putUserSetId(long userId) {
        Set<String> idSets = SpUtils.getStringSet(mContext, "PMPD_USERS_SET", new HashSet<String>());
        // Copies the stored set into a fresh HashSet before adding, so the set returned by SpUtils
        // is left unmodified; adding an id already present leaves the contents unchanged.
        Set<String> cacheSets = new HashSet<String>();

        for (String set : idSets) {
            cacheSets.add(set);
        }
        cacheSets.add(String.valueOf(userId));
        SpUtils.putStringSet(mContext, "PMPD_USERS_SET", cacheSets);
    }

    private boolean isZh(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        // True for a language code ending in zh, such as zh; any other language makes initAd
        // request EN_US.
        return language.endsWith("zh");
    }

    @Override
    public String getAdCache() {
        // Holds the last advertising JSON that initAd compares new responses against.
        return SpUtils.getString(mContext, "AdCache", "");
    }

    @Override
    public void putAdCache(String jsonObject) {
        SpUtils.putString(mContext, "AdCache", jsonObject);
    }

    @Override
    public String getAdImgUrl() {
        // Written only after a complete ad download; when unset, the value is whatever SpUtils
        // returns by default.
        return SpUtils.getString(mContext, "AdImgUrl");
    }

    @Override
    public void putAdImgUrl(String url) {
        SpUtils.putString(mContext, "AdImgUrl", url);
    }


    /**
     * Shared tail for every login and registration Single. It runs loginSuccess on the response,
     * then asks the registered login service for the goals, a call that saves them itself and
     * switches schedulers. It saves the goals again, registers the push alias and sets the tag id.
     * It emits AuthUtils.getUser, so callers receive the stored form of the user. A failure in any
     * later step fails the Single even though loginSuccess has already stored the session.
     */
    private SingleTransformer<String, String> loginCompose() {
        return new SingleTransformer<String, String>() {
            @Override
            public SingleSource<String> apply(Single<String> upstream) {
                return upstream
                        .map(new Function<String, String>() {
                            @Override
                            public String apply(String s) throws Exception {
                                loginSuccess(s);
                                return s;
                            }
                        })
                        .flatMap(new Function<String, SingleSource<String>>() {
                            @Override
                            public SingleSource<String> apply(String s) throws Exception {
                                // Reads the user id that loginSuccess just saved, so this step
                                // must stay after the first map.
                                return BusinessHelper.getInstance().getLoginBusinessComponentService().reqSportAndSleepAims(AuthUtils.getUserId(mContext));
                            }
                        })
                        .map(new Function<String, String>() {
                            @Override
                            public String apply(String s) throws Exception {
                                JSONObject json = new JSONObject(s);
                                AuthUtils.setUserStepGoal(mContext, json.optInt("stepGoal"));
                                AuthUtils.setUserSleepGoal(mContext, json.getInt("sleepGoal"));
                                // The alias is the user id with a fixed prefix, e.g. user 42 gives
                                // pmpd_42.
                                BusinessHelper.getInstance().getPushBusinessComponentService().initAlias("pmpd_" + getUserId());
                                KernelHelper.setTagId(getUserId());
                                return AuthUtils.getUser(mContext);
                            }
                        })
                        .compose(RxUtils.singleSchedulers());
            }
        };
    }
}
