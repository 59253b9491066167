package com.obteto.core.component.model.api;

import java.io.IOException;

/**
 * An HTTP call that failed on the way or on the server, with its status code.
 */
public class ServerException extends IOException {
    /**
     * Status code of the failed call. Being an IOException, it is also caught by any IOException
     * handler.
     */
    private final int code;

    /**
     * The code is fixed here and has no setter.
     */
    public ServerException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
