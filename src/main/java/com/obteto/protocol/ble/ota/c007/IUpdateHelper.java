/*
 * Base for file helpers: subclasses load the update file in dealFile and serve packets by index,
 * and they report to the UpdateInterface set through setUpdateListener.
 */
package com.obteto.protocol.ble.ota.c007;

import com.obteto.protocol.ble.ota.UpdateInterface;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class IUpdateHelper {

    protected UpdateInterface mUpdateInterface;
    /**
     *  注册 观察者
     */
    public void setUpdateListener(UpdateInterface listener) {
       mUpdateInterface = listener;
    }
    /**
     * 打开文件
     */
    public abstract void dealFile();

    /**
     * 获取数据包
     */
    public abstract byte[] getDataByIndex(OTAFileMessage message, int index);

    public abstract int getFileLength();

    /**
     * Reads from the start of the file into a new buffer of dataCount bytes with a single read and
     * returns null on IOException; if the file is shorter than dataCount, the remaining bytes stay
     * zero.
     */
    protected byte[] readBinByOffset(File file, int dataCount) {
        InputStream inputStream;
        byte[] buf = null;
        try {
            inputStream = new BufferedInputStream(new FileInputStream(file));
            buf = new byte[dataCount];
            inputStream.skip(0);
            //读取dataCount个字节数
            inputStream.read(buf);
            inputStream.close();
        } catch (IOException e) {

            e.printStackTrace();
            return null;
        }
        return buf;
    }

    /**
     * 获取当前文件 继续发送
     */
    public abstract OTAFileMessage getOTAMessageById(int id);
}
