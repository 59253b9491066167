/*
 * Classifies the connected device by testing whether its broadcast-information string contains any
 * of a set of known codes, using plain case-sensitive substring matching. Most predicates fetch
 * the string from UserDefaults.getUserDefault().getBroadcast_Information() on every call. The
 * String overloads of isC001 to isC006 test a caller-supplied string instead, and
 * isSmartMovtDevice combines them. Family checks such as isC001 to isC007, isH and isF are
 * composed into feature checks like haveUV, haveClock, haveNFC, haveTwoClock, isShowNew and
 * hasTurn. Nothing is cached apart from the constant codes, so every result follows the stored
 * string as soon as it changes.
 */
package com.smart.smartutils.untils;

import android.util.Log;

import com.smart.smartutils.db.StaticSouce;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.version.VersionInit;

/**
 * 设备相关辅助工具类
 */

public class Devices {


    /**
     * Log tag used only by isC001; isC007 logs under its own literal tag instead.
     */
    private static final String TAG = "Devices";

    // 标识设备ID
    private static final String C1_CODE = "FF5031";
    /**
     * Each Cn_CODE literal is the last alternative in its isC00n check and in that check's String
     * overload where one exists (isC007 has none); all are matched as substrings, so "xxFF5032yy"
     * satisfies isC002 while lowercase "ff5032" does not.
     */
    private static final String C2_CODE = "FF5032";
    private static final String C3_CODE = "FF5033";
    private static final String C4_CODE = "FF5034";
    private static final String C5_CODE = "FF5035";
    private static final String C6_CODE = "FF5036";
    private static final String C7_CODE = "FF5037";
    /**
     * Backs both isF and isF003.
     */
    private static final String PC_CODE = "FF5043";
    /**
     * Backs both isH and isH001, and through isH001 also haveTwoClock and isShowNew.
     */
    private static final String PK_CODE = "FF504B";

    /**
     * Fetches the stored string and logs the stored protocol version with
     * VersionInit.hasSleepVersion() before matching, so the warning appears on every call whatever
     * the result. Because haveNoUV, haveClock and haveNFC call isC001 first, each of them also
     * writes this log line. If the stored string were null, the first contains call would throw
     * NullPointerException.
     */
    public static boolean isC001() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();

        Log.w(TAG,UserDefaults.getUserDefault().getProtocalVersion()+" or "+VersionInit.hasSleepVersion());
        // EQUIPMENT_BROADCAST_INFORMATION2 is also tested by isFamai and isShouya, and
        // INFORMATION1 by isTWATCH, so one broadcast string can make several of these predicates
        // true at once.
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION1) || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION2) ||
                Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION3) || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION4) ||
                Broadcast_Information.contains(C1_CODE)) {
            return true;
        }
        return false;
    }

    /**
     * Same five alternatives as the no-argument isC001, but on the given string and without
     * logging; the two lists must be edited together or they will disagree. A null argument throws
     * NullPointerException.
     */
    public static boolean isC001(String Broadcast_Information) {

        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION1) || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION2) ||
                Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION3) || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION4) ||
                Broadcast_Information.contains(C1_CODE)) {
            return true;
        }
        return false;
    }

    /**
     * C2 family check on the stored string over five StaticSouce codes plus C2_CODE; the OR
     * short-circuits, so codes after the first hit are not tested.
     */
    public static boolean isC002() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION27)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION18)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION6)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION2005)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION2006)
                || Broadcast_Information.contains(C2_CODE)) {
            return true;
        }
        return false;
    }

    /**
     * String twin of isC002 with the same six codes; isSmartMovtDevice uses it to classify a
     * string that need not be the stored one.
     */
    public static boolean isC002(String infomation) {
        String Broadcast_Information = infomation;
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION27)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION18)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION6)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION2005)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION2006)
                || Broadcast_Information.contains(C2_CODE)) {
            return true;
        }
        return false;
    }


    /**
     * C3 family check over six StaticSouce codes plus C3_CODE. INFORMATION37 is shared with
     * isFamai, so such a device is reported by both.
     */
    public static boolean isC003() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION7) || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION28)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION37)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION3003)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION3009)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION300B)
                || Broadcast_Information.contains(C3_CODE)) {
            return true;
        }
        return false;
    }

    /**
     * String twin of isC003; keep its seven alternatives identical to the no-argument version.
     */
    public static boolean isC003(String info) {
        String Broadcast_Information = info;
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION7) || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION28)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION37)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION3003)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION3009)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION300B)
                || Broadcast_Information.contains(C3_CODE)) {
            return true;
        }
        return false;
    }

    /**
     * C4 family check on the stored string; isC4LP tests a separate code, INFORMATION4001, that
     * this list does not include.
     */
    public static boolean isC004() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION29) || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION8)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION4004)
                || Broadcast_Information.contains(C4_CODE)) {
            return true;
        }
        return false;
    }

    /**
     * String twin of isC004 with the same four alternatives.
     */
    public static boolean isC004(String info) {
        String Broadcast_Information = info;
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION29) || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION8)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION4004)
                || Broadcast_Information.contains(C4_CODE)) {
            return true;
        }
        return false;
    }

    /**
     * C5 family check on the stored string; its result feeds haveUV, haveClock, haveNFC and
     * hasTurn.
     */
    public static boolean isC005() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION30) || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION9)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION5003)
                || Broadcast_Information.contains(C5_CODE)) {
            return true;
        }
        return false;
    }

    /**
     * String twin of isC005 with the same four alternatives.
     */
    public static boolean isC005(String info) {
        String Broadcast_Information = info;
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION30) || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION9)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION5003)
                || Broadcast_Information.contains(C5_CODE)) {
            return true;
        }
        return false;
    }

    /**
     * C6 family check over five StaticSouce codes plus C6_CODE; it feeds haveNoUV, haveClock,
     * haveNFC, haveTwoClock and hasTurn.
     */
    public static boolean isC006() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION31) || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION32)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION10) || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION53)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION6004)
                || Broadcast_Information.contains(C6_CODE)) {
            return true;
        }
        return false;
    }

    /**
     * String twin of isC006; keep both six-code lists aligned.
     */
    public static boolean isC006(String info) {
        String Broadcast_Information = info;
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION31) || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION32)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION10) || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION53)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION6004)
                || Broadcast_Information.contains(C6_CODE)) {
            return true;
        }
        return false;
    }

    public static boolean isC4LP() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        // Single-code test for INFORMATION4001 only.
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION4001)) {
            return true;
        }
        return false;
    }


    /**
     * 是否是c1公版
     *
     * @return
     */
    public static boolean isPublicC1() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        // Matches only INFORMATION1000, which is not one of the isC001 alternatives, so isPublicC1
        // and isC001 are separate checks.
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION1000)) {
            return true;
        }
        return false;
    }

    /**
     * 是否是c2公版
     *
     * @return
     */
    public static boolean isPublicC2() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        // Single-code test for INFORMATION2001, which is not listed in isC002.
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION2001)) {
            return true;
        }
        return false;
    }

    /**
     * 是否是c3公版
     *
     * @return
     */
    public static boolean isPublicC3() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        // Single-code test for INFORMATION3000, which is not listed in isC003.
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION3000)) {
            return true;
        }
        return false;
    }

    /**
     * 是否是c4公版
     *
     * @return
     */
    public static boolean isPublicC4() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        // Single-code test for INFORMATION4000, which is not listed in isC004.
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION4000)) {
            return true;
        }
        return false;
    }

    /**
     * 是否是c5公版
     *
     * @return
     */
    public static boolean isPublicC5() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        // Single-code test for INFORMATION5001, which is not listed in isC005.
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION5001)) {
            return true;
        }
        return false;
    }

    /**
     * 是否是c6公版
     *
     * @return
     */
    public static boolean isPublicC6() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        // Single-code test for INFORMATION6001, which is not listed in isC006.
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION6001)) {
            return true;
        }
        return false;
    }


    /**
     * 是否是pk设备
     *
     * @return
     */
    public static boolean isH() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        // Accepts five StaticSouce codes or PK_CODE. isH001 tests PK_CODE alone, so every isH001
        // device also passes isH, but not necessarily the reverse.
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION13) || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION14)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION15)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION36)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATIONK003)
                || Broadcast_Information.contains(PK_CODE)) {
            return true;
        }
        return false;
    }

    /**
     * 是否是C7设备
     *
     * @return
     */
    public static boolean isC007() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();

        // isTrue only carries the result; both return paths return it, false unless a code
        // matched.
        boolean isTrue = false;
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION33)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION34)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION7003)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION7004)
                || Broadcast_Information.contains(C7_CODE)) {
            isTrue = true;
            // Logged under the literal tag "ARZE" only on a match, so isShowNew, which tests
            // isC007 first, logs this for every C7 device.
            Log.w("ARZE", "run---------------------->isTrue");
            return isTrue;
        }
        return isTrue;
    }

    /**
     * 是否是pc设备
     *
     * @return
     */
    public static boolean isF() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        // Accepts INFORMATION12, C003, C004 or PC_CODE; isF003 checks PC_CODE alone, so isF003
        // implies isF.
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION12) || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATIONC003)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATIONC004)
                || Broadcast_Information.contains(PC_CODE)) {
            return true;
        }
        return false;
    }

    public static boolean isFamai() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        // Cuts across the C families: INFORMATION2 is also an isC001 code and INFORMATION37 an
        // isC003 code.
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION2)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION37)) {
            return true;
        }
        return false;
    }

    public static boolean isP2007() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        // Single-code test for INFORMATIONP2007.
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATIONP2007)) {
            return true;
        }
        return false;
    }

    public static boolean isP2008() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        // Single-code test for INFORMATIONP2008.
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATIONP2008)) {
            return true;
        }
        return false;
    }

    public static boolean isSingle() {
        // True when either P2007 or P2008 code is present; the stored string is fetched once per
        // sub-check, so up to twice.
        if (isP2007() || isP2008()) {
            return true;
        }
        return false;
    }

    public static boolean isShouya() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        // INFORMATION2 is also an isC001 and isFamai code; the other three alternatives are the
        // 3005, 5005 and 6005 codes.
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION2)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION3005)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION5005)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION6005)) {
            return true;
        }
        return false;
    }

    public static boolean isHengli() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        // Single-code test for INFORMATION1003.
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION1003)) {
            return true;
        }
        return false;
    }

    public static boolean isShanmei() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        // Single-code test for INFORMATION5006.
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION5006)) {
            return true;
        }
        return false;
    }

    public static boolean is365() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        // Single-code test for INFORMATION3006.
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION3006)) {
            return true;
        }
        return false;
    }

    public static boolean isTWATCH() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        // INFORMATION1 is one of the isC001 alternatives, so every device passing isTWATCH also
        // passes isC001.
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION1)) {
            return true;
        }
        return false;
    }

    public static boolean isOrisme() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        // Single-code test for INFORMATION1005.
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION1005)) {
            return true;
        }
        return false;
    }

    public static boolean isMAYSUNM() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        // Single-code test for INFORMATION4005.
        if (Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATION4005)) {
            return true;
        }
        return false;
    }

    public static boolean haveUV() {
        // C2, C3 or C5. haveUV and haveNoUV are not complements: a string matching none of C1 to
        // C6 makes both false, and a string holding codes from both groups makes both true. Each
        // sub-check fetches the stored string again.
        if (isC002() || isC003() || isC005()) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean haveNoUV() {
        // C1, C4 or C6; calling isC001 first also produces its warning log.
        if (isC001() || isC004() || isC006()) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean haveClock() {
        // C1, C4, C5 or C6. Because isC006 also appears in haveTwoClock, a C6 device passes both
        // haveClock and haveTwoClock.
        if (isC001() || isC004() || isC005() || isC006()) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean haveNoClock() {
        // C2 or C3. As with the UV pair, a C7, H or F device that matches no C1 to C6 code gets
        // false from both haveClock and haveNoClock.
        if (isC002() || isC003()) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean haveNFC() {
        // Every C family from C1 to C6 except C3.
        if (isC001() || isC002() || isC004() || isC005() || isC006()) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean haveNoNFC() {
        // Only C3 counts, so C7, H and F devices get false from both haveNFC and haveNoNFC.
        if (isC003()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否是pk 单一设备
     *
     * @return
     */
    public static boolean isH001() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        // Only PK_CODE; the StaticSouce codes that isH also accepts are ignored here.
        if (Broadcast_Information.contains(PK_CODE)) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否是PC 单一设备
     *
     * @return
     */
    public static boolean isF003() {
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        // Only PC_CODE; the StaticSouce codes that isF also accepts are ignored here.
        if (Broadcast_Information.contains(PC_CODE)) {
            return true;
        }
        return false;
    }

    public static boolean isShowNew(){

        // True for C7, PC_CODE, PK_CODE or TWATCH devices. Evaluation stops at the first true
        // check, so a C7 device logs from isC007 and skips the rest, while any other device
        // fetches the stored string up to four times.
        if (isC007() || isF003()
                || isH001() || isTWATCH()){
            return true;
        }else{
            return false;
        }

    }

    /**
     * 有两个闹钟的设备
     *
     * @return
     */
    public static boolean haveTwoClock() {
        // C2, C3, C6 or a PK_CODE device; the isH StaticSouce codes do not count here because
        // isH001 is used instead of isH.
        if (isC002() || isC003()
                || isC006() || isH001()) {
            return true;
        } else {
            return false;
        }
    }


    //判断广播信息是否属于C1至C6运动设备
    public static boolean isSmartMovtDevice(String code) {
        // Uses only the String overloads, so it never reads UserDefaults and can classify any
        // given string; C7 has no String overload and is not included. A null code throws
        // NullPointerException in isC001.
        if (isC001(code) || isC002(code)
                || isC003(code) || isC004(code)
                || isC005(code) || isC006(code)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean hasSleepDevice() {
        // Returns true unconditionally, without reading the stored string or VersionInit.
        return true;
    }

    public static boolean hasTurn() {

        // Fetched here only for the P1005/P1006 checks. isC006, isC004 and isC005 each fetch the
        // string again, so one call can read it up to four times.
        String Broadcast_Information = UserDefaults.getUserDefault().getBroadcast_Information();
        if (isC006() || isC004() || isC005()
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATIONP1005)
                || Broadcast_Information.contains(StaticSouce.EQUIPMENT_BROADCAST_INFORMATIONP1006)
        ) {
            return true;
        }
        return false;
    }


}
