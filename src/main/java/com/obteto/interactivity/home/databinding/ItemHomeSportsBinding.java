/*
 * Binds the views of the item_home_sports layout to a HomeSportModel through Android data binding.
 * Each view field holds one view from the inflated layout and is set once in the constructor,
 * while mModel holds the bound model. The static inflate and bind methods pass the layout id to
 * DataBindingUtil and cast the result to this type. Overloads without a DataBindingComponent use
 * DataBindingUtil's default component. setModel is left to a concrete subclass, and getModel reads
 * back what that subclass stored.
 */
package com.obteto.interactivity.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.obteto.basicres.view.ReboundHorizontalScrollView;
import com.obteto.basicres.view.ShadowConstraintLayout;
import com.obteto.interactivity.home.R;
import com.obteto.interactivity.home.sport.HomeSportModel;

/**
 * Instances come from DataBindingUtil for R.layout.item_home_sports, and the casts in the factory
 * methods rely on that layout producing a subclass of this type.
 */
public abstract class ItemHomeSportsBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationClimbView;
    @NonNull
    public final LottieAnimationView animationCyclingView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView climbTipTv;
    @NonNull
    public final TextView climbTv;
    @NonNull
    public final View climbView;
    @NonNull
    public final ImageView cyclingIv;
    @NonNull
    public final TextView cyclingTv;
    @NonNull
    public final TextView cyclingTvText;
    @NonNull
    public final View cyclingView;
    @NonNull
    public final ConstraintLayout frameLayout;
    @NonNull
    public final ConstraintLayout frameLayout2;
    @NonNull
    public final ShadowConstraintLayout item1;
    @NonNull
    public final ShadowConstraintLayout item2;
    @NonNull
    public final ShadowConstraintLayout knowledgeLayout;
    @NonNull
    public final View partingView;
    @NonNull
    public final View partingView1;
    @NonNull
    public final ShadowConstraintLayout rankLayout;
    @NonNull
    public final TextView runDistanceTv;
    @NonNull
    public final ImageView runIconIv;
    @NonNull
    public final TextView runTipTv;
    @NonNull
    public final View runView;
    @NonNull
    public final ReboundHorizontalScrollView runningLayout;
    @NonNull
    public final ShadowConstraintLayout smellLayout;
    @NonNull
    public final TextView startClimgingTv;
    @NonNull
    public final TextView startCyclingTv;
    @NonNull
    public final TextView startRunningTv;
    @NonNull
    public final TextView startSwimTv;
    @NonNull
    public final ImageView swimIv;
    @NonNull
    public final TextView swimTv;
    @NonNull
    public final TextView swimTvText;
    @NonNull
    public final View swimView;
    @NonNull
    public final LinearLayout titleLl;
    @Bindable
    protected HomeSportModel mModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields.
     * The view arguments are matched by position, so any caller must pass them in exactly this
     * order.
     */
    protected ItemHomeSportsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView animationClimbView, LottieAnimationView animationCyclingView,
         LottieAnimationView animationView, TextView climbTipTv, TextView climbTv,
         View climbView, ImageView cyclingIv, TextView cyclingTv, TextView cyclingTvText,
         View cyclingView, ConstraintLayout frameLayout, ConstraintLayout frameLayout2,
         ShadowConstraintLayout item1, ShadowConstraintLayout item2, ShadowConstraintLayout knowledgeLayout,
         View partingView, View partingView1, ShadowConstraintLayout rankLayout, TextView runDistanceTv,
         ImageView runIconIv, TextView runTipTv, View runView, ReboundHorizontalScrollView runningLayout,
         ShadowConstraintLayout smellLayout, TextView startClimgingTv, TextView startCyclingTv,
         TextView startRunningTv, TextView startSwimTv, ImageView swimIv, TextView swimTv,
         TextView swimTvText, View swimView, LinearLayout titleLl) {
        // Java requires the superclass constructor to run first, so the binding base is set up
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationClimbView = animationClimbView;
        this.animationCyclingView = animationCyclingView;
        this.animationView = animationView;
        this.climbTipTv = climbTipTv;
        this.climbTv = climbTv;
        this.climbView = climbView;
        this.cyclingIv = cyclingIv;
        this.cyclingTv = cyclingTv;
        this.cyclingTvText = cyclingTvText;
        this.cyclingView = cyclingView;
        this.frameLayout = frameLayout;
        this.frameLayout2 = frameLayout2;
        this.item1 = item1;
        this.item2 = item2;
        this.knowledgeLayout = knowledgeLayout;
        this.partingView = partingView;
        this.partingView1 = partingView1;
        this.rankLayout = rankLayout;
        this.runDistanceTv = runDistanceTv;
        this.runIconIv = runIconIv;
        this.runTipTv = runTipTv;
        this.runView = runView;
        this.runningLayout = runningLayout;
        this.smellLayout = smellLayout;
        this.startClimgingTv = startClimgingTv;
        this.startCyclingTv = startCyclingTv;
        this.startRunningTv = startRunningTv;
        this.startSwimTv = startSwimTv;
        this.swimIv = swimIv;
        this.swimTv = swimTv;
        this.swimTvText = swimTvText;
        this.swimView = swimView;
        this.titleLl = titleLl;
    }

    /**
     * Null is accepted, and the subclass decides how the views react to a missing model.
     */
    public abstract void setModel(@Nullable HomeSportModel model);

    /**
     * Returns null until setModel has been called with a non-null model.
     */
    @Nullable
    public HomeSportModel getModel() {
        return mModel;
    }

    /**
     * Passes the default component on, so the call still ends in a single DataBindingUtil.inflate
     * call with no parent.
     */
    @NonNull
    public static ItemHomeSportsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemHomeSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, LayoutInflater has no parent to build the
        // root's layout params from, so the root view's layout_* attributes are not applied until
        // the caller adds the view to a container.
        return (ItemHomeSportsBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_sports, null, false, bindingComponent);
    }

    /**
     * Passing true for attachToRoot with a null root makes LayoutInflater throw, so a parent is
     * needed whenever the view is attached.
     */
    @NonNull
    public static ItemHomeSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemHomeSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if DataBindingUtil returns a binding of another class
        // for this layout id.
        return (ItemHomeSportsBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_sports, root, attachToRoot, bindingComponent);
    }


    /**
     * Unlike the inflate methods, this one wraps a view that has already been inflated, using the
     * default component.
     */
    public static ItemHomeSportsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeSportsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an item_home_sports layout, because ViewDataBinding.bind
        // looks up the binding by this layout id.
        return (ItemHomeSportsBinding)bind(bindingComponent, view, R.layout.item_home_sports);
    }
}
