/*
 * Supplies default model-layer hook results (null tag, no device data saved, type 0, null sync
 * Single), leaving every CacheModelComponentService method to concrete subclasses.
 */
package com.obteto.core.component.model.cache;

import com.obteto.core.component.layer.BaseModelLayer;

import io.reactivex.Single;

public abstract class BaseCacheModelComponent extends BaseModelLayer implements CacheModelComponentService {
    @Override
    protected String getModelTag() {
        return null;
    }

    @Override
    protected boolean saveDeviceData(String deviceData) {
        return false;
    }

    @Override
    protected int getReqDeviceDataType() {
        return 0;
    }

    @Override
    protected Single<Boolean> syncModelTask() {
        return null;
    }
}
