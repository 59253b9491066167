package com.obteto.analysis.step.base;

import java.util.List;

/**
 * A source of analysis results A, stored by timestamp and computed from model data M.
 */
public interface BaseAnalysis<A, M> {

    /**
     * Returns stored results; analysis computes new ones from model data.
     */
    List<A> queryByTimestamp(long timestamp);

    List<A> analysis(List<M> modelList);
}
