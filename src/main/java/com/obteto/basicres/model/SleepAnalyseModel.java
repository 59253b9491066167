/*
 * A mutable holder of one user's sleep analysis: a timestamp and user id, durations as ints, bed
 * and wake times as longs, and two text fields; each value is set on its own.
 */
package com.obteto.basicres.model;

public class SleepAnalyseModel
{
    /**
     * 时间戳
     */
    private long time;
    /**
     * 用户id
     */
    private long userId;
    /**
     * 深层睡眠时间
     */
    private int deepTime;

    /**
     * 朦胧睡眠时间
     */
    private int perTime;

    /**
     * 浅层睡眠时间
     */
    private int shallowTime;

    /**
     * 睡眠时间
     */
    private int  sleepTime;

    /**
     * 醒次数
     */
    private int wakeNum;

    /**
     * 做梦状态
     */
    private int dreamState;

    /**
     * sleepDiary and analyse are free text with no default, so they stay null until set.
     */
    private String sleepDiary;
    private String analyse;
    /**
     * 入睡时间
     */
    private long bedtime;
    /**
     * 起床时间
     */
    private long wakeTime;

    public long getTime()
    {
        return time;
    }

    public void setTime(long time)
    {
        this.time = time;
    }

    public long getUserId()
    {
        return userId;
    }

    public void setUserId(long userId)
    {
        this.userId = userId;
    }

    /**
     * deepTime, perTime and shallowTime are set independently, and sleepTime is not computed from
     * them here.
     */
    public int getDeepTime()
    {
        return deepTime;
    }

    public void setDeepTime(int deepTime)
    {
        this.deepTime = deepTime;
    }

    public int getPerTime()
    {
        return perTime;
    }

    public void setPerTime(int perTime)
    {
        this.perTime = perTime;
    }

    public int getShallowTime()
    {
        return shallowTime;
    }

    public void setShallowTime(int shallowTime)
    {
        this.shallowTime = shallowTime;
    }

    public int getSleepTime()
    {
        return sleepTime;
    }

    public void setSleepTime(int sleepTime)
    {
        this.sleepTime = sleepTime;
    }

    /**
     * wakeNum counts wake-ups; in code it has no tie to wakeTime, a long that is set on its own.
     */
    public int getWakeNum()
    {
        return wakeNum;
    }

    public void setWakeNum(int wakeNum)
    {
        this.wakeNum = wakeNum;
    }

    /**
     * dreamState is a plain int; no allowed values are checked here.
     */
    public int getDreamState()
    {
        return dreamState;
    }

    public void setDreamState(int dreamState)
    {
        this.dreamState = dreamState;
    }

    public String getSleepDiary()
    {
        return sleepDiary;
    }

    public void setSleepDiary(String sleepDiary)
    {
        this.sleepDiary = sleepDiary;
    }

    public String getAnalyse()
    {
        return analyse;
    }

    public void setAnalyse(String analyse)
    {
        this.analyse = analyse;
    }

    /**
     * The field is spelled bedtime in lower case, so its accessors are getBedtime and setBedtime,
     * unlike getBedTime in other models.
     */
    public long getBedtime()
    {
        return bedtime;
    }

    public void setBedtime(long bedtime)
    {
        this.bedtime = bedtime;
    }

    public long getWakeTime()
    {
        return wakeTime;
    }

    public void setWakeTime(long wakeTime)
    {
        this.wakeTime = wakeTime;
    }
}
