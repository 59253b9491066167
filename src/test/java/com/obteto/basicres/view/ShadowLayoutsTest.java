package com.obteto.basicres.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.obteto.basicres.HostActivity;
import com.obteto.basicres.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShadowLayoutsTest {
    private static final int SHADOW = Color.rgb(0x20, 0x60, 0xE0);

    private static AttributeSet shadowAttrs() {
        return Robolectric.buildAttributeSet()
                .addAttribute(R.attr.shadowRadius, "8px")
                .addAttribute(R.attr.shadowColor, "#2060E0")
                .build();
    }

    /** Draws the host's container, as the window draws it, and answers the colour in the middle of the view. */
    private static int drawnMiddle(HostActivity activity, View view) {
        ViewGroup container = activity.findViewById(HostActivity.CONTAINER_ID);
        container.addView(view, new ViewGroup.LayoutParams(200, 100));
        ShadowLooper.idleMainLooper();
        Bitmap bitmap = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
        container.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getLeft() + 100, view.getTop() + 50);
    }

    /** A ShadowConstraintLayout without a background draws the shadow its attributes ask for. */
    @Test
    public void constraintLayoutWithoutBackgroundDrawsItsShadow() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        assertEquals(SHADOW, drawnMiddle(activity, new ShadowConstraintLayout(activity, shadowAttrs())));
    }

    /** A ShadowRelativeLayout without a background draws the shadow its attributes ask for. */
    @Test
    public void relativeLayoutWithoutBackgroundDrawsItsShadow() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        assertEquals(SHADOW, drawnMiddle(activity, new ShadowRelativeLayout(activity, shadowAttrs())));
    }
}
