/*
 * Checked exception that carries only a message, so callers must catch or declare it.
 */
package com.obteto.protocol.http.sdk;

public class PmpdSdkException extends Exception {

    public PmpdSdkException(String detailMessage) {
        super(detailMessage);
    }
}
