/*
 * Declares the three run controls: start, pause, and stop, which returns the finished run's
 * RunEntity.
 */
package com.obteto.interactivity.runner.run.base;

import com.obteto.business.component.entity.sport.RunEntity;

public interface RunnerInterface {
    /**
     * 开始跑步(第一次点击)
     */
    void run();

    /**
     * 暂停(按下暂定按钮)
     */
    void pause();

    /**
     * 成绩(按下成绩按钮)
     */
    RunEntity stop();
}
