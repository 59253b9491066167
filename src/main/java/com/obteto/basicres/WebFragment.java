/*
 * Shows a web page in an embedded AgentWeb browser under a titled toolbar. getInstance sets the
 * URL and title, which are saved to and restored from the instance state so they survive
 * re-creation. initView builds the browser inside the binding's webView container and loads the
 * URL. The toolbar's left button steps back through page history and pops the fragment only when
 * no history remains. Pause, resume and view destruction are forwarded to the browser, so initView
 * must have run before any of them.
 */
package com.obteto.basicres;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.obteto.basicres.databinding.FragmentWebBinding;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.view.PMPDBar;

public class WebFragment extends BaseFragment<FragmentWebBinding, BaseViewModel> {
    private String mUrl;
    private String mTitle;
    private AgentWeb mAgentWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    protected void initView(View view) {
        mBinding.toolBar.setTitle(mTitle);
        // Clears AgentWeb's disk cache every time the view is built, before the page loads.
        AgentWebConfig.clearDiskCache(getContext());
        // The -1 values are MATCH_PARENT for width and height, so the browser fills its container.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.webView, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.color_main))
                .createAgentWeb()
                .ready()
                .go(mUrl);
        mBinding.toolBar.setLeftOnClick(new PMPDBar.LeftOnClick() {
            @Override
            public void leftClick() {
                // Navigate back in the web history first; leave the page when there is none
                if (!mAgentWeb.back()) {
                    pop();
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only on re-creation; on a fresh start the fields set by getInstance stay as
        // they are.
        if (savedInstanceState != null) {
            mUrl = savedInstanceState.getString("mUrl");
            mTitle = savedInstanceState.getString("mTitle");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putString("mUrl", mUrl);
        outState.putString("mTitle", mTitle);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplied on every return to visibility, since the bar settings may have been changed
        // while hidden.
        ImmersionBar.with(this)
                .titleBar(mBinding.toolBar)
                .keyboardEnable(true)
                .statusBarDarkFont(true,0.5F)
                .init();
    }

    public static WebFragment getInstance(String url, String title) {
        WebFragment webFragment = new WebFragment();
        // Set as plain fields rather than arguments, so onSaveInstanceState is what keeps them
        // across re-creation.
        webFragment.mUrl = url;
        webFragment.mTitle = title;
        return webFragment;
    }

    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The browser is torn down with the view, since it lives inside the view's container.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroyView();
    }

    private void showErrorView() {

    }
}
