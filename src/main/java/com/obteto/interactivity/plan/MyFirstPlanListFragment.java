/*
 * Shows the plans inside one plan list, or first asks for a name and creates a new list when
 * opened with type 0 and no list id. The factories set listid, type and title directly on the
 * instance, and onSaveInstanceState and onActivityCreated carry type and listid across recreation.
 * The view model owns the data: the adapter shares planItemDataLists, and observable fields drive
 * the counters, empty state, load-more state and the current list id. Adding or editing a plan
 * goes through AddPlanFragment with request code 0, and a result code of 2 resets paging and
 * reloads the list.
 */
package com.obteto.interactivity.plan;

import android.content.DialogInterface;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.ContainEmojiUtil;
import com.obteto.basicres.util.RecyclerViewNoBugLinearLayoutManager;
import com.obteto.basicres.util.SimpleOnListChangedCallback;
import com.obteto.interactivity.plan.adapter.PlanInListDataAdapter;
import com.obteto.interactivity.plan.databinding.FragmentMyFirstPlanListBinding;
import com.obteto.interactivity.plan.model.MyFirstPlanViewModel;
import com.obteto.interactivity.plan.model.PlanBoListModel;
import com.obteto.interactivity.plan.model.PlanConstantModel;
import com.obteto.interactivity.plan.utils.CreatANewListDlg;
import com.obteto.interactivity.plan.utils.FirstIntoPlanModelNewGuideUtil;
import com.obteto.interactivity.plan.utils.MyDlgUtils;

public class MyFirstPlanListFragment extends BaseFragment<FragmentMyFirstPlanListBinding, MyFirstPlanViewModel> {
    /**
     * Id of the list being shown, where 0 means no list exists yet; it follows the view model's
     * listId, so after createPlanList the load-more and add-plan calls use the new id.
     */
    private long listid;
    /**
     * Toolbar title for an existing list; only the three-argument getInstance sets it, and it is
     * not written to the saved state.
     */
    private String title;
    private PlanInListDataAdapter planInListDataAdapter;
    /**
     * Current page for paging: load more increments it before requesting, and a result code of 2
     * resets it to 1.
     */
    private int page = 1;
    /**
     * Mode flag: 0 together with listid 0 opens the create-list dialog, and any other combination
     * shows the existing list's title.
     */
    private int type = 0;

    @NonNull
    @Override
    protected MyFirstPlanViewModel initViewModel() {
        // The view model receives listid as it stands at this call; later changes arrive back
        // through its listId field.
        MyFirstPlanViewModel model = new MyFirstPlanViewModel(getContext(), listid);
        mBinding.setModel(model);
        return model;
    }

    @Override
    protected void onBindingView() {
        // initRVAdapter must run before refreshLayout, because refreshLayout wraps
        // planInListDataAdapter in the list-change callback.
        initRVAdapter();
        refreshLayout();
        initPMPDBar();
        initListener();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These two values decide in onActivityCreated whether to create a list or show one, so
        // they must survive recreation.
        outState.putInt("type", type);
        outState.putLong("listid", listid);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Saved values replace those set by getInstance; a missing key falls back to 0.
        if (savedInstanceState!=null){
            type = savedInstanceState.getInt("type", 0);
            listid = savedInstanceState.getLong("listid", 0);
        }
        // Only type 0 with no list yet reaches the create dialog; an existing list just gets its title.
        if (type == 0 && listid == 0) {
            //创建新的列表
            createNewList();
        } else {
            //进入已存在的列表
            interList();
        }
        // A list with id 0 has nothing to fetch, so only an existing list requests its first page
        // here.
        if (listid!=0) mViewModel.reqPlansInTheList(listid, page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getArguments().putInt("type", type);
    }

    private void initListener() {
        // Keeps listid in step with the view model, e.g. once createPlanList assigns an id, new
        // plans and further pages target that list.
        mViewModel.listId.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                listid = mViewModel.listId.get();
            }
        });
        // Any change to mIsTouch opens the add-plan screen for the current list; the new value
        // itself is never read.
        mViewModel.mIsTouch.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                startForResult(AddPlanFragment.getInstance(listid), 0);
            }
        });
    }

    private void initPMPDBar() {
        // isShowAll is a static flag shared across screens, so the icon is taken from its current
        // value: hide icon when false, display icon when true.
        if (!PlanConstantModel.isShowAll) {
            mBinding.toolbar.setRightSrc(R.mipmap.nav_icon_hide);
        } else {
            mBinding.toolbar.setRightSrc(R.mipmap.nav_icon_display);
        }
        // Each click flips the flag and icon, then refilters: switching to hidden passes
        // planItemDataLists, switching to shown passes completeItemDataLists, both with 1 as the
        // second argument.
        mBinding.toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PlanConstantModel.isShowAll) {
                    PlanConstantModel.isShowAll = false;
                    mBinding.toolbar.setRightSrc(R.mipmap.nav_icon_hide);
                    mViewModel.showDataFilter(mViewModel.planItemDataLists, 1);
                } else {
                    PlanConstantModel.isShowAll = true;
                    mBinding.toolbar.setRightSrc(R.mipmap.nav_icon_display);
                    mViewModel.showDataFilter(mViewModel.completeItemDataLists, 1);
                }
            }
        });
    }

    private void interList() {
        mBinding.toolbar.setTitle(title);
    }


    /**
     * The dialog stays open until a valid name is entered; the back key dismisses it and pops this
     * fragment, so there is no list screen without a list.
     */
    private void createNewList() {
        CreatANewListDlg plan_newplanDlg = new CreatANewListDlg(getContext());
        plan_newplanDlg.GetKeyBackEventListener(new CreatANewListDlg.GetKeyBackEvent() {
            @Override
            public void get() {
                plan_newplanDlg.dismiss();
                pop();
            }
        });
        plan_newplanDlg.GetTitleContentListener(new CreatANewListDlg.GetTitleContent() {
            @Override
            public void get(String content) {
                // A blank name such as "   " trims to "" and is rejected, as is any name
                // containing emoji; both show an error and leave the dialog open.
                if (content.trim().isEmpty()) {
                    showError(getResources().getString(R.string.plan_pleaseinterplanlistsname));
                    return;
                } else if (ContainEmojiUtil.isContainEmoji(content)) {
                    showError(getResources().getString(R.string.plan_pleasedontinputemoji));
                    return;
                }
                plan_newplanDlg.dismiss();//输入框通过判断后才关闭
                // The name is sent and shown as typed, untrimmed.
                mViewModel.createPlanList(content);
                mBinding.toolbar.setTitle(content);
            }
        });
        plan_newplanDlg.show();
    }

    private void initRVAdapter() {
        mBinding.planPlanlistRv.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        // The adapter's returnView callback shows the guide over the toolbar and then toggles the
        // plan's done state through requpdatePlan.
        planInListDataAdapter = new PlanInListDataAdapter(mViewModel.planItemDataLists, getContext(), new PlanInListDataAdapter.ViewListener() {
            @Override
            public void returnView(PlanBoListModel model) {
                new FirstIntoPlanModelNewGuideUtil().initNewGuide(getContext(), mBinding.toolbar);
                requpdatePlan(model);
            }
        });
        mBinding.planPlanlistRv.setAdapter(planInListDataAdapter);
        planInListDataAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The delete dialog only appears for the row view; position is captured now, but
                // the list entry is looked up when the dialog button is clicked.
                if (view.getId() == R.id.planlist_ll) {
                    MyDlgUtils.showNormalDelDlg(getActivity(), new MyDlgUtils.onClickedListener() {
                        @Override
                        public void onClicked(DialogInterface dialog, int which) {
                            mViewModel.reqDelItem(mViewModel.planItemDataLists.get(position));
                        }
                    });
                }
                // Only a long press on the item row is consumed.
                return view.getId() == R.id.planlist_ll;
            }
        });
        planInListDataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.planlist_ll) {
                    PlanBoListModel model = mViewModel.planItemDataLists.get(position);
                    // Opens the add-plan screen in edit mode: every field of the tapped plan is
                    // passed along with the edit title and 1, under the same request code 0 used
                    // for adding.
                    startForResult(AddPlanFragment.getInstance(model.getPlanListId(),
                            model.getId(),
                            model.getRemind(),
                            model.getRemindTime(),
                            model.getRepeatNumber(),
                            model.getRepeatType(),
                            model.getLevel(),
                            getResources().getString(R.string.plan_editplan),
                            model.getName(),
                            model.getNote(),
                            1,
                            model.getStatus()
                    ), 0);
                }
            }
        });
        planInListDataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number grows before the request, e.g. after page 1 the first scroll to
                // the end asks for page 2.
                page++;
                mViewModel.loadMore(listid, page);
            }
        }, mBinding.planPlanlistRv);
        mViewModel.loadCompleted.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A value of 0 means no further pages, so loadMoreEnd stops load-more; any other
                // value only marks the current page as finished.
                if (mViewModel.loadCompleted.get() == 0) {
                    planInListDataAdapter.loadMoreEnd();
                } else {
                    planInListDataAdapter.loadMoreComplete();
                }
            }
        });
        mViewModel.isEmptyData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // When true, the empty view planRv is shown and both the list header and list are
                // hidden; when false, the reverse.
                if (mViewModel.isEmptyData.get()) {
                    mBinding.planPlanlistLl.setVisibility(View.GONE);
                    mBinding.planRv.setVisibility(View.VISIBLE);
                    mBinding.planPlanlistRv.setVisibility(View.GONE);
                } else {
                    mBinding.planPlanlistLl.setVisibility(View.VISIBLE);
                    mBinding.planRv.setVisibility(View.GONE);
                    mBinding.planPlanlistRv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void requpdatePlan(PlanBoListModel model) {
        // The plan's current status is passed with it so the view model can switch it.
        mViewModel.touchToDone(model.getStatus(), model);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .statusBarDarkFont(true, 0.5f)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_first_plan_list;
    }

    /**
     * Opens an existing list; the values go straight into fields rather than arguments, and only
     * type and listid are saved in onSaveInstanceState.
     */
    public static MyFirstPlanListFragment getInstance(long listId, int type, String title) {
        MyFirstPlanListFragment fragment = new MyFirstPlanListFragment();
        fragment.type = type;
        fragment.listid = listId;
        fragment.title = title;
        return fragment;
    }

    /**
     * listid stays 0, so type 0 opens the create-list dialog.
     */
    public static MyFirstPlanListFragment getInstance(int type) {
        MyFirstPlanListFragment fragment = new MyFirstPlanListFragment();
        fragment.type = type;
        return fragment;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only result code 2 reloads: the icon is re-read from the static isShowAll, both lists
        // are cleared, and page 1 is requested again.
        if (resultCode == 2) {
            if (PlanConstantModel.isShowAll) {
                mBinding.toolbar.setRightSrc(R.mipmap.nav_icon_display);
            } else {
                mBinding.toolbar.setRightSrc(R.mipmap.nav_icon_hide);
            }
            page = 1;
            mViewModel.completeItemDataLists.clear();
            mViewModel.planItemDataLists.clear();
            mViewModel.reqPlansInTheList(listid, page);
        }
    }


    private void refreshLayout() {
        // The completed and overdue counts are shown as plain decimal text whenever the view model
        // changes them.
        mViewModel.completedNums.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mBinding.planDoneNum.setText(mViewModel.completedNums.get() + "");
            }
        });
        mViewModel.overdueNums.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mBinding.planOverdueNum.setText(mViewModel.overdueNums.get() + "");
            }
        });
        // Every change to planItemDataLists is forwarded to the adapter through this callback.
        mViewModel.planItemDataLists.addOnListChangedCallback(new SimpleOnListChangedCallback<PlanBoListModel>(planInListDataAdapter));
    }
}
