/*
 * Supplies the constant "Success" as the decoded result, leaving framing and reply matching to
 * subclasses.
 */
package com.obteto.protocol.ble.c007.api;

public abstract class BaseBleApiService extends BaseModelApiService<String> {
    public BaseBleApiService(int tag) {
        super(tag);
    }

    @Override
    public String onSuccess(byte[] bytes) {
        return "Success";
    }

}
