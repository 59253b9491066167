/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshHeader (not served): a header view told of the refresh's states.
 */
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {
    @NonNull
    View getView();

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** @return how long (ms) the header stays after the refresh ends */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
