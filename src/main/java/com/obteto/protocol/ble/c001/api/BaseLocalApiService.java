/*
 * Base for operations answered on the phone without any radio exchange. Every protocol hook
 * returns an inert value: no match, an empty frame, a null result. Subclasses produce their result
 * in onComplete from an Android Context instead.
 */
package com.obteto.protocol.ble.c001.api;

import android.content.Context;

public abstract class BaseLocalApiService<T> extends BaseModelApiService<T> {
    public BaseLocalApiService(int action) {
        super(action);
    }

    @Override
    public boolean callback(byte[] bytes, byte b) {
        return false;
    }

    @Override
    public boolean success(byte[] bytes, byte b) {
        return false;
    }

    @Override
    public byte[] make() {
        return new byte[0];
    }

    @Override
    public boolean answer() {
        return false;
    }

    @Override
    public T onSuccess(byte[] bytes) {
        return null;
    }

    public abstract T onComplete(Context context);
}
