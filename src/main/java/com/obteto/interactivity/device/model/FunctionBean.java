/*
 * Describes one function entry by icon id, display name and an int tag. The two-argument
 * constructor leaves the tag at 0, which by the field comment means the entry is not shown.
 */
package com.obteto.interactivity.device.model;

public class FunctionBean {
    private int mImgId;//图标id
    private String mFunctionName;//图标显示名字
    /**
     * An int rather than a boolean, so setTag stores any value and not just 0 or 1.
     */
    private int mTag;//显示为1 不显示为0  GPS运动专用

    public int getTag() {
        return mTag;
    }

    public void setTag(int tag) {
        mTag = tag;
    }

    public FunctionBean() {
    }

    public FunctionBean(int imgId, String functionName) {
        mImgId = imgId;
        mFunctionName = functionName;
    }

    public FunctionBean(int imgId, String functionName, int tag) {
        mImgId = imgId;
        mFunctionName = functionName;
        mTag = tag;
    }

    public int getImgId() {
        return mImgId;
    }

    public void setImgId(int imgId) {
        mImgId = imgId;
    }

    public String getFunctionName() {
        return mFunctionName;
    }

    public void setFunctionName(String functionName) {
        mFunctionName = functionName;
    }
}
