/*
 * Lists the articles of one column in a paged RecyclerView with pull-to-refresh and load-more. The
 * column id and toolbar title come from the arguments; ColumnViewModel fetches pages of ten and
 * holds the list plus two flags. The list is bound to the adapter through a list-changed callback.
 * The refresh flag stops the refresh spinner, and the load-more flag either finishes a page or
 * ends paging. Tapping a row opens ArticleFragment with that row's model.
 */
package com.obteto.interactivity.knowledge.column;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.base.BaseAdapter;
import com.obteto.basicres.glide.GlideApp;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.DisplayUtil;
import com.obteto.basicres.util.NotifyOnListChangedCallback;
import com.obteto.interactivity.knowledge.R;
import com.obteto.interactivity.knowledge.article.ArticleFragment;
import com.obteto.interactivity.knowledge.databinding.KnowledgeFragmentArticleColumnBinding;
import com.obteto.interactivity.knowledge.model.ArticleModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ColumnFragment extends BaseFragment<KnowledgeFragmentArticleColumnBinding, ColumnViewModel> {

    /**
     * Backed directly by the view model's list, so the list, not the adapter, holds the data.
     */
    private BaseAdapter<ArticleModel, BaseViewHolder> mAdapter;
    private long mColumnId;

    @NonNull
    @Override
    protected ColumnViewModel initViewModel() {
        return new ColumnViewModel(getContext());
    }

    @Override
    protected void onBindingView() {
        // Must run before autoRefresh so mColumnId is set when the first request is built.
        initData();
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset to false so the later set(true) is a real change; ObservableBoolean skips
                // notifying when the value is unchanged, and the spinner would never stop.
                mViewModel.mRefreshSuccess.set(false);
                mPageIndex = 1;
                mViewModel.reqColumnList(mColumnId, mPageIndex);
            }
        });
        // Triggers onRefresh right away, so the first page is loaded through the same path as a
        // manual pull.
        mBinding.refreshLayout.autoRefresh();

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));

        mBinding.rvList.addItemDecoration(new Y_DividerItemDecoration(getContext()) {
            @Override
            public Y_Divider getDivider(int itemPosition) {
                if (getContext() == null) {
                    return new Y_DividerBuilder().create();
                }
                // Only the first row gets a transparent 10-unit top line, spacing the list from
                // the toolbar; every other row gets an empty divider.
                if (itemPosition == 0) {
                    Y_Divider divider =
                            new Y_DividerBuilder()
                                    .setTopSideLine(true, getResources().getColor(R.color.transparent_white), 10, 0, 0)
                                    .create();
                    return divider;
                }
                return new Y_DividerBuilder().create();
            }
        });

        mAdapter = new BaseAdapter<ArticleModel, BaseViewHolder>(mViewModel.mArticleModels) {

            @Override
            protected void convert(BaseViewHolder helper, ArticleModel articleModel) {
                ImageView image = helper.getView(R.id.img_iv);
                GlideApp.with(image)
                        .load(articleModel.getCoverUrl())
                        .transforms(new CenterCrop(), new RoundedCornersTransformation((int) DisplayUtil.dp2px(image.getContext(),4), 0))
                        .into(image);
                // Tag visibility and text are reapplied on every bind, so a recycled row does not
                // keep the previous article's tags or a good_tv hidden by the width check.
                helper.setText(R.id.title_tv, articleModel.getTitle())
                        .setVisible(R.id.run_tv, articleModel.getTags()!=null && articleModel.getTags().size()>0)
                        .setText(R.id.run_tv, articleModel.getTags() != null && articleModel.getTags().size()>0? articleModel.getTags().get(0):"")
                        .setVisible(R.id.hot_tv, articleModel.getTags()!=null && articleModel.getTags().size()>1)
                        .setText(R.id.hot_tv, articleModel.getTags() != null && articleModel.getTags().size()>1? articleModel.getTags().get(1):"")
                        .setVisible(R.id.good_tv, articleModel.getTags()!=null && articleModel.getTags().size()>2)
                        .setText(R.id.good_tv, articleModel.getTags() != null && articleModel.getTags().size()>2? articleModel.getTags().get(2):"")
                        .setText(R.id.reading_tv, articleModel.getBrowseNumber()+"已读");
                // Posted so the check runs after layout, when measured widths are real.
                helper.itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Hides the third tag when the title row is narrower than the tags, read
                        // count and a 10dp gap; e.g. 300px against 90+90+90+60+10dp overflows, so
                        // good_tv is dropped.
                        if (helper.getView(R.id.title_tv).getMeasuredWidth() < helper.getView(R.id.run_tv).getMeasuredWidth() +
                                helper.getView(R.id.hot_tv).getMeasuredWidth() +
                                helper.getView(R.id.good_tv).getMeasuredWidth()+
                                helper.getView(R.id.reading_tv).getMeasuredWidth()+DensityUtil.dp2px(10)){
                            helper.getView(R.id.good_tv).setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.knowledge_item_home_content,parent,false);
                return new BaseViewHolder(view);
            }
        };

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the view model's list directly, which matches the adapter
                // because both share that list.
                ArticleModel articleModel = mViewModel.mArticleModels.get(position);
                start(ArticleFragment.getInstance(articleModel));
            }
        });

        // Forwards list changes to the adapter, so clearing or appending in the view model updates
        // the rows.
        mViewModel.mArticleModels.addOnListChangedCallback(new NotifyOnListChangedCallback<>(mAdapter));
        mViewModel.mRefreshSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only true stops the spinner; the false set at refresh start fires this callback
                // without effect.
                if (mViewModel.mRefreshSuccess.get()){
                    mBinding.refreshLayout.finishRefresh(true);
                }
            }
        });

        mViewModel.mLoadMoreComplete.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                                                                      @Override
                                                                      public void onPropertyChanged(Observable sender, int propertyId) {
                                                                          // Called on every response to clear the loading
                                                                          // state; when the flag is true, paging also ends
                                                                          // with the end view hidden.
                                                                          mAdapter.loadMoreComplete();
                                                                          if (mViewModel.mLoadMoreComplete.get()){
                                                                              mAdapter.loadMoreEnd(true);
                                                                          }
                                                                      }
                                                                  }
        );
        mBinding.rvList.setAdapter(mAdapter);
        // The load-more view, enabling and the listener are set after setAdapter, so they attach
        // to the adapter already bound to the list.
        mAdapter.setLoadMoreView(new SimpleLoadMoreView());
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before requesting it; a refresh resets it to 1.
                mPageIndex++;
                mViewModel.reqColumnList(mColumnId, mPageIndex);
            }
        },mBinding.rvList);
        // Shown by the adapter while the list holds no articles.
        mAdapter.setEmptyView(R.layout.knowledge_column_empty, mBinding.rvList);

    }

    /**
     * One-based page counter shared by refresh and load-more; page 1 makes the view model clear
     * the list first.
     */
    int mPageIndex = 1;

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.5f)
                .titleBar(mBinding.toolbar)
                .init();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        // getLong returns 0 when the key is absent, so the request then goes out with column 0.
        mColumnId = bundle.getLong(KEY_BUNDLE_COLUMN_ID);
        mBinding.toolbar.setTitle(bundle.getString(KEY_BUNDLE_COLUMN_TITLE));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.knowledge_fragment_article_column;
    }

    private static final String KEY_BUNDLE_COLUMN_ID = "KEY_BUNDLE_COLUMN_ID";
    private static final String KEY_BUNDLE_COLUMN_TITLE = "KEY_BUNDLE_COLUMN_TITLE";

    /**
     * Packs the column id and title into arguments, which initData reads back.
     */
    public static ColumnFragment getInstance(long columnId, String title) {
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_BUNDLE_COLUMN_ID, columnId);
        bundle.putString(KEY_BUNDLE_COLUMN_TITLE, title);
        ColumnFragment fragment = new ColumnFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
