/*
 * Typed access to the sport_type_main_swim layout, exposing 25 views: four ShadowConstraintLayout
 * containers, two plain ConstraintLayouts named swimDetail and swimEmpty, a set of TextViews and
 * ImageViews, and one bare View. The constructor stores each view as a final field. The static
 * overloads either inflate the layout or bind an existing view, sending the layout id to the data
 * binding library, with the default component when none is given.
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
import com.obteto.basicres.view.ShadowConstraintLayout;
import com.obteto.interactivity.runner.R;

/**
 * Binding of the swim page of the start screen: the latest swim and the history button.
 */
public abstract class SportTypeMainSwimBinding extends ViewDataBinding {
    /**
     * This field, like the next three, is typed by a custom ConstraintLayout subclass, so the
     * views with these ids must be of that class.
     */
    @NonNull
    public final ShadowConstraintLayout constraintLayout;

    @NonNull
    public final ShadowConstraintLayout constraintLayout2;

    @NonNull
    public final ShadowConstraintLayout constraintLayout3;

    @NonNull
    public final ShadowConstraintLayout constraintLayout4;

    @NonNull
    public final ImageView imageView3;

    /**
     * showSwimDetail and swimHistory are TextViews, so a caller that needs clicks on them sets its
     * own listener.
     */
    @NonNull
    public final TextView showSwimDetail;

    /**
     * Unlike the four containers above, swimDetail and swimEmpty are plain ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout swimDetail;

    @NonNull
    public final ConstraintLayout swimEmpty;

    @NonNull
    public final TextView swimFrequency;

    @NonNull
    public final TextView swimHistory;

    @NonNull
    public final ImageView swimImg1;

    @NonNull
    public final ImageView swimImg2;

    @NonNull
    public final ImageView swimImg3;

    @NonNull
    public final ImageView swimImg4;

    @NonNull
    public final TextView swimKcal;

    @NonNull
    public final TextView swimQuantity;

    @NonNull
    public final TextView swimTime;

    @NonNull
    public final TextView swimTimeLength;

    /**
     * swimTv1 to swimTv4 and tip5 are stored like the rest, with no value set in this class.
     */
    @NonNull
    public final TextView swimTv1;

    @NonNull
    public final TextView swimTv2;

    @NonNull
    public final TextView swimTv3;

    @NonNull
    public final TextView swimTv4;

    @NonNull
    public final TextView tip5;

    @NonNull
    public final TextView tipSwimData;

    /**
     * Declared as View, not a widget class, so only the general View methods apply.
     */
    @NonNull
    public final View tipSwimLine;

    /**
     * The 25 views come in the same alphabetical order as the fields. Many share TextView or
     * ImageView, so a swapped pair compiles but wires the wrong view.
     */
    protected SportTypeMainSwimBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ShadowConstraintLayout constraintLayout, ShadowConstraintLayout constraintLayout2, ShadowConstraintLayout constraintLayout3, ShadowConstraintLayout constraintLayout4, ImageView imageView3, TextView showSwimDetail, ConstraintLayout swimDetail, ConstraintLayout swimEmpty, TextView swimFrequency, TextView swimHistory, ImageView swimImg1, ImageView swimImg2, ImageView swimImg3, ImageView swimImg4, TextView swimKcal, TextView swimQuantity, TextView swimTime, TextView swimTimeLength, TextView swimTv1, TextView swimTv2, TextView swimTv3, TextView swimTv4, TextView tip5, TextView tipSwimData, View tipSwimLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.imageView3 = imageView3;
        this.showSwimDetail = showSwimDetail;
        this.swimDetail = swimDetail;
        this.swimEmpty = swimEmpty;
        this.swimFrequency = swimFrequency;
        this.swimHistory = swimHistory;
        this.swimImg1 = swimImg1;
        this.swimImg2 = swimImg2;
        this.swimImg3 = swimImg3;
        this.swimImg4 = swimImg4;
        this.swimKcal = swimKcal;
        this.swimQuantity = swimQuantity;
        this.swimTime = swimTime;
        this.swimTimeLength = swimTimeLength;
        this.swimTv1 = swimTv1;
        this.swimTv2 = swimTv2;
        this.swimTv3 = swimTv3;
        this.swimTv4 = swimTv4;
        this.tip5 = tip5;
        this.tipSwimData = tipSwimData;
        this.tipSwimLine = tipSwimLine;
    }

    @NonNull
    public static SportTypeMainSwimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the parent arguments.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SportTypeMainSwimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Passing root with attachToRoot false gives the new views root's layout params without
        // adding them to root.
        return (SportTypeMainSwimBinding) DataBindingUtil.<SportTypeMainSwimBinding>inflate(inflater, R.layout.sport_type_main_swim, root, attachToRoot, component);
    }

    @NonNull
    public static SportTypeMainSwimBinding inflate(@NonNull LayoutInflater inflater) {
        // This short form uses no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SportTypeMainSwimBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The root comes back detached, for the caller to add.
        return (SportTypeMainSwimBinding) DataBindingUtil.<SportTypeMainSwimBinding>inflate(inflater, R.layout.sport_type_main_swim, null, false, component);
    }

    public static SportTypeMainSwimBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SportTypeMainSwimBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of sport_type_main_swim for the result to be of this type.
        return (SportTypeMainSwimBinding) bind(component, view, R.layout.sport_type_main_swim);
    }
}
