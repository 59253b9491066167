/*
 * Declares the Business-layer account service. Registration, login, third-party binding,
 * verification codes, profile updates and feedback return RxJava Single<String> values for the
 * caller to subscribe to. File upload instead reports through an UploadCallback. The remaining
 * members are synchronous getters and setters for the current user's profile, country choice,
 * visitor status, ad data, background tip flag and step and sleep goals. These hand values back
 * directly and involve no Single.
 */
package com.obteto.business.component;

import android.content.Context;

import com.obteto.business.callback.UploadCallback;
import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

@Component("com.obteto.business.login.LoginBusinessComponent")
@Layer("Business")
public interface LoginBusinessComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";

    Single<String> emailRegister(String email, String password, String captcha, String nickName);

    Single<String> phoneRegister(String phone, String password, String countryCode, String captcha);

    /**
     * The two login overloads differ in shape: this one takes an int type, and the next takes a
     * country code plus a String loginType.
     */
    Single<String> login(String account, String password, int type);

    Single<String> login(String account, String password, String countryCode, String loginType);

    Single<String> bindThird(long userId, String thirdId, String email, String thirdType);

    Single<String> unBindThird(String name, String thirdOpenId);

    Single<String> getBindThirdList(long userId);

    Single<String> register(String account, String password, String nickName, String email, String countryCode, String phoneNumber, String avatarUrl, String gender, String thirdId);

    Single<String> thirdRegister(String thirdId, String email, String thirdType, String nickName);

    /**
     * Second thirdRegister overload, with six String parameters in a different order from the
     * four-parameter one. Callers must match the positions exactly, because the compiler cannot
     * catch swapped Strings.
     */
    Single<String> thirdRegister(String nickName, String thirdId, String thirdType, String email, String password, String avatarUrl);

    Single<String> thirdBindPhone(String countryCode, String phoneNumber, String captcha, int type, long loginId, String thirdId);

    Single<String> thirdBindEmail(String email, int type, long loginId, String captcha);

    Single<String> updatePassword(long userId, String pwd);

    Single<String> updatePwd(String oldPwd, String newPwd, String captcha);

    Single<String> updateAvatar(String imageUrl);

    /**
     * Profile fields travel as an untyped Map<String, Object>, so key names and value types are
     * not checked at compile time.
     */
    Single<String> updateUser(Map<String, Object> userMap);

    /**
     * Returns nothing; the outcome reaches the caller only through the UploadCallback passed in.
     */
    void uploadFile(List<String> fileList, UploadCallback uploadCallback);

    Single<String> bindEmailCode(String email, int type, String captcha);

    Single<String> bindPhoneCode(String phone, String zone, int type, String captcha);

    Single<String> checkPhoneCode(String phone, String captcha, int type);

    Single<String> checkEmailCode(String email, String captcha, int type);

    Single<String> phoneCode(String phone, String zone, int type);

    Single<String> emailCode(String email, int type);

    /**
     * 反馈
     *
     * @param content
     * @param contact
     * @param urlList
     * @return
     */
    Single<String> feedback(String content, String contact, List<String> urlList,
                            String appVersion, String systemType,String systemVersion);

    /**
     * From here on, members return plain values synchronously rather than Singles, so they can be
     * called without subscribing.
     */
    String getNickName();

    String getAvatarUrl();

    void setCountryCode(String code);

    String getCountryCode();

    void setCountryPosition(int position);

    int getCountryPosition();

    String getUserProfession();

    String getUserProfessionNumber();

    double getUserHeight();

    double getUserWeight();

    long getUserBirthday();

    int getUserSex();

    String getUserInfo();

    /**
     * Takes the same long type that getUserId returns; onContainsUserId also takes a long user id.
     */
    void putUserSetId(long userId);

    long getUserId();

    boolean isVisitor();

    void logout();

    boolean onContainsUserId(long userId);

    /**
     * getAdCache and putAdCache exchange the same String type, as do getAdImgUrl and putAdImgUrl
     * below.
     */
    String getAdCache();

    void putAdCache(String adCache);


    long getVisitorId(Context context);

    Single<String> reqVisitorAccount(String deviceId, String buildNo, String simSerialNumber);

    /**
     * Boolean query paired by name with noOpenBgTip, which takes no arguments and returns nothing.
     */
    boolean isShouldOpenBgTip();

    void noOpenBgTip();

    void putAdImgUrl(String url);

    String getAdImgUrl();

    /**
     * Goals are written here as ints through a Single. getUserStepGoal and getUserSleepGoal read
     * them back synchronously, also as ints.
     */
    Single<String> setSportAndSleepAims(long userId, int sportAim, int sleepAim);

    Single<String> reqSportAndSleepAims(long userId);

    int getUserStepGoal();

    int getUserSleepGoal();
}
