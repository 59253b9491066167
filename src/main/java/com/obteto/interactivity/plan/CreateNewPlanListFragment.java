/*
 * Shows a screen where the user types a plan list name, checks it, and passes it with flag and
 * listId to AddNewPlanViewModel, with getInstance supplying title, flag, id and prefill text
 * before display. Observable fields on the view model then decide the outcome: a changed list id
 * replaces this screen with MyFirstPlanListFragment, a successful update pops back, and a failure
 * only closes the progress dialog.
 */
package com.obteto.interactivity.plan;

import android.databinding.Observable;
import android.support.annotation.NonNull;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.ContainEmojiUtil;
import com.obteto.interactivity.plan.databinding.FragmentCreatenewplanlistBinding;
import com.obteto.interactivity.plan.model.AddNewPlanViewModel;

import me.yokeyword.fragmentation.SupportHelper;

public class CreateNewPlanListFragment extends BaseFragment<FragmentCreatenewplanlistBinding, AddNewPlanViewModel> {

    /**
     * Shown as the title bar text; set only through getInstance.
     */
    private String listName;
    /**
     * When 1, the text field is prefilled with content; it is also forwarded to the view model on
     * submit.
     */
    private int flag = 0;
    private long listId;
    private String content;

    @NonNull
    @Override
    protected AddNewPlanViewModel initViewModel() {
        // mBinding must already be inflated when this runs, since the new model is bound to the
        // layout's model variable here.
        AddNewPlanViewModel model = new AddNewPlanViewModel(getContext());
        mBinding.setModel(model);
        return model;
    }

    @Override
    protected void onBindingView() {
        mBinding.addNewTitle.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace-only input counts as empty, but the emoji check and the submitted
                // value use the untrimmed text.
                if (mBinding.addNewPlanEt.getText().toString().trim().isEmpty()) {
                    showError(getResources().getString(R.string.plan_pleaseinterplanlistsname));
                } else if (ContainEmojiUtil.isContainEmoji(mBinding.addNewPlanEt.getText().toString())) {
                    showError(getResources().getString(R.string.plan_pleasedontinputemoji));
                } else {
                    // The dialog opened here is closed only by the success or failure callbacks
                    // below, or by onStop.
                    showProgressDialog(getResources().getString(R.string.mine_please_wait));
                    mViewModel.chooseEventUrgency(mBinding.addNewPlanEt.getText().toString(), flag, listId);
                    SupportHelper.hideSoftInput(mBinding.addNewPlanEt);
                }

            }
        });
        mViewModel.listIdChanged.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Result code 1 is set before startWithPop so the screen beneath learns of the
                // change once this one is removed.
                setFragmentResult(1, null);
                startWithPop(MyFirstPlanListFragment.getInstance(mViewModel.listIdChanged.get(), 1, mBinding.addNewPlanEt.getText().toString()));
            }
        });
        mBinding.addNewTitle.setTitle(listName);
        if (flag == 1)
            mBinding.addNewPlanEt.setText(content);
        mViewModel.updateListSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The callback fires on any change, so the value is checked to react only when it
                // becomes true.
                if (mViewModel.updateListSuccess.get()) {
                    dismissProgressDialog();
                    setFragmentResult(1, null);
                    pop();
                }
            }
        });
        mViewModel.updateFailure.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (mViewModel.updateFailure.get()) {
                    dismissProgressDialog();
                }
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).titleBar(mBinding.addNewTitle).statusBarDarkFont(true, 0.5f).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_createnewplanlist;
    }

    public static CreateNewPlanListFragment getInstance(String title, int flag, long listId, String content) {
        CreateNewPlanListFragment fragment = new CreateNewPlanListFragment();
        fragment.listName = title;
        fragment.flag = flag;
        fragment.listId = listId;
        fragment.content = content;
        return fragment;
    }

    @Override
    public void onStop() {
        // Closing the dialog and keyboard here keeps them from lingering if the fragment stops
        // while a request is still pending.
        dismissProgressDialog();
        SupportHelper.hideSoftInput(mBinding.addNewPlanEt);
        super.onStop();
    }
}
