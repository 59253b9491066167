/*
 * Wraps one raw record's byte array with an index and style, and derives values from fixed
 * two-byte slots in it. Each slot is combined by ByteHelper.calculateLow, and a result of 0xFFFF
 * marks an unused slot.
 */
package com.obteto.protocol.ble.c001.model;

import com.obteto.protocol.ble.util.ByteHelper;

public class ContentData {

    private static final String TAG = "ContentData";

    private int mIndex;
    private int mStyle;

    private byte[] bytes;


    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public int getStyle() {
        return mStyle;
    }

    public void setStyle(int style) {
        mStyle = style;
    }


    /**
     * Scans the argument, not the field, for the first two consecutive 0xFF bytes and returns the
     * index of the byte before them. For example, {0x01,0x02,0xFF,0xFF} gives 1, and an array with
     * no such pair gives 0.
     */
    public int getFirstContentIndex(byte[] bytes) {
        int repeatCount = 0, index = 0;

        for (int i = 0; i < bytes.length; i++) {
            if ((bytes[i] & 0xFF) == 0xFF) {
                repeatCount++;
            } else {
                repeatCount = 0;
            }
            if (2 == repeatCount) {
                index = i - 2;
                break;
            }
        }
        return index;
    }


    /**
     * 300000 ms; each counted slot adds this much.
     */
    private static final long PER_TIME = 5 * 60 * 1000;

    /**
     * An empty record is timed by the count held in bytes 5–6. Otherwise pairs from offset 3 are
     * counted until one reads 0xFFFF or fewer than two bytes remain, so pairs at 3 and 5 followed
     * by 0xFFFF at 7 gives 2 × 300000 = 600000.
     */
    public long getConsumeTime() {
        if (isEmpty()) {
            return getEmptyCount() * PER_TIME;
        } else {
            int cursonIndex = 3;
            int consumeCount = 0;
            while (cursonIndex < bytes.length - 1) {
                if (ByteHelper.calculateLow(bytes[cursonIndex], bytes[cursonIndex + 1]) == 0xFFFF) {
                    break;
                }
                cursonIndex += 2;
                consumeCount++;
            }
            return consumeCount * PER_TIME;
        }
    }


    /**
     * Needs at least five bytes, since it reads offsets 3 and 4.
     */
    public boolean isEmpty() {
        if (ByteHelper.calculateLow(bytes[3], bytes[4]) == 0xFFFF) {
            return true;
        }
        return false;
    }

    public int getEmptyCount() {
        return ByteHelper.calculateLow(bytes[5], bytes[6]);
    }

}
