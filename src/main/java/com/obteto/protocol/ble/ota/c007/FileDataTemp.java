/*
 * Mutable holder for the batch in flight: flow, file id, start index and file.
 */
package com.obteto.protocol.ble.ota.c007;

public class FileDataTemp {

    public int flow;
    // 文件id
    public int id;
    public int index;
    public OTAFileMessage message;
}
