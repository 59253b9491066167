/*
 * Lets the user pick a height on a ruler and save it to the account. initUser parses the stored
 * user info JSON into a User, keeps the original height and places the ruler on it. The ruler
 * listener rounds each change into mHeight and enables the commit button only when that value
 * differs from the original. Commit sends the height through updateUser and pops back on success,
 * while cancel pops without saving.
 */
package com.obteto.interactivity.mine;

import android.view.View;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.view.RulerView;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.mine.databinding.FragmentSettingHeightBinding;
import com.obteto.interactivity.mine.model.User;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.HashMap;
import java.util.Map;

public class SettingHeightFragment extends BaseMineFragment<FragmentSettingHeightBinding> {
    /**
     * Rounded height chosen on the ruler and sent on commit; it holds its default 0 unless the
     * ruler listener has run.
     */
    private float mHeight;
    /**
     * Height from the stored user info, truncated to an int, and compared with the ruler value to
     * enable commit; it stays 0 when the info cannot be parsed into a User.
     */
    private int mOriginHeight = 0;
    private User mUser;

    @Override
    protected View getToolBarView() {
        return mBinding.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_height;
    }

    @Override
    protected void initView(View view) {
        initUser();
        mBinding.heightView.setRulerChangeListener(new RulerView.OnRulerChangeListener() {
            @Override
            public void onRulerChange(float height) {
                // round the ruler value to the nearest whole number
                mHeight = (int)(height + 0.5);
                // mHeight already holds a whole number, e.g. 170.6 becomes 171.0 and 170.4 becomes
                // 170.0, so the int cast only drops the trailing .0 for display.
                mBinding.heightNumTv.setText(String.valueOf((int)mHeight));
                // Moving the ruler back to the starting height disables commit again, so an
                // unchanged value is never sent.
                mBinding.commitTv.setEnabled(mOriginHeight != (int)mHeight);

            }
        });
        mBinding.commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>(1);
                // The value is boxed as a Float, since mHeight is a float, so 171 is sent as
                // 171.0.
                params.put("height", mHeight);
                showProgressDialog(R.string.mine_please_wait);
                BusinessHelper.getInstance().getLoginBusinessComponentService().
                        updateUser(params)
                        .subscribeWith(new DisposableSingleObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                                // On success the page closes; on error the dialog is dismissed,
                                // the message shown and the page stays open for another try.
                                dismissProgressDialog();
                                pop();

                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissProgressDialog();
                                showError(e.getMessage());
                            }
                        })
                ;

            }
        });
        mBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    private void initUser() {
        mUser = new Gson().fromJson(BusinessHelper.getInstance().
                getLoginBusinessComponentService().getUserInfo(), User.class);
        // When parsing yields null, the ruler and label keep their layout defaults and
        // mOriginHeight stays 0.
        if(mUser == null) {
            return;
        }
        // The cast truncates, e.g. a stored 170.9 becomes 170.
        mOriginHeight = (int)mUser.getHeight();
        mBinding.heightView.setRulerPosition(mOriginHeight);
        mBinding.heightNumTv.setText(String.valueOf(mOriginHeight));
    }

    @Override
    public void onSupportVisible() {
        // Runs each time the fragment becomes visible, treating the toolbar as the title bar and
        // switching to dark status-bar text.
        ImmersionBar.with(this).titleBar(getToolBarView()).statusBarDarkFont(true, 0.5f).init();
    }

    public static SettingHeightFragment getInstance() {
        return new SettingHeightFragment();
    }
}
