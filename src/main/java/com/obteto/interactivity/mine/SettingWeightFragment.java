/*
 * Lets the user pick a body weight on a ruler and save it to the logged-in user's profile.
 * initView first loads the stored user from the login service's JSON to seed the label and the
 * ruler, then wires up the ruler, commit and cancel controls. Each ruler move updates mWeight and
 * enables commit only when the whole-number value differs from the stored one. Commit sends
 * mWeight through updateUser and closes the screen on success, while cancel closes it without
 * saving.
 */
package com.obteto.interactivity.mine;

import android.view.View;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.view.RulerView;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.mine.databinding.FragmentSettingWeightBinding;
import com.obteto.interactivity.mine.model.User;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.HashMap;
import java.util.Map;

public class SettingWeightFragment extends BaseMineFragment<FragmentSettingWeightBinding> {

    private User mUser;
    /**
     * Whole-number weight from the stored profile; it stays 0 if no user could be parsed, so any
     * nonzero ruler value then enables commit.
     */
    private int mOriginWeight;
    private float mWeight;

    @Override
    protected View getToolBarView() {
        return mBinding.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_weight;
    }

    @Override
    protected void initView(View view) {
        // Sets mOriginWeight, which the ruler listener compares against when deciding whether
        // commit is enabled.
        initUser();
        mBinding.weightView.setRulerChangeListener(new RulerView.OnRulerChangeListener() {
            @Override
            public void onRulerChange(float number) {
                // Truncated to an integer (72.6 becomes 72) and sent on commit, matching the
                // label and the enabled check below (72.6 shows 72). The saved value is the one
                // that is shown.
                mWeight = (int) number;
                mBinding.weightNumTv.setText(String.valueOf((int) number));
                mBinding.commitTv.setEnabled(mOriginWeight != (int) number);
            }
        });

        mBinding.commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request carries only the weight key, with mWeight boxed as a Float such as
                // 72.0.
                Map<String, Object> params = new HashMap<>(1);
                params.put("weight", mWeight);
                showProgressDialog(R.string.mine_please_wait);
                // The subscription goes into getDisposable()'s container; success hides the dialog
                // and pops back, while failure hides it and shows the error message, staying on
                // this screen.
                getDisposable().add(BusinessHelper.getInstance().getLoginBusinessComponentService().updateUser(params)
                        .subscribeWith(new DisposableSingleObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                                dismissProgressDialog();
                                SettingWeightFragment.this.pop();
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissProgressDialog();
                                showError(e.getMessage());
                            }
                        })
                );
            }
        });

        mBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without sending anything, so the chosen ruler value is discarded.
                SettingWeightFragment.this.pop();
            }
        });
    }

    private void initUser() {
        String userJson = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserInfo();
        Gson gson=new Gson();
        mUser = gson.fromJson(userJson,User.class);
        // If the stored JSON yields no user, return early: the label and ruler keep their layout
        // defaults and mOriginWeight stays 0.
        if (mUser == null) {
            return;
        }
        // The cast drops the fraction, so a stored 72.6 becomes 72, the same truncation the ruler
        // listener applies.
        mOriginWeight = (int)mUser.getWeight();
        mBinding.weightNumTv.setText(String.valueOf(mOriginWeight));
        mBinding.weightView.setRulerPosition(mOriginWeight);
    }

    public static SettingWeightFragment getInstance() {
        return new SettingWeightFragment();
    }

    @Override
    public void onSupportVisible() {
        // Reapplied each time the fragment becomes visible: the toolbar is laid out as the title
        // bar under the status bar, and the status bar uses dark text.
        ImmersionBar.with(this)
                .titleBar(getToolBarView())
                .statusBarDarkFont(true, 0.5f)
                .init();
    }
}
