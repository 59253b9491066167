/*
 * Persists the app's user profile, device, notification and watch settings in the default
 * SharedPreferences of an Application, through one process-wide instance. initUserDefault builds
 * that instance and stores it in a static field, and getUserDefault only returns it, so it is null
 * until initUserDefault has run. Most setters write one key with a single shared editor and commit
 * at once, and each getter reads the key back with a fixed default. Times of day, dates and lists
 * are kept as strings and converted through SimpleDateUtils or org.json on every read and write.
 */
package com.smart.smartutils.db;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.smart.smartutils.R;
import com.smart.smartutils.untils.SimpleDateUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;

public class UserDefaults {
    /**
     * Each string constant here is used as a preference key, so two constants holding the same
     * text would read and write the same entry.
     */
    private final String USER_LOGIN_STATUS = "0";
    private final String INDEX_INSERT = "";
	private final String HOUR_TYPE = "HOUR_TYPE";// 手表时间
	private final String UNIT_TYPE = "UNIT_TYPE";// 手表单位
	private final String WATCH_NAME = "WATCH_NAME";// 手表名
	private final String USER_STEP_TARGET = "USER_STEP_TARGET";// 步数
	private final String USER_SLEEP_TARGET = "USER_SLEEP_TARGET";// 睡眠时间
	private final String USER_SPORT_CAL = "USER_SPORT_CAL";// 卡路里
	private final String USER_SIT_TYPE = "USER_SIT_TYPE";// 久坐
	private final String USER_SIT_TARGET = "USER_SIT_TARGET";// 久坐提醒时间
	private final String USER_UV_TARGET = "USER_UV_TARGET";// 紫外线
	private final String USER_TODAY_STEPS = "USER_TODAY_STEPS";// 今日步数
	private final String USER_ONE_OPEN = "USER_ONE_OPEN";// 是否第一次打开
	private final String USER_ONE_OPEN1 = "USER_ONE_OPEN1";// 是否第一次打开
	private final String USER_SIT_START_TIME = "USER_SIT_START_TIME";// 境做开始时间
	private final String USER_SIT_END_TIME = "USER_SIT_END_TIME";// 境做结束时间
	private final String USER_IS_CONFIG = "USER_IS_CONFIG";
	private final String DEVICE_BEFORE_UUID = "DEVICE_BEFORE_UUID";
	private final String DEVICE_UUID = "DEVICE_UUID";
	private final String DEVICE_NAME = "DEVICE_NAME";
	private final String DEVICE_FW_NAME = "DEVICE_FW_NAME";
	private final String DEVICE_POWRE = "DEVICE_POWRE";
	private final String IS_CALL_NOTIFLY = "IS_CALL_NOTIFLY";
	private final String IS_SMS_NOTIFLY = "IS_SMS_NOTIFLY";
	private final String IS_EMAIL_NOTIFLY = "IS_EMAIL_NOTIFLY";
	private final String CALL_NOTIFLY_TYPE = "CALL_NOTIFLY_TYPE";
	private final String SMS_NOTIFLY_TYPE = "SMS_NOTIFLY_TYPE";
	private final String IS_FILTER_NOTIFLY = "IS_FILTER_NOTIFLY";
	private final String FILTER_NOTIFLY_START = "FILTER_NOTIFLY_START";
	private final String FILTER_NOTIFLY_END = "FILTER_NOTIFLY_END";
	private final String LOST_NOTIFLY = "LOST_NOTIFLY";
	private final String FIND_NOTIFLY = "FIND_NOTIFLY";
	/**
	 * Public and not final, so reassigning it moves getTakePhotoTime, setTakePhotoTime and
	 * clearTime() to a different key together.
	 */
	public  String TAKE_PHOTO_TIME="TAKE_PHOTO_TIME";
	private final String EVENT_LIST = "EVENT_LIST";
	private final String EVENT_TIME = "EVENT_TIME";
	private final String EVENT_TYPE = "EVENT_TYPE";
	private final String EVENT_REPEAT = "EVENT_REPEAT";
	private final String ALARM_EVENT_LIST = "ALARM_EVENT_LIST";
	private final String UPDATE_BLACK_TIME = "UPDATE_BLACK_TIME";

	private final String USER_INFO_HEADIMAGEURL = "USER_INFO_HEADIMAGEURL";
	private final String USER_INFO_NICKNAME = "USER_INFO_NICKNAME";
	private final String USER_INFO_SEX = "USER_INFO_SEX";
	private final String USER_INFO_BIRTHER_YEAR = "USER_INFO_BIRTHER_YEAR";
	private final String USER_INFO_WORK = "USER_INFO_WORK";
	private final String USER_INFO_WEIGHT = "USER_INFO_WEIGHT";
	private final String USER_INFO_HEIGHT = "USER_INFO_HEIGHT";
	private final String USER_INFO_ADDRESS1 = "USER_INFO_ADDRESS1";
	private final String USER_INFO_ADDRESS2 = "USER_INFO_ADDRESS2";
	private final String USER_INFO_ADDRESS3 = "USER_INFO_ADDRESS3";
	private final String TIME_ZONE = "TIME_ZONE";
	private final String AUTO_TIME_ZONG = "AUTO_TIME_ZONG";
	private final String TIME_IS_SUMMER = "TIME_IS_SUMMER";
	private final String IS_ASYNC = "IS_ASYNC";
    private final String OTHER_MOTOR_TYPE = "OTHER_MOTOR_TYPE";
	private final String OTHER_SPORT_TYPE = "OTHER_SPORT_TYPE";
    private final String NFC_DB = "NFC_DB";
    private final String LASET_PHOTO_PATH = "LASET_PHOTO_PATH";
    /**
     * Used only as the key under which the broadcast information string is stored; the literal
     * itself is never parsed here.
     */
    private final String EQUIPMENT_BROADCAST_INFORMATION = "06FF5030303031";
    private final String NFC_NAME = "NFC_NAME";
    private final String NFC_TEL = "NFC_TEL";
    private final String NFC_EMAIL = "NFC_EMAIL";
    private final String NFC_COMM = "NFC_COMM";
    private final String NFC_ADDRESS = "NFC_ADDRESS";
    private final String NFC_WEB = "NFC_WEB";
	private final String OTA_DOWN_VERSION = "OTA_DOWN_VERSION";
	private final String OTA_DOWN_PATH = "OTA_DOWN_PATH";
	private final String OTA_DOWN_FOCE_UPDATE = "OTA_DOWN_FOCE_UPDATE";
	/**
	 * Not a preference key: getN0_DEVICE_MESSAGE returns this text directly.
	 */
	private final String N0_DEVICE_MESSAGE ="0";
	private final String CONNING = "CONNING";
	private final String ALARM_REMIND = "ALARM_REMIND";

	public static final String LONG_TIME = "LONG_TIME";

	private final  static String AIR = "AIR";
	private final  static String HEALTH = "HEALTH";
	private final static String  LONG_LOW_POWER= "LONG_LOW_POWER";
	private final static String  CAN_AUTO_TIME= "CAN_AUTO_TIME";
	private final static String  LAST_ZONE= "LAST_ZONE";
	private final static String IS_OPEN="IS_OPEN";

	/**
	 * Null until initUserDefault runs; each later call to initUserDefault replaces it with a fresh
	 * instance.
	 */
	public static UserDefaults userDefaultInstance;

	/**
	 * Public and not final; setSetTime and getSetTime both read it at call time as their key.
	 */
	public static String SET_TEIM = "SET_TEIM";

	private final static String USER_WEIGHT_M = "USER_WEIGHT_M";
	/**
	 * Both height-in-metres accessors use this exact text, leading space included, as the key.
	 */
	private final static String USER_HEIGHT_M = " USER_HEIGHT_M";

	public final static float MAX_HEIGHT_M = 8.0f;
	public final static float MIN_HEIGHT_M = 1.0f;
	public final static float MAX_WEIGHT_M = 800.0f;
	public final static float MIN_WEIGHT_M = 20.0f;

    /**
     * MAX_HEIGHT is fixed at 249, while the other int bounds derive from the float bounds above
     * and the casts truncate: MIN_HEIGHT = (int)(1.0f * 30) = 30, MAX_WEIGHT = (int)(800.0f * 0.5)
     * = 400, MIN_WEIGHT = (int)(20.0f * 0.5) = 10.
     */
    public final static int MAX_HEIGHT = 249;
    public final static int MIN_HEIGHT = (int) (MIN_HEIGHT_M * 30);
	public final static int MAX_WEIGHT = (int) (MAX_WEIGHT_M * 0.5);
	public final static int MIN_WEIGHT = (int) (MIN_WEIGHT_M * 0.5);
	public final static String PROTOCAL_VERSON = "PROTOCAL_VERSON";

	/**
	 * Leaves context, preferences and editor null, so an instance made this way cannot serve any
	 * accessor; the singleton comes from the Context constructor.
	 */
	private UserDefaults() {
	}

	private static final String FILTER_ALL="FILTER_ALL";
	private final static String NAVIGATION="NAVIGATION";
	private final static String LOST_START_TIME="LOST_START_TIME";
	private final static String LOST_END_TIME="LOST_END_TIME";

	private final static String WURAO_START_TIME="WURAO_START_TIME";
	private final static String WURAO_END_TIME="WURAO_END_TIME";
	private final static String ALARM_CLOCK1="ALARM_CLOCK1";
	private final static String ALARM_CLOCK2="ALARM_CLOCK2";
	private final static String ALARM_CLOCK3="ALARM_CLOCK3";
	private final static String PER_SETTING="PER_SETTING";
	private final static String TIME_SETTING="TIME_SETTING";
	private final static String CAMERA_VOICE = "CAMERA_VOICE";
	/**
	 * Binds to the context's default SharedPreferences and creates one editor that later setters
	 * reuse. Because each put is committed straight away, a setter leaves nothing pending on the
	 * shared editor for the next call.
	 */
	private UserDefaults(Context contex) {
		this.context = contex;
		preferences = PreferenceManager
				.getDefaultSharedPreferences(this.context);
		editor = preferences.edit();
	}

	private Context context;
	private SharedPreferences preferences;
	/**
	 * Shared by all setters except the three list savers, which open their own editor from
	 * preferences.
	 */
	private SharedPreferences.Editor editor;

	/**
	 * Takes the Application, whose context lasts as long as the process. Calling it again discards
	 * the previous instance, though old and new instances write to the same preferences file.
	 */
	public static UserDefaults initUserDefault(Application application) {
		userDefaultInstance = new UserDefaults(application);
		return userDefaultInstance;
	}

	/**
	 * Returns null if initUserDefault has not run yet. setCurrentStep also goes through this
	 * method, so it needs the singleton set even when it is called on an instance.
	 */
	public static UserDefaults getUserDefault() {
		return userDefaultInstance;
	}

	public int getStepTarget() {
		return preferences.getInt(USER_STEP_TARGET, 10000);
	}

	public void setStepTarget(int stepTarget) {
		editor.putInt(USER_STEP_TARGET, stepTarget).commit();
	}

	public void setHourType(String hourType) {
		editor.putString(HOUR_TYPE, hourType).commit();
	}

	public String getHourType() {
		return preferences.getString(HOUR_TYPE, "24小时");
	}

	public void setUnitType(String unitType) {
		editor.putString(UNIT_TYPE, unitType).commit();
	}

	public String getUnitType() {
		return preferences.getString(UNIT_TYPE, "公制");
	}

	public int getSportCal() {
		return preferences.getInt(USER_SPORT_CAL, 400);
	}

	public void setSportCal(int cal) {
		editor.putInt(USER_SPORT_CAL, cal).commit();
	}

	public int getSleepTarget() {
		return preferences.getInt(USER_SLEEP_TARGET, 480);
	}

	public void setSleepTarget(int sleepTarget) {
		editor.putInt(USER_SLEEP_TARGET, sleepTarget).commit();
	}

	public int getCoingType() {
		return preferences.getInt(CONNING, 0);
	}

	public void setCoingType(int coingType) {
		editor.putInt(CONNING, coingType).commit();
	}

	public boolean getSitType() {
		return preferences.getBoolean(USER_SIT_TYPE, false);
	}

	public void setSitType(boolean sitType) {
		editor.putBoolean(USER_SIT_TYPE, sitType).commit();
	}

	public int getUVTarget() {
		return preferences.getInt(USER_UV_TARGET, 0);
	}

	public void setUVTarget(int uvTarget) {
		editor.putInt(USER_UV_TARGET, uvTarget).commit();
	}

	public String getStepsToday() {
		// Today's step count is kept as text with the default "0", so callers parse it themselves.
		return preferences.getString(USER_TODAY_STEPS, "0");
	}

	public void setStepsToday(String stepsToday) {
		editor.putString(USER_TODAY_STEPS, stepsToday).commit();
	}

	public boolean isOpen() {
		return preferences.getBoolean(USER_ONE_OPEN, false);
	}

	public void setOpen(boolean open) {
		editor.putBoolean(USER_ONE_OPEN, open).commit();
	}

	public int getOpens() {
		return preferences.getInt(USER_ONE_OPEN1, 0);
	}

	public void setOpens(int opens) {
		editor.putInt(USER_ONE_OPEN1, opens).commit();
	}

	public int getSitTarget() {
		return preferences.getInt(USER_SIT_TARGET, 0);
	}

	public void setSitTarget(int sitTarget) {
		editor.putInt(USER_SIT_TARGET, sitTarget).commit();
	}

	/**
	 * Reads the hour-minute string saved by setSitStartTime and parses it back into a Date. The
	 * defaults 00:00 here and 23:59 for the end span the whole day when nothing is stored. Text
	 * that SimpleDateUtils cannot parse reaches the caller as ParseException.
	 */
	public Date getSitStartTime() throws ParseException {
		return SimpleDateUtils.getDateByHMString(preferences.getString(
				USER_SIT_START_TIME, "00:00"));
	}

	/**
	 * Stores the Date as the text getHMString produces. getSitStartTime parses it back with
	 * getDateByHMString, so the two formats must match.
	 */
	public void setSitStartTime(Date startTime) {
		editor.putString(USER_SIT_START_TIME,
				SimpleDateUtils.getHMString(startTime)).commit();
	}

	public Date getSitEndTime() throws ParseException {
		return SimpleDateUtils.getDateByHMString(preferences.getString(
				USER_SIT_END_TIME, "23:59"));
	}

	public void setSitEndTime(Date endTime) {
		editor.putString(USER_SIT_END_TIME,
				SimpleDateUtils.getHMString(endTime)).commit();
	}

	public boolean isCallNotifly() {
		return preferences.getBoolean(IS_CALL_NOTIFLY, false);
	}

	public void setCallNotifly(boolean isCallNotifly) {
		editor.putBoolean(IS_CALL_NOTIFLY, isCallNotifly).commit();
	}

	public String getLoginStatus() {
		return preferences.getString(USER_LOGIN_STATUS, "0");
	}

	public void setLoginStatus(String stepTarget) {
		editor.putString(USER_LOGIN_STATUS, stepTarget).commit();
	}

	/**
	 * Stored as the ints 0, 1 and 2 by the private converters below, in declaration order.
	 */
	public static enum CallNotiflyType {
		CALL_ALL, CALL_CONTACT, CALL_SET
	}

	/**
	 * Maps a stored int back to a call filter. Any value outside 0..2 gives CALL_ALL, the same as
	 * 0: for example, 1 gives CALL_CONTACT and 7 gives CALL_ALL.
	 */
	private CallNotiflyType getCallNotiflyType(int type) {
		CallNotiflyType callType = CallNotiflyType.CALL_ALL;
		switch (type) {
		case 0:
			callType = CallNotiflyType.CALL_ALL;
			break;
		case 1:
			callType = CallNotiflyType.CALL_CONTACT;
			break;
		case 2:
			callType = CallNotiflyType.CALL_SET;
			break;
		}
		return callType;
	}

	/**
	 * Inverse of getCallNotiflyType(int): CALL_ALL gives 0, CALL_CONTACT 1 and CALL_SET 2, so a
	 * round trip keeps the value. A null argument fails at the switch with NullPointerException.
	 */
	private int getCallNotiflyValue(CallNotiflyType callType) {
		int value = 0;
		switch (callType) {
		case CALL_ALL:
			value = 0;
			break;
		case CALL_CONTACT:
			value = 1;
			break;
		case CALL_SET:
			value = 2;
			break;
		}
		return value;
	}

	public boolean isSmsNotifly() {
		return preferences.getBoolean(IS_SMS_NOTIFLY, false);
	}

	public void setSmsNotifly(boolean isMessageNotifly) {
		editor.putBoolean(IS_SMS_NOTIFLY, isMessageNotifly).commit();
	}

	public boolean isEmailNotifly() {
		return preferences.getBoolean(IS_EMAIL_NOTIFLY, false);
	}

	public void setEmailNotifly(boolean isEmailNotifly) {
		editor.putBoolean(IS_EMAIL_NOTIFLY, isEmailNotifly).commit();
	}

	public static enum SmsNotiflyType {
		SMS_ALL, SMS_CONTACT, SMS_SET
	}

	/**
	 * Reads the stored int, or 0 when unset, and maps it through the int overload, so an unset key
	 * gives SMS_ALL.
	 */
	public SmsNotiflyType getSmsNotiflyType() {
		int type = preferences.getInt(SMS_NOTIFLY_TYPE, 0);
		return getSmsNotiflyType(type);
	}

	/**
	 * Stores the int from the enum overload, not the enum name, so changing the case numbers in
	 * the converters changes how saved values read back.
	 */
	public void setSmsNotiflyType(SmsNotiflyType smsType) {
		editor.putInt(SMS_NOTIFLY_TYPE, getSmsNotiflyType(smsType)).commit();
	}

	/**
	 * Unknown ints fall back to SMS_ALL: 2 gives SMS_SET, and 5 gives SMS_ALL.
	 */
	private SmsNotiflyType getSmsNotiflyType(int type) {
		SmsNotiflyType smsType = SmsNotiflyType.SMS_ALL;
		switch (type) {
		case 0:
			smsType = SmsNotiflyType.SMS_ALL;
			break;
		case 1:
			smsType = SmsNotiflyType.SMS_CONTACT;
			break;
		case 2:
			smsType = SmsNotiflyType.SMS_SET;
			break;
		}
		return smsType;
	}

	/**
	 * Shares its name with the int overload above; Java picks between them by argument type.
	 */
	private int getSmsNotiflyType(SmsNotiflyType smsType) {
		int value = 0;
		switch (smsType) {
		case SMS_ALL:
			value = 0;
			break;
		case SMS_CONTACT:
			value = 1;
			break;
		case SMS_SET:
			value = 2;
			break;
		}
		return value;
	}

	public boolean getIsFilterNotifly() {
		return preferences.getBoolean(IS_FILTER_NOTIFLY, false);
	}

	public void setFilterNotifly(boolean filter) {
		editor.putBoolean(IS_FILTER_NOTIFLY, filter).commit();
	}

	/**
	 * When unset, the filter window defaults to 23:00 through 6:00, so the default start is later
	 * in the day than the default end. ParseException comes from SimpleDateUtils as in the sit
	 * times.
	 */
	public Date getFilterStartDate() throws ParseException {
		return SimpleDateUtils.getDateByHMString(preferences.getString(
				FILTER_NOTIFLY_START, "23:00"));
	}

	public void setFilterStartDate(Date startTime) {
		editor.putString(FILTER_NOTIFLY_START,
				SimpleDateUtils.getHMString(startTime)).commit();
	}

	public Date getFilterEndDate() throws ParseException {
		return SimpleDateUtils.getDateByHMString(preferences.getString(
				FILTER_NOTIFLY_END, "6:00"));
	}

	public void setFilterEndDate(Date endTime) {
		editor.putString(FILTER_NOTIFLY_END,
				SimpleDateUtils.getHMString(endTime)).commit();
	}

	public String getHeadImageUrl() {
		// Null when no URL has been stored, unlike the nickname, which has a non-null default.
		return preferences.getString(USER_INFO_HEADIMAGEURL, null);
	}

	public void setHeadImageUrl(String headImageUrl) {
		editor.putString(USER_INFO_HEADIMAGEURL, headImageUrl).commit();
	}

	public String getNickName() {
		return preferences.getString(USER_INFO_NICKNAME, "SMARTMOVT");
	}

	public void setNickName(String nickName) {
		editor.putString(USER_INFO_NICKNAME, nickName).commit();
	}

	public boolean isUserSex() {
		return preferences.getBoolean(USER_INFO_SEX, true);
	}

	public void setUserSex(boolean userSex) {
		editor.putBoolean(USER_INFO_SEX, userSex).commit();
	}

	/**
	 * Returns the stored text as it is, with 1990-01-31 as the default; both setBirtherDay
	 * overloads write this key.
	 */
	public String getBirtherDay() {
		return preferences.getString(USER_INFO_BIRTHER_YEAR, "1990-01-31");
	}

	/**
	 * Formats the Date through SimpleDateUtils.getDateString; the String overload stores the
	 * caller's text instead, after checking that it parses.
	 */
	public void setBirtherDay(Date birtherDate) {
		editor.putString(USER_INFO_BIRTHER_YEAR,
				SimpleDateUtils.getDateString(birtherDate)).commit();
	}

	public String getWork() {
		return preferences.getString(USER_INFO_WORK, "");
	}

	public void setWork(String work) {
		editor.putString(USER_INFO_WORK, work).commit();
	}

	/**
	 * Writes only when getDateByString returns a Date. Text it cannot parse leaves the old
	 * birthday untouched, and no error is reported. The caller's dateString, not a reformatted
	 * copy, is what gets stored.
	 */
	public void setBirtherDay(String dateString) {
		Date date = SimpleDateUtils.getDateByString(dateString);
		if (date != null) {
			editor.putString(USER_INFO_BIRTHER_YEAR, dateString).commit();
		}
	}

	/**
	 * SharedPreferences.getFloat throws ClassCastException when the key holds a value of another
	 * type. The catch then reads the key as an int, so a weight saved as the int 65 comes back as
	 * 65.0f. Both paths default to 60 when the key is absent.
	 */
	public float getUserWeight() {
		float weight;
		try {
			weight = preferences.getFloat(USER_INFO_WEIGHT, 60);
		} catch (Exception e) {
			weight = preferences.getInt(USER_INFO_WEIGHT, 60);
		}
		return weight;
	}

	public void setUserWeight(float userWeight) {
		editor.putFloat(USER_INFO_WEIGHT, userWeight).commit();
	}

	public int getUserHeight() {
		return preferences.getInt(USER_INFO_HEIGHT, 170);
	}

	public void setUserHeight(int userHeight) {
		editor.putInt(USER_INFO_HEIGHT, userHeight).commit();
	}

	public String getAdress1() {
		return preferences.getString(USER_INFO_ADDRESS1, null);
	}

	public void setAdress1(String adress1) {
		editor.putString(USER_INFO_ADDRESS1, adress1).commit();
	}

	public String getAdress2() {
		return preferences.getString(USER_INFO_ADDRESS2, null);
	}

	public void setAdress2(String adress2) {
		editor.putString(USER_INFO_ADDRESS2, adress2).commit();
	}

	public String getAdress3() {
		return preferences.getString(USER_INFO_ADDRESS3, null);
	}

	public void setAdress3(String adress3) {
		editor.putString(USER_INFO_ADDRESS3, adress3).commit();
	}

	public boolean getAutoTimeZone() {
		return preferences.getBoolean(AUTO_TIME_ZONG, true);
	}

	public void setAutoTimeZone(boolean autoTime) {
		editor.putBoolean(AUTO_TIME_ZONG, autoTime).commit();
	}

	/**
	 * A stored value other than 23 is returned as it is, so 23 serves as the "not set" value. For
	 * 23, the device's default zone gives its short display name, taking daylight time at the
	 * current moment into account. The method returns that name's index in the time_zongs array
	 * resource, comparing with both sides trimmed; a match at entry 8 returns 8. With no match it
	 * returns 23. A stored 23 takes the same lookup as an unset key.
	 */
	public int getTimeZone() {
		int time = preferences.getInt(TIME_ZONE, 23);
		if (time == 23) {
			TimeZone timeZong = TimeZone.getDefault();
			String timeZongShort = timeZong.getDisplayName(
					timeZong.inDaylightTime(new Date()), TimeZone.SHORT);
			String[] timeZongs = context.getResources().getStringArray(
					R.array.time_zongs);
			for (int i = 0; i < timeZongs.length; i++) {
				String tempTimeZong = timeZongs[i];
				if (timeZongShort.trim().equals(tempTimeZong.trim())) {
					return i;
				}
			}
		} else {
			return time;
		}
		return time;
	}

	public void setTimeZone(int timeZone) {
		editor.putInt(TIME_ZONE, timeZone).commit();
	}

	public boolean isSummer() {
		return preferences.getBoolean(TIME_IS_SUMMER, false);
	}

	public void setSummer(boolean isSummer) {
		editor.putBoolean(TIME_IS_SUMMER, isSummer).commit();
	}

	public boolean isLostNotifly() {
		return preferences.getBoolean(LOST_NOTIFLY, false);
	}

	public void setLostNotifly(boolean lostNotifly) {
		editor.putBoolean(LOST_NOTIFLY, lostNotifly).commit();
	}

	public boolean isFindNotifly() {
		return preferences.getBoolean(FIND_NOTIFLY, true);
	}

	public void setFindNotifly(boolean findNotifly) {
		editor.putBoolean(FIND_NOTIFLY, findNotifly).commit();
	}

	public boolean getMotorType() {
		return preferences.getBoolean(OTHER_MOTOR_TYPE, false);
	}

	public void setMotorType(boolean motorType) {
		editor.putBoolean(OTHER_MOTOR_TYPE, motorType).commit();
	}

	public boolean getSportType() {
		return preferences.getBoolean(OTHER_SPORT_TYPE, true);
	}

	public void setSportType(boolean motorType) {
		editor.putBoolean(OTHER_SPORT_TYPE, motorType).commit();
	}
	/**
	 * When unset, the default is the current time minus 10001 ms, so an unset value always reads a
	 * little over ten seconds in the past. For example, at 1,000,000 ms it returns 989,999.
	 */
	public long getUpdateBlackListTime() {
		return preferences.getLong(UPDATE_BLACK_TIME, System.currentTimeMillis()-1000*10-1);
	}

	public void setUpdateBlackListTime(long time) {
		editor.putLong(UPDATE_BLACK_TIME, time).commit();
	}
	public int getTakePhotoTime() {
		return preferences.getInt(TAKE_PHOTO_TIME, 0);
	}
	public void setTakePhotoTime(int time) {
		editor.putInt(TAKE_PHOTO_TIME, time).commit();
	}
	public void setLastPhotoPath(String path){
		editor.putString(LASET_PHOTO_PATH,path).commit();
	}

	/**
	 * Removes the photo time key, so getTakePhotoTime falls back to 0 afterwards.
	 */
	public void clearTime(){
		this.editor.remove(TAKE_PHOTO_TIME);
		this.editor.commit();
	}

	/**
	 * Writes deName under the device name key, as setDeviceName does; the photo time is left
	 * unchanged.
	 */
	public void clearTime(String deName) {
		editor.putString(DEVICE_NAME, deName).commit();
	}

	public boolean isConfig() {
		return preferences.getBoolean(USER_IS_CONFIG, false);
	}

	public void setConfig(boolean isConfig) {
		editor.putBoolean(USER_IS_CONFIG, isConfig).commit();
	}

	/**
	 * Null until a UUID has been stored; setCurrentStep builds its key from this value.
	 */
	public String getBeforeDeviceUUID() {
		return preferences.getString(DEVICE_BEFORE_UUID, null);
	}

	public void setBeforeDeviceUUID(String beforeDeviceUUID) {
		editor.putString(DEVICE_BEFORE_UUID, beforeDeviceUUID).commit();
	}

	public String getDeviceUUID() {
		return preferences.getString(DEVICE_UUID, null);
	}

	public void setDeviceUUID(String device_UUID) {
		editor.putString(DEVICE_UUID, device_UUID).commit();
	}

	public String getDeviceName() {
		return preferences.getString(DEVICE_NAME, null);
	}

	public void setDeviceName(String deName) {
		editor.putString(DEVICE_NAME, deName).commit();
	}

	public Date getEventTime() throws ParseException {
		return SimpleDateUtils.getDateByHMString(preferences.getString(
				EVENT_TIME, "20:00"));
	}

	public void setEventTime(Date eventTime) {
		editor.putString(EVENT_TIME, SimpleDateUtils.getHMString(eventTime))
				.commit();
	}

	public boolean isEventType() {
		return preferences.getBoolean(EVENT_TYPE, false);
	}

	public void setEventType(boolean eventType) {
		editor.putBoolean(EVENT_TYPE, eventType).commit();
	}

	public boolean isEventRepeat() {
		return preferences.getBoolean(EVENT_REPEAT, false);
	}

	public void setEventRepeat(boolean eventRepeat) {
		editor.putBoolean(EVENT_REPEAT, eventRepeat).commit();
	}
	public void setOtaDownVersion(float version){
		editor.putFloat(OTA_DOWN_VERSION,version).commit();
	}
	/**
	 * Returns -1 when no OTA version has been recorded.
	 */
	public float getOtaDownVersion(){
		return preferences.getFloat(OTA_DOWN_VERSION,-1);
	}

	public void setOtaDownPath(String path){
		editor.putString(OTA_DOWN_PATH,path).commit();
	}
	public String getOtaDownPath(){
		return preferences.getString(OTA_DOWN_PATH,null);
	}

	public boolean getOtaFoceUpdate(){
		return preferences.getBoolean(OTA_DOWN_FOCE_UPDATE,false);
	}
	public String getLastPhotoPath(){
		return preferences.getString(LASET_PHOTO_PATH,null);
	}
	public void setOtaFoceUpdate(boolean foceUpdate){
		editor.putBoolean(OTA_DOWN_FOCE_UPDATE,foceUpdate).commit();
	}
	/**
	 * Parses the stored JSON text on every call, so callers get a new array each time, and changes
	 * to it persist only through saveEventList. Text that fails to parse is logged and replaced by
	 * an empty array, while the stored value stays as it was.
	 */
	public JSONArray getEventList() {
		JSONArray array;
		try {
			String array1 = preferences.getString(EVENT_LIST, "");
			array = new JSONArray(array1);
		} catch (JSONException e) {
			e.printStackTrace();
			array = new JSONArray();
		}
		return array;
	}

	/**
	 * Opens a fresh editor instead of the shared one and stores the array's JSON text, replacing
	 * any previous list.
	 */
	public void saveEventList(JSONArray list) {
		preferences.edit().putString(EVENT_LIST, list.toString()).commit();
	}

	/**
	 * Replaces the whole alarm list with the array's JSON text through a fresh editor, as
	 * saveEventList does.
	 */
	public void  saveAlarmEventList(JSONArray list) {
		preferences.edit().putString(ALARM_EVENT_LIST, list.toString()).commit();

	}
	/**
	 * Same parse-or-empty behaviour as getEventList, on the alarm list key.
	 */
	public JSONArray getAlarmEventList() {
		JSONArray array;
		try {
			String array1 = preferences.getString(ALARM_EVENT_LIST, "");
			array = new JSONArray(array1);
		} catch (JSONException e) {
			e.printStackTrace();
			array = new JSONArray();
		}
		return array;
	}

    /**
     * Same parse-or-empty behaviour as getEventList, on the NFC list key; saveNfcList writes the
     * matching text.
     */
    public JSONArray getNfcList() {
        JSONArray array;
        try {
            String array1 = preferences.getString(NFC_DB, "");
            array = new JSONArray(array1);
        } catch (JSONException e) {
            e.printStackTrace();
            array = new JSONArray();
        }
        return array;
    }

    public void saveNfcList(JSONArray list) {
        preferences.edit().putString(NFC_DB, list.toString()).commit();
    }

    public String getNfcName() {
        return preferences.getString(NFC_NAME, "");
    }

    public void setNfcName(String nfcName) {
        editor.putString(NFC_NAME, nfcName).commit();
    }

    public String getNfcTel() {
        return preferences.getString(NFC_TEL, "");
    }
	public void setSetTime(int setTime) {
		editor.putInt(SET_TEIM, setTime).commit();
	}
	public int getSetTime() {
		return preferences.getInt(SET_TEIM,0);
	}

    public void setNfcTel(String nfcTel) {
        editor.putString(NFC_TEL, nfcTel).commit();
    }

    public String getNfcEmail() {
        return preferences.getString(NFC_EMAIL, "");
    }

    public void setNfcEmail(String nfcEmail) {
        editor.putString(NFC_EMAIL, nfcEmail).commit();
    }

    public String getNfcComm() {
        return preferences.getString(NFC_COMM, "");
    }

    public void setNfcComm(String nfcComm) {
        editor.putString(NFC_COMM, nfcComm).commit();
    }

    public String getNfcAddress() {
        return preferences.getString(NFC_ADDRESS, "");
    }

    public void setNfcAddress(String nfcaddress) {
        editor.putString(NFC_ADDRESS, nfcaddress).commit();
    }

    public String getNfcWeb() {
        return preferences.getString(NFC_WEB, "");
    }

    public void setNfcWeb(String nfcweb) {
        editor.putString(NFC_WEB, nfcweb).commit();
    }

	/**
	 * Reads a flag by a key the caller supplies, from the same preferences file. A key equal to
	 * one of the constants above reads that setting.
	 */
	public boolean getBooleanValue(String key, boolean defValue) {
		return preferences.getBoolean(key, defValue);
	}

	/**
	 * Writes under a caller-chosen key, so a key equal to one of the constants above overwrites
	 * that setting.
	 */
	public void setBooleanValue(String key, boolean value) {
		editor.putBoolean(key, value).commit();
	}

	public boolean getSwitchStatus() {
		return preferences.getBoolean(IS_OPEN, false);
	}
	public void setSwitchStatus(boolean flag) {
		editor.putBoolean(IS_OPEN, flag).commit();
	}
	public boolean getAsyncSwitch() {
		return preferences.getBoolean(IS_ASYNC, false);
	}
	public void setAsyncSwitch(boolean flag) {
		editor.putBoolean(IS_ASYNC, flag).commit();
	}
	public String getLastZone() {
		return preferences.getString(LAST_ZONE, "GTM+08:00");
	}
	public  void setLastZone(String zone){
		this.editor.putString(LAST_ZONE, zone).commit();
	}
	public boolean getCameraVoice(){
		return preferences.getBoolean(CAMERA_VOICE, true);
	}
	public void setCameraVoice(boolean camera){
		editor.putBoolean(CAMERA_VOICE,camera).commit();
	}
	/**
	 * Unset values fall back to the lower bounds, MIN_HEIGHT_M (1.0) here and MIN_WEIGHT_M (20.0)
	 * for weight, so the defaults sit inside the declared ranges.
	 */
	public float getUserHeightM(){
		return preferences.getFloat(USER_HEIGHT_M,MIN_HEIGHT_M);
	}
	public void setUserHeightM(float heightM){
		editor.putFloat(USER_HEIGHT_M,heightM).commit();
	}
	public float getUserWeightM(){
		return preferences.getFloat(USER_WEIGHT_M,MIN_WEIGHT_M);
	}
	public void setUserWeightM(float weightM){
		editor.putFloat(USER_WEIGHT_M,weightM).commit();
	}
	public void setLongSetTime(long time){
		this.editor.putLong(LONG_TIME, time).commit();
	}
	public long getLongSetTime(){
		return preferences.getLong(LONG_TIME, 0);
	}

	public long getLowPowerTip(){
		return preferences.getLong(LONG_LOW_POWER,0);
	}
	public void setLowPower(long power){
		editor.putLong(LONG_LOW_POWER,power).commit();
	}

	public void setCanAutoTime(boolean b) {
		editor.putBoolean(CAN_AUTO_TIME,b).commit();
	}
	public boolean  getCanAutoTime() {
		return preferences.getBoolean(CAN_AUTO_TIME,true);
	}
	/**
	 * Reads a step count by a key the caller builds the same way setCurrentStep does; returns 0
	 * when the key is absent.
	 */
	public int getCurrentStep(String key) {
		return preferences.getInt(key, 0);
	}
	/**
	 * The key is today's date text from getDateString followed by the previous device UUID, read
	 * through the static singleton. A null UUID is appended as the text "null". Date text D and
	 * UUID U give the key D+U, so each day and device gets its own entry, and earlier days'
	 * entries stay stored.
	 */
	public void setCurrentStep(int step) {
        String key = SimpleDateUtils.getDateString(new Date())
                + getUserDefault().getBeforeDeviceUUID();
		editor.putInt(key, step).commit();
	}
    /**
     * Returns "0" when nothing has been stored under the broadcast key.
     */
    public String getBroadcast_Information() {
        return preferences.getString(EQUIPMENT_BROADCAST_INFORMATION, "0");
    }
    public void setBroadcast_Information(String Information) {
        editor.putString(EQUIPMENT_BROADCAST_INFORMATION, Information).commit();
    }
    /**
     * Returns the constant, never a stored value.
     */
    public String getN0_DEVICE_MESSAGE() {
        return N0_DEVICE_MESSAGE;
    }
    public void setProtocalVersion(int version){
        this.editor.putInt(PROTOCAL_VERSON,version).commit();
    }
    public int getProtocalVersion(){
        return preferences.getInt(PROTOCAL_VERSON,0);
    }
    /**
     * Behaves like setBooleanValue: it stores a flag under a caller-chosen key in the same file.
     */
    public void setNotiApp(String key,boolean value){
        this.editor.putBoolean(key,value).commit();;
    }
    /**
     * Behaves like getBooleanValue, with the caller's default returned when the key is absent.
     */
    public boolean getNotiApp(String key,boolean defValue){
        return this.preferences.getBoolean(key,defValue);
    }
	public void setHeathMode(boolean b) {
		editor.putBoolean(HEALTH, b).commit();
	}

	public boolean  getHeathMode() {
		return preferences.getBoolean(HEALTH, false);
	}
	public boolean  getAirMode() {
		return preferences.getBoolean(AIR, false);
	}
	public void setAirMode(boolean b) {
		editor.putBoolean(AIR, b).commit();
	}
	public void setAlarmRemind(String alarmRemind) {
		editor.putString(ALARM_REMIND, alarmRemind).commit();
	}
	public String getAlarmRemind() {
		return preferences.getString(ALARM_REMIND, "");
	}
	public void setWatchName(String name) {
		editor.putString(WATCH_NAME, name).commit();
	}

	public String getWatchName() {
		return preferences.getString(WATCH_NAME, "D-MAP");
	}
	public void setLostStartTime(int time) {
		editor.putInt(LOST_START_TIME,time).commit();
	}
	public void setLostEndTime(int time){
		editor.putInt(LOST_END_TIME,time).commit();
	}

	public int getLostStartTime() {
		return preferences.getInt(LOST_START_TIME,0);
	}
	public int getLostEndTime(){
		// The default 1440 is 60*24; with the start defaulting to 0, the unset range runs from 0
		// to 1440.
		return preferences.getInt(LOST_END_TIME,60*24);
	}

	/**
	 * Both this and getTimeSetting return 1 when unset.
	 */
	public int getPerSetting(){
		return  preferences.getInt(PER_SETTING,1);
	}

	public int getTimeSetting(){
		return preferences.getInt(TIME_SETTING,1);
	}
	public void setPerSetting(int value){
		editor.putInt(PER_SETTING,value).commit();
	}
	public void setTimeSetting(int value){
		editor.putInt(TIME_SETTING,value).commit();
	}
	public void setWuRaoStartTime(int time) {
		editor.putInt(WURAO_START_TIME,time).commit();
	}
	public void setWuRaoEndTime(int time){
		editor.putInt(WURAO_END_TIME,time).commit();
	}

	public int getWuRaoStartTime() {
		return preferences.getInt(WURAO_START_TIME,0);
	}
	public int getWuRaoEndTime(){
		// The default 1440 is 60*24, paired with a start default of 0, as in the lost-reminder
		// range.
		return preferences.getInt(WURAO_END_TIME,60*24);
	}

	public void setNavigationShow(boolean show) {
		editor.putBoolean(NAVIGATION,show).commit();
	}

	/**
	 * Returns false until setNavigationShow(true) has been stored.
	 */
	public boolean getNavigationShow() {
		return preferences.getBoolean(NAVIGATION,false);
	}



}
