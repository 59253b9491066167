/*
 * Record of one firmware image, built only through the nested Builder, since the constructor is
 * private. The Builder collects the id, the version triple, the file count, the packet count, the
 * length and the bytes, and build() hands itself to that constructor. Only the sent flag can
 * change after building: UpdateHelper sets it on each file when the watch asks for a file, then
 * sums the packet counts of the files marked sent to work out progress.
 */
package com.obteto.protocol.ble.ota.c007;

/**
 * One image file of a firmware update: its id and version, how many files the update has, its bytes
 * and their count in 16-byte packets.
 */
public class OTAFileMessage {
    private int mId;
    private int mMainVersion;
    private int mMinorVersion;
    private int mTestVersion;
    private int mChildFiles;
    /**
     * Number of 16-byte packets. Nothing here derives it from mFileLength, so the builder's caller
     * must set it; UpdateHelper uses (length + 15) / 16, which gives 3 packets for a 33-byte file.
     */
    private int mDataCount;
    private int mFileLength;
    private byte[] mBytes;
    /**
     * The Builder does not carry this flag, so it is false on every new instance until setHasSend
     * is called.
     */
    private boolean mHasSend;

    private OTAFileMessage(Builder builder) {
        mId = builder.id;
        mMainVersion = builder.mainVersion;
        mMinorVersion = builder.minorVersion;
        mTestVersion = builder.testVersion;
        mChildFiles = builder.childFiles;
        mDataCount = builder.dataCount;
        mFileLength = builder.fileLength;
        mBytes = builder.bytes;
    }

    public int getmId() {
        return mId;
    }

    public int getmMainVersion() {
        return mMainVersion;
    }

    public int getmMinorVersion() {
        return mMinorVersion;
    }

    public int getmTestVersion() {
        return mTestVersion;
    }

    public int getmChildFiles() {
        return mChildFiles;
    }

    public int getmDataCount() {
        return mDataCount;
    }

    public int getmFileLength() {
        return mFileLength;
    }

    public byte[] getmBytes() {
        return mBytes;
    }

    public boolean isHasSend() {
        return mHasSend;
    }

    public void setHasSend(boolean hasSend) {
        mHasSend = hasSend;
    }

    public static class Builder {
        private int id;
        private int mainVersion;
        private int minorVersion;
        private int testVersion;
        private int childFiles;
        private int dataCount;
        private int fileLength;
        /**
         * Defaults to an empty array, so a message built without bytes() returns a zero-length
         * array from getmBytes, not null.
         */
        private byte[] bytes = new byte[0];

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public Builder version(int main, int minor, int test) {
            this.mainVersion = main;
            this.minorVersion = minor;
            this.testVersion = test;
            return this;
        }

        public Builder childFiles(int childFiles) {
            this.childFiles = childFiles;
            return this;
        }

        public Builder dataCount(int dataCount) {
            this.dataCount = dataCount;
            return this;
        }

        public Builder fileLength(int fileLength) {
            this.fileLength = fileLength;
            return this;
        }

        public Builder bytes(byte[] bytes) {
            this.bytes = bytes;
            return this;
        }

        public OTAFileMessage build() {
            return new OTAFileMessage(this);
        }
    }
}
