/*
 * Declares a sport session's resume, pause, stop and slice commands; stop reports the record id
 * asynchronously through an RxJava Observable.
 */
package com.obteto.interactivity.runner.run.base;

import io.reactivex.Observable;

public interface SportInterface {

    /**
     * 运动继续
     */
    void run();

    /**
     * 运动暂停
     */
    void pause();

    /**
     * 运动结束
     *
     * @return 运动记录id
     */
    Observable<Long> stop();

    /**
     * 数据切片指令
     */
    void slice(long generateId, long timeInSeconds, int sportType);
}
