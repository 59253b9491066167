/*
 * Base for commands whose only result is the fixed string "Success" once the exchange completes.
 */
package com.obteto.protocol.ble.c001.api;

public abstract class BaseBleApiService extends BaseModelApiService<String> {
    public BaseBleApiService(int flow) {
        super(flow);
    }

    @Override
    public String onSuccess(byte[] bytes) {
        return "Success";
    }
}
