/*
 * Holds one line of display data: the full text, up to two unit keys that appear in that text, a
 * caption and a colour. SleepBean and SportBean build these, for example "3 h 30 m " with keys "h"
 * and "m", or "123.5 kal" with key "kal" and an empty second key.
 */
package smart.p0000.bean;

public class SmartLinearBean {
    private String mShowData = "0";
    private String mKey1 = "";
    private String mKey2 = "";
    private String mTip = "";
    /**
     * A resolved colour int, as returned by Resources.getColor, not a resource id.
     */
    private int mColor = 0;
    /**
     * Not set by the constructor, so it stays 0 until setmTextSize is called.
     */
    private int mTextSize ;

    public SmartLinearBean(String showData, String key1, String key2, String tip,int color) {
        mShowData = showData;
        mKey1 = key1;
        mKey2 = key2;
        mTip = tip;
        mColor = color;
    }

    public String getmShowData() {
        return mShowData;
    }

    public void setmShowData(String mShowData) {
        this.mShowData = mShowData;
    }

    public String getmKey1() {
        return mKey1;
    }

    public void setmKey1(String mKey1) {
        this.mKey1 = mKey1;
    }

    public String getmKey2() {
        return mKey2;
    }

    public void setmKey2(String mKey2) {
        this.mKey2 = mKey2;
    }

    public String getmTip() {
        return mTip;
    }

    public void setmTip(String mTip) {
        this.mTip = mTip;
    }

    public int getmColor() {
        return mColor;
    }

    public void setmColor(int mColor) {
        this.mColor = mColor;
    }

    public int getmTextSize() {
        return mTextSize;
    }

    public void setmTextSize(int mTextSize) {
        this.mTextSize = mTextSize;
    }
}
