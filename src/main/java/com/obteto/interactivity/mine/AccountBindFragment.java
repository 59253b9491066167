/*
 * Lists the user's linked accounts and lets them link or unlink each one. Every time the screen
 * becomes visible the bound list is fetched as JSON, parsed into an AccountBindViewModel and set
 * on the binding, and the row handlers read that model to decide what to do. Phone and email rows
 * open their bind pages, while third-party rows either run a platform authorization followed by a
 * bind call, or an unbind call when an open id is already stored. A progress dialog brackets each
 * third-party action, and each successful change reloads the list.
 */
package com.obteto.interactivity.mine;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.facebook.stetho.common.LogUtil;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.util.AppAuthHelper;
import com.obteto.business.BusinessHelper;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.interactivity.mine.bind.email.MineBindEmailFragment;
import com.obteto.interactivity.mine.bind.phone.MineBindPhoneFragment;
import com.obteto.interactivity.mine.databinding.FragmentAccountBindBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class AccountBindFragment extends BaseMineFragment<FragmentAccountBindBinding> {
    private static final String TAG = "AccountBindFragment";
    private AppAuthHelper mAppAuthHelper = new AppAuthHelper();
    public static AccountBindFragment getInstance() {
        AccountBindFragment accountBindFragment  = new AccountBindFragment();
        return accountBindFragment;
    }

    @Override
    protected View getToolBarView(){
        return mBinding.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_bind;
    }

    @Override
    protected void initView(View view) {
        // Case-insensitive check of the language resource: zh shows QQ, WeChat and Weibo and hides
        // email, Facebook and Twitter; any other value hides phone and those three and shows
        // Facebook and Twitter. Phone is untouched in the zh branch and email in the other, so
        // they keep the layout's own visibility.
        if ("zh".equalsIgnoreCase(getString(R.string.language))){
            mBinding.qqLayout.setVisibility(View.VISIBLE);
            mBinding.wechatLayout.setVisibility(View.VISIBLE);
            mBinding.emailLayout.setVisibility(View.GONE);
            mBinding.weiboLayout.setVisibility(View.VISIBLE);
            mBinding.facebookLayout.setVisibility(View.GONE);
            mBinding.twitterLayout.setVisibility(View.GONE);
        }else {
            mBinding.phoneLayout.setVisibility(View.GONE);
            mBinding.qqLayout.setVisibility(View.GONE);
            mBinding.wechatLayout.setVisibility(View.GONE);
            mBinding.weiboLayout.setVisibility(View.GONE);
            mBinding.facebookLayout.setVisibility(View.VISIBLE);
            mBinding.twitterLayout.setVisibility(View.VISIBLE);
        }
        // Runs after the language branch, so for this project id it wins: every third-party row
        // and the bind tip are hidden whatever the language, leaving only phone and email as set
        // above.
        if ("AP110002".equalsIgnoreCase(ApplicationUtils.getProjectId(getContext()))) {
            mBinding.qqLayout.setVisibility(View.GONE);
            mBinding.wechatLayout.setVisibility(View.GONE);
            mBinding.weiboLayout.setVisibility(View.GONE);
            mBinding.facebookLayout.setVisibility(View.GONE);
            mBinding.twitterLayout.setVisibility(View.GONE);
            mBinding.bindTipTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSupportVisible() {
        // Replaces BaseMineFragment's version without calling super, so this screen gets dark
        // status-bar text rather than the keyboardEnable setting.
        ImmersionBar.with(this)
                .titleBar(getToolBarView())
                .statusBarDarkFont(true, 0.5f)
                .init();
        // Sets this fragment as the binding's handler variable, exposing the public
        // handlerBindPhoneEmail and handlerBindThird methods that take the clicked View.
        mBinding.setHandler(this);
        // Refetched on every visible, so returning from a bind page shows the new state.
        updateLinkList();
    }

    private void updateLinkList() {
        long userId = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
        getDisposable().add(BusinessHelper.getInstance().getLoginBusinessComponentService().getBindThirdList(userId)
                .subscribe(linkList -> {
                    // Gson fills a fresh model by reflection without calling its setters; setting
                    // the whole object on the binding is what refreshes the rows, and a failed
                    // request keeps the previous model and shows the error text.
                    AccountBindViewModel bindViewModel = new Gson().fromJson(linkList, AccountBindViewModel.class);
                    mBinding.setBindViewModel(bindViewModel);
                }, throwable -> {
                    showMsg(throwable.getMessage());
                }));
    }

    public void handlerBindPhoneEmail(View view){
        AccountBindViewModel bindViewModel = mBinding.getBindViewModel();
        // No-op until the first list arrives, since the model is still null then.
        if (bindViewModel == null){
            return;
        }
        // The view tag picks the row, compared case-insensitively, and any other tag does nothing.
        // The target page gets whether nothing is bound yet, so a null or empty phone opens
        // MineBindPhoneFragment.getInstance(true).
        String flag = (String) view.getTag();
        String account = null;
        if ("phone".equalsIgnoreCase(flag)) {
            account = bindViewModel.getPhone();
        } else if ("email".equalsIgnoreCase(flag)) {
            account = bindViewModel.getEmail();
        }
        if ("phone".equalsIgnoreCase(flag)) {
            start(MineBindPhoneFragment.getInstance(TextUtils.isEmpty(account)));
        }

        if ("email".equalsIgnoreCase(flag)) {
            start(MineBindEmailFragment.getInstance(TextUtils.isEmpty(account)));
        }
    }

    public void handlerBindThird(View view){
        AccountBindViewModel bindViewModel = mBinding.getBindViewModel();
        if (bindViewModel == null){
            return;
        }
        // Tags are matched case-sensitively here; an unknown tag logs and returns before any
        // dialog is shown.
        String flag = (String) view.getTag();
        String openId = null;
        if ("WeChat".equals(flag)) {
            openId = bindViewModel.getWechatOpenId();
        } else if ("Sina".equals(flag)) {
            openId = bindViewModel.getWeboOpenId();
        } else if ("QQ".equals(flag)) {
            openId = bindViewModel.getQqOpenId();
        } else if ("Facebook".equals(flag)) {
            openId = bindViewModel.getFaceBookOpenId();
        }else if ("Twitter".equals(flag)){
            openId = bindViewModel.getTwitterOpenId();
        }else {
            Log.e(TAG, "authorize: UnKnow platform");
            return;
        }

        // This dialog is closed by authorize's onError or onCancel, or by doFinally in the bind
        // and unbind calls; onComplete leaves it open until bindThirdPlatform finishes.
        showProgressDialog(R.string.mine_please_wait);
        // An empty open id means the platform is not linked: e.g. tag QQ with a null qqOpenId
        // starts authorization, while a stored id unlinks that account.
        if (TextUtils.isEmpty(openId)) {
            authorize(flag);
        } else {
            removeBindThird(flag, openId);
        }
    }
    public void authorize(String platformName) {
        mAppAuthHelper.authorize(platformName, new AppAuthHelper.AuthorizeCallback() {
            @Override
            public void onError() {
                dismissProgressDialog();
                showMsg(R.string.mine_bind_other_platform_cancel);
            }

            @Override
            public void onComplete(AppAuthHelper.ThirdUserInfo thirdUserInfo,String iconUrl,String platFromName) {
                // The iconUrl goes in as bindThirdPlatform's first argument, and the platform name
                // is turned into its lower-case request name.
                bindThirdPlatform(iconUrl, thirdUserInfo.getOpenId(), getUrlNameByPlatform(platFromName));
            }

            @Override
            public void onCancel() {
                dismissProgressDialog();
                showMsg(R.string.mine_bind_other_platform_cancel);
            }
        });
    }
    /**
     * Exact-match mapping used for binding, e.g. Sina becomes webo; any other input yields an
     * empty string.
     */
    private String getUrlNameByPlatform(String platFromName){
        String platformName = "";
        if("WeChat".equals(platFromName)){
            platformName = "wechat";
        }else if("Sina".equals(platFromName)){
            platformName = "webo";
        }else if("QQ".equals(platFromName)){
            platformName = "qq";
        }else if("Twitter".equals(platFromName)){
            platformName = "twitter";
        }else if("Facebook".equals(platFromName)) {
            platformName = "facebook";
        }
        return platformName;
    }
    private void removeBindThird(String platformName,String openId){
        // Uses the case-insensitive name mapping; success shows a message and reloads the list,
        // failure shows the error text, and doFinally closes the dialog in both cases.
        Disposable disposable = BusinessHelper.getInstance().getLoginBusinessComponentService().unBindThird(getBindNameByPlatformName(platformName),openId)
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissProgressDialog();
                    }
                }).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        showMsg(R.string.mine_remove_link_success);
                        updateLinkList();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showMsg(throwable.getMessage());
                    }
                });
        getDisposable().add(disposable);
    }
    private void bindThirdPlatform(String openPlatform, String thirdOpenId, String platformName) {
        long userId = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
        // Sends the current user id with the icon URL, open id and request name; on error the
        // message is also written to the Stetho log before being shown.
        Disposable disposable = BusinessHelper.getInstance().getLoginBusinessComponentService().bindThird(userId, openPlatform, thirdOpenId, platformName)
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissProgressDialog();
                    }
                }).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        showMsg(R.string.mine_link_success);
                        updateLinkList();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e(throwable.getMessage());
                        showMsg(throwable.getMessage());
                    }
                });
        getDisposable().add(disposable);
    }
    /**
     * Case-insensitive counterpart of getUrlNameByPlatform used for unbinding; it also maps Lenovo
     * to lenovo and returns an empty string for anything else.
     */
    private String getBindNameByPlatformName(String flag){
        String platformName = "";
        if ("QQ".equalsIgnoreCase(flag)){
            platformName = "qq";
        }else if ("WeChat".equalsIgnoreCase(flag)){
            platformName = "wechat";
        } else if("Sina".equalsIgnoreCase(flag)){
            platformName = "webo";
        }else if ("Facebook".equalsIgnoreCase(flag)){
            platformName = "facebook";
        }else if ("Twitter".equalsIgnoreCase(flag)){
            platformName = "twitter";
        }else if("Lenovo".equalsIgnoreCase(flag)){
            platformName = "lenovo";
        }
        return platformName;
    }
}
