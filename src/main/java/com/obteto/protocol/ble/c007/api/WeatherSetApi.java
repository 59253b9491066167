/*
 * Sends the same weather payload as WeatherApi, an icon code and three temperatures, but with 0x80
 * at byte 5. It expects an answer: callback defers to isNormalAck, and success accepts any matched
 * reply.
 */
package com.obteto.protocol.ble.c007.api;

public class WeatherSetApi extends BaseBleApiService {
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

    public WeatherSetApi(int sequence, int weatherType, int lowTemp, int highTemp, int currentTemp) {
        super(sequence);
        this.mWeatherType = weatherType;
        this.mLowTemp = lowTemp;
        // Negative temperatures become eight-bit two's complement. For -12, 12 ^ 0xff = 0xF3, and
        // adding one gives 0xF4, which is 244 and reads back as -12 when sent as a byte.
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
        return true;
    }

    @Override
    public boolean callback(byte[] value, byte sequence) {
        return isNormalAck(value, sequence);
    }

    @Override
    public byte[] make() {
        //[Start],1,Length,AA,F1(高)，F1（低）,00，L(高),L(低),C0,C1,Cn,[check]
        byte[] result = {0x23, 0x01, 0x08, 0x31, 0x00,
                (byte) 0x80, 0x01, 0x10, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00};
        result[2] = (byte) makeProtocolLength(result);
        result[4] = (byte) mTag;
        //天气图标
        result[8] = (byte) (mWeatherType >> 8);
        result[result.length - 5] = (byte) mWeatherType;

        // Indexes 10, 11 and 12 carry the low, high and current temperatures. Index 13 holds the
        // check, computed last over the finished frame.
        result[result.length - 4] = (byte) mLowTemp;
        result[result.length - 3] = (byte) mHighTemp;
        result[result.length - 2] = (byte) mCurrentTemp;
        result[result.length - 1] = makeProtocolCheck(result);
        return result;
    }

    @Override
    public boolean success(byte[] value, byte sequence) {
        return true;
    }
}
