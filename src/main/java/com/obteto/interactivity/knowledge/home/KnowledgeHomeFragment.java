/*
 * Shows the knowledge home screen as a two-column grid whose rows come from the view model's
 * observable mHomeModels list, which is also the adapter's data. Pull-to-refresh (triggered once
 * automatically) clears mRefresh and calls reqHome; when mRefresh turns true again, the refresh
 * spinner stops and the whole list is rebound. A change to mRefreshRecommend toggles the loading
 * flag on the last two rows so the recommend cards show placeholders. Row 0 is a banner, row 1 a
 * horizontal label strip, and later rows are titles, full-width content cards or half-width
 * recommend cards, chosen by each model's type.
 */
package com.obteto.interactivity.knowledge.home;

import android.content.Intent;
import android.databinding.Observable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.pelroto.rvbanner.lib.RecyclerViewBanner;
import com.obteto.basicres.WebFragment;
import com.obteto.basicres.base.BaseAdapter;
import com.obteto.basicres.glide.GlideApp;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.DisplayUtil;
import com.obteto.basicres.util.NotifyOnListChangedCallback;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.knowledge.R;
import com.obteto.interactivity.knowledge.article.ArticleFragment;
import com.obteto.interactivity.knowledge.column.ColumnFragment;
import com.obteto.interactivity.knowledge.databinding.KnowledgeFragmentHomeBinding;
import com.obteto.interactivity.knowledge.model.ArticleModel;
import com.obteto.interactivity.knowledge.model.BannerModel;
import com.obteto.interactivity.knowledge.model.HomeModel;
import com.obteto.interactivity.knowledge.model.KeyModel;
import com.obteto.interactivity.knowledge.model.TitleModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class KnowledgeHomeFragment extends BaseFragment<KnowledgeFragmentHomeBinding, RepositoryHomeViewModel> {
    /**
     * Created in onBindingView and kept for the fragment's life; hotRecommendLoading reads its
     * item count, so it must exist before mRefreshRecommend changes.
     */
    private HomeAdapter mHomeAdapter;

    /**
     * Built lazily on the first bind of the label row and reused on later binds, so the label
     * strip keeps one adapter over mViewModel.mLabels.
     */
    private BaseAdapter<KeyModel, BaseViewHolder> mLabelAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.knowledge_fragment_home;
    }

    @NonNull
    @Override
    protected RepositoryHomeViewModel initViewModel() {
        // Bound to the layout here, so the binding can read the model before onBindingView runs.
        RepositoryHomeViewModel viewModel = new RepositoryHomeViewModel(getContext());
        mBinding.setModel(viewModel);
        return viewModel;
    }

    public static KnowledgeHomeFragment getInstance() {
        KnowledgeHomeFragment fragment = new KnowledgeHomeFragment();
        return fragment;
    }

    @Override
    protected void onBindingView() {
        ((KnowledgeFragmentHomeBinding) mBinding).homeRv.setLayoutManager(new SmoothGridLayoutManager(getContext(), 2));
        // The adapter holds the view model's own list, so list changes and adapter data stay in
        // step without copying.
        mHomeAdapter = new HomeAdapter(mViewModel.mHomeModels);
        mHomeAdapter.setEmptyView(R.layout.knowledge_item_empty, ((KnowledgeFragmentHomeBinding) mBinding).homeRv);
        mHomeAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                /*推荐条目占半行，其余占整行*/
                int spanSize = 2;
                // Recommend rows take one of the two grid spans, so two sit side by side; all
                // other types fill the full width.
                if (mViewModel.mHomeModels.get(position).getType() == HomeModel.RECOMMEND) {
                    spanSize = 1;
                } else if (mViewModel.mHomeModels.get(position).getType() == HomeModel.TITLE) {
                    spanSize = 2;
                }
                return spanSize;
            }
        });
        mHomeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the right-hand text of a title row is registered as a child click target,
                // in convert, so the cast to TitleModel holds here.
                if (view.getId() == R.id.right_tv) {
                    TitleModel titleModel = (TitleModel) mViewModel.mHomeModels.get(position);
                    // A click type of 0 opens the column list for that title; any other value asks
                    // the view model for a new hot-recommend batch.
                    if (titleModel.getClickType() == 0) {
                        start(ColumnFragment.getInstance(titleModel.getId(), titleModel.getTitle()));
                    } else {
                        mViewModel.reqHotRecommend();
                    }
                }
            }
        });
        mHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Uses the adapter's view type rather than the model type, so rows 0 and 1 never
                // open an article even if their models are articles.
                if (mHomeAdapter.getDefItemViewType(position) == HomeModel.CONTENT
                        || mHomeAdapter.getDefItemViewType(position) == HomeModel.RECOMMEND) {
                    ArticleModel articleModel = (ArticleModel) mViewModel.mHomeModels.get(position);
                    start(ArticleFragment.getInstance(articleModel));
                }
            }
        });
        ((KnowledgeFragmentHomeBinding) mBinding).homeRv.addItemDecoration(new Y_DividerItemDecoration(getContext()) {
            // Flips each time a recommend divider is built, so the left/right inset choice follows
            // how many recommend dividers have been made, not itemPosition.
            private boolean isFirst = true;

            @Override
            public Y_Divider getDivider(int itemPosition) {
                Y_Divider divider;
                // Guards the get below: with no models an empty divider is returned instead of
                // indexing an empty list.
                if (mViewModel.mHomeModels.size() <= 0) {
                    return new Y_DividerBuilder().create();
                }
                if (mViewModel.mHomeModels.get(itemPosition).getType() == HomeModel.RECOMMEND) {
                    // Alternating insets give each pair 15 on the outer edge and 7.5 on the inner
                    // one: the first card gets 15 left and 7.5 right, the next 7.5 left and 15
                    // right, so the two inner gaps add up to 15 and match the outer margins.
                    divider = new Y_DividerBuilder()
                            .setLeftSideLine(true, getResources().getColor(R.color.transparent_white), isFirst ? 15 : 7.5f, 0, 0)
                            .setRightSideLine(true, getResources().getColor(R.color.transparent_white), isFirst ? 7.5f : 15, 0, 0)
                            .create();
                    isFirst = !isFirst;
                } else {
                    divider = new Y_DividerBuilder().create();
                }
                return divider;
            }
        });
        ((KnowledgeFragmentHomeBinding) mBinding).homeRv.setAdapter(mHomeAdapter);
        ((KnowledgeFragmentHomeBinding) mBinding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Cleared before the request so the callback below sees a change to true when
                // loading ends and stops the spinner.
                mViewModel.mRefresh.set(false);
                // autoRefresh below fires this listener, so the first load goes through the same
                // path as a manual pull.
                mViewModel.reqHome();
            }
        });
        ((KnowledgeFragmentHomeBinding) mBinding).refreshLayout.autoRefresh();
        /*首页列表刷新*/
        mViewModel.mHomeModels.addOnListChangedCallback(new NotifyOnListChangedCallback<>(mHomeAdapter));
        /*下拉刷新*/
        mViewModel.mRefresh.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Only the true transition finishes the refresh; setting false here in onRefresh
                // is ignored.
                if (mViewModel.mRefresh.get()) {
                    ((KnowledgeFragmentHomeBinding) mBinding).refreshLayout.finishRefresh(true);
                    mHomeAdapter.notifyDataSetChanged();
                }
            }
        });
        /*获取热门推荐*/
        mViewModel.mRefreshRecommend.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The new value is passed straight through, so true shows the loading placeholders
                // and false hides them.
                hotRecommendLoading(mViewModel.mRefreshRecommend.get());
            }
        });
    }

    /*热门推荐加载状态*/
    private void hotRecommendLoading(boolean loading) {
        // Assumes the last two adapter rows are the recommend pair; with 10 items, positions 9 and
        // 8 are flagged and rebound. The null checks cover lists shorter than two rows.
        HomeModel lastModel = mHomeAdapter.getItem(mHomeAdapter.getItemCount() - 1);
        if (lastModel != null) {
            lastModel.setLoading(loading);
        }
        HomeModel empModel = mHomeAdapter.getItem(mHomeAdapter.getItemCount() - 2);
        if (empModel != null) {
            empModel.setLoading(loading);
        }
        // Both rows are rebound so the recommend branch of convert re-reads isLoading and shows or
        // hides the empty image, title and progress views.
        mHomeAdapter.notifyItemChanged(mHomeAdapter.getItemCount() - 1);
        mHomeAdapter.notifyItemChanged(mHomeAdapter.getItemCount() - 2);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Applied on every return to visibility, so the dark status bar text and toolbar padding
        // are restored after another fragment changed them.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.5f)
                .titleBar(((KnowledgeFragmentHomeBinding) mBinding).toolbar)
                .init();
    }

    /**
     * Binds each row by its view type from getDefItemViewType and inflates a layout per type in
     * onCreateDefViewHolder; types not matched there use the content layout.
     */
    private class HomeAdapter extends BaseAdapter<HomeModel, BaseViewHolder> {

        public HomeAdapter(@Nullable List<HomeModel> data) {
            super(data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, HomeModel item) {
            if (helper.getItemViewType() == HomeModel.BANNER) {
                RecyclerViewBanner rvBanner = helper.getView(R.id.rv_banner);
                // The banner reads mBannerModels directly, so banner positions index that list,
                // not mHomeModels.
                rvBanner.setRvBannerData(mViewModel.mBannerModels);
                rvBanner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
                    @Override
                    public void switchBanner(int position, AppCompatImageView imageView) {
                        GlideApp.with(imageView.getContext()).load(mViewModel.mBannerModels.get(position).getImageUrl()).into(imageView);
                    }
                });
                rvBanner.setOnRvBannerClickListener(new RecyclerViewBanner.OnRvBannerClickListener() {
                    @Override
                    public void onClick(int position) {
                        // The click is recorded before routing, so every banner type, including
                        // ones with no action, is logged.
                        BannerModel bannerModel = mViewModel.mBannerModels.get(position);
                        //记录点击的banner
                        mViewModel.insertBannerHistory(bannerModel.getType(), bannerModel.getArticleId(), bannerModel.getBannerId());
                        // Type 1 copies the jump URL into the article URL, then opens the article
                        // by id; 2 goes through the business component service; 3 does nothing; 4
                        // opens an in-app web page; 5 hands the URL to an outside app with
                        // ACTION_VIEW. Any other type only records the click.
                        if (bannerModel.getType() == 1) {
                            bannerModel.setArticleUrl(bannerModel.getJumpUrl());
                            start(ArticleFragment.getInstance(bannerModel.getArticleId()));
                        } else if (bannerModel.getType() == 2) {
                            BusinessHelper.getInstance().getHomeInteractivityComponentService().startActivityFragment(KnowledgeHomeFragment.this, bannerModel.getJumpUrl(), bannerModel.getTitle());
                        } else if (bannerModel.getType() == 3) {
                            //类型3不做处理
                        } else if (bannerModel.getType() == 4) {
                            start(WebFragment.getInstance(bannerModel.getJumpUrl(), bannerModel.getTitle()));
                        } else if (bannerModel.getType() == 5) {
                            Uri webpage = Uri.parse(bannerModel.getJumpUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                            // A detached fragment has no activity, so the intent is dropped rather
                            // than started.
                            if (getActivity() != null) {
                                getActivity().startActivity(intent);
                            }
                        }
                    }
                });

            } else if (helper.getItemViewType() == HomeModel.LABEL) {
                RecyclerView labelRv = helper.getView(R.id.label_rv);
                // A new horizontal layout manager is set on every bind of the label row.
                labelRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                if (mLabelAdapter == null) {
                    mLabelAdapter = new BaseAdapter<KeyModel, BaseViewHolder>(R.layout.knowledge_item_label, mViewModel.mLabels) {
                        @Override
                        protected void convert(BaseViewHolder helper, KeyModel item) {
                            helper.setText(R.id.tag_tv, item.getName());
                            int placeHolder;
                            // Placeholder colour cycles by position: remainder 1 is purple, 2
                            // yellow, 0 blue, so position 4 gets purple and position 6 blue.
                            if (helper.getAdapterPosition() % 3 == 1) {
                                placeHolder = R.drawable.shape_tag_purple;
                            } else if (helper.getAdapterPosition() % 3 == 2) {
                                placeHolder = R.drawable.shape_tag_yellow;
                            } else {
                                placeHolder = R.drawable.shape_tag_blue;
                            }
                            GlideApp.with(KnowledgeHomeFragment.this)
                                    .load(item.getImageUrl())
                                    .placeholder(placeHolder)
                                    .centerCrop()
                                    .into((ImageView) helper.getView(R.id.tag_iv));
                        }
                    };
                }
                // The shared adapter is attached only once, so rebinding the row does not reset
                // the strip's scroll.
                if (labelRv.getAdapter() == null) {
                    labelRv.setAdapter(mLabelAdapter);
                }
                // Reset on every bind; the latest listener replaces the previous one on the shared
                // adapter.
                mLabelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        KeyModel keyModel = mViewModel.mLabels.get(i);
                        if (keyModel == null) {
                            return;
                        }
                        // Stays 0 when no title's tag matches the label name, so an unmatched
                        // label scrolls back to the top.
                        int targetPosition = 0;
                        for (int position = 0; position < mViewModel.mHomeModels.size(); position++) {
                            HomeModel model = mViewModel.mHomeModels.get(position);
                            if (model.getType() == HomeModel.TITLE) {
                                TitleModel titleModel = (TitleModel) model;
                                // The first title row whose tag equals the label name wins, and
                                // the loop stops there.
                                if (keyModel.getName().equals(titleModel.getTag())) {
                                    targetPosition = position;
                                    break;
                                }
                            }
                        }
                        mBinding.homeRv.smoothScrollToPosition(targetPosition);
                    }
                });
            } else if (helper.getItemViewType() == HomeModel.TITLE) {
                TitleModel titleModel = (TitleModel) item;
                helper.setText(R.id.title_tv, titleModel.getTitle());
                helper.setText(R.id.right_tv, titleModel.getRightText());
                // Both the right text and the divider beside it are hidden when the right text is
                // empty, so the title spans alone.
                helper.setVisible(R.id.right_tv, !TextUtils.isEmpty(titleModel.getRightText()));
                helper.setVisible(R.id.parting_view, !TextUtils.isEmpty(titleModel.getRightText()));
                // Routes taps on the right text to onItemChildClick in onBindingView.
                helper.addOnClickListener(R.id.right_tv);
            } else if (helper.getItemViewType() == HomeModel.CONTENT) {
                ArticleModel articleModel = (ArticleModel) item;
                ImageView imgIv = helper.getView(R.id.img_iv);
                // Cover is centre-cropped, then rounded with a 4 dp radius converted to pixels for
                // this screen.
                GlideApp.with(imgIv)
                        .load(articleModel.getCoverUrl())
                        .transforms(
                                new CenterCrop(),
                                new RoundedCornersTransformation((int) DisplayUtil.dp2px(imgIv.getContext(), 4), 0))
                        .into(imgIv);
                helper.setText(R.id.title_tv, articleModel.getTitle());
                // Up to three tags fill the run, hot and good slots in list order; each slot is
                // hidden when the list is null or too short, so one tag shows only run.
                helper.setVisible(R.id.run_tv, articleModel.getTags() != null && articleModel.getTags().size() > 0)
                        .setText(R.id.run_tv, articleModel.getTags() != null && articleModel.getTags().size() > 0 ? articleModel.getTags().get(0) : "")
                        .setVisible(R.id.hot_tv, articleModel.getTags() != null && articleModel.getTags().size() > 1)
                        .setText(R.id.hot_tv, articleModel.getTags() != null && articleModel.getTags().size() > 1 ? articleModel.getTags().get(1) : "")
                        .setVisible(R.id.good_tv, articleModel.getTags() != null && articleModel.getTags().size() > 2)
                        .setText(R.id.good_tv, articleModel.getTags() != null && articleModel.getTags().size() > 2 ? articleModel.getTags().get(2) : "")
                        .setText(R.id.reading_tv, articleModel.getBrowseNumber() + "已读");
                // Posted so the widths are read after layout; during convert the views have not
                // been measured for this data yet.
                helper.itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        int wholeWidth = helper.getView(R.id.title_tv).getMeasuredWidth();
                        // If the tags, reading count and a 10 dp gap are wider than the title, the
                        // third tag is dropped: e.g. title 300 px against 120 + 100 + 90 + 40 + 30
                        // = 380 px hides good_tv. The next bind sets its visibility again from the
                        // tag count.
                        int tagWidth = helper.getView(R.id.run_tv).getMeasuredWidth() + helper.getView(R.id.hot_tv).getMeasuredWidth() + helper.getView(R.id.good_tv).getMeasuredWidth() + helper.getView(R.id.reading_tv).getMeasuredWidth() + DensityUtil.dp2px(10);
                        if (wholeWidth < tagWidth) {
                            helper.getView(R.id.good_tv).setVisibility(View.GONE);
                        }
                    }
                });
            } else if (helper.getItemViewType() == HomeModel.RECOMMEND) {
                ArticleModel articleModel = (ArticleModel) item;
                ImageView imgIv = helper.getView(R.id.img_iv);
                GlideApp.with(imgIv)
                        .load(articleModel.getCoverUrl())
                        .transforms(
                                new CenterCrop(),
                                new RoundedCornersTransformation((int) DisplayUtil.dp2px(imgIv.getContext(), 4), 0))
                        .into(imgIv);
                // While loading, the empty image, empty title and progress views are shown over
                // the card.
                helper.setText(R.id.title_tv, articleModel.getTitle())
                        .setVisible(R.id.empty_img_view, articleModel.isLoading())
                        .setVisible(R.id.empty_title_view, articleModel.isLoading())
                        .setVisible(R.id.empty_pb, articleModel.isLoading());
            }
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (viewType == HomeModel.BANNER) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.knowledge_item_home_banner, parent, false);
            } else if (viewType == HomeModel.LABEL) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.knowledge_item_home_label, parent, false);
            } else if (viewType == HomeModel.TITLE) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.knowledge_item_home_title, parent, false);
            } else if (viewType == HomeModel.RECOMMEND) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.knowledge_item_home_recommend, parent, false);
            } else {
                view = LayoutInflater.from(getContext()).inflate(R.layout.knowledge_item_home_content, parent, false);
            }
            // Each view type gets its own layout; any type not listed falls back to the content
            // card.
            return new BaseViewHolder(view);
        }

        @Override
        protected int getDefItemViewType(int position) {
            /*0为banner，1为标签栏，其余按数据类型区分*/
            HomeModel homeModel = mViewModel.mHomeModels.get(position);
            // The first two rows are fixed as banner and label whatever their model type; the
            // model is read first, so the list must hold that position.
            if (position == 0) {
                return HomeModel.BANNER;
            } else if (position == 1) {
                return HomeModel.LABEL;
            } else if (homeModel.getType() == HomeModel.TITLE) {
                return HomeModel.TITLE;
            } else if (homeModel.getType() == HomeModel.RECOMMEND) {
                return HomeModel.RECOMMEND;
            } else {
                return HomeModel.CONTENT;
            }
        }
    }
}
