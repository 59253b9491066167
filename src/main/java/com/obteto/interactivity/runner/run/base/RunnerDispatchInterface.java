/*
 * Extends the run controls with pushing the current run state and teardown.
 */
package com.obteto.interactivity.runner.run.base;

public interface RunnerDispatchInterface extends RunnerInterface {
    /**
     * 获取当前运动的数据
     */
    void takeCurrState();

    /**
     * 销毁 清除数据
     */
    void destroy();
}
