package com.obteto.interactivity.home.demo.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.jalvavan.ndk.Report;
import com.obteto.interactivity.home.R;
import com.obteto.interactivity.home.demo.EcgGridAdapter;
import com.obteto.interactivity.home.demo.MyApplication;
import com.obteto.interactivity.home.demo.view.MyGridView;
import com.obteto.interactivity.home.demo.view.ThreeLineView;

/**
 * The ECG demo's report, opened when a measurement ends: the HRV report that the ECG library builds from the
 * measurement (EcgDspProxy.createHRVReport): heart rate, health score on its scale, the HRV values, the abnormal rhythms
 * found, and the advice.
 */
public class ECGReportActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecg_report);
        // Built from the measurement held by the shared ecgDspProxy. Null means there is nothing
        // to report.
        Report report = MyApplication.getInstance().ecgDspProxy.createHRVReport();
        if (report == null) {
            // Leaves every view showing the layout's own values.
            return;
        }
        ((TextView) findViewById(R.id.ecg_report_bpm_txt)).setText(String.valueOf(report.heartRate));
        ((TextView) findViewById(R.id.ecg_report_suggest_txt)).setText(report.suggest);
        ((ThreeLineView) findViewById(R.id.ecg_report_score_view)).setSorce(report.healthScore);
        ((MyGridView) findViewById(R.id.ecg_report_hrv_grid)).setAdapter(new EcgGridAdapter(this, report.hrvTitle,
                report.hrvScore, colors(report.hrvTitle.length)));
        ((TextView) findViewById(R.id.ecg_report_rhythm_txt)).setText(report.ecgScoreToString);
    }

    /**
     * Returns one entry per HRV title, each holding the resource id R.color.ecg_txt1 rather than a
     * resolved colour. For example, 6 titles give 6 equal entries.
     */
    private static int[] colors(int size) {
        int[] colors = new int[size];
        java.util.Arrays.fill(colors, R.color.ecg_txt1);
        return colors;
    }
}
