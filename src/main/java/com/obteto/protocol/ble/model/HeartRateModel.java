/*
 * Holds a total count and a HeartRateMsg list; the list stays null until setMsg, and neither value
 * is checked against the other.
 */
package com.obteto.protocol.ble.model;

import java.util.List;

public class HeartRateModel {
    private int mTotalNum;
    private List<HeartRateMsg> mMsg;

    public int getTotalNum() {
        return mTotalNum;
    }

    public void setTotalNum(int totalNum) {
        mTotalNum = totalNum;
    }

    public List<HeartRateMsg> getMsg() {
        return mMsg;
    }

    public void setMsg(List<HeartRateMsg> msg) {
        mMsg = msg;
    }
}
