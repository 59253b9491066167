/*
 * IOException for a missing component, with a fixed default message.
 */
package com.obteto.business.exception;

import java.io.IOException;

/**
 * 当没有Component的时候的异常
 */
public class NullComponentException extends IOException {
    public NullComponentException() {
        super("Component does not exist.");
    }
    public NullComponentException(String exception){
        // Joined without a space: "X" gives "XComponent does not exist."
        super(exception+"Component does not exist.");
    }
}
