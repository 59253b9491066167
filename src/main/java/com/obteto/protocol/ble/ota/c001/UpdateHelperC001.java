/*
 * Loads C001 firmware files from a directory and cuts them into 16-byte chunks. dealFile reads
 * every .bin and .chk file into an OTAFileMessage with its length and chunk count. It then reports
 * the message whose byte array has length 2 to the update interface. The message whose file length
 * is not 2 supplies the data chunks and the reported length.
 */
package com.obteto.protocol.ble.ota.c001;

import com.obteto.protocol.ble.ota.c007.IUpdateHelper;
import com.obteto.protocol.ble.ota.c007.OTAFileMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UpdateHelperC001 extends IUpdateHelper {

    private static final String TAG = "UpdateHelperC001";
    /**
     * Static, so all instances share it and the latest constructor call sets it.
     */
    private static String mPath = "";
    private List<OTAFileMessage> mFileMessage = new ArrayList<>();
    private byte[] mCheckFile;
    private static final int DATA_LENGTH = 16;

    public UpdateHelperC001(String path) {
        mPath = path;
    }

    @Override
    public void dealFile() {
        mFileMessage.clear();
        boolean succeed = dealFiles();
        // Success is reported only when a file was read, at least one message exists and an
        // interface is set; otherwise nothing is called.
        if (succeed && mFileMessage.size() > 0 && mUpdateInterface != null) {
            mUpdateInterface.dealFileSuccessful(getMainFileMessage());
        }
    }

    @Override
    public int getFileLength() {
        // If several messages qualify, the length of the last one wins.
        int lenth = 0;
        for (OTAFileMessage message : mFileMessage) {
            if (0x02 != message.getmFileLength()) {
                lenth = message.getmFileLength();
            }
        }
        return lenth;
    }

    @Override
    public byte[] getDataByIndex(OTAFileMessage message, int index) {
        byte[] mBytes = message.getmBytes();
        byte[] data = new byte[DATA_LENGTH];
        int max, min;
        // For a 100-byte file with 7 chunks, index 6 copies bytes 96 to 99 and leaves the other 12
        // zero. Index 2 copies bytes 32 to 47, and index 7 or more returns 16 zero bytes.
        if (message.getmDataCount() - 1 == index) {
            max = message.getmFileLength() - 1;
            min = index * DATA_LENGTH;
        } else if (message.getmDataCount() > index) {
            min = index * DATA_LENGTH;
            max = (index + 1) * DATA_LENGTH - 1;
        } else {
            return data;
        }

        for (int i = 0; i <= max - min; i++) {
            data[i] = mBytes[min + i];
        }
        return data;
    }

    @Override
    public OTAFileMessage getOTAMessageById(int id) {
        return getTempMessage();
    }

    private OTAFileMessage getMainFileMessage() {
        for (OTAFileMessage message : mFileMessage) {
            if (0x02 == message.getmBytes().length) {
                return message;
            }
        }
        // Falls back to an empty-built message when no message has a 2-byte array.
        return new OTAFileMessage.Builder().build();
    }

    private boolean dealFiles() {
        File file = new File(mPath);
        boolean isSuccessfully = false;
        if (!file.exists()) {
            return false;
        }
        File[] files = file.listFiles();
        for (int i = 0; i < files.length; i++) {
            File tempFile = files[i];
            if (tempFile.getAbsolutePath().endsWith("bin")) {
                dealFileMessage(tempFile);
            } else if (tempFile.getAbsolutePath().endsWith("chk")) {
                dealFileMessage(tempFile);
            } else {
                continue;
            }
            // Success is set once a .bin or .chk file is read, wherever the listing puts it.
            isSuccessfully = true;
        }
        return isSuccessfully;
    }

    private void dealFileMessage(File tempFile) {
        //转byte
        long size = tempFile.length();
        int numSize = new Long(size).intValue();
        byte[] data = readBinByOffset(tempFile, numSize);
        // Rounds up, so a 100-byte file gives 6 full chunks plus a 4-byte remainder, which makes
        // 7.
        int dataCount = numSize / DATA_LENGTH;
        if (numSize % DATA_LENGTH > 0) {
            dataCount++;
        }
        OTAFileMessage message = new OTAFileMessage.Builder()
                .bytes(data).fileLength(numSize)
                .dataCount(dataCount).build();

        mFileMessage.add(message);
    }

    private OTAFileMessage getTempMessage() {

        for (OTAFileMessage message : mFileMessage) {
            if (0x02 != message.getmFileLength()) {
                return message;
            }
        }
        return new OTAFileMessage.Builder().build();
    }
}
