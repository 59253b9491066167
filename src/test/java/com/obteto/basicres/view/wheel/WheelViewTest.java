/*
 * Drives a WheelView of 24 hour items with synthetic drags and checks where it settles and which
 * changes it reports. drag() sends a down, ten evenly spaced moves, a resting move and an up. It
 * then runs the main looper for two seconds so the wheel has finished scrolling before any
 * assertion reads the current item.
 */
package com.obteto.basicres.view.wheel;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.obteto.basicres.HostActivity;
import com.obteto.basicres.view.wheel.adapters.ArrayWheelAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {

    private static void drag(WheelView wheel, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        // Each move comes 100 ms after the last and covers a tenth of the distance, so the finger
        // reaches toY at i = 10.
        for (int i = 1; i <= 10; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x,
                    fromY + (toY - fromY) * i / 10, 0));
        }
        // the finger rests before it leaves: no fling
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, x, toY, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2010, MotionEvent.ACTION_UP, x, toY, 0));
        // Two seconds of looper time lets the scroll settle on a whole item and the change
        // listeners fire.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    @Test
    public void aDragTurnsTheWheelItemByItemAndTellsTheListener() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        WheelView wheel = new WheelView(activity);
        String[] hours = new String[24];
        for (int i = 0; i < 24; i++) hours[i] = String.valueOf(i);
        wheel.setViewAdapter(new ArrayWheelAdapter<>(activity, hours));
        wheel.setVisibleItems(5);
        ((ViewGroup) activity.findViewById(HostActivity.CONTAINER_ID)).addView(wheel,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final List<String> changes = new ArrayList<>();
        wheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView w, int oldValue, int newValue) {
                changes.add(oldValue + ">" + newValue);
            }
        });
        // Set before the view is laid out, this already fires the listener once, which is why the
        // recorded list starts with 0>5.
        wheel.setCurrentItem(5);
        ShadowLooper.idleMainLooper();
        // With five visible items and WRAP_CONTENT, the height is five item heights, and the drags
        // below are sized in item heights.
        assertEquals(5 * wheel.getItemHeight(), wheel.getHeight());

        int itemHeight = wheel.getItemHeight();
        // Moving the finger up two item heights turns 5 to 7, with one reported change per item.
        drag(wheel, wheel.getHeight() - 10, wheel.getHeight() - 10 - 2 * itemHeight);
        assertEquals(7, wheel.getCurrentItem());
        assertEquals("[0>5, 5>6, 6>7]", changes.toString());

        // not cyclic: it stops at the first item
        drag(wheel, 10, 10 + 20 * itemHeight);
        // Twenty items down from 7 would pass the start, so the non-cyclic wheel clamps at 0.
        assertEquals(0, wheel.getCurrentItem());

        // cyclic: before the first comes the last
        wheel.setCyclic(true);
        drag(wheel, 10, 10 + itemHeight);
        // One item down from 0 wraps to 23, the last of the 24.
        assertEquals(23, wheel.getCurrentItem());
    }
}
