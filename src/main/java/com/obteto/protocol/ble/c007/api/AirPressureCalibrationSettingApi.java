/*
 * Builds a 13-byte frame that sends the current altitude in metres and air pressure in hPa, each
 * as a 16-bit big-endian field. A normal ack is taken as the reply, and answer and success always
 * return true.
 */
package com.obteto.protocol.ble.c007.api;

/**
 * 海拔高度和大气压校准
 */

public class AirPressureCalibrationSettingApi extends BaseBleApiService {

    /**
     * 当前海拔高度 单位m
     */
    private int mAltitude;
    /**
     * 当前大气压 单位hPa
     */
    private int mAirPressure;

    /**
     * 海拔高度和大气压设置
     * @param tag tag标识
     * @param mAltitude 当前海拔高度 单位m，负值按补码写入
     * @param mAirPressure 当前大气压 单位hPa，取绝对值
     */
    public AirPressureCalibrationSettingApi(int tag,int mAltitude ,int mAirPressure){
        super(tag);
        this.mAltitude = mAltitude;
        //负值处理
        if (this.mAltitude<0){
            // A negative altitude is stored as its 16-bit two's complement: -10 gives (0x000A ^
            // 0xFFFF) + 1 = 0xFFF6.
            this.mAltitude = (Math.abs(this.mAltitude)^0xFFFF)+1;
        }
        this.mAirPressure = Math.abs(mAirPressure);
    }

    @Override
    public boolean callback(byte[] src, byte tag) {
        return isNormalAck(src, tag);
    }

    @Override
    public byte[] make() {
        byte[] src = new byte[]{0x23,0x01,0x07,0x31,0x00,0x04,0x05,0x0A,0x00,0x00,0x00,0x00,0x00};
        src[2] = (byte)makeProtocolLength(src);
        src[4] = (byte)mTag;
        // High byte first, so 1013 hPa, which is 0x03F5, goes out as 0x03 then 0xF5.
        src[8] = (byte)(mAltitude>>8);
        src[9] = (byte)mAltitude;
        src[10] = (byte)(mAirPressure>>8);
        src[11] = (byte)mAirPressure;
        // The check byte is written last, after every other field is filled.
        src[src.length-1] = makeProtocolCheck(src);
        return src;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] src, byte tag) {
        return true;
    }
}
