/*
 * Shows the plan home screen: a heading with today's date, the count of today's plans, and a paged
 * list of plan lists from PlanViewModel. Each time the fragment becomes visible, it clears the
 * list, resets page to 1, and requests the first page and today's count again. Tapping a list
 * opens MyFirstPlanListFragment for it, and a long press offers delete or edit. The view model's
 * mIsTouch field acts as a command to open today's plans or the new-list screen. An empty state
 * shows a tappable view that opens MyFirstPlanListFragment in create mode.
 */
package com.obteto.interactivity.plan;

import android.content.DialogInterface;
import android.databinding.Observable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.GetSystemTimeUtils;
import com.obteto.basicres.util.RecyclerViewNoBugLinearLayoutManager;
import com.obteto.basicres.util.SimpleOnListChangedCallback;
import com.obteto.interactivity.plan.adapter.PlanDataAdapter;
import com.obteto.interactivity.plan.databinding.FragmentPlanBinding;
import com.obteto.interactivity.plan.model.PlanViewModel;
import com.obteto.interactivity.plan.utils.MyDlgUtils;

public class PlanFragment extends BaseFragment<FragmentPlanBinding, PlanViewModel> {

    private PlanDataAdapter planDataAdapter;
    /**
     * Page for load more: it is incremented before each request and reset to 1 in
     * onSupportVisible.
     */
    private int page = 1;

    public static PlanFragment getInstance() {
        return new PlanFragment();
    }

    @NonNull
    @Override
    protected PlanViewModel initViewModel() {
        PlanViewModel model = new PlanViewModel(getContext());
        mBinding.setModel(model);
        return model;
    }

    @Override
    protected void onBindingView() {
        // initRecycleView must come before initObservable and initListener, since both use
        // planDataAdapter.
        initBaseView();
        initRecycleView();
        initObservable();
        initListener();
    }

    private void initListener() {
        planDataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap whose position is not in mListItemNames is ignored, e.g. position 3 when
                // the list holds 3 items.
                if (mViewModel.mListItemNames.size() <= position){
                    return;
                }
                // Type 1 with the list's id and name makes the list screen show that list under
                // its name instead of the create dialog; request code 1.
                start(MyFirstPlanListFragment.getInstance(mViewModel.mListItemNames.get(position).getId(), 1,
                        mViewModel.mListItemNames.get(position).getName()), 1);
            }
        });
        planDataAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.plan_list_totallist_ll) {
                    MyDlgUtils.dismiss();
                    MyDlgUtils.showNormalMultiSelectDlg(getContext(), new MyDlgUtils.onClickedListener() {
                        @Override
                        public void onClicked(DialogInterface dialog, int which) {
                            // Choice 0 asks for confirmation and then deletes the list at
                            // position; any other choice opens CreateNewPlanListFragment in mode 1
                            // with the list's id and name.
                            if (which == 0) {
                                buildAlertDialog()
                                        .setMessage(getResources().getString(R.string.plan_deleteallplan))
                                        .setPositiveButton(getResources().getString(R.string.plan_ok), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                mViewModel.delList(mViewModel.mListItemNames.get(position));
                                            }
                                        }).setNegativeButton(getResources().getString(R.string.plan_cancel), null).show();
                            } else {
                                start(CreateNewPlanListFragment.getInstance(getResources().getString(R.string.plan_editname), 1,
                                        mViewModel.mListItemNames.get(position).getId(),
                                        mViewModel.mListItemNames.get(position).getName()));
                            }
                        }
                    });
                }
                // Returns false, so the long press is never reported as consumed, even on the row
                // view.
                return false;
            }
        });
    }

    private void initObservable() {
        mViewModel.mIsTouch.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Value 1 opens today's plans; value 2 opens the create screen in mode 0 with
                // Integer.MIN_VALUE as id and an empty name. The reset to 0 fires this callback
                // again, but 0 matches neither branch, and the same command can then be sent
                // again.
                if (mViewModel.mIsTouch.get() == 1) {
                    start(TodayPlanFragment.getInstance(), 1);
                } else if (mViewModel.mIsTouch.get() == 2) {
                    start(CreateNewPlanListFragment.getInstance(getResources().getString(R.string.plan_newplanlist), 0, Integer.MIN_VALUE, ""));
                }
                mViewModel.mIsTouch.set(0);
            }
        });
        mViewModel.mTodayPlanListSize.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mBinding.plannumTv.setText(mViewModel.mTodayPlanListSize.get() + "");
            }
        });
        mViewModel.mNoDate.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The empty view is only set when the flag turns true; it reuses the today-plan
                // item layout with the edit icon and hides the more text.
                if (mViewModel.mNoDate.get()) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_plan_todaysplan, null);
                    ImageView item_iv = view.findViewById(R.id.list_type_iv);
                    TextView item_tv = view.findViewById(R.id.list_more_tv);
                    item_iv.setImageResource(R.mipmap.plan_icon_edit);
                    item_tv.setVisibility(View.GONE);
                    planDataAdapter.setEmptyView(view);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // getInstance(0) leaves the list id at 0, so the list screen opens its
                            // create-list dialog.
                            start(MyFirstPlanListFragment.getInstance(0));
                        }
                    });
                }
            }
        });
        mViewModel.mListItemNames.addOnListChangedCallback(new SimpleOnListChangedCallback<>(planDataAdapter));
    }

    private void initData() {
        mViewModel.reqPlanList(page);
        mViewModel.getTodayPlanSize();
    }

    private void initRecycleView() {
        mBinding.planDateRv.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        planDataAdapter = new PlanDataAdapter(mViewModel.mListItemNames);
        mBinding.planDateRv.setAdapter(planDataAdapter);
        // The view model gets the adapter along with the new page number, e.g. page 2 after the
        // first page.
        planDataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                mViewModel.loadMore(planDataAdapter, page);
            }
        }, mBinding.planDateRv);
    }

    private void initBaseView() {
        // The heading is the today text followed by the current_time format filled with the system
        // year, month and day.
        mBinding.todayTv.setText(getResources().getString(R.string.plan_todaysplan)
                + String.format(getResources().getString(R.string.current_time),
                GetSystemTimeUtils.getSystemYear(), GetSystemTimeUtils.getSystemMonth(), GetSystemTimeUtils.getSystemDay()));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Clearing the list and restarting at page 1 each time the fragment is shown makes
        // returning from a pushed screen show freshly loaded lists and counts.
        mViewModel.mListItemNames.clear();
        mViewModel.getTodayPlanSize();
        page = 1;
        mViewModel.reqPlanList(page);
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .statusBarDarkFont(true, 0.5f)
                .init();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_plan;
    }
}
