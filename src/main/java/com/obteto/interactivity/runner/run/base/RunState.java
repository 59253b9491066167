/*
 * Holds one int sport state for Android data binding: the getter is @Bindable, so views bound to
 * runState re-read it whenever setRunState fires the change notification.
 */
package com.obteto.interactivity.runner.run.base;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.android.databinding.library.baseAdapters.BR;

public class RunState extends BaseObservable {

    /**
     * const value: prepare
     */
    public static final int RUN_PREPARE = 0;
    /**
     * const value: running
     */
    public static final int RUNNING = 1;
    /**
     * const value: pause
     */
    public static final int RUN_PAUSE = 2;
    /**
     * const value: stop
     */
    public static final int RUN_STOP = 3;

    //0: prepare, 1: running, 2: pause, 3: stop
    private int mRunState = 0;

    public RunState(int runState) {
        this.mRunState = runState;
    }

    @Bindable
    public int getRunState() {
        return mRunState;
    }

    /**
     * Accepts any int without checking it against the four constants, and notifies even when the
     * value is unchanged; the constructor sets the field without notifying.
     */
    public void setRunState(int runState) {
        this.mRunState = runState;
        notifyPropertyChanged(BR.runState);
    }
}
