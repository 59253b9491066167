/*
 * Java side of the native ECG library: the native methods initialize, feed, configure and control
 * the native processor, while the plain receive methods take results and forward them into the
 * Java layer. receiveEcgInfo, receiveParamCheckCmd and receiveResultOfGain act only while
 * FilterManager.running is true, and every receive method returns 0. Results go either to
 * EcgFilter or to the CheckAutoGainInterface stored by setCheckCallBack, which has to be
 * registered before calibration commands or gain results arrive.
 */
package com.jalvavan.ndk;

import com.jalvavan.proxy.FilterManager;
import com.jalvavan.proxy.cb.CheckAutoGainInterface;
import com.jalvavan.proxy.util.CommandSender;
import com.jalvavan.proxy.util.EcgFilter;

public class Hello {

    private CheckAutoGainInterface checkAutoGainInterface;
    Hello() { }

    public static Hello getInstance() {
        return HelloHolder.instance;
    }

    /**
     * Stored callback used by receiveParamCheckCmd and receiveResultOfGain; if none is set, their
     * calls end in a NullPointerException that the surrounding catch prints.
     */
    public void setCheckCallBack(CheckAutoGainInterface checkAutoGainInterface) {
        this.checkAutoGainInterface = checkAutoGainInterface;
    }

    public native int ecgInit(int sampleRate);

    public native int setGainParm(int minSample, int minPeak);

    /**
     * 心电滤波处理及HRV计算
     */
    public native int parseEcgRawData(byte[] ecgData);
    public native int parseEcgRawDataByInt(int ecgData);
    public native HrvReport createHRVReport();
    public native int setAutoGain(int autoGain);
    //选择滤波器
    public native int selectFilter(int type);
    public native int beginCheckParamByGain();
    public native int getCheckResult();
    public native int stopCheckParamByGain();

    public native int startHello();
    public native int stopHello();

    public int receiveEcgInfo(Object ecgInfo) {
        if (FilterManager.running) {
            EcgInfo myEcgInfo = (EcgInfo) ecgInfo;
            if (myEcgInfo != null) {
                EcgFilter.getInstance().feedEcgInfo(myEcgInfo);
            }
        }
        return 0;
    }

    public int receiveBaseFilterData(double data) {
        return 0;
    }

    public int receiveAutoFilterData(double data) {
        return 0;
    }

    public int receiveParamCheckCmd(int cmd) {
        try {
            if (FilterManager.running) {
                // Command 5 ends a calibration run. The native check result is read and discarded
                // and the check is stopped, then CommandSender is reset and stopped. running is
                // cleared so later receive calls are ignored, EcgFilter is reset, and native
                // processing stops before the callback is told 500. Any other command selects a
                // quick channel.
                if (cmd == 5) {
                    getCheckResult();
                    stopCheckParamByGain();
                    CommandSender.sendReset();
                    CommandSender.stop();
                    FilterManager.running = false;
                    EcgFilter.getInstance().reset();
                    stopHello();
                    checkAutoGainInterface.receiveParamCheckCmd(500);
                } else {
                    CommandSender.selectQuickChannel(cmd);
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int receiveResultOfGain(int minSample, int minPeak, int gain) {
        try {
            if (FilterManager.running) {
                // Gain levels 1 to 4 are reported as 1, 5, 9 and 13 (4 × gain − 3, so gain 3 gives
                // 9); any other level reports nothing.
                if (gain == 1) {
                    checkAutoGainInterface.receiveResultOfGain(minSample, minPeak, 1);
                } else if (gain == 2) {
                    checkAutoGainInterface.receiveResultOfGain(minSample, minPeak, 5);
                } else if (gain == 3) {
                    checkAutoGainInterface.receiveResultOfGain(minSample, minPeak, 9);
                } else if (gain == 4) {
                    checkAutoGainInterface.receiveResultOfGain(minSample, minPeak, 13);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
