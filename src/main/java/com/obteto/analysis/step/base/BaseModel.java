package com.obteto.analysis.step.base;

import java.util.List;

/**
 * A source of model data M by timestamp, kept locally and pulled from the cloud.
 */
public interface BaseModel<M> {

    boolean inCache(long timestamp);

    /**
     * Fetches from the cloud; queryByTimestamp reads what is kept locally.
     */
    void pullData(long timestamp);

    List<M> queryByTimestamp(long timestamp);

    boolean shouldUpdate(long timestamp);
}
