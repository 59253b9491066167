package com.obteto.basicres.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * @describe 可以增加滑动速度
 */

public class VelocityRecycleView extends RecyclerView {

    // 默认1.0 原生速度，数值越大，内容滑动越快
    private float mSpeedRatio = 1.0f;

    public VelocityRecycleView(Context context) {
        this(context, null);
    }

    public VelocityRecycleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VelocityRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public float getSpeedRatio() {
        return mSpeedRatio;
    }

    public void setSpeedRatio(float ratio) {
        mSpeedRatio = ratio;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Both velocities are scaled; with ratio 2, a 1000 px/s fling starts at 2000.
        // This applies to horizontal and vertical flings alike.
        return super.fling((int) (velocityX * mSpeedRatio), (int) (velocityY * mSpeedRatio));
    }

}
