/*
 * Drives the login screen, and LoginViewModel does the login work. The fragment wires the
 * password-visibility toggle and the forget and register links, picking phone flows for a Chinese
 * locale and email flows otherwise. It then reacts to the view model's observable fields: mNewUser
 * chooses the next screen, mVisitor opens home, and mBeforeLoginType shows a bubble over the last
 * used platform icon. Each time the fragment becomes visible it reads the last login type after a
 * 500 ms delay. Becoming invisible cancels that pending read and dismisses the bubble.
 */
package com.obteto.interactivity.login.index;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.Observable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.PopupUtil;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.bind.BindEmailFragment;
import com.obteto.interactivity.login.bind.BindPhoneFragment;
import com.obteto.interactivity.login.databinding.FragmentLoginBinding;
import com.obteto.interactivity.login.find.email.FindAccountByEmailFragment;
import com.obteto.interactivity.login.find.phone.FindAccountByPhoneFragment;
import com.obteto.interactivity.login.register.email.RegisterWithEmailFragment;
import com.obteto.interactivity.login.register.phone.RegisterWithPhoneFragment;

/**
 * 登录
 */
public class LoginFragment extends BaseFragment<FragmentLoginBinding, LoginViewModel> {
    /**
     * Request code for the register screens; onFragmentResult accepts only results that carry this
     * code.
     */
    private final static int REQUEST_CODE = 92;
    /**
     * Set by getInstance and cleared to null once a visitor login succeeds.
     */
    private Bundle bundle;
    /**
     * Built lazily on the first bubble, then reused for every later bubble with only its
     * background swapped.
     */
    private PopupWindow mPopupWindow;
    /**
     * Posts the delayed login-type read; onSupportInvisible removes all of its pending callbacks.
     */
    private Handler mHandler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.5f).keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
        // reqBeforeLoginType sets mBeforeLoginType, whose callback below shows the bubble. If the
        // fragment is hidden within 500 ms, onSupportInvisible cancels this and no bubble appears.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewModel.reqBeforeLoginType();
            }
        }, 500);

    }

    @Override
    protected void onBindingView() {

        mBinding.visiblePasswordIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps the cursor position so it can be put back after the transformation method
                // is swapped.
                int index = mBinding.passwordEdt.getSelectionEnd();
                // The selected state means the password is masked, so a click on a selected icon
                // reveals the text and a click on an unselected one masks it.
                if (mBinding.visiblePasswordIv.isSelected()) {
                    mBinding.visiblePasswordIv.setSelected(false);
                    //显示明文
                    mBinding.passwordEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.passwordEdt.setSelection(index);
                } else {
                    mBinding.visiblePasswordIv.setSelected(true);
                    // 隐藏密码
                    mBinding.passwordEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mBinding.passwordEdt.setSelection(index);
                }
            }
        });
        mBinding.forgetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A Chinese locale recovers the account by phone; any other locale uses email.
                if (mViewModel.isZh()) {
                    start(FindAccountByPhoneFragment.getInstance());
                } else {
                    start(FindAccountByEmailFragment.getInstance());
                }
            }
        });

        mBinding.registerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mViewModel.isZh()) {
                    // Started for a result so the register screen can return the new account under
                    // key_account, which onFragmentResult prefills.
                    startForResult(RegisterWithPhoneFragment.getInstance(), REQUEST_CODE);
                } else {
                    startForResult(RegisterWithEmailFragment.getInstance(), REQUEST_CODE);
                }
            }
        });

        // The view model sets these codes: 1 is a new user whose age is 0, sent to profile
        // completion; 2 is an existing user, sent home; 3 is a third-party account that still
        // needs binding. After 1 or 2 this fragment finishes. After 3 it returns early and stays
        // on the back stack. Any other value, including the initial 0, does nothing.
        mViewModel.mNewUser.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mViewModel.mNewUser.get() == 1) {
                    startCompletionInfoActivity(getContext());
                } else if (mViewModel.mNewUser.get() == 2) {
                    startHomeActivity(getContext());
                } else if (mViewModel.mNewUser.get() == 3) {
                    if (mViewModel.isZh()) {
                        // mThirdUserInfo is set in authorize before the platform login that can
                        // yield code 3, so its open id is available here along with the tag of the
                        // platform last clicked.
                        start(BindPhoneFragment.getInstance(mViewModel.mLastAuthPaltname, mViewModel.mThirdUserInfo.getOpenId()));
                    } else {
                        start(BindEmailFragment.getInstance(mViewModel.mLastAuthPaltname, mViewModel.mThirdUserInfo.getOpenId()));
                    }
                    return;
                } else {
                    return;
                }
                finish();
            }
        });
        mViewModel.mVisitor.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Reacts only to true, which the view model sets once a visitor token arrives.
                if (mViewModel.mVisitor.get()) {
                    bundle = null;
                    startHomeActivity(getContext());
                }
            }
        });
        mBinding.dontLoginTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewModel.reqVistorAccount();
            }
        });
        mViewModel.mBeforeLoginType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The stored value is the lowercase name written by the view model's
                // getUrlNameByPlatform. For example, Sina is stored as "webo", which matches the
                // third branch and gives a red bubble over the Weibo icon. An empty value, meaning
                // no earlier third-party login, matches no branch and shows nothing.
                if ("WeChat".toLowerCase().equals(mViewModel.mBeforeLoginType.get())) {
                    showBubble(R.drawable.login_img_green, mBinding.wechatIv);
                } else if ("QQ".toLowerCase().equals(mViewModel.mBeforeLoginType.get())) {
                    showBubble(R.drawable.login_img_blue, mBinding.qqIv);
                } else if ("webo".toLowerCase().equals(mViewModel.mBeforeLoginType.get())) {
                    showBubble(R.drawable.login_img_red, mBinding.weiboIv);
                } else if ("Facebook".toLowerCase().equals(mViewModel.mBeforeLoginType.get())) {
                    showBubble(R.drawable.login_img_dark, mBinding.facebookIv);
                } else if ("Twitter".toLowerCase().equals(mViewModel.mBeforeLoginType.get())) {
                    showBubble(R.drawable.login_img_blue_light, mBinding.twitterIv);
                }
            }
        });
    }

    private void showBubble(@DrawableRes int resid, View parentView) {
        // The popup is anchored to the platform icon, so it is skipped when there is no live
        // activity or that icon is not visible.
        if (getActivity() == null || getActivity().isDestroyed() || parentView.getVisibility() != View.VISIBLE) {
            return;
        }
        if (mPopupWindow == null) {
            mPopupWindow = PopupUtil.buildPopup(getActivity(), R.layout.layout_login_type_bubble);
        }
        TextView textView = mPopupWindow.getContentView().findViewById(R.id.bubble_iv);
        textView.setText(R.string.login_before_login);
        // Recolours the shared popup for the platform being marked.
        mPopupWindow.getContentView().setBackgroundResource(resid);
        PopupUtil.showAsDropUp(mPopupWindow, parentView);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a successful register result with data counts; an empty account is ignored. Setting
        // mAccount also makes the view model re-evaluate isEnable.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            String account = data.getString("key_account");
            if (!TextUtils.isEmpty(account)) {
                mViewModel.mAccount.set(account);
            }
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Drops the pending 500 ms read so no bubble is shown on a hidden screen.
        mHandler.removeCallbacksAndMessages(null);
        if (mPopupWindow != null && mPopupWindow.isShowing() && getActivity() != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * The bundle is stored straight on the new instance rather than passed as fragment arguments.
     */
    public static LoginFragment getInstance(Bundle bundle) {
        LoginFragment fragment = new LoginFragment();
        fragment.bundle = bundle;
        return fragment;
    }

    @NonNull
    @Override
    protected LoginViewModel initViewModel() {
        // Handing the model to the binding lets the layout's bindings reach the same instance
        // whose fields this fragment observes.
        LoginViewModel model = new LoginViewModel(getContext());
        mBinding.setModel(model);
        return model;
    }

    public void startHomeActivity(Context context) {
        // Uses the hosting activity; the context argument is not read.
        BusinessHelper.getInstance().getHomeInteractivityComponentService().startHomeActivity(getActivity());
    }

    /**
     * Maps the sport type: 0 gives the run label, 1 the climb label, and any other value
     * home_sport_ribe. It then asks whether to open the sport screen, and the positive button
     * starts it.
     */
    private void showSportTip() {
        if (getContext() == null) {
            return;
        }
        //获取运动类型
        int recommandRun = BusinessHelper.getInstance().getSportInteractivityComponentService().getSportType();
        String sportName = recommandRun == 0 ? getResources().getString(R.string.home_sport_run) : (recommandRun == 1 ? getResources().getString(R.string.home_sport_climb) : getResources().getString(R.string.home_sport_ribe));
        buildAlertDialog().setMessage(getResources().getString(R.string.home_sporting_dialog_msg, sportName)).setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.check, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                BusinessHelper.getInstance().getSportInteractivityComponentService().startSportActivity(getActivity());
            }
        }).show();
    }

    public void startCompletionInfoActivity(Context context) {
        // Reached for mNewUser 1. It opens the mine screen through its component service, passing
        // true.
        BusinessHelper.getInstance().getMineInteractivityComponentService().startMineActivity(getActivity(), true);
    }

}
