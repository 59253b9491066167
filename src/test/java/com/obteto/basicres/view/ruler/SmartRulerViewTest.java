package com.obteto.basicres.view.ruler;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.obteto.basicres.HostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SmartRulerViewTest {
    private final List<Float> mSelected = new ArrayList<>();

    /** Lays the ruler (0..200, 60 shown) out at 600 x 80 px and records what it reports. */
    private <T extends SmartBaseRulerView> T laidOut(T ruler) {
        HostActivity activity = (HostActivity) ruler.getContext();
        ((ViewGroup) activity.findViewById(HostActivity.CONTAINER_ID)).addView(ruler, new ViewGroup.LayoutParams(600, 80));
        ShadowLooper.idleMainLooper();
        ruler.setOnRulerSelectListener(new SmartBaseRulerView.OnRulerSelectListener() {
            @Override
            public void onRulerSelect(float value) {
                mSelected.add(value);
            }
        });
        return ruler;
    }

    /** Draws the ruler, then taps it in its bottom left corner, away from the arrow: it reports the value it shows. */
    private float tap(View ruler) {
        ShadowLooper.idleMainLooper();
        ruler.draw(new Canvas(Bitmap.createBitmap(ruler.getWidth(), ruler.getHeight(), Bitmap.Config.ARGB_8888)));
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, 2, ruler.getHeight() - 2, 0);
            ruler.dispatchTouchEvent(event);
            event.recycle();
        }
        return mSelected.get(mSelected.size() - 1);
    }

    /** A laid-out horizontal ruler set to a centre value shows that value under its arrow, near its end too. */
    @Test
    public void horizontalRulerShowsTheCentrePointItReports() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        SmartHorRulerView ruler = laidOut(new SmartHorRulerView(activity));
        ruler.setCenterPoint(100);
        assertEquals(100f, tap(ruler), 0);
        ruler.setCenterPoint(190);
        assertEquals(190f, tap(ruler), 0);
    }

    /** A laid-out vertical ruler set to a centre value shows that value under its mark. */
    @Test
    public void verticalRulerShowsTheCentrePointItReports() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        SmartVerRulerView ruler = laidOut(new SmartVerRulerView(activity));
        ruler.setCenterPoint(100);
        assertEquals(100f, tap(ruler), 0);
    }
}
