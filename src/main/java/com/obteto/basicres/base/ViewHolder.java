package com.obteto.basicres.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A list row holder that keeps the data binding of its row.
 */
public class ViewHolder<B extends ViewDataBinding> extends BaseViewHolder {

    private final B mBinding;

    public ViewHolder(B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    /**
     * The adapter creates holders from an inflated row; the row's layout is bound here.
     */
    public ViewHolder(View view) {
        super(view);
        // B is erased at runtime, so a binding of another layout type fails only when getBinding's
        // result is first used as B.
        mBinding = DataBindingUtil.bind(view);
    }

    public B getBinding() {
        return mBinding;
    }
}
