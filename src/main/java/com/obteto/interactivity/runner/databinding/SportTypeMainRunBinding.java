/*
 * Typed access to the sport_type_main_run layout: three final TextViews, beginSport, sportCount
 * and sportUnit, that the concrete subclass passes in. The static inflate overloads create the
 * view tree, while the bind overloads wrap a view inflated elsewhere. Both kinds send the layout
 * id to the data binding library, and the short forms add the default component.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obteto.interactivity.runner.R;

/**
 * Binding of the run page of the start screen: the total distance and the start button.
 */
public abstract class SportTypeMainRunBinding extends ViewDataBinding {
    @NonNull
    public final TextView beginSport;

    @NonNull
    public final TextView sportCount;

    @NonNull
    public final TextView sportUnit;

    /**
     * Views must arrive as beginSport, sportCount, sportUnit in that order, and the shared
     * TextView type means a wrong order still compiles.
     */
    protected SportTypeMainRunBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView beginSport, TextView sportCount, TextView sportUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beginSport = beginSport;
        this.sportCount = sportCount;
        this.sportUnit = sportUnit;
    }

    @NonNull
    public static SportTypeMainRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SportTypeMainRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The boolean decides whether the new views join root or only take its layout params.
        return (SportTypeMainRunBinding) DataBindingUtil.<SportTypeMainRunBinding>inflate(inflater, R.layout.sport_type_main_run, root, attachToRoot, component);
    }

    @NonNull
    public static SportTypeMainRunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SportTypeMainRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the caller attaches the returned root.
        return (SportTypeMainRunBinding) DataBindingUtil.<SportTypeMainRunBinding>inflate(inflater, R.layout.sport_type_main_run, null, false, component);
    }

    public static SportTypeMainRunBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SportTypeMainRunBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only the root view of sport_type_main_run yields a binding of this type.
        return (SportTypeMainRunBinding) bind(component, view, R.layout.sport_type_main_run);
    }
}
