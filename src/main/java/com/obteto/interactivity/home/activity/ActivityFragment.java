/*
 * Shows a web page inside a fragment under a titled toolbar, loading the URL passed in its
 * arguments with the logged-in user's id, visitor flag and project id added. The page's script can
 * reach an ActivityInterfaceBridge under the name appClient. Saving or sharing an image first goes
 * through a storage permission check, then through a share dialog, and the chosen share type is
 * handed back to that bridge. Pause, resume and view teardown are passed on to the AgentWeb
 * instance, so onBindingView must have created it first.
 */
package com.obteto.interactivity.home.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.business.BusinessHelper;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.interactivity.home.R;
import com.obteto.interactivity.home.databinding.FragmentActivityBinding;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class ActivityFragment extends BaseFragment<FragmentActivityBinding, ActivityViewModel> {

    /**
     * Base page address. It is read in onCreate under the key mUrl, as is the toolbar title under
     * mTitle. Both stay null when the fragment has no arguments.
     */
    private String mUrl;
    private AgentWeb mAgentWeb;
    private long mUserId;
    private String mTitle;
    /**
     * Created in onBindingView. The page script and the share dialog callback both use this same
     * instance.
     */
    private ActivityInterfaceBridge mBridge;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity;
    }

    @NonNull
    @Override
    protected ActivityViewModel initViewModel() {
        ActivityViewModel viewModel = new ActivityViewModel(getContext());
        mBinding.setModel(viewModel);
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mUrl = getArguments().getString("mUrl");
            mTitle = getArguments().getString("mTitle");
        }
    }

    /**
     * The bundle keys must match the ones read in onCreate. The fragment gets its URL and title
     * only through these arguments.
     */
    public static ActivityFragment getInstance(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("mUrl", url);
        bundle.putString("mTitle", title);
        ActivityFragment fragment = new ActivityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    protected View getToolBarView() {
        return mBinding.toolBar;
    }

    @Override
    protected void onBindingView() {
        mBridge = new ActivityInterfaceBridge(this);
        mUserId = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
        mBinding.toolBar.setTitle(mTitle);
        // The disk cache is cleared before every load, so a cached copy of the page is not reused.
        AgentWebConfig.clearDiskCache(getContext());
        // The -1, -1 layout params make the web view fill its parent in both directions. The query
        // string is added to mUrl as given: for user 42 who is not a visitor, the tail is
        // ?id=42&isVisitor=0&projectId= followed by the project id.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(mBinding.webView, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
                .closeIndicator()
                .setMainFrameErrorView(R.layout.activity_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(mUrl + "?id=" + mUserId
                        + "&isVisitor=" + (BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor() ? 1 : 0)
                        + "&projectId=" + ApplicationUtils.getProjectId(getContext()));
        // Exposes mBridge to JavaScript in the page under the name appClient.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("appClient", mBridge);
    }

    /**
     * The margin from the caller and the share type the user taps are both passed to the bridge's
     * safeSaveImage.
     */
    private void showShareDialog(final String marginBottom) {
        ShareDialog shareDialog = new ShareDialog(getActivity());
        shareDialog.setOnShareTypeClickListener(new ShareDialog.OnShareTypeClickListener() {
            @Override
            public void onShareTypeClick(String type) {
                mBridge.safeSaveImage(marginBottom, type);
            }
        });
        shareDialog.show();
    }

    /**
     * Runs only once both storage permissions are held. Reach it through
     * showDialogWithCheckPermission so that the check happens first.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void safeSaveImage(String marginBottom) {
        showShareDialog(marginBottom);
    }

    /**
     * 处理权限回调
     *
     * @param requestCode  请求码
     * @param permissions  权限名字
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher opens the share dialog only if the pending request was granted.
        ActivityFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void showDialogWithCheckPermission(final String marginBottom) {
        // Opens the share dialog at once if the permissions are already held. Otherwise it
        // requests them and opens the dialog after they are granted.
        ActivityFragmentPermissionsDispatcher.safeSaveImageWithPermissionCheck(this, marginBottom);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Redone every time the fragment becomes visible. It lays the toolbar out under the status
        // bar and uses dark status bar text.
        ImmersionBar.with(this).titleBar(getToolBarView())
                .statusBarDarkFont(true, 0.5f).init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This call, like those in onPause and onResume, relies on mAgentWeb having been set in
        // onBindingView.
        mAgentWeb.getWebLifeCycle().onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        mAgentWeb.getWebLifeCycle().onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        mAgentWeb.getWebLifeCycle().onResume();
    }

}
