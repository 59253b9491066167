/*
 * Holds typed references to the sleep-goal layout's seek bar, two text views, and a
 * `SuggestLayout`, plus the static entry points that create the binding. The `inflate` overloads
 * use `R.layout.fragment_setting_sleep_goal` through `DataBindingUtil`, supplying the default
 * component when the caller gives none. `bind` works on a view that is already inflated. The
 * protected constructor only stores views that a concrete subclass has looked up and cast.
 */
package com.obteto.interactivity.mine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obteto.interactivity.mine.R;
import com.obteto.interactivity.mine.SuggestLayout;

/**
 * Abstract, so callers receive whichever subclass `DataBindingUtil` registers for this layout.
 */
public abstract class FragmentSettingSleepGoalBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final TextView sleepDescriptionTv;
    @NonNull
    public final TextView sleepNumTv;
    @NonNull
    public final SuggestLayout suggestLayout;

    /**
     * The four views are assigned once here, and the fields never change after construction.
     */
    protected FragmentSettingSleepGoalBinding(android.databinding.DataBindingComponent _bindingComponent,
            View _root, int _localFieldCount, AppCompatSeekBar seekBar,
            TextView sleepDescriptionTv, TextView sleepNumTv, SuggestLayout suggestLayout) {
        // Passes the root and local field count to the base class, which keeps the root and sizes
        // its field-observer storage from the count.
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
        this.sleepDescriptionTv = sleepDescriptionTv;
        this.sleepNumTv = sleepNumTv;
        this.suggestLayout = suggestLayout;
    }

    @NonNull
    public static FragmentSettingSleepGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Fills in the default component and passes parent and `attachToParent` through unchanged.
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingSleepGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing a null parent returns the root unattached, regardless of `attachToParent`.
        return android.databinding.DataBindingUtil.<FragmentSettingSleepGoalBinding>inflate(inflater, R.layout.fragment_setting_sleep_goal, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentSettingSleepGoalBinding inflate(@NonNull LayoutInflater inflater) {
        // The shortest form delegates to the overload that inflates without a parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingSleepGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root comes back detached, and the caller must place it in a container.
        return android.databinding.DataBindingUtil.<FragmentSettingSleepGoalBinding>inflate(inflater, R.layout.fragment_setting_sleep_goal, null, false, bindingComponent);
    }

    public static FragmentSettingSleepGoalBinding bind(@NonNull View view) {
        // Adds the default component before delegating.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingSleepGoalBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from `R.layout.fragment_setting_sleep_goal`, then casts the
        // result. It reuses a binding already stored on the view's tag.
        return (FragmentSettingSleepGoalBinding)bind(bindingComponent, view, R.layout.fragment_setting_sleep_goal);
    }
}
