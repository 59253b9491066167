/*
 * Holds typed references to the views of the rank_fragment layout and the RankItemModel bound to
 * it, and offers static factories that either inflate that layout or attach to an already inflated
 * view through DataBindingUtil. The overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). The two-argument inflate always uses no parent and no
 * attaching. setModel is left to RankFragmentBindingImpl, which stores the model in mModel for
 * getModel to return and schedules the views to be rebound.
 */
package com.obteto.interactivity.step.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obteto.basicres.view.CircleImageView;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.step.R;
import com.obteto.interactivity.step.RankItemModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RankFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView randStepCount;
    @NonNull
    public final ViewPager rankDetail;
    @NonNull
    public final SmartRefreshLayout rankRefreshLayout;
    @NonNull
    public final TabLayout rankTabLayout;
    @NonNull
    public final TextView rankUserName;
    @NonNull
    public final CircleImageView rankUserPhone;
    @NonNull
    public final TextView step;
    @NonNull
    public final PMPDBar toolbar;
    @Bindable
    protected RankItemModel mModel;

    /**
     * Receives views the subclass has already located, in this fixed parameter order rather than
     * layout order; _localFieldCount is the number of observable slots the subclass tracks, 1 for
     * RankFragmentBindingImpl.
     */
    protected RankFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView randStepCount, ViewPager rankDetail, SmartRefreshLayout rankRefreshLayout
        , TabLayout rankTabLayout, TextView rankUserName, CircleImageView rankUserPhone
        , TextView step, PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.randStepCount = randStepCount;
        this.rankDetail = rankDetail;
        this.rankRefreshLayout = rankRefreshLayout;
        this.rankTabLayout = rankTabLayout;
        this.rankUserName = rankUserName;
        this.rankUserPhone = rankUserPhone;
        this.step = step;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by RankFragmentBindingImpl, which registers the model for change callbacks
     * before storing it and marking the views dirty.
     */
    public abstract void setModel(@Nullable RankItemModel model);

    @Nullable
    public RankItemModel getModel() {
        // Null until a model is set, and again after setModel(null).
        return mModel;
    }

    /**
     * Supplies the default component and delegates to the four-argument overload; with
     * attachToRoot true the inflated view is added to root.
     */
    @NonNull
    public static RankFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.rank_fragment and returns its binding; the type
        // argument fixes the returned type.
        return DataBindingUtil.<RankFragmentBinding>inflate(inflater, R.layout.rank_fragment,
            root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static RankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RankFragmentBinding>inflate(inflater, R.layout.rank_fragment,
            null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from rank_fragment instead of creating a new one.
     */
    public static RankFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RankFragmentBinding bind(@NonNull View view,
                                           @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind picks the binding class from the layout id, hence the cast back to
        // this type.
        return (RankFragmentBinding)bind(bindingComponent, view, R.layout.rank_fragment);
    }
}
