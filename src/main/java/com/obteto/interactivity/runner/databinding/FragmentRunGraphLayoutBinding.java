/*
 * Declares typed handles for the views of the run graph layout and the static entry points that
 * create them. The inflate overloads build R.layout.fragment_run_graph_layout through
 * DataBindingUtil, and the bind overloads wrap a view already inflated from it. Each overload
 * without a DataBindingComponent fills in DataBindingUtil's default component and forwards to the
 * full form. The concrete subclass collects the views by id and passes them to the protected
 * constructor, which stores each one in a public final field. No binding variables are declared
 * here, so callers set text, chart data and list contents through those fields directly.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.view.PmpdLinegraphView;
import com.obteto.interactivity.runner.R;

/**
 * Abstract, so instances come only from a subclass; apart from what ViewDataBinding keeps, its
 * state is the set of final view references below.
 */
public abstract class FragmentRunGraphLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView abnormaHeartRate;
    @NonNull
    public final TextView abnormalPoint;
    /**
     * heartEmptyLayout and heartLayout are two separate containers; nothing here switches between
     * them, so showing or hiding either is up to the caller.
     */
    @NonNull
    public final ConstraintLayout heartEmptyLayout;
    @NonNull
    public final ConstraintLayout heartLayout;
    /**
     * heartRateChart, stepChart and stepFrequencyChart share the PmpdLinegraphView type rather
     * than a platform widget.
     */
    @NonNull
    public final PmpdLinegraphView heartRateChart;
    @NonNull
    public final TextView heartRateTip;
    @NonNull
    public final TextView heartRateTipUnit;
    @NonNull
    public final ImageView helpLv1;
    @NonNull
    public final TextView helpTv1;
    @NonNull
    public final TextView helpTv2;
    @NonNull
    public final View line;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line22;
    @NonNull
    public final View line3;
    @NonNull
    public final View line33;
    @NonNull
    public final View line4;
    @NonNull
    public final View line44;
    @NonNull
    public final View line444;
    @NonNull
    public final View line555;
    @NonNull
    public final TextView runHeartRateAnaysis;
    @NonNull
    public final TextView runPaceAnaysis;
    @NonNull
    public final TextView runStepAnaysis;
    @NonNull
    public final TextView runStepFrequenyAnaysis;
    @NonNull
    public final TextView speedInfo;
    @NonNull
    public final TextView speedInfoResidue;
    /**
     * speedList is a RecyclerView, so it displays no rows until a caller attaches an adapter; this
     * class sets none.
     */
    @NonNull
    public final RecyclerView speedList;
    @NonNull
    public final PmpdLinegraphView stepChart;
    @NonNull
    public final PmpdLinegraphView stepFrequencyChart;
    @NonNull
    public final TextView stepFrequencyTip;
    @NonNull
    public final TextView stepFrequencyTipUnit;
    @NonNull
    public final TextView stepTip;
    @NonNull
    public final TextView stepTipUnit;
    @NonNull
    public final TextView suggestStepFrequencyRang;
    @NonNull
    public final TextView suggestStepFrequencyRangTip;
    @NonNull
    public final TextView suggestStepRang;
    @NonNull
    public final TextView suggestStepRangTip;
    @NonNull
    public final TextView tip1;
    @NonNull
    public final TextView tip11;
    @NonNull
    public final TextView tip2;
    @NonNull
    public final TextView tip222;
    /**
     * tip2333 is declared as a plain View, unlike the TextView tip fields around it, so only View
     * methods are available on it without a cast.
     */
    @NonNull
    public final View tip2333;
    @NonNull
    public final TextView tip3;
    @NonNull
    public final TextView tip333;
    @NonNull
    public final TextView tip4;
    @NonNull
    public final TextView tip444;

    /**
     * Only subclasses call this, and they must pass the views in exactly this parameter order;
     * many arguments share a type, so swapping two TextView or View arguments still compiles and
     * puts the wrong view in a field. _localFieldCount goes to ViewDataBinding as the number of
     * observable fields the binding can watch.
     */
    protected FragmentRunGraphLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView abnormaHeartRate, TextView abnormalPoint, ConstraintLayout heartEmptyLayout
        , ConstraintLayout heartLayout, PmpdLinegraphView heartRateChart, TextView heartRateTip
        , TextView heartRateTipUnit, ImageView helpLv1, TextView helpTv1, TextView helpTv2, View line
        , View line1, View line2, View line22, View line3, View line33, View line4, View line44
        , View line444, View line555, TextView runHeartRateAnaysis, TextView runPaceAnaysis
        , TextView runStepAnaysis, TextView runStepFrequenyAnaysis, TextView speedInfo
        , TextView speedInfoResidue, RecyclerView speedList, PmpdLinegraphView stepChart
        , PmpdLinegraphView stepFrequencyChart, TextView stepFrequencyTip, TextView stepFrequencyTipUnit
        , TextView stepTip, TextView stepTipUnit, TextView suggestStepFrequencyRang
        , TextView suggestStepFrequencyRangTip, TextView suggestStepRang, TextView suggestStepRangTip
        , TextView tip1, TextView tip11, TextView tip2, TextView tip222, View tip2333, TextView tip3
        , TextView tip333, TextView tip4, TextView tip444) {
        super(_bindingComponent, _root, _localFieldCount);
        this.abnormaHeartRate = abnormaHeartRate;
        this.abnormalPoint = abnormalPoint;
        this.heartEmptyLayout = heartEmptyLayout;
        this.heartLayout = heartLayout;
        this.heartRateChart = heartRateChart;
        this.heartRateTip = heartRateTip;
        this.heartRateTipUnit = heartRateTipUnit;
        this.helpLv1 = helpLv1;
        this.helpTv1 = helpTv1;
        this.helpTv2 = helpTv2;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.line22 = line22;
        this.line3 = line3;
        this.line33 = line33;
        this.line4 = line4;
        this.line44 = line44;
        this.line444 = line444;
        this.line555 = line555;
        this.runHeartRateAnaysis = runHeartRateAnaysis;
        this.runPaceAnaysis = runPaceAnaysis;
        this.runStepAnaysis = runStepAnaysis;
        this.runStepFrequenyAnaysis = runStepFrequenyAnaysis;
        this.speedInfo = speedInfo;
        this.speedInfoResidue = speedInfoResidue;
        this.speedList = speedList;
        this.stepChart = stepChart;
        this.stepFrequencyChart = stepFrequencyChart;
        this.stepFrequencyTip = stepFrequencyTip;
        this.stepFrequencyTipUnit = stepFrequencyTipUnit;
        this.stepTip = stepTip;
        this.stepTipUnit = stepTipUnit;
        this.suggestStepFrequencyRang = suggestStepFrequencyRang;
        this.suggestStepFrequencyRangTip = suggestStepFrequencyRangTip;
        this.suggestStepRang = suggestStepRang;
        this.suggestStepRangTip = suggestStepRangTip;
        this.tip1 = tip1;
        this.tip11 = tip11;
        this.tip2 = tip2;
        this.tip222 = tip222;
        this.tip2333 = tip2333;
        this.tip3 = tip3;
        this.tip333 = tip333;
        this.tip4 = tip4;
        this.tip444 = tip444;
    }

    /**
     * Inflates with the default component; a non-null root supplies layout params, and
     * attachToRoot true also adds the new tree to it.
     */
    @NonNull
    public static FragmentRunGraphLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The other inflate overloads that take a root reach this form, where DataBindingUtil inflates
     * R.layout.fragment_run_graph_layout and returns its binding typed as this class.
     */
    @NonNull
    public static FragmentRunGraphLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRunGraphLayoutBinding)DataBindingUtil.<FragmentRunGraphLayoutBinding>inflate(inflater, R.layout.fragment_run_graph_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless form with the default component: the call below passes null and false, so the
     * tree is attached nowhere and the caller must add it to a container itself.
     */
    @NonNull
    public static FragmentRunGraphLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRunGraphLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // With a null parent no layout params are built from the root element's layout_
        // attributes, so the container the view is later added to supplies defaults.
        return (FragmentRunGraphLayoutBinding)DataBindingUtil.<FragmentRunGraphLayoutBinding>inflate(inflater, R.layout.fragment_run_graph_layout, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentRunGraphLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout's id to ViewDataBinding's static bind, so view should be the root of
     * fragment_run_graph_layout for the result to be this type.
     */
    public static FragmentRunGraphLayoutBinding bind(@NonNull View view,
                                                     @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRunGraphLayoutBinding)bind(bindingComponent, view, R.layout.fragment_run_graph_layout);
    }
}
