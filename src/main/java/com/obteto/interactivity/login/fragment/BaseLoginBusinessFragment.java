/*
 * Base for login fragments that use a generic BaseViewModel. It hides the soft keyboard whenever
 * the fragment stops being visible.
 */
package com.obteto.interactivity.login.fragment;

import android.databinding.ViewDataBinding;

import com.obteto.basicres.BaseFragment;
import com.obteto.basicres.mvvm.BaseViewModel;

public abstract class BaseLoginBusinessFragment<T extends ViewDataBinding> extends BaseFragment<T, BaseViewModel> {
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        hideSoftInput();
    }
}
