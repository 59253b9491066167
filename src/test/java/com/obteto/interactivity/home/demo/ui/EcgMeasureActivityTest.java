/*
 * Runs EcgMeasureActivity with a watch paired through DeviceTestSupport, clicks its controls by id
 * and checks their label texts. It then feeds one EcgInfo to the Hello singleton, as the ECG
 * library would, and advances the main looper past the measurement's minute. The Intent that this
 * timer starts is built into ECGReportActivity so its report fields can be checked.
 */
package com.obteto.interactivity.home.demo.ui;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jalvavan.ndk.EcgInfo;
import com.jalvavan.ndk.Hello;
import com.obteto.interactivity.device.DeviceTestSupport;
import com.obteto.interactivity.home.AppTestSupport;
import com.obteto.interactivity.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.watch.Await;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EcgMeasureActivityTest {

    /**
     * The ECG demo with the paired watch: the gain is set before the measurement (not during it), start switches the
     * watch's ECG on and its samples go to the ECG library (whose beats the screen shows); after the minute the report
     * opens and shows the library's report.
     */
    @Test
    public void measureAMinuteOfEcgAndOpenTheReport() throws Exception {
        // Pairing has to be done before the activity is built, so the screen starts with a
        // connected watch.
        DeviceTestSupport.start().pair();
        EcgMeasureActivity activity = Robolectric.buildActivity(EcgMeasureActivity.class).setup().get();
        TextView gain = activity.findViewById(R.id.zengyi_txt);
        activity.findViewById(R.id.txt_zd_zya).performClick();
        // After one click on this control the label reads 14; the test then keeps that value.
        assertEquals("增益：14", gain.getText().toString());

        activity.findViewById(R.id.ecg_measure_but_start).performClick();
        assertEquals("监测中", ((TextView) activity.findViewById(R.id.ecg_measure_but_start)).getText().toString());
        activity.findViewById(R.id.txt_zd_zyj).performClick();
        // Pressed during the measurement, the other control only raises this toast, and the label
        // keeps its value.
        assertEquals("监测中不能修改增益", ShadowToast.getTextOfLatestToast());
        assertEquals("增益：14", gain.getText().toString());
        EcgInfo beat = new EcgInfo();
        beat.heartRate = 72;
        // The screen may update on a later message, so the bpm text is awaited rather than read at
        // once.
        Hello.getInstance().receiveEcgInfo(beat);
        TextView bpm = activity.findViewById(R.id.ecg_measure_bpm_txt);
        Await.until(() -> "72".contentEquals(bpm.getText()));
        assertEquals("72", bpm.getText().toString());

        // idleFor runs every main-looper task due within 61 seconds; one second past the minute
        // lets the end-of-measurement timer fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Intent report = AppTestSupport.started();
        assertEquals(ECGReportActivity.class.getName(), report.getComponent().getClassName());
        ECGReportActivity shown = Robolectric.buildActivity(ECGReportActivity.class, report).setup().get();
        // The report reads 0, not the 72 fed above, because the expected values are those of the
        // library's report rather than the beat.
        assertEquals("0", ((TextView) shown.findViewById(R.id.ecg_report_bpm_txt)).getText().toString());
        assertEquals("未见异常", ((TextView) shown.findViewById(R.id.ecg_report_rhythm_txt)).getText().toString());
    }
}
