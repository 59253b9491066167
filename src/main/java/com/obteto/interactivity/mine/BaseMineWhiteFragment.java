/*
 * Same base as BaseMineFragment, but on becoming visible it pads the subclass toolbar under the
 * status bar with dark status-bar text and no keyboard adjustment.
 */
package com.obteto.interactivity.mine;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.BaseFragment;
import com.obteto.basicres.mvvm.BaseViewModel;

public abstract class BaseMineWhiteFragment<T extends ViewDataBinding> extends BaseFragment<T, BaseViewModel> {
    protected abstract View getToolBarView();
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .titleBar(getToolBarView())
                .statusBarDarkFont(true,0.5f)
                .init();
    }
}
