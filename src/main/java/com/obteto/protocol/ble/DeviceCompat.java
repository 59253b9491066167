/*
 * Answers feature questions about the connected watch by parsing its scan record again on every
 * call. The protocol check and the firmware or code number come first. Each is/have method is then
 * a fixed mapping from the family that number starts with. Nothing is cached, so answers follow
 * whatever device message the service holds at the moment of the call.
 */
package com.obteto.protocol.ble;

import android.content.Context;

import com.obteto.core.KernelHelper;
import com.obteto.core.util.SpUtils;

/**
 * What kind of watch is connected, read from its advertising data (BleUtilComponentService.getDeviceMessage,
 * upper-case hex of the scan record). A new-protocol watch advertises its manufacturer data as the
 * second record, "0EFF" at hex index 6: a 2-byte company id, 'P' and its firmware number in ASCII
 * (such as "C007", "H001", "D001"). An old-protocol watch advertises "06FF" 'P' and a 4-character code.
 * The families: H001 (scenes, two small dials), D000 (hands without second hand, UV), D001 (no hands),
 * C001S (old protocol); any other number is a C007-type watch with hands and a second hand.
 */
public class DeviceCompat {

    private static String getDeviceMessage() {
        // A null message becomes "", so every indexOf and substring below works on a plain string,
        // and all checks answer false or "" when no watch has been seen.
        String message = KernelHelper.getInstance().getBleUtilComponentService().getDeviceMessage();
        return message == null ? "" : message;
    }

    public static boolean isNewProtocol() {
        // Only the first occurrence counts: if "0EFF" appears earlier in the record, indexOf
        // returns that one and the watch is treated as old-protocol.
        return 6 == getDeviceMessage().indexOf("0EFF");
    }

    /**
     * The firmware number of a new-protocol watch, "" for others.
     */
    public static String getDeviceNumberNew() {
        String message = getDeviceMessage();
        // Start 14 is where the 'P' sits, after the four hex digits of company id that follow the
        // marker at 6; end 36 lets at most ten characters through.
        return isNewProtocol() ? asciiAfterP(message, 10 + 4, 10 + 26) : "";
    }

    /**
     * The code of an old-protocol watch ("06FF" 'P' and four characters), "" for others.
     */
    public static String getDeviceNumber() {
        String message = getDeviceMessage();
        // An odd index means the match straddles two bytes rather than starting a record, so it is
        // rejected; index + 4 skips "06FF" to the 'P', and index + 14 leaves room for four
        // characters.
        int index = message.indexOf("06FF50");
        return index < 0 || index % 2 != 0 ? "" : asciiAfterP(message, index + 4, index + 14);
    }

    public static String getFirmwareNumber() {
        // Old-protocol watches fall back to their four-character code, so the startsWith checks
        // below see one number either way.
        return isNewProtocol() ? getDeviceNumberNew() : getDeviceNumber();
    }

    /**
     * The letters and digits after the 'P' at hex index start, up to end.
     */
    private static String asciiAfterP(String hex, int start, int end) {
        // A record too short to hold the 'P', or without it where expected, yields "" and so
        // matches no family.
        if (hex.length() < start + 2 || !"50".equals(hex.substring(start, start + 2))) {
            return "";
        }
        StringBuilder number = new StringBuilder();
        // Each two hex digits make one character. The loop stops at end, at the end of the string,
        // or at the first character that is not a letter or digit, so padding or the next record
        // ends the number early.
        for (int i = start + 2; i + 2 <= Math.min(end, hex.length()); i += 2) {
            char c = (char) Integer.parseInt(hex.substring(i, i + 2), 16);
            if (!Character.isLetterOrDigit(c)) {
                break;
            }
            number.append(c);
        }
        return number.toString();
    }

    public static boolean isH001() {
        return getFirmwareNumber().startsWith("H001");
    }

    public static boolean isD000() {
        return getFirmwareNumber().startsWith("D000");
    }

    public static boolean isD001() {
        return getFirmwareNumber().startsWith("D001");
    }

    public static boolean isC001S() {
        // Any old-protocol watch with a readable code counts as C001S, whatever that code is.
        return !isNewProtocol() && !getDeviceNumber().isEmpty();
    }

    public static boolean haveSecondHand() {
        // Example: a C007 or H001 watch has a second hand; D000, D001 and every old-protocol watch
        // do not.
        return !isD000() && !isD001() && !isC001S();
    }

    public static boolean haveHeartRate() {
        return !isD000() && !isC001S();
    }

    public static boolean haveLanguageAndTime() {
        return isH001() || isD001();
    }

    public static boolean haveUV() {
        return isD000();
    }

    /**
     * The small dials of the face.
     */
    public static int getSmallCount() {
        // Any other family, C007-type watches included, has no small dial.
        return isH001() ? 2 : isD000() ? 1 : 0;
    }

    public static boolean haveWatchMode() {
        return isH001();
    }

    public static boolean haveSleepDataForWatch() {
        return isH001() || isD001();
    }

    public static boolean haveAltitudeCalibration() {
        return isH001();
    }

    public static boolean haveBloodPressureCalibration() {
        return isD001();
    }

    /**
     * Whether an old-protocol watch records sleep: it reports its protocol version when it is
     * authorized (stored as OldProtocolVersion); from version 2 on it does.
     */
    public static boolean haveSleep(Context context) {
        // Defaults to 0 while no version has been stored, so sleep stays off until the watch has
        // been authorized once.
        return SpUtils.getInt(context, "OldProtocolVersion", 0) >= 2;
    }
}
