/*
 * Frame layout that inflates a child layout and shows progress by setting the width of its
 * progress_view child to a share of the bar's own measured width.
 */
package com.obteto.interactivity.home.health;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obteto.interactivity.home.R;

public class HealthProgressBar extends FrameLayout {
    private View mProgressView;

    public HealthProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HealthProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HealthProgressBar(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(),R.layout.layout_health_progress_bar,this);
        mProgressView = findViewById(R.id.progress_view);
    }

    /**
     * Reads getMeasuredWidth, so before the first measure pass the width comes out 0. Multiplying
     * before dividing keeps precision: a 600 px bar at 45 gives 600 × 45 / 100 = 270 px. Values
     * above 100 are capped to 100.
     */
    public void setProgress(int progress) {
        if (progress > 100) {
            progress = 100;
        }
        ViewGroup.LayoutParams params = mProgressView.getLayoutParams();
        params.width = getMeasuredWidth() * progress / 100;
        mProgressView.setLayoutParams(params);
    }
}
