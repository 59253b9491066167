/*
 * Declares typed handles for the views of the run guide layout and the static ways to obtain them.
 * The inflate overloads build R.layout.fragment_run_guide_layout through DataBindingUtil, and the
 * bind overloads wrap a view already inflated from it. The forms without a DataBindingComponent
 * forward with DataBindingUtil's default component. The protected constructor receives the views
 * from the subclass and stores each in a public final field, which callers use directly since no
 * binding variables are declared.
 */
package com.obteto.interactivity.runner.databinding;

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
import android.widget.TextView;

import com.obteto.interactivity.runner.R;

/**
 * Abstract, so instances come only from a subclass; its state beyond ViewDataBinding's is the set
 * of final view references below.
 */
public abstract class FragmentRunGuideLayoutBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned once by the constructor, so a reference taken from a
     * binding never changes afterwards.
     */
    @NonNull
    public final View colorLine;
    @NonNull
    public final ConstraintLayout constraintLayout5;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final View line1;
    @NonNull
    public final View line11;
    @NonNull
    public final View line22;
    @NonNull
    public final View line33;
    @NonNull
    public final View line44;
    /**
     * runCount, runPace, runStride and strideFrequency are plain TextViews whose text callers set
     * themselves, since no variables are bound here.
     */
    @NonNull
    public final TextView runCount;
    @NonNull
    public final TextView runPace;
    @NonNull
    public final TextView runStride;
    @NonNull
    public final TextView sportDistanceTooShort;
    @NonNull
    public final TextView sportGuide;
    @NonNull
    public final TextView sportNextRunSuggest;
    @NonNull
    public final TextView sportRecoverSuggest;
    @NonNull
    public final TextView sportSource;
    @NonNull
    public final TextView sportSuggest;
    @NonNull
    public final TextView strideFrequency;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView tv1;
    /**
     * view3 is declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View view3;

    /**
     * Only subclasses call this, and they must pass views in exactly this parameter order; many
     * arguments share a type, so a swapped pair of TextView or View arguments still compiles and
     * puts the wrong view in a field. _localFieldCount goes to ViewDataBinding as the number of
     * observable fields it can watch.
     */
    protected FragmentRunGuideLayoutBinding(DataBindingComponent _bindingComponent, View _root
        , int _localFieldCount, View colorLine, ConstraintLayout constraintLayout5
        , ConstraintLayout container, ImageView icon1, ImageView imageView7, View line1, View line11
        , View line22, View line33, View line44, TextView runCount, TextView runPace
        , TextView runStride, TextView sportDistanceTooShort, TextView sportGuide
        , TextView sportNextRunSuggest, TextView sportRecoverSuggest, TextView sportSource
        , TextView sportSuggest, TextView strideFrequency, TextView textView10, TextView textView11
        , TextView textView12, TextView textView13, TextView tv1, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorLine = colorLine;
        this.constraintLayout5 = constraintLayout5;
        this.container = container;
        this.icon1 = icon1;
        this.imageView7 = imageView7;
        this.line1 = line1;
        this.line11 = line11;
        this.line22 = line22;
        this.line33 = line33;
        this.line44 = line44;
        this.runCount = runCount;
        this.runPace = runPace;
        this.runStride = runStride;
        this.sportDistanceTooShort = sportDistanceTooShort;
        this.sportGuide = sportGuide;
        this.sportNextRunSuggest = sportNextRunSuggest;
        this.sportRecoverSuggest = sportRecoverSuggest;
        this.sportSource = sportSource;
        this.sportSuggest = sportSuggest;
        this.strideFrequency = strideFrequency;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.tv1 = tv1;
        this.view3 = view3;
    }

    /**
     * Inflates with the default component; a non-null root supplies layout params, and
     * attachToRoot true also adds the tree to it.
     */
    @NonNull
    public static FragmentRunGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The other inflate overloads that take a root reach this form, which names
     * R.layout.fragment_run_guide_layout for DataBindingUtil.
     */
    @NonNull
    public static FragmentRunGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRunGuideLayoutBinding)DataBindingUtil.<FragmentRunGuideLayoutBinding>inflate(inflater, R.layout.fragment_run_guide_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless form: the forwarded call below passes null and false, so the caller must add the
     * returned root to a container itself.
     */
    @NonNull
    public static FragmentRunGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRunGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // With a null parent no layout params are built from the root element's layout_
        // attributes; the container it is later added to supplies defaults.
        return (FragmentRunGuideLayoutBinding)DataBindingUtil.<FragmentRunGuideLayoutBinding>inflate(inflater, R.layout.fragment_run_guide_layout, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentRunGuideLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout's id to ViewDataBinding's static bind, so view should be the root of
     * fragment_run_guide_layout for the result to be this type.
     */
    public static FragmentRunGuideLayoutBinding bind(@NonNull View view,
                                                     @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRunGuideLayoutBinding)bind(bindingComponent, view, R.layout.fragment_run_guide_layout);
    }
}
