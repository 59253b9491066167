/*
 * Pushes a weather icon code and three temperatures to the device in a fourteen-byte frame. The
 * constructor turns negative temperatures into eight-bit two's complement so make can write each
 * as one byte. answer is false, and both callback and success only compare the sequence with byte
 * 4.
 */
package com.obteto.protocol.ble.c007.api;

public class WeatherApi extends BaseBleApiService {
    /**
     * 天气类型
     */
    private int mWeatherType;
    /**
     * 最低温度
     */
    private int mLowTemp;
    /**
     * 最高温度
     */
    private int mHighTemp;
    /**
     * 当前温度
     */
    private int mCurrentTemp;

    public WeatherApi(int sequence, int weatherType, int lowTemp, int highTemp, int currentTemp) {
        super(sequence);
        this.mWeatherType = weatherType;
        this.mLowTemp = lowTemp;
        // For -5, 5 ^ 0xff = 0xFA, and adding one gives 251 (0xFB), the byte value of -5. Values
        // from 0 to 255 pass unchanged.
        if (mLowTemp < 0) {
            //计算补码
            mLowTemp = (Math.abs(lowTemp) ^ 0xff) + 1;
        }
        this.mHighTemp = highTemp;
        if (mHighTemp < 0) {
            //计算补码
            mHighTemp = (Math.abs(highTemp) ^ 0xff) + 1;
        }
        this.mCurrentTemp = currentTemp;
        if (mCurrentTemp < 0) {
            mCurrentTemp = (Math.abs(mCurrentTemp) ^ 0xff) + 1;
        }
    }

    @Override
    public boolean answer() {
        return false;
    }

    @Override
    public boolean callback(byte[] value, byte sequence) {
        // True for any reply whose byte 4 equals the sequence, so the reply needs at least five
        // bytes.
        return sequence == value[4];
    }

    @Override
    public boolean success(byte[] value, byte sequence) {
        return sequence == value[4];
    }

    @Override
    public byte[] make() {
        byte[] result = {0x23, 0x01, 0x08, 0x31, 0x00,
                0x08, 0x01, 0x10, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        result[2] = (byte) makeProtocolLength(result);
        result[4] = (byte) mTag;
        //天气图标
        result[8] = (byte) (mWeatherType >> 8);
        result[result.length - 5] = (byte) mWeatherType;

        result[result.length - 4] = (byte) mLowTemp;
        result[result.length - 3] = (byte) mHighTemp;
        result[result.length - 2] = (byte) mCurrentTemp;
        result[result.length - 1] = makeProtocolCheck(result);
        return result;
    }
}
