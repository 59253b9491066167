/*
 * Callback contract with two outcomes: a finished list of sleep tree entries, or an interruption
 * that carries no data.
 */
package com.obteto.analysis.sleep;

import com.obteto.analysis.sleep.model.SleepTreeBeanCompat;

import java.util.List;

public interface ResultObserve {

    void onSuccessful(List<SleepTreeBeanCompat> data);

    void onInterrupt();
}
