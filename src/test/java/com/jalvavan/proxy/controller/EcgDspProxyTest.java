/*
 * Robolectric tests of EcgDspProxy, run in three tests. The first configures the filters,
 * registers a callback, starts processing and feeds constant samples through Hello's
 * receiveEcgInfo until filtered output arrives, then checks counts and the filter's response. The
 * second reads the report and report data without any samples. The third checks that out-of-range
 * settings return 1 rather than 0. Each test gets its own proxy, and tearDown stops its processing
 * afterwards so the filter thread does not outlive the test.
 */
package com.jalvavan.proxy.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jalvavan.ndk.EcgInfo;
import com.jalvavan.ndk.Hello;
import com.jalvavan.ndk.Report;
import com.jalvavan.ndk.ReportData;
import com.jalvavan.proxy.cb.EcgCallBackInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EcgDspProxyTest {

    private final EcgDspProxy proxy = new EcgDspProxy();

    @After
    public void tearDown() {
        proxy.stopDSP();
    }

    /**
     * The ECG demo's set-up (256 Hz, base and auto filter, base order 4, base cutoff 15 Hz): the samples that the
     * natives hand back reach the screen's callback, and the base filter (high-pass then low-pass) takes out a
     * constant offset.
     */
    @Test
    public void baseFilterRemovesTheOffsetOfTheSamples() throws Exception {
        // Each accepted setting returns 0. The four calls follow the order of the set-up listed in
        // the test's description.
        assertEquals(0, proxy.dspInit(1));
        assertEquals(0, proxy.selectFilter(3));
        assertEquals(0, proxy.setFilterBaseCForder(4));
        assertEquals(0, proxy.setFilterBaseCFcuff(15));
        // CopyOnWriteArrayList is used because the callback adds from the filter thread while the
        // test thread reads the sizes.
        final List<Double> base = new CopyOnWriteArrayList<>();
        final List<EcgInfo> raw = new CopyOnWriteArrayList<>();
        // Raw samples arrive through receiveEcgInfo and base-filtered values through
        // receiveBaseFilterData; auto-filter output is ignored here.
        assertEquals(0, proxy.setEcgCallBack(new EcgCallBackInterface() {
            @Override
            public void receiveEcgInfo(EcgInfo ecgInfo) {
                raw.add(ecgInfo);
            }

            @Override
            public void receiveBaseFilterData(double data) {
                base.add(data);
            }

            @Override
            public void receiveAutoFilterData(double data) {
            }
        }));
        assertEquals(0, proxy.startDSP());
        // the filter thread empties its queue when it starts: feed one sample at a time until it answers
        int fed = 0;
        while (base.isEmpty() && fed < 500) {
            feed();
            fed++;
            Thread.sleep(20);
        }
        // started is the base output count at the moment the thread first answered. Each of the
        // next 2000 feeds must add exactly one base value.
        int started = base.size();
        for (int i = 0; i < 2000; i++) {
            feed();
        }
        // The wait is capped at 60 s; if outputs stop arriving, the equality checks below fail
        // instead of the test hanging.
        long deadline = System.currentTimeMillis() + 60000;
        while (base.size() < started + 2000 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        // Every fed sample, warm-up feeds included, must reach receiveEcgInfo exactly once.
        assertEquals(fed + 2000, raw.size());
        assertEquals(started + 2000, base.size());
        // A constant 2048 arriving after nothing acts as a step. The high-pass lets the jump
        // through first (a peak above 100) and then decays, so the last output must lie within 1
        // of zero.
        double peak = 0;
        for (double value : base) {
            peak = Math.max(peak, Math.abs(value));
        }
        assertTrue("the step passes first, peak " + peak, peak > 100);
        assertTrue("settles to 0, was " + base.get(base.size() - 1), Math.abs(base.get(base.size() - 1)) < 1);
    }

    private static void feed() {
        EcgInfo info = new EcgInfo();
        info.ecgSample = 2048;
        info.processedEcgSample = 2048;
        // Samples enter through the Hello singleton rather than through the proxy; the proxy's
        // registered callback receives them from there.
        Hello.getInstance().receiveEcgInfo(info);
    }

    /**
     * An idle device reports no heart rate and no abnormality.
     */
    @Test
    public void reportOfAnIdleDeviceShowsNoAbnormality() {
        // Nothing is started or fed in this test, yet createHRVReport must still return a report.
        // getReportData must also give suggestion key S111 and a pvc entry that is the string "0",
        // not a number.
        Report report = proxy.createHRVReport();
        assertNotNull(report);
        assertEquals(0, report.heartRate);
        assertEquals("未见异常", report.ecgScoreToString);
        ReportData data = proxy.getReportData();
        assertEquals("S111", data.suggestKey);
        assertEquals("0", data.ecgRes.get("pvc"));
    }

    @Test
    public void settingsOutOfRangeAreRefused() {
        // Each out-of-range call returns 1, against the 0 returned for accepted settings above.
        // None of them needs processing to be started first.
        assertEquals(1, proxy.dspInit(4));
        assertEquals(1, proxy.selectFilter(4));
        assertEquals(1, proxy.setFilterAutoCFcuff(5, 5));
        assertEquals(1, proxy.setBaseHighPass(1, 25f));
    }
}
