package com.obteto.core.component.model.api;

/**
 * Subtype of ApiException, so callers can catch it apart from other API failures.
 */
public class AccountExistException extends ApiException {
    public AccountExistException(String msg) {
        super(msg);
    }
}
