package com.obteto.core.component.model.api;

/**
 * Checked exception for API failures; it carries only a message and no cause.
 */
public class ApiException extends Exception {
    public ApiException(String msg) {
        super(msg);
    }
}
