/*
 * Renders the chart views into bitmaps and checks pixels at the positions the views themselves
 * report for data values. Each test thus ties together the axis ranges, the data given to
 * updateGraph or setData, and the drawing. NATIVE graphics mode makes Canvas draw real pixels
 * under Robolectric. The progress view tests cover data arriving after layout and a declared size
 * with an empty list.
 */
package com.obteto.basicres.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.obteto.basicres.HostActivity;
import com.obteto.basicres.R;
import com.obteto.basicres.model.ProgressViewBean;
import com.obteto.basicres.model.ProgressViewDataBean;
import com.obteto.basicres.view.data.CommonOpition;
import com.obteto.basicres.view.data.FitBargraphDataBean;
import com.obteto.basicres.view.data.LineDataBean;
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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PmpdEncapsulatedChartViewsTest {
    /**
     * The bars' fill colour; bar pixels are compared against it exactly.
     */
    private static final int BAR = Color.rgb(0x20, 0x60, 0xE0);

    @Test
    public void drawsEachBarToItsValue() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        PmpdEncapsulatedBargrapView chart = new PmpdEncapsulatedBargrapView(activity);
        ((ViewGroup) activity.findViewById(HostActivity.CONTAINER_ID)).addView(chart,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The inner bar view is drawn alone, and its getXValue and getYValue map data to its own
        // pixels, so the bitmap takes its size.
        PmpdBargrapView bars = chart.getPmpdBargrapView();
        chart.getXAxis().setMinValue(0);
        // The seven values sit at x 0 to 6 within the 0 to 7 axis, and at y within 0 to 100.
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
        // Idling lets the layout pass run, so the bar view has a size before the bitmap is made.
        ShadowLooper.idleMainLooper();

        Bitmap bitmap = Bitmap.createBitmap(bars.getWidth(), bars.getHeight(), Bitmap.Config.ARGB_8888);
        bars.draw(new Canvas(bitmap));
        for (int i = 0; i < values.length; i++) {
            int x = Math.round(bars.getXValue(i));
            // A zero bar has no height to sample. Example: 20 is checked at y 10, inside the bar,
            // and at 25, above it.
            if (values[i] > 0) {
                // inside the bar, halfway up: the bar's colour
                assertEquals("bar " + i, BAR, bitmap.getPixel(x, Math.round(bars.getYValue(values[i] / 2))));
            }
            // Values of 95 and up are skipped because value + 5 would pass the axis maximum of
            // 100; here that is only 100.
            if (values[i] < 95) {
                // above its top: not the bar
                assertNotEquals("above bar " + i, BAR, bitmap.getPixel(x, Math.round(bars.getYValue(values[i] + 5))));
            }
        }
        assertEquals(View.VISIBLE, bars.getVisibility());
    }

    /** Whether a pixel near (x, y) has about the colour (the line runs out of the point's dot). */
    private static boolean colourNear(Bitmap bitmap, int x, int y, int colour) {
        // Searches a 25-by-25 square, clamping coordinates to the bitmap so points near an edge
        // still work.
        for (int dx = -12; dx <= 12; dx++) {
            for (int dy = -12; dy <= 12; dy++) {
                int px = Math.min(bitmap.getWidth() - 1, Math.max(0, x + dx));
                int py = Math.min(bitmap.getHeight() - 1, Math.max(0, y + dy));
                int p = bitmap.getPixel(px, py);
                // Alpha is ignored and the three channel differences are summed, with under 40
                // counting as a match: 10 off in each channel sums to 30.
                if (Math.abs(Color.red(p) - Color.red(colour)) + Math.abs(Color.green(p) - Color.green(colour))
                        + Math.abs(Color.blue(p) - Color.blue(colour)) < 40) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void lineGraphDrawsThroughItsPoints() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        PmpdEncapsulatedLinegrapView chart = new PmpdEncapsulatedLinegrapView(activity, null);
        ((ViewGroup) activity.findViewById(HostActivity.CONTAINER_ID)).addView(chart,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        CommonOpition options = new CommonOpition();
        options.setTitle("Heart rate");
        options.setLogin(true);
        // init gets the options before the axes are set and the data arrive.
        chart.init(options);
        chart.getXAxis().setMinValue(0);
        chart.getXAxis().setMaxValue(24);
        chart.getXAxis().setLabelCount(5);
        chart.getYAxis().setMinValue(0);
        chart.getYAxis().setMaxValue(200);
        chart.getYAxis().setLabelCount(5);
        // Each pair is an x within 0 to 24 and a y within 0 to 200.
        float[][] points = {{2, 60}, {8, 120}, {14, 90}, {20, 150}};
        List<LineDataBean> data = new ArrayList<>();
        for (float[] point : points) {
            LineDataBean bean = new LineDataBean();
            bean.setxData(point[0]);
            bean.setyData(point[1]);
            data.add(bean);
        }
        chart.updateGraph(data);
        ShadowLooper.idleMainLooper();

        PmpdLinegraphView line = chart.getPmpdLinegraphView();
        Bitmap bitmap = Bitmap.createBitmap(line.getWidth(), line.getHeight(), Bitmap.Config.ARGB_8888);
        line.draw(new Canvas(bitmap));
        // The expected colour is read from the chart's own line style rather than fixed here.
        int colour = chart.getLineStyle().getColor();
        for (float[] point : points) {
            assertTrue("point " + point[0], colourNear(bitmap, Math.round(line.getXValue(point[0])),
                    Math.round(line.getYValue(point[1])), colour));
        }
    }

    @Test
    public void progressViewShowsItsRowsAfterALayoutWithoutData() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        PmpdEncapsulatedProgressView progress = new PmpdEncapsulatedProgressView(activity);
        ((ViewGroup) activity.findViewById(HostActivity.CONTAINER_ID)).addView(progress);
        // laid out before its data arrive, and handed a bean with only its size, as the screens do
        ShadowLooper.idleMainLooper();
        ProgressViewBean bean = new ProgressViewBean();
        bean.setSize(3);
        // The first setData carries a size but no rows, the state the view must take before rows
        // are known.
        progress.setData(bean, true);
        ShadowLooper.idleMainLooper();
        List<ProgressViewDataBean> rows = new ArrayList<>();
        for (String title : new String[]{"Deep", "Light", "Awake"}) {
            ProgressViewDataBean row = new ProgressViewDataBean();
            row.setTitle(title);
            row.setHour("1");
            row.setHourUnit("h");
            row.setMin("20");
            row.setMinUnit("min");
            row.setPer(40);
            row.setColor(BAR);
            rows.add(row);
        }
        bean.setList(rows);
        // The same bean, now holding rows, is handed in again.
        progress.setData(bean, true);
        ShadowLooper.idleMainLooper();

        List<String> shown = new ArrayList<>();
        collectTexts(progress, shown);
        // Each row's title, hour and minute values, and units must be on screen.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Deep", "Light", "Awake", "1", "h", "20", "min")));
        // three of the six row places show
        assertEquals(3, java.util.Collections.frequency(shown, "min"));
    }

    @Test
    public void progressViewTakesAnEmptyList() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        PmpdEncapsulatedProgressView progress = new PmpdEncapsulatedProgressView(activity);
        ((ViewGroup) activity.findViewById(HostActivity.CONTAINER_ID)).addView(progress);
        ProgressViewBean bean = new ProgressViewBean();
        bean.setSize(3);
        bean.setList(new ArrayList<ProgressViewDataBean>());
        // a declared size but no rows yet: nothing to show, and no crash
        progress.setData(bean, true);
        // The test passes if setData and the layout it triggers finish without throwing; there is
        // nothing else to assert.
        ShadowLooper.idleMainLooper();
    }

    private static void collectTexts(View view, List<String> texts) {
        // Views that are not visible are skipped with their whole subtree, so texts in hidden row
        // places are never collected.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof android.widget.TextView) texts.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
