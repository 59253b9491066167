/*
 * Holds two non-final static int settings that any code can change at runtime.
 */
package com.obteto.analysis.sleep.sleep;

public class SleepConfig {
    // 当前模拟睡眠
    public static int FAKE_SLEEP = 5000;
    public static int SLEEPING_CONDITION = 3000;
}
