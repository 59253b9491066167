/*
 * Gives typed access to the views of the fragment_test layout: three request buttons and the
 * toolbar. The inflate methods create the layout and its binding in one step through
 * DataBindingUtil. The bind methods wrap a view tree that already exists. Every overload without a
 * component passes the default component on to the one that takes it.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;

/**
 * Binding of the heart-rate request test screen.
 */
public abstract class FragmentTestBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view that the concrete binding found in the layout.
     */
    @NonNull
    public final Button reqDataBaseHeartRateBtn;

    @NonNull
    public final Button reqHeartRateBtn;

    @NonNull
    public final Button reqHeartRateDatesBtn;

    @NonNull
    public final PMPDBar toolbar;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks, and it goes to the
     * base class with the root; the four views are stored as given.
     */
    protected FragmentTestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button reqDataBaseHeartRateBtn, Button reqHeartRateBtn, Button reqHeartRateDatesBtn, PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reqDataBaseHeartRateBtn = reqDataBaseHeartRateBtn;
        this.reqHeartRateBtn = reqHeartRateBtn;
        this.reqHeartRateDatesBtn = reqHeartRateDatesBtn;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentTestBinding)DataBindingUtil.<FragmentTestBinding>inflate(inflater, R.layout.fragment_test, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the layout gets no parent layout parameters and is not
        // attached anywhere.
        return (FragmentTestBinding)DataBindingUtil.<FragmentTestBinding>inflate(inflater, R.layout.fragment_test, null, false, component);
    }

    public static FragmentTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTestBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id tells the data binding library which binding to build for the given view.
        return (FragmentTestBinding)bind(component, view, R.layout.fragment_test);
    }
}
