/*
 * Satisfies RunnerInterface without recording anything: run and pause do nothing, and stop returns
 * a fresh, unfilled RunEntity.
 */
package com.obteto.interactivity.runner.run;

import com.obteto.business.component.entity.sport.RunEntity;
import com.obteto.interactivity.runner.run.base.RunnerInterface;

public class WatchRunner implements RunnerInterface {


    @Override
    public void run() {

    }

    @Override
    public void pause() {

    }

    @Override
    public RunEntity stop() {
        return new RunEntity();
    }
}
