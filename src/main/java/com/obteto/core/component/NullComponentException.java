/*
 * Checked IOException reporting that a requested component is absent.
 */
package com.obteto.core.component;

import java.io.IOException;

public class NullComponentException extends IOException {
    public NullComponentException() {
        super("Component does not exist.");
    }

    public NullComponentException(String message) {
        // The caller's text is joined with no separator, so "Sleep" gives "SleepComponent does not
        // exist.".
        super(message + "Component does not exist.");
    }
}
