/*
 * Holds one upgrade progress report: a progress number, a status code and a message. The nested
 * State IntDef limits status to the eight constants 101 to 108, but only for lint checks.
 */
package com.obteto.interactivity.upgrade.module;

import android.support.annotation.IntDef;

public class UpdateProcessModel {
    public static final int DEAL_FILE = 101;
    public static final int START = 102;
    public static final int PROGRESS = 103;
    public static final int COMPLETE = 104;
    public static final int DOWNLOADING = 105;
    public static final int DOWNLOADED = 106;
    public static final int VERSION_SAME = 107;
    public static final int BLE_CORE_COMPLETE = 108;
    private int process;
    /**
     * Lint accepts only State constants here, but at runtime any int can be stored, and a new
     * model holds 0, which matches none of them.
     */
    @State
    private int status;
    private String msg;

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    @State
    public int getStatus() {
        return status;
    }

    public void setStatus(@State int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Lists the codes lint allows for status; a new constant must also be added here, or setStatus
     * calls that use it are flagged.
     */
    @IntDef({DEAL_FILE, DOWNLOADED, DOWNLOADING, VERSION_SAME, START, PROGRESS, COMPLETE, BLE_CORE_COMPLETE})
    public @interface State {
    }
}
