/*
 * Public facade for the ECG processing library: each call validates its arguments, forwards to
 * Hello (native processing), EcgFilter (Java filtering and display) or CommandSender (device
 * commands), and turns any exception into a status code, 0 for success and 1 for rejection or
 * failure. State is shared through static FilterManager fields: selectFilter stores filterMode,
 * startDSP reads it and sets running, and stopDSP or Hello's calibration end clears running. Call
 * order matters: startDSP uses the mode selectFilter stored, and setAutoBeatWidth uses the sample
 * rate dspInit gave EcgFilter.
 */
package com.jalvavan.proxy.controller;

import com.jalvavan.ndk.Hello;
import com.jalvavan.ndk.Report;
import com.jalvavan.ndk.ReportData;
import com.jalvavan.proxy.FilterManager;
import com.jalvavan.proxy.cb.CheckAutoGainInterface;
import com.jalvavan.proxy.cb.CommandInterface;
import com.jalvavan.proxy.cb.EcgCallBackInterface;
import com.jalvavan.proxy.util.CommandSender;
import com.jalvavan.proxy.util.EcgFilter;
import com.jalvavan.proxy.util.ReportConverter;

public class EcgDspProxy {

    private static EcgDspProxy instance;
    private int filterOrder;
    private int stageCount;
    private int bandIndex;
    private int gainLevel;

    /**
     * 获取本实例
     *
     * @return 该实例
     */
    public static synchronized EcgDspProxy getInstance() {
        // Created lazily on the first call; the method is synchronized so concurrent first calls
        // share a single instance.
        if (instance == null) {
            instance = new EcgDspProxy();
        }
        return instance;
    }

    /**
     * 初始化串口
     *
     * @return 0-成功；1-失败
     */
    public int deviceUartInit() {
        try {
            // Only CommandSender.cancel is called, and the result is 0 unless that call throws.
            CommandSender.cancel();
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 关闭串口
     *
     * @return 0-成功；1-失败
     */
    public int deviceUartUnInit() {
        try {
            CommandSender.stop();
            return 0;
        } catch (Exception e) {

            return 1;
        }
    }

    /**
     * DSP初始化
     *
     * @param sampleRate 采样率，范围：0~3；对应128/256/512/1024
     * @return 0-成功；1-失败
     */
    public int dspInit(int sampleRate) {
        if (sampleRate < 0 || sampleRate > 3) {
            return 1;
        }
        try {
            // Rate index n selects 128 × 2^n samples per second and slot 101 + n for
            // CommandSender, so index 2 gives 512 Hz and slot 103. The native ecgInit result is
            // not checked, so only an exception yields 1.
            if (sampleRate == 0) {
                Hello.getInstance().ecgInit(128);
                EcgFilter.getInstance().setSampleRate(128);
                CommandSender.setSelectedSlot(101);
            } else if (sampleRate == 1) {
                Hello.getInstance().ecgInit(256);
                EcgFilter.getInstance().setSampleRate(256);
                CommandSender.setSelectedSlot(102);
            } else if (sampleRate == 2) {
                Hello.getInstance().ecgInit(512);
                EcgFilter.getInstance().setSampleRate(512);
                CommandSender.setSelectedSlot(103);
            } else if (sampleRate == 3) {
                Hello.getInstance().ecgInit(1024);
                EcgFilter.getInstance().setSampleRate(1024);
                CommandSender.setSelectedSlot(104);
            }
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 打开滤波功能
     *
     * @return 0-成功；1-失败
     */
    public int startDSP() {
        try {
            // running is set before the filters start, so Hello's receive methods, which check it,
            // already forward data once startHello has run. Mode 1 starts the base filter, 2 the
            // auto filter and 3 both. Any other mode, such as 0, starts neither, while startHello
            // still runs.
            FilterManager.running = true;
            if (FilterManager.filterMode == 1) {
                EcgFilter.getInstance().startBaseFilter();
            } else if (FilterManager.filterMode == 2) {
                EcgFilter.getInstance().startAutoFilter();
            } else if (FilterManager.filterMode == 3) {
                EcgFilter.getInstance().startBaseFilter();
                EcgFilter.getInstance().startAutoFilter();
            }
            Hello.getInstance().startHello();
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 关闭滤波功能
     *
     * @return 0-成功；1-失败
     */
    public int stopDSP() {
        try {
            // Clearing running first makes Hello's receive methods ignore results that arrive
            // while the filter state is reset and native processing stops.
            FilterManager.running = false;
            EcgFilter.getInstance().reset();
            Hello.getInstance().stopHello();
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 注册采集软件队心电信号处理后的数据回调
     *
     * @param inf 回调接口
     * @return 0-成功；1-失败
     */
    public int setEcgCallBack(EcgCallBackInterface inf) {
        if (inf == null) {
            return 1;
        }
        try {
            EcgFilter.getInstance().setCallback(inf);
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }

    public int setCommandInterface(CommandInterface sink) {
        try {
            CommandSender.setCommandSink(sink);
            return 0;
        } catch (Exception e) {
            return 1;
        }

    }

    public int stop() {
        try {
            // Only sends the reset command; unlike stopDSP, it leaves running and the filters as
            // they are.
            CommandSender.sendReset();
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 基础滤波设置
     *
     * @param filterOrder 基础滤波阶数范围为：1-15阶
     * @param cutoffs     基础滤波低通频率，范围：1-20Hz
     * @return 0-成功；1-失败
     */
    public int setBaseLowPass(int filterOrder, int cutoffs) {
        // Accepts orders 1 to 15 and integer cutoffs 1 to 20; out-of-range values return 1 without
        // touching EcgFilter.
        if (filterOrder <= 0 || filterOrder > 15 || cutoffs <= 0 || cutoffs > 20) {
            return 1;
        }
        try {
            EcgFilter.getInstance().setBaseFilterParams(filterOrder, cutoffs);
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 设置基础滤波高通截止频率
     *
     * @param stageCount 范围：1~15
     * @param cutoffs 频率，范围：0.1~20.0Hz
     * @return 是否允许设置，0:允许； 1:不允许
     */
    public int setBaseHighPass(int stageCount, float cutoffs) {
        // The float cutoff is widened to double for the bounds check; 0.1f widens to about
        // 0.10000000149, which is not below 0.1, so it is accepted.
        if (stageCount <= 0 || stageCount > 15 || cutoffs < 0.1 || cutoffs > 20) {
            return 1;
        }
        try {
            EcgFilter.getInstance().setBaseHighCutoff(stageCount, cutoffs);
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 设置自动滤波低通截止频率，范围：1-20Hz，第一个参数须大于第二个参数
     *
     * @param maxHz 截止频率较大值
     * @param minHz 截止频率较小值
     * @return 是否允许设置，0:允许； 1:不允许
     */
    public int setFilterAutoCFcuff(int maxHz, int minHz) {
        // The checks reduce to 1 ≤ minHz < maxHz ≤ 20, so (20, 5) passes while (5, 5) and (5, 20)
        // return 1; the arguments reach setHighCutoffs in the same max-then-min order.
        if (maxHz <= 0 || maxHz > 20 || maxHz <= minHz || minHz <= 0 || minHz > 20 || minHz >= maxHz) {
            return 1;
        }
        try {
            EcgFilter.getInstance().setHighCutoffs(maxHz, minHz);
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 设置基础滤波截止频率
     *
     * @param cutoffs      频率，范围：1~20HZ
     * @return 是否允许设置，0:允许；  1:不允许
     */
    public int setFilterBaseCFcuff(int cutoffs) {
        if (cutoffs <= 0 || cutoffs > 20) {
            return 1;
        }
        try {
            EcgFilter.getInstance().setBaseFilterRipple(cutoffs);
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 设置基础滤波阶数，范围：1--15
     *
     * @param bandsCount 阶数，范围：1--15
     * @return 是否允许设置，0:允许；   1:不允许
     */
    public int setFilterBaseCForder(int bandsCount) {
        if (bandsCount <= 0 || bandsCount > 15) {
            return 1;
        }
        try {
            EcgFilter.getInstance().setBaseFilterOrder(bandsCount);
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 设置自动滤波阶数，范围1--15
     *
     * @param minStageCount 最小阶数
     * @param maxStageCount 最大阶数
     * @return 是否允许设置，0:允许；1:不允许
     */
    public int setFilterAutoCForder(int minStageCount, int maxStageCount) {
        // The checks reduce to 1 ≤ minStageCount ≤ maxStageCount ≤ 15, so equal values such as (4,
        // 4) are accepted.
        if (minStageCount <= 0 || minStageCount > 15 || minStageCount > maxStageCount || maxStageCount <= 0 || maxStageCount > 15 || maxStageCount < minStageCount) {
            return 1;
        }
        try {
            EcgFilter.getInstance().setLowCutoffs(minStageCount, maxStageCount);
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 设置自动滤波高通截止频率
     *
     * @param stageIndex 级序号，范围：1~15
     * @param cutoffs    截止频率，范围：0.1~20.0Hz
     * @return 是否允许设置，0:允许；  1:不允许
     */
    public int setFilterAutoQRSHighPass(int stageIndex, float cutoffs) {
        // Uses the same bounds as setBaseHighPass, with the cutoff checked after the float is
        // widened to double; the pair goes to setMainFilterGain.
        if (stageIndex <= 0 || stageIndex > 15 || cutoffs < 0.1 || cutoffs > 20) {
            return 1;
        }
        try {
            EcgFilter.getInstance().setMainFilterGain(stageIndex, cutoffs);
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 设置自动滤波其他高通截止频率
     *
     * @param stageIndex 级序号，范围：1~15
     * @param cutoffs    截止频率，范围：0.1~20.0Hz
     * @return 是否允许设置，0:允许；  1:不允许
     */
    public int setFilterAutoOtherHighPass(int stageIndex, float cutoffs) {
        // Mirrors setFilterAutoQRSHighPass but forwards to setAltFilterGain.
        if (stageIndex <= 0 || stageIndex > 15 || cutoffs < 0.1 || cutoffs > 20) {
            return 1;
        }
        try {
            EcgFilter.getInstance().setAltFilterGain(stageIndex, cutoffs);
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 设置采集设备幅值采样率
     *
     * @param sampleRate 采样率
     * @return 是否允许设置，0:允许；1:不允许
     */
    public int setSampleRate(int sampleRate) {
        try {
            // Unlike dspInit, the value is not range-checked and is passed straight to selectSlot.
            CommandSender.selectSlot(sampleRate);
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 设置采集设备增益
     *
     * @param gain 增益值
     * @return 是否允许设置，0:允许；1:不允许
     */
    public int setGain(int gain) {
        try {
            // No range check is made: the raw gain value goes to selectChannel.
            CommandSender.selectChannel(gain);
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 请设置波形高度
     *
     * @param windowHeight 窗口尺寸高度
     * @return 是否允许设置，0:允许；1:不允许
     */
    public int setWindowHeight(int windowHeight) {
        try {
            EcgFilter.getInstance().setBaseline(windowHeight);
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 开始传输心电数据
     *
     * @return 0-成功；1-失败
     */
    public int start() {
        try {
            CommandSender.sendSelectedConfig();
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 传递心电数据
     *
     * @param ecgData 心电数据
     * @return 0-成功；1-失败
     */
    public int parseEcgRawData(byte[] ecgData) {
        // A null or empty buffer returns 1 before native code is called; the native return value
        // is ignored, so otherwise only a thrown exception gives 1.
        if (ecgData == null || ecgData.length == 0) {
            return 1;
        }
        try {
            Hello.getInstance().parseEcgRawData(ecgData);
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }

    public int parseEcgRawDataByInt(int data) {
        if (Integer.valueOf(data) == null) {
            return 1;
        }
        try {
            // One sample is forwarded per call, and the native return value is ignored.
            Hello.getInstance().parseEcgRawDataByInt(data);
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 获取滤波后可供绘图的心电数据
     *
     * @return 可供绘制图中的心电数值
     */
    public double getDrawData(double data) {
        if (Double.valueOf(data) == null) {
            return data;
        }
        // Any exception falls back to returning the input unchanged, so callers always get a
        // drawable value.
        try {
            return EcgFilter.getInstance().toDisplayValue(data);
        } catch (Exception e) {
            return data;
        }
    }

    /**
     * 开始心电校准
     */
    public int beginCheckParamByGain() {
        try {
            Hello.getInstance().beginCheckParamByGain();
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 设置心电校准增益
     */
    public int setGainParm(int p, int q) {
        try {
            // p is passed as minSample and q as minPeak to the native setGainParm.
            Hello.getInstance().setGainParm(p, q);
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 注册心电校准结果回调
     */
    public int setCheckAutoGainInterface(CheckAutoGainInterface cagi) {
        if (cagi == null) {
            return 1;
        }
        try {
            // Hello's receive methods send this callback the 500 signal and the gain results.
            Hello.getInstance().setCheckCallBack(cagi);
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 设置自动检测的心搏宽度
     * @param second 秒，范围：0.06~0.12
     * @return 0-成功；1-失败
     */
    public int setAutoBeatWidth(float second) {
        if (second < 0.06f || second > 0.12f) {
            return 1;
        }
        try {
            // Seconds become samples using the rate EcgFilter holds, rounded to the nearest
            // integer: 0.1 s at 256 Hz is 25.6, stored as 26, and 0.12 s at 1024 Hz gives 123.
            int w = Math.round(EcgFilter.getInstance().getSampleRate()*second);
            EcgFilter.getInstance().setMinBeatWidth(w);
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 创建心电报告
     */
    public Report createHRVReport() {
        try {
            // Each call asks the native side for a new report and converts it; an exception gives
            // null instead of a status code.
            return ReportConverter.toReport(Hello.getInstance().createHRVReport());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取报告数据
     * @return 报告数据
     */
    public ReportData getReportData() {
        try {
            // Uses the same native report call as createHRVReport, converted to ReportData; an
            // exception gives null.
            return ReportConverter.toReportData(Hello.getInstance().createHRVReport());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 选择C滤波器或基础滤波或者自动滤波
     * @param type 0:选择C滤波；1表示选择基础滤波；2表示选择自动滤波；3：表示选择基础滤波及自动滤波
     */
    public int selectFilter(int type) {
        if (type < 0 || type > 3) {
            return 1;
        }
        try {
            // The mode is kept only in FilterManager.filterMode for startDSP to read; the native
            // selectFilter always receives 0, whatever type was chosen.
            FilterManager.filterMode = type;
            Hello.getInstance().selectFilter(0);
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }

}
