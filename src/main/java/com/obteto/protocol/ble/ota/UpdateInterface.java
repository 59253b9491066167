package com.obteto.protocol.ble.ota;

import com.obteto.protocol.ble.ota.c007.OTAFileMessage;

/**
 * Told by the update helper when the image files are read.
 */
public interface UpdateInterface {

    /**
     * @param message the main image file
     */
    void dealFileSuccessful(OTAFileMessage message);
}
