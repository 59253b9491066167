package com.obteto.protocol.ble.ota.c007;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the image files of a C007 firmware update: every .bin file of the unpacked folder (or the one
 * file given), in name order; the first is the main file (id 0). A name ending in X.Y.Z (such as
 * C007_1.2.3.bin) gives the file's main, minor and test version.
 */
public class UpdateHelper extends IUpdateHelper {
    private static final int DATA_LENGTH = 16;
    private static final Pattern VERSION = Pattern.compile("(\\d+)\\.(\\d+)\\.(\\d+)\\.bin$");
    private final String mPath;
    private final List<OTAFileMessage> mFileMessage = new ArrayList<>();

    public UpdateHelper(String path) {
        mPath = path;
    }

    @Override
    public void dealFile() {
        // Cleared first so a repeated call starts again from id 0 and doesn't append to the last
        // read.
        mFileMessage.clear();
        File root = new File(mPath);
        // A path that is not a folder is taken as the one file. listFiles returns null when the
        // folder can't be listed; that ends the read with nothing added.
        File[] files = root.isDirectory() ? root.listFiles() : new File[]{root};
        if (files == null) {
            return;
        }
        // The sort is by path string, so "C007_10.bin" comes before "C007_2.bin". The first in
        // this order becomes the main file.
        Arrays.sort(files);
        List<File> images = new ArrayList<>();
        for (File file : files) {
            // The match is case-sensitive, so ".BIN" files are skipped, and so are subfolders.
            if (file.isFile() && file.getName().endsWith(".bin")) {
                images.add(file);
            }
        }
        for (File file : images) {
            int length = (int) file.length();
            byte[] bytes = readBinByOffset(file, length);
            // A file that can't be read stops the loop; the files before it stay in the list, and
            // mUpdateInterface is not told.
            if (bytes == null) {
                return;
            }
            Matcher matcher = VERSION.matcher(file.getName());
            // id is the position in the list, so ids run 0, 1, 2… in name order and match
            // getOTAMessageById.
            OTAFileMessage.Builder builder = new OTAFileMessage.Builder().id(mFileMessage.size())
                    .childFiles(images.size()).bytes(bytes).fileLength(length)
                    .dataCount((length + DATA_LENGTH - 1) / DATA_LENGTH);
            // Without X.Y.Z.bin at the end of the name, the version stays 0.0.0.
            if (matcher.find()) {
                builder.version(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)),
                        Integer.parseInt(matcher.group(3)));
            }
            mFileMessage.add(builder.build());
        }
        // Only told when at least one file was read.
        if (!mFileMessage.isEmpty() && mUpdateInterface != null) {
            mUpdateInterface.dealFileSuccessful(getMainFileMessage());
        }
    }

    /**
     * Packet index of the file: 16 bytes, the last one filled up with zeros; past the end all zeros.
     */
    @Override
    public byte[] getDataByIndex(OTAFileMessage message, int index) {
        byte[] data = new byte[DATA_LENGTH];
        // Index 2 covers bytes 32..47. For a 40-byte file it copies 8 bytes and leaves the other 8
        // as zero.
        int start = index * DATA_LENGTH;
        if (start < message.getmFileLength()) {
            System.arraycopy(message.getmBytes(), start, data, 0, Math.min(DATA_LENGTH, message.getmFileLength() - start));
        }
        return data;
    }

    @Override
    public int getFileLength() {
        OTAFileMessage main = getMainFileMessage();
        return main == null ? 0 : main.getmFileLength();
    }

    @Override
    public OTAFileMessage getOTAMessageById(int id) {
        // An id out of range gives null, not an exception.
        return id >= 0 && id < mFileMessage.size() ? mFileMessage.get(id) : null;
    }

    /**
     * Returns the live list; changes to it change what the helper sends.
     */
    public List<OTAFileMessage> getmFileMessage() {
        return mFileMessage;
    }

    public OTAFileMessage getMainFileMessage() {
        return mFileMessage.isEmpty() ? null : mFileMessage.get(0);
    }

    /**
     * The watch asks for message: the files before it count as sent, it and the files after it not.
     */
    public void initHadSend(OTAFileMessage message) {
        for (OTAFileMessage file : mFileMessage) {
            // With ids 0, 1 and 2 and message id 1, only file 0 counts as sent.
            file.setHasSend(file.getmId() < message.getmId());
        }
    }

    /**
     * Packets sent so far: those of the files sent before message, and message's up to index.
     */
    public int getHasSendCount(OTAFileMessage message, int index) {
        // index is capped at the file's packet count. With files of 3, 5 and 2 packets, file 1 at
        // index 4, and file 0 sent, this gives 3 + 4 = 7.
        int count = Math.min(index, message.getmDataCount());
        for (OTAFileMessage file : mFileMessage) {
            if (file != message && file.isHasSend()) {
                count += file.getmDataCount();
            }
        }
        return count;
    }

    /**
     * Packets of all files; at least 1, since progress divides by it.
     */
    public int getFileCount() {
        int count = 0;
        for (OTAFileMessage file : mFileMessage) {
            count += file.getmDataCount();
        }
        return Math.max(count, 1);
    }
}
