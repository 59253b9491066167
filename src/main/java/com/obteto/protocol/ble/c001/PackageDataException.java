package com.obteto.protocol.ble.c001;

/**
 * A data package download is not finished yet: the download chain starts its next step.
 */
public class PackageDataException extends Exception {
    public PackageDataException() {
        // The message is fixed, because the exception carries a signal to continue rather than a
        // fault.
        super("Package data not finished");
    }
}
