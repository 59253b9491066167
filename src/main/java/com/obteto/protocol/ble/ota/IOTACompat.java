package com.obteto.protocol.ble.ota;

/**
 * One protocol version's firmware update: it reads the image files and answers the watch's OTA
 * requests (OTAStatesListener hands them on by their command bytes).
 */
public interface IOTACompat {

    /**
     * Reads the image files under path and starts the update; the listener hears its course.
     */
    void startPath(String path, IOTAListener listener);

    /**
     * Like the other replies, this takes the request's bytes unparsed; each implementation reads
     * them by its own protocol version.
     */
    void bleIntervalReplay(byte[] params);

    void startOTAReplay(byte[] params);

    /**
     * The watch asks for an image file's details.
     */
    void askMcuFileReplay(byte[] params);

    /**
     * The watch asks for an image file's data from a packet index on.
     */
    void askFileDataReplay(byte[] params);

    /**
     * A batch of data was written.
     */
    void sendFileDataSuccessfully(byte[] params);

    /**
     * The watch has all data and reports its status.
     */
    void fileDataComplete(byte[] params);
}
