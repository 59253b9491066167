/*
 * Drives the home screen list, where each row position maps to a fixed section type and every
 * section binds to data held in the shared HomeViewModel rather than to its row item. The health,
 * plan and activity sections each host a nested RecyclerView. Its adapter is created on first bind
 * and kept in step with the view model's observable lists through list-change callbacks. Section
 * clicks reach the host through the base adapter's item-child click listener or through
 * OnChildRvClickListener. refreshPlan lets the host re-pick the plan empty view once that section
 * has been bound.
 */
package com.obteto.interactivity.home;

import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obteto.basicres.base.BaseAdapter;
import com.obteto.basicres.base.ViewHolder;
import com.obteto.basicres.util.NotifyOnListChangedCallback;
import com.obteto.basicres.util.SimpleOnListChangedCallback;
import com.obteto.basicres.util.SnapToEndHelper;
import com.obteto.business.BusinessHelper;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.interactivity.home.activity.HomeActivityAdapter;
import com.obteto.interactivity.home.databinding.ItemHomeActivityBinding;
import com.obteto.interactivity.home.databinding.ItemHomeFooterBinding;
import com.obteto.interactivity.home.databinding.ItemHomeHealthBinding;
import com.obteto.interactivity.home.databinding.ItemHomePlanBinding;
import com.obteto.interactivity.home.databinding.ItemHomeRankBinding;
import com.obteto.interactivity.home.databinding.ItemHomeSportsBinding;
import com.obteto.interactivity.home.health.HomeHealthAdapter;
import com.obteto.interactivity.home.plan.HomePlanAdapter;
import com.obteto.interactivity.home.rank.HomeRankAdapter;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends BaseAdapter<HomeItemModel, ViewHolder> {

    /**
     * Distinct view-type codes returned by getDefItemViewType and matched in onCreateDefViewHolder
     * and convert.
     */
    private final int HEALTH = 749;
    private final int SPORTS = 991;
    private final int RANK = 195;
    private final int PLAN = 47;
    public final int ACTIVITY = 314;
    private final int FOOTER = 157;

    /**
     * Source of all section data; the row items themselves are not read by any binder.
     */
    private HomeViewModel mHomeViewModel;

    public HomeAdapter(@Nullable List<HomeItemModel> data,HomeViewModel viewModel) {
        super( data);
        mHomeViewModel = viewModel;
    }

    /**
     * Nested adapters are kept in fields so that refreshPlan and the click forwarding can reach
     * them after the first bind.
     */
    private HomeHealthAdapter mHomeHealthAdapter;
    private HomePlanAdapter mPlanAdapter;
    private HomeActivityAdapter homeActivityAdapter;
    /**
     * Optional; when it is null, activity item clicks are dropped.
     */
    private OnChildRvClickListener mOnChildRvClickListener;

    public void setOnChildRvClickListener(OnChildRvClickListener onChildRvClickListener) {
        mOnChildRvClickListener = onChildRvClickListener;
    }

    @Override
    protected ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Any type other than HEALTH, SPORTS, PLAN or ACTIVITY gets the footer layout.
        if (viewType == HEALTH) {
            ItemHomeHealthBinding binding = ItemHomeHealthBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.item_home_health, parent, false));
            return new ViewHolder<>(binding);
        } else if (viewType == SPORTS) {
            ItemHomeSportsBinding binding = ItemHomeSportsBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.item_home_sports, parent, false));
            return new ViewHolder<>(binding);
        }
        else if (viewType == PLAN) {
            ItemHomePlanBinding binding = ItemHomePlanBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.item_home_plan, parent, false));
            return new ViewHolder<>(binding);
        }
        else if (viewType == ACTIVITY) {
            ItemHomeActivityBinding binding = ItemHomeActivityBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.item_home_activity, parent, false));
            return new ViewHolder<>(binding);
        }
        else {
            ItemHomeFooterBinding binding = ItemHomeFooterBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.item_home_footer, parent, false));
            return new ViewHolder<>(binding);
        }
    }

    @Override
    protected void convert(ViewHolder helper, HomeItemModel item) {

        // Dispatches on the holder's view type; each binder casts the raw ViewHolder to the
        // binding type its layout was created with.
        int itemViewType = helper.getItemViewType();
        if (itemViewType == HEALTH) {
            onBindHealthHolder(helper, item);
        } else if (itemViewType == SPORTS) {
            onBindSportHolder(helper, item);
        } else if (itemViewType == RANK) {
            onBindRankHolder(helper, item);
        } else if (itemViewType == PLAN) {
            onBindPlanHolder(helper, item);
        } else if (itemViewType == ACTIVITY) {
            onBindActivityHolder(helper, item);
        } else {
            onBindFooterHolder(helper, item);
        }
    }

    private void onBindSportHolder(ViewHolder<ItemHomeSportsBinding> helper, HomeItemModel model) {
        // Registering these ids sends their taps to the base adapter's item-child click listener,
        // so the host tells them apart by view id.
        helper.getBinding().setModel(mHomeViewModel.mHomeSportModel);
        helper.addOnClickListener(R.id.rank_layout)
            .addOnClickListener(R.id.smell_layout)
            .addOnClickListener(R.id.run_view)
            .addOnClickListener(R.id.climb_view)
            .addOnClickListener(R.id.cycling_view)
            .addOnClickListener(R.id.swim_view)
            .addOnClickListener(R.id.knowledge_layout);
        // Each card is sized to the full screen width minus 40dp, for example 1080 - 120 = 960 px
        // at a density of 3.
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = helper.getBinding().item1.getLayoutParams();
        params.width = width - DensityUtil.dp2px(40);
        ViewGroup.LayoutParams params1 = helper.getBinding().item2.getLayoutParams();
        params1.width = width - DensityUtil.dp2px(40);
        helper.getBinding().item1.setLayoutParams(params);
        helper.getBinding().item2.setLayoutParams(params1);
        String projectId = ApplicationUtils.getProjectId(mContext);
        // The knowledge entry is shown only for the project id "P0056" when the language resource
        // is not "en" (ignoring case), and is hidden otherwise.
        if (projectId.equals("P0056") && !("en".equalsIgnoreCase(mContext.getString(R.string.language)))){
            helper.getBinding().knowledgeLayout.setVisibility(View.VISIBLE);
        }else {
            helper.getBinding().knowledgeLayout.setVisibility(View.GONE);
        }
    }

    private void onBindRankHolder(ViewHolder<ItemHomeRankBinding> helper, HomeItemModel model) {
        // A new adapter over an empty list is installed on every bind.
        helper.getBinding().rankRv.setAdapter(new HomeRankAdapter(new ArrayList<>(), mContext));
    }

    /**
     * Kept so that refreshPlan can swap the empty view without a holder.
     */
    private RecyclerView planRv;
    private RecyclerView activityRv;
    /**
     * Stored so that refreshPlan can attach the same handler to the empty view it creates.
     */
    private View.OnClickListener mPlanEmptyClickListener;

    private void onBindPlanHolder(ViewHolder<ItemHomePlanBinding> helper, HomeItemModel model) {
        // A null adapter marks the first bind of this RecyclerView, so the callback, adapter and
        // decoration are added only once rather than piling up on rebinds.
        if (helper.getBinding().planRv.getAdapter() == null) {
            planRv = helper.getBinding().planRv;
            mPlanAdapter = new HomePlanAdapter(mHomeViewModel.mPlanBoListModels, mContext);
            mHomeViewModel.mPlanBoListModels.addOnListChangedCallback(new NotifyOnListChangedCallback<>(mPlanAdapter));
            helper.getBinding().planRv.setAdapter(mPlanAdapter);
            helper.getBinding().planRv.addItemDecoration(new DotItemDecoration(mContext));
        }
        // Visitors get a separate empty layout; this runs on every bind, so the choice follows the
        // current login state.
        if (BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor()){
            mPlanAdapter.setEmptyView(R.layout.item_home_plan_data_nologin,helper.getBinding().planRv);
        } else {
            mPlanAdapter.setEmptyView(R.layout.item_home_plan_data, helper.getBinding().planRv);
        }
        // The empty view and plan item taps are both reported as a child click on plan_item_layout
        // at position 0, so the host handles the whole plan card in one place.
        mPlanEmptyClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemChildClickListener()!=null){
                    getOnItemChildClickListener().onItemChildClick(HomeAdapter.this,helper.getView(R.id.plan_item_layout), 0);
                }
            }
        };
        // setEmptyView builds a new empty view, so the listener has to be attached after each
        // call.
        mPlanAdapter.getEmptyView().setOnClickListener(mPlanEmptyClickListener);
        mPlanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (getOnItemChildClickListener()!=null){
                    getOnItemChildClickListener().onItemChildClick(HomeAdapter.this,helper.getView(R.id.plan_item_layout), 0);
                }
            }
        });
        helper.addOnClickListener(R.id.plan_item_layout);
    }

    private void onBindActivityHolder(ViewHolder<ItemHomeActivityBinding> helper, HomeItemModel model) {
        // Set up once per RecyclerView. Item clicks are passed on with the ACTIVITY code as the
        // first argument and the tapped position as the second.
        if (helper.getBinding().activityRv.getAdapter() == null) {
            activityRv = helper.getBinding().activityRv;
            homeActivityAdapter = new HomeActivityAdapter(mHomeViewModel.mHomeActivityModel);
            mHomeViewModel.mHomeActivityModel.addOnListChangedCallback(new SimpleOnListChangedCallback<>(homeActivityAdapter));
            helper.getBinding().activityRv.setAdapter(homeActivityAdapter);
            homeActivityAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (mOnChildRvClickListener == null){
                        return;
                    }
                    mOnChildRvClickListener.onChildClick(ACTIVITY, position);
                }
            });
        }
    }

    private void onBindHealthHolder(ViewHolder<ItemHomeHealthBinding> helper, HomeItemModel model) {
        // The adapter, list callback and SnapToEndHelper are attached only on the first bind of
        // this RecyclerView.
        if (helper.getBinding().healthRv.getAdapter() == null) {
            mHomeHealthAdapter = new HomeHealthAdapter(mHomeViewModel.mHealthModels, mContext);
            mHomeViewModel.mHealthModels.addOnListChangedCallback(new SimpleOnListChangedCallback<>(mHomeHealthAdapter));
            helper.getBinding().healthRv.setAdapter(mHomeHealthAdapter);
            new SnapToEndHelper().attachToRecyclerView(helper.getBinding().healthRv);
        }
    }

    private void onBindFooterHolder(ViewHolder<ItemHomeFooterBinding> helper, HomeItemModel model) {
    }

    @Override
    protected int getDefItemViewType(int position) {
        if (position == 0) {
            return HEALTH;
        } else if (position == 1) {
            return SPORTS;
        } else if (position == 2) {
            return PLAN;
        } else if (position == 3) {
            return ACTIVITY;
        } else {
            return FOOTER;
        }
    }

    /**
     * Callback for clicks inside a nested list: the first argument receives a section view-type
     * code such as ACTIVITY, the second the item position.
     */
    public interface OnChildRvClickListener {
        void onChildClick(int resId, int pos);
    }

    /**
     * Does nothing until the plan section has been bound at least once. After that it re-picks the
     * visitor or member empty view and reattaches the stored click listener.
     */
    public void refreshPlan() {
        if (mPlanAdapter == null || planRv == null) {
            return;
        }
        if (BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor()) {
            mPlanAdapter.setEmptyView(R.layout.item_home_plan_data_nologin, planRv);
        } else {
            mPlanAdapter.setEmptyView(R.layout.item_home_plan_data, planRv);
        }
        mPlanAdapter.getEmptyView().setOnClickListener(mPlanEmptyClickListener);
    }
}
