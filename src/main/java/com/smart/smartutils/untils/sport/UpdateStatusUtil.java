/*
 * Holds process-wide static flags for the sync state. isReady needs both connect and timeChange
 * set, and clean, which the read timeout calls, resets those two but leaves updateCanReciver
 * unchanged.
 */
package com.smart.smartutils.untils.sport;

public class UpdateStatusUtil {
    private static boolean connect = false;

    private static boolean timeChange = false;

    private static boolean updateCanReciver = false;

    public static boolean isConnect() {
        return connect;
    }

    public static void setConnect(boolean connect) {
        UpdateStatusUtil.connect = connect;
    }

    public static boolean isTimeChange() {
        return timeChange;
    }

    public static void setTimeChange(boolean timeChange) {
        UpdateStatusUtil.timeChange = timeChange;
    }

    public static void clean() {
        connect = false;
        timeChange = false;
    }

    public static boolean isReady() {
        return connect && timeChange;
    }


    public static boolean isUpdateCanReciver() {
        return updateCanReciver;
    }

    public static void setUpdateCanReciver(boolean updateCanReciver) {
        UpdateStatusUtil.updateCanReciver = updateCanReciver;
    }

    /**
     * Same value as isUpdateCanReciver; both getters read the one field.
     */
    public static boolean getUpdateCanReciver() {
        return updateCanReciver;
    }
}
