/*
 * Declares the views of the runningzone_detail_titleview layout as public fields and a bindable
 * PersonalRunningZoneDetailDataModel, and leaves setModel to a subclass. The static inflate and
 * bind methods go through DataBindingUtil with that layout id and cast the result. Callers get
 * this type whether they create a new view tree or attach to one that already exists. The
 * overloads without a DataBindingComponent pass DataBindingUtil's default component.
 */
package com.obteto.interactivity.runningzone.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.interactivity.runningzone.R;
import com.obteto.interactivity.runningzone.viewModel.PersonalRunningZoneDetailDataModel;

public abstract class RunningzoneDetailTitleviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final RecyclerView recycleview;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView36;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final ImageView titleIv;
    @NonNull
    public final View view12;
    @NonNull
    public final View view2;
    /**
     * Read by getModel. Nothing in this class writes it, so it stays null until a subclass's
     * setModel stores one.
     */
    @Bindable
    protected PersonalRunningZoneDetailDataModel mModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observables the subclass tracks. The views
     * are stored exactly as given, in parameter order.
     */
    protected RunningzoneDetailTitleviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView2, RecyclerView recycleview, TextView textView10, TextView textView11,
        TextView textView36, TextView textView4, TextView textView5, TextView textView6, TextView textView7,
        TextView textView9, ImageView titleIv, View view12, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.recycleview = recycleview;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView36 = textView36;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView9 = textView9;
        this.titleIv = titleIv;
        this.view12 = view12;
        this.view2 = view2;
    }

    public abstract void setModel(@Nullable PersonalRunningZoneDetailDataModel Model);

    @Nullable
    public PersonalRunningZoneDetailDataModel getModel() {
        return mModel;
    }

    @NonNull
    public static RunningzoneDetailTitleviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RunningzoneDetailTitleviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, and the cast expects that
        // class to be this type.
        return (RunningzoneDetailTitleviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.runningzone_detail_titleview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RunningzoneDetailTitleviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RunningzoneDetailTitleviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated view is not attached anywhere and the caller must
        // add it to a container.
        return (RunningzoneDetailTitleviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.runningzone_detail_titleview, null, false, bindingComponent);
    }

    public static RunningzoneDetailTitleviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RunningzoneDetailTitleviewBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // view should be the root of an inflated runningzone_detail_titleview; the layout id is
        // passed so the returned binding is looked up for that layout.
        return (RunningzoneDetailTitleviewBinding)bind(bindingComponent, view, R.layout.runningzone_detail_titleview);
    }
}
