/*
 * A sport source that records nothing: run, pause and slice do nothing, and stop emits a single 1L
 * at once, like the other implementations.
 */
package com.obteto.interactivity.runner.run;

import com.obteto.interactivity.runner.run.base.SportInterface;

import io.reactivex.Observable;

public class WatchSporter implements SportInterface {


    @Override
    public void run() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void slice(long recordGenerateId, long timestamp, int sportType) {
    }

    @Override
    public Observable<Long> stop() {
        return Observable.just(1L);
    }
}
