/*
 * Declares public handles for the views of the fragment_complain layout and a bindable
 * ComplainViewModel slot. It also offers static factories that either inflate that layout or
 * attach to an already inflated view. Subclasses supply the view lookup and setModel. The
 * factories go through DataBindingUtil, which returns the binding registered for the layout id, so
 * the casts to this type hold. The overloads without a DataBindingComponent use DataBindingUtil's
 * default component.
 */
package com.obteto.interactivity.sleep.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.sleep.ComplainView;
import com.obteto.interactivity.sleep.R;
import com.obteto.interactivity.sleep.viewModel.ComplainViewModel;

public abstract class FragmentComplainBinding extends ViewDataBinding {
    @NonNull
    public final TextView complainTimeTv;
    @NonNull
    public final ComplainView complainView;
    @NonNull
    public final TextView deviceFindLengthTv;
    @NonNull
    public final TextView lenghtHourunitTv;
    @NonNull
    public final TextView lengthHourTv;
    @NonNull
    public final TextView lengthMinTv;
    @NonNull
    public final TextView lengthMinunitTv;
    @NonNull
    public final TextView realGosleepNumTv;
    @NonNull
    public final TextView realGosleepTv;
    @NonNull
    public final TextView realSleepLengthTv;
    @NonNull
    public final TextView realWakeupNumTv;
    @NonNull
    public final TextView realWakeupTv;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final PMPDBar toolbar;
    @NonNull
    public final View view15;
    @NonNull
    public final ImageView view16;
    @NonNull
    public final ImageView view17;
    @NonNull
    public final View view19;
    /**
     * Read by getModel and written only by a subclass's setModel, so it stays null until one is
     * set.
     */
    @Bindable
    protected ComplainViewModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass uses, and it is passed to
     * the base class. The views are stored as passed, so the subclass's argument order decides
     * which view ends up in which field.
     */
    protected FragmentComplainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView complainTimeTv
        , ComplainView complainView
        , TextView deviceFindLengthTv
        , TextView lenghtHourunitTv
        , TextView lengthHourTv
        , TextView lengthMinTv
        , TextView lengthMinunitTv
        , TextView realGosleepNumTv
        , TextView realGosleepTv
        , TextView realSleepLengthTv
        , TextView realWakeupNumTv
        , TextView realWakeupTv
        , TextView textView29
        , PMPDBar toolbar
        , View view15
        , ImageView view16
        , ImageView view17
        , View view19
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.complainTimeTv = complainTimeTv;
        this.complainView = complainView;
        this.deviceFindLengthTv = deviceFindLengthTv;
        this.lenghtHourunitTv = lenghtHourunitTv;
        this.lengthHourTv = lengthHourTv;
        this.lengthMinTv = lengthMinTv;
        this.lengthMinunitTv = lengthMinunitTv;
        this.realGosleepNumTv = realGosleepNumTv;
        this.realGosleepTv = realGosleepTv;
        this.realSleepLengthTv = realSleepLengthTv;
        this.realWakeupNumTv = realWakeupNumTv;
        this.realWakeupTv = realWakeupTv;
        this.textView29 = textView29;
        this.toolbar = toolbar;
        this.view15 = view15;
        this.view16 = view16;
        this.view17 = view17;
        this.view19 = view19;
    }
    /**
     * How a new model reaches the views is left to the implementation.
     */
    public abstract void setModel(@Nullable ComplainViewModel model);
    @Nullable
    public ComplainViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static FragmentComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root. When root is null,
        // nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on R.layout.fragment_complain being tied to this binding type.
        return (FragmentComplainBinding) DataBindingUtil.<FragmentComplainBinding>inflate(inflater, R.layout.fragment_complain, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentComplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root view.
        return (FragmentComplainBinding)DataBindingUtil.<FragmentComplainBinding>inflate(inflater, R.layout.fragment_complain, null, false, bindingComponent);
    }
    public static FragmentComplainBinding bind(@NonNull View view) {
        // For a view that is already inflated; it must be the root of a fragment_complain layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentComplainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id so the lookup can check which binding type the view needs.
        return (FragmentComplainBinding)bind(bindingComponent, view, R.layout.fragment_complain);
    }
}
