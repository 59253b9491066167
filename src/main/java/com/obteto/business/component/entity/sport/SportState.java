package com.obteto.business.component.entity.sport;

/**
 * Values 0 to 3. RUNNING and PAUSE match the 1 and 2 used in the state fields of the cut tables.
 */
public class SportState {
    /**
     * 状态值  准备完成
     */
    public static final int SPORT_PREPARE = 0;
    /**
     * 状态值  运动中
     */
    public static final int SPORT_RUNNING = 1;
    /**
     * 状态值  暂停
     */
    public static final int SPORT_PAUSE = 2;
    /**
     * 状态值  运动完成
     */
    public static final int SPORT_STOP = 3;
}
