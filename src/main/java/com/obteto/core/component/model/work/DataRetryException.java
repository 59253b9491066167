/*
 * Checked exception that signals more device data is waiting; its message is fixed.
 */
package com.obteto.core.component.model.work;

public class DataRetryException extends Exception {

    public DataRetryException() {
        super("have more data,try again");
    }
}
