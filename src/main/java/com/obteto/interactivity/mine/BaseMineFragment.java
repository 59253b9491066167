/*
 * Base for screens that use the plain BaseViewModel: whenever one becomes visible, the toolbar
 * from getToolBarView is laid out below the status bar and keyboard adjustment is enabled.
 */
package com.obteto.interactivity.mine;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.BaseFragment;
import com.obteto.basicres.mvvm.BaseViewModel;

public abstract class BaseMineFragment<T extends ViewDataBinding> extends BaseFragment<T, BaseViewModel> {
    protected abstract View getToolBarView();
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .titleBar(getToolBarView())
                .keyboardEnable(true)
                .init();
    }
}
