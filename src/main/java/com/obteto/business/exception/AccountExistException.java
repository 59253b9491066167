/*
 * Checked Throwable subclass carrying a caller-supplied message about account existence.
 */
package com.obteto.business.exception;

/**
 * 账号是否存在的异常
 */

public class AccountExistException extends Throwable{
    public AccountExistException(String message){
        super(message);
    }
}
