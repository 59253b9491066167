/*
 * Holds one UV reading's level and time text, saved to and loaded from JSON with Gson.
 */
package com.obteto.interactivity.device.uv;

public class UVItemViewModel {
    private String mLevel;
    private String mTime;

    /**
     * Gson builds items through this no-arg constructor, so a field absent from stored JSON keeps
     * these defaults.
     */
    public UVItemViewModel() {
        setLevel("12");
        setTime("11:30更新");
    }

    public String getLevel() {
        return mLevel;
    }

    public void setLevel(String level) {
        mLevel = level;
    }

    public String getTime() {
        return mTime;
    }

    public void setTime(String time) {
        mTime = time;
    }
}
