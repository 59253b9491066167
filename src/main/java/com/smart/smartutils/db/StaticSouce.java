/*
 * Holds shared constants as public static fields, with no methods. They cover string keys for
 * sport data, sync, over-the-air upgrade, authorization and notification events, a few int type
 * codes, millisecond durations and a threshold for reminders, and a table of hex-like equipment
 * message strings. No logic runs here, so each value means only what the code comparing against it
 * makes of it. Final String and int fields are compile-time constants copied into every class that
 * reads them, so changing one means recompiling those classes. The non-final fields are read at
 * runtime instead and can be reassigned by any code.
 */
package com.smart.smartutils.db;

/**
 * Only static members are declared, so callers use the class name directly; the implicit public
 * no-argument constructor still allows an instance, but it carries no state of its own.
 */
public class StaticSouce {
    /**
     * Most string constants below use their own field name as their value, which keeps those
     * values unique as long as the field names stay unique; the exceptions are noted where they
     * occur.
     */
    public static final String PACKAGE_NAME = "PACKAGE_NAME";

    /**
     * Values are matched as exact strings, case included, so editing a value changes what it
     * matches even though the field name stays the same.
     */
    public static final String UPDATE_SPORT_DATA = "UPDATE_SPORT_DATA";
    public static final String GET_DATA_OUT_TIME = "GET_DATA_OUT_TIME";
    public static final String CURRENT_STEP = "CURRENT_STEP";
    public static final String CURRENT_COUNT = "CURRENT_COUNT";
    public static final String ALL_COUNT = "ALL_COUNT";

    public static final String BLE_DATA = "BLE_DATA";
    public static final String IS_CURRENT_DATA = "IS_CURRENT_DATA";
    public static final String DATA_UV = "DATA_UV";

    public static final String BLE_SN_PER_14 = "BLE_SN_PER_14";
    public static final String BLE_SN_NEX_6 = "BLE_SN_NEX_6";
    public static final String ADD_NEW_DEVICE = "ADD_NEW_DEVICE";
    public static final String BLE_START_DATA = "BLE_START_DATA";
    public static final String BLE_PUT_NEW_STEPS = "BLE_PUT_NEW_STEPS";
    public static final String BLE_TYPE_FINISH_ACTION = "BLE_TYPE_FINISH_ACTION";
    public static final String BLE_UPLOAD_SUCCEE_ACTION = "BLE_UPLOAD_SUCCEE_ACTION";
    public static final String BLE_UPLOAD_FAIL_ACTION = "BLE_UPLOAD_FAIL_ACTION";
    public static final String BLE_UPDATE_SPORT = "BLE_UPDATE_SPORT";

    public static final String BLE_GET_POWER = "BLE_GET_POWER";
    public static final String BLE_GET_FW_VERSION = "BLE_GET_FW_VERSION";

    //单次定时测量
    public static final String SUCC_ONE_TIMING = "SUCC_ONE_TIMING";
    //进程被杀， 退出进程
    public static final String FINISH_ACTIVITY = "FINISH_ACTIVITY";
    //手机长时间后未连接设备
    public static final String NO_DATA = "NO_DATA";
    //手机跟新心率数据
    public static final String UPDATE_DATA = "UPDATE_DATA";

    //点击消息推送操作
    public static final String USER_OPERATOR_APP = "USER_OPERATOR_APP";

    //监听来电的广播recall(挂断来电) 拍照  查找手机
    public static final String BLE_END_CALL_ACTION = "END_CALL_ACTION";
    /**
     * Like the end-call key just above it, this value drops the BLE_ prefix of its field name, so
     * searching the source for the field name as text will not find the value.
     */
    public static final String BLE_TAKE_PHOTO_ACTION = "TAKE_PHOTO_ACTION";
    /**
     * Here the value swaps the BLE_ prefix for SMART_, so it is not equal to the field name.
     */
    public static final String BLE_FIND_DEVICE_ACTION = "SMART_BLE_FIND_DEVICE_ACTION";
    public static final String SMS_NEW_IN_ACTION = "SMS_NEW_IN_ACTION";
    /**
     * This value also carries the SMART_ prefix instead of matching the field name.
     */
    public static final String BLE_MCU_ALARM_EVENT_ACTION = "SMART_BLE_MCU_ALARM_EVENT_ACTION";
    public static final String BLE_ALARM_EVENT_UPDATE_ACTION = "BLE_ALARM_EVENT_UPDATE_ACTION";


    /**
     * Keys for the over-the-air upgrade steps; spellings such as SUCCEE and LENGHT are part of the
     * values and must be kept exactly for a match.
     */
    public static final String BLE_OTA_UPDATE_ACTION = "BLE_OTA_UPDATE_ACTION";
    public static final String BLE_OTA_RE_UPDATE_ACTION = "BLE_OTA_RE_UPDATE_ACTION";
    public static final String BLE_OTA_CAN_UPDATE_ACTION = "BLE_OTA_CAN_UPDATE_ACTION";
    public static final String BLE_OTA_CAN_UPDATE_WURAO = "BLE_OTA_CAN_UPDATE_WURAO";
    public static final String BLE_OTA_ASK_BIN_LENGHT_ACTION = "BLE_OTA_ASK_BIN_LENGHT_ACTION";
    public static final String BLE_OTA_ASK_BIN_FLAG_ACTION = "BLE_OTA_ASK_BIN_FLAG_ACTION";
    public static final String BLE_OTA_ASK_BIN_FLAG_INDEX_ACTION = "BLE_OTA_ASK_BIN_FLAG_INDEX_ACTION";
    public static final String BLE_OTA_SEND_NEXT_OFFSET_DATA = "BLE_OTA_SEND_NEXT_OFFSET_DATA";
    public static final String BLE_OTA_SEND_NEXT_OFFSET_ACTION = "BLE_OTA_SEND_NEXT_OFFSET_ACTION";
    public static final String BLE_OTA_CHECK_FILE_ACTION = "BLE_OTA_CHECK_FILE_ACTION";
    public static final String BLE_OTA_BIN_DOWN_SUCCEE_ACTION = "BLE_OTA_BIN_DOWN_SUCCEE_ACTION";
    public static final String BLE_OTA_RESTART_BLE_SUCCEE = "BLE_OTA_RESTART_BLE_SUCCEE";
    public static final String BLE_OTA_ASK_UPDATE_SUCCEE = "BLE_OTA_ASK_UPDATE_SUCCEE";


    //黑名单更新的广播
    public static final String BLACK_LIST_UPDATE_ACTION = "BLACK_LIST_UPDATE_ACTION";

    public static final String CONNECT_AUTHORIZATION_SUCCESS = "CONNECT_AUTHORIZATION_SUCCESS";
    public static final String AUTHORIZATION_SUCCESS = "AUTHORIZATION_SUCCESS";
    public static final String RECREATE_MAINACTIVITY = "RECREATE_MAINACTIVITY";
    public static final String AUTHORIZATION_FAILURE = "AUTHORIZATION_FAILURE";


    /**
     * Four distinct notification keys: the ACTION pair and the CHANGEED pair each have an added
     * form and a REMOVED form.
     */
    public static final String EVENT_NOTIFLY_ACTION = "EVENT_NOTIFLY_ACTION";
    public static final String EVENT_NOTIFLY_ACTION_REMOVED = "EVENT_NOTIFLY_ACTION_REMOVED";
    public static final String NOTIFICATION_CHANGEED = "NOTIFICATION_CHANGEED";
    public static final String NOTIFICATION_CHANGEED_REMOVED = "NOTIFICATION_CHANGEED_REMOVED";

    public static final String UPDATE_ONE_DAY_STEP = "UPDATE_ONE_DAY_STEP";
    public static final String SEND_TIME = "SEND_TIME";
    public static final String SEND_TIME_TO_BEGIN = "SEND_TIME_TO_BEGIN";
    public static final String TIME = "TIME";
    public static final String MCU_TIME = "MCU_TIME";
    /**
     * Type codes 0 to 3 are plain ints rather than an enum, so any int is accepted where one is
     * expected; TYPE_NONE is 0, which is also the default value of an unset int field.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_SLEEP = 1;
    public static final int TYPE_STEP = 2;
    public static final int TYPE_DATA = 3;

    /**
     * Unlike the keys above, this field is not final: its value is read at runtime rather than
     * inlined, any class may reassign it, and it cannot serve as a case label in a switch.
     */
    public static String NOTIFICATION_SEND = "NOTIFICATION_SEND";
    public static String DATA_SEND = "DATA_SEND";


    public static final int EVENT_PLAN_ID = 999;

    public static final String SEDENTARY_REMIND = "SEDENTARY_REMIND";

    public static final String LAST_REMIND_KEY = "LAST_REMIND_KEY";
    /**
     * One day in milliseconds: 1000 × 60 × 60 × 24 = 86,400,000. The product is computed in int
     * and only then widened to long.
     */
    public static final long REMIND_INTERVAL_TIME = 1000 * 60 * 60 * 24;
    public static final String LOW_POWER_KEY = "LOW_POWER_KEY";
    /**
     * A plain int threshold; the unit and the direction of the comparison belong to the code that
     * uses it, not to this class.
     */
    public static final int LOW_POWER_THRESHOLD = 30;
    /**
     * Three days in milliseconds: 86,400,000 × 3 = 259,200,000. Every factor is an int, so the
     * multiplication runs in int and stays below Integer.MAX_VALUE (2,147,483,647) only up to 24
     * days. A 25-day product, 2,160,000,000, would overflow before the long assignment unless one
     * factor is written as a long, such as 1000L.
     */
    public static final long LOW_POWER_CONTINUE_TIME = 1000 * 60 * 60 * 24 * 3;
    public static final String LOW_POWER_REMIND = "LOW_POWER_REMIND";
    //未读信息通知
    public static String EQUIPMENT_BROADCAST_INFORMATION1 = "06FF5030303031";
    public static String EQUIPMENT_BROADCAST_INFORMATION3 = "06FF5030303033";
    public static String EQUIPMENT_BROADCAST_INFORMATION4 = "06FF5030303034";
    //已读信息通知
    public static String EQUIPMENT_BROADCAST_INFORMATION2 = "06FF5030303032";
    //锁屏成功
    public static String EQUIPMENT_BROADCAST_INFORMATION6 = "06FF5030303036";
    //睡眠数据读取完毕
    public static String EQUIPMENT_BROADCAST_INFORMATION7 = "06FF5030303037";
    //运动数据读取完毕
    public static String EQUIPMENT_BROADCAST_INFORMATION8 = "06FF5030303038";
    //电量低于20%
    public static String EQUIPMENT_BROADCAST_INFORMATION9 = "06FF5030303039";
    /**
     * Fields 10 through 15 have no description of their own; they differ only in their final
     * characters.
     */
    public static String EQUIPMENT_BROADCAST_INFORMATION10 = "06FF5030303130";
    public static String EQUIPMENT_BROADCAST_INFORMATION11 = "06FF5030303131";
    public static String EQUIPMENT_BROADCAST_INFORMATION12 = "06FF5030303132";
    public static String EQUIPMENT_BROADCAST_INFORMATION13 = "06FF5030303133";
    public static String EQUIPMENT_BROADCAST_INFORMATION14 = "06FF5030303134";
    public static String EQUIPMENT_BROADCAST_INFORMATION15 = "06FF5030303135";
    //关闭微信公众号绑定
    public static String EQUIPMENT_BROADCAST_INFORMATION18 = "06FF5030303138";
    //数据同步完成
    public static String EQUIPMENT_BROADCAST_INFORMATION27 = "06FF5030303237";
    //数据同步中
    public static String EQUIPMENT_BROADCAST_INFORMATION28 = "06FF5030303238";
    //数据同步失败
    public static String EQUIPMENT_BROADCAST_INFORMATION29 = "06FF5030303239";
    //软件启动2已读
    public static String EQUIPMENT_BROADCAST_INFORMATION30 = "06FF5030303330";
    /**
     * These two share the unlabelled block with field 33 and follow the same non-final rules.
     */
    public static String EQUIPMENT_BROADCAST_INFORMATION31 = "06FF5030303331";
    public static String EQUIPMENT_BROADCAST_INFORMATION32 = "06FF5030303332";
    public static String EQUIPMENT_BROADCAST_INFORMATION33 = "06FF5030303333";
    //DFU升级成功
    public static String EQUIPMENT_BROADCAST_INFORMATION34 = "06FF5030303334";
    //DFU升级失败
    public static String EQUIPMENT_BROADCAST_INFORMATION35 = "06FF5030303335";
    //启动升级
    public static String EQUIPMENT_BROADCAST_INFORMATION36 = "06FF5030303336";
    //绑定成功
    public static String EQUIPMENT_BROADCAST_INFORMATION37 = "06FF5030303337";
    //电量校验成功
    public static String EQUIPMENT_BROADCAST_INFORMATION53 = "06FF5030303533";


    //注册成功
    public static String EQUIPMENT_BROADCAST_INFORMATION1003 = "06FF5031303033";
    //关闭登录界面
    public static String EQUIPMENT_BROADCAST_INFORMATION3005 = "06FF5033303035";

    //请求版本信息
    public static String EQUIPMENT_BROADCAST_INFORMATION5005 = "06FF5035303035";
    //解绑成功
    public static String EQUIPMENT_BROADCAST_INFORMATION6005 = "06FF5036303035";
    //固件版本
    public static String EQUIPMENT_BROADCAST_INFORMATION5006 = "06FF5035303036";
    //关机成功
    public static String EQUIPMENT_BROADCAST_INFORMATION3006 = "06FF5033303036";

    //软件启动1已读
    public static String EQUIPMENT_BROADCAST_INFORMATION1000 = "06FF5031303030";
    //电量请求
    public static String EQUIPMENT_BROADCAST_INFORMATION2001 = "06FF5032303031";
    ///未读信息通知
    public static String EQUIPMENT_BROADCAST_INFORMATION3000 = "06FF5033303030";
    //已读信息通知
    public static String EQUIPMENT_BROADCAST_INFORMATION4000 = "06FF5034303030";
    //电量回复
    public static String EQUIPMENT_BROADCAST_INFORMATION5001 = "06FF5035303031";
    //解绑命令
    public static String EQUIPMENT_BROADCAST_INFORMATION6001 = "06FF5036303031";
    //同步步数命令
    public static String EQUIPMENT_BROADCAST_INFORMATION1005 = "06FF5031303035";
    //固件升级
    public static String EQUIPMENT_BROADCAST_INFORMATION4005 = "06FF5034303035";
    //进入升级界面
    public static String EQUIPMENT_BROADCAST_INFORMATION4001 = "06FF5034303031";
    //软件启动
    public static String EQUIPMENT_BROADCAST_INFORMATION2005 = "06FF5032303035";
    //软件启动4已读
    public static String EQUIPMENT_BROADCAST_INFORMATION2006 = "06FF5032303036";
    //软件启动5已读
    public static String EQUIPMENT_BROADCAST_INFORMATION3003 = "06FF5033303033";
    //血氧已读
    public static String EQUIPMENT_BROADCAST_INFORMATION3009 = "06FF5033303039";
    //心率已读
    public static String EQUIPMENT_BROADCAST_INFORMATION300B = "06FF5033303066";
    //血压已读
    public static String EQUIPMENT_BROADCAST_INFORMATION4004 = "06FF5034303034";
    //固件校验
    public static String EQUIPMENT_BROADCAST_INFORMATION5003 = "06FF5035303033";
    //电量校验
    public static String EQUIPMENT_BROADCAST_INFORMATION6004 = "06FF5036303034";
    //睡眠历史错误
    public static String EQUIPMENT_BROADCAST_INFORMATION7003 = "06FF5037303033";
    //睡眠历史已读
    public static String EQUIPMENT_BROADCAST_INFORMATION7004 = "06FF5037303034";
    //動態心率错误C003
    public static String EQUIPMENT_BROADCAST_INFORMATIONC003 = "06FF5043303033";
    //動態心率已读C004
    public static String EQUIPMENT_BROADCAST_INFORMATIONC004 = "06FF5043303034";
    //运动历史错误K003
    public static String EQUIPMENT_BROADCAST_INFORMATIONK003 = "06FF504B303033";
    //電池充電語音
    public static String EQUIPMENT_BROADCAST_INFORMATIONP2007 = "FF5032303037";
    /**
     * This value and the one above it are 12 characters long, against 14 for most of the table, so
     * they differ from the other entries in length as well as content.
     */
    public static String EQUIPMENT_BROADCAST_INFORMATIONP2008 = "FF5032303038";
    /**
     * NOTIFY and CLEAR_DATA return to the name-as-value style, but they remain non-final and can
     * be reassigned.
     */
    public static String NOTIFY = "NOTIFY";

    public static String CLEAR_DATA = "CLEAR_DATA";
    /**
     * These last two values are 10 characters long, shorter again than the rest of the table; they
     * are also non-final, so their contents can change at runtime.
     */
    public static  String EQUIPMENT_BROADCAST_INFORMATIONP1005 = "5031303535";
    public static  String EQUIPMENT_BROADCAST_INFORMATIONP1006 = "5031303536";
}
