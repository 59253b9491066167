/*
 * Supplies the adapter's load-more footer layout and the ids of its loading, load-failed and
 * load-ended views, which the adapter shows for each paging state.
 */
package com.obteto.interactivity.knowledge.column;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.obteto.interactivity.knowledge.R;

public class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.knowledge_layout_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.loading_tv;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.loading_fail_tv;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.loading_end_tv;
    }

}
