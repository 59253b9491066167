/*
 * ApiException subtype that handApiCode returns for server code 10002.
 */
package com.obteto.protocol.http;

import com.obteto.core.component.model.api.ApiException;

public class UncheckTokenException extends ApiException {

    public UncheckTokenException(String msg) {
        super(msg);
    }
}
