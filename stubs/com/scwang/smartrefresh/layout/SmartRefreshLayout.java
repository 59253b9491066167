/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served), on the support library's
 * SwipeRefreshLayout: a pull (or autoRefresh) calls the OnRefreshListener and tells the header of each state until
 * finishRefresh; scrolling a RecyclerView content to its end calls the OnLoadMoreListener until finishLoadMore.
 * The custom header is told the states but not drawn: SwipeRefreshLayout draws its own spinner.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private RefreshHeader mRefreshHeader;
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private RefreshState mState = RefreshState.None;
    private boolean mEnableLoadMore = true;
    private boolean mLoading;

    public SmartRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startRefresh();
            }
        });
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        mState = state;
        if (mRefreshHeader != null && old != state) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
    }

    private void startRefresh() {
        // The three states come at once, with no drag between them, because SwipeRefreshLayout
        // reports only a finished pull.
        setState(RefreshState.PullDownToRefresh);
        setState(RefreshState.ReleaseToRefresh);
        setState(RefreshState.Refreshing);
        if (mRefreshHeader != null) {
            int height = mRefreshHeader.getView().getHeight();
            // Passes the header's height as both values, while the library gives a larger drag
            // limit as the second.
            mRefreshHeader.onStartAnimator(this, height, height);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (mLoadMoreListener == null || !mEnableLoadMore || mLoading || isRefreshing()) return;
        mLoading = true;
        mState = RefreshState.Loading;
        mLoadMoreListener.onLoadMore(this);
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        mRefreshHeader = header;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /** Starts a refresh as a pull would, once the layout is set up (a listener set just after still hears it). */
    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None) return false;
        setRefreshing(true);
        mState = RefreshState.PullDownToRefresh;
        post(new Runnable() {
            @Override
            public void run() {
                mState = RefreshState.None;
                startRefresh();
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed, final boolean success) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing) return;
                setState(RefreshState.RefreshFinish);
                int stay = mRefreshHeader == null ? 0 : mRefreshHeader.onFinish(SmartRefreshLayout.this, success);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setRefreshing(false);
                        setState(RefreshState.None);
                    }
                }, Math.max(stay, 0));
            }
        }, Math.max(delayed, 0));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        mLoading = false;
        // The state goes straight back to None, while the library passes through LoadFinish first.
        if (mState == RefreshState.Loading) mState = RefreshState.None;
        return this;
    }
}
