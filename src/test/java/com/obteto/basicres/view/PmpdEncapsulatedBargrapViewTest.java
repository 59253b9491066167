package com.obteto.basicres.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.obteto.basicres.HostActivity;
import com.obteto.basicres.view.data.FitBargraphDataBean;
import com.obteto.basicres.view.data.UnderFitGraphDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PmpdEncapsulatedBargrapViewTest {
    private static final int BAR = Color.rgb(0x20, 0x60, 0xE0);

    @Test
    public void drawsEachBarToItsValue() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        PmpdEncapsulatedBargrapView chart = new PmpdEncapsulatedBargrapView(activity);
        ((ViewGroup) activity.findViewById(HostActivity.CONTAINER_ID)).addView(chart,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        PmpdBargrapView bars = chart.getPmpdBargrapView();
        chart.getXAxis().setMinValue(0);
        chart.getXAxis().setMaxValue(7);
        chart.getXAxis().setLabelCount(8);
        chart.getYAxis().setMinValue(0);
        chart.getYAxis().setMaxValue(100);
        chart.getYAxis().setLabelCount(5);

        float[] values = {20, 80, 0, 50, 100, 10, 60};
        List<UnderFitGraphDataBean> data = new ArrayList<>();
        for (float value : values) {
            UnderFitGraphDataBean bean = new UnderFitGraphDataBean(value, "t", "tip", new int[]{BAR}, new float[]{value}, null);
            data.add(bean);
        }
        FitBargraphDataBean graph = new FitBargraphDataBean();
        graph.setMainDataList(data);
        chart.updateGraph(graph);
        ShadowLooper.idleMainLooper();

        Bitmap bitmap = Bitmap.createBitmap(bars.getWidth(), bars.getHeight(), Bitmap.Config.ARGB_8888);
        bars.draw(new Canvas(bitmap));
        for (int i = 0; i < values.length; i++) {
            int x = Math.round(bars.getXValue(i));
            if (values[i] > 0) {
                // inside the bar, halfway up: the bar's colour
                assertEquals("bar " + i, BAR, bitmap.getPixel(x, Math.round(bars.getYValue(values[i] / 2))));
            }
            if (values[i] < 95) {
                // above its top: not the bar
                assertNotEquals("above bar " + i, BAR, bitmap.getPixel(x, Math.round(bars.getYValue(values[i] + 5))));
            }
        }
        assertEquals(View.VISIBLE, bars.getVisibility());
    }
}
