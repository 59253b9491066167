package com.obteto.basicres.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * A plain RecyclerView holder that keeps the data binding of its row.
 */
public class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final B mBinding;

    public BindingViewHolder(B binding) {
        // The item view is the binding's root, so holder and binding describe the same view.
        super(binding.getRoot());
        mBinding = binding;
    }

    public B getBinding() {
        return mBinding;
    }
}
