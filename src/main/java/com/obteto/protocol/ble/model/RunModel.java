/*
 * Holds a total count and a RunMsg list; the list stays null until setMsg, and the count is never
 * checked against it.
 */
package com.obteto.protocol.ble.model;

import java.util.List;

public class RunModel  {
    private int mTotalNum;
    private List<RunMsg> mMsg;

    public int getTotalNum() {
        return mTotalNum;
    }

    public void setTotalNum(int totalNum) {
        mTotalNum = totalNum;
    }

    public List<RunMsg> getMsg() {
        return mMsg;
    }

    public void setMsg(List<RunMsg> msg) {
        mMsg = msg;
    }
}
