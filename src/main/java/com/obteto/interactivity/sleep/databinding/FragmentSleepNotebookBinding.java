/*
 * Holds the typed views of the fragment_sleep_notebook layout and offers static factories that
 * inflate that layout or bind to an existing view of it. Every factory ends in DataBindingUtil,
 * which creates the concrete binding. The protected constructor of this abstract class is
 * therefore reached only through a subclass that passes in the views it has already found.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(), and the others
 * pass the given component through, null included.
 */
package com.obteto.interactivity.sleep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.sleep.R;

/**
 * Binding of the dream diary: title bar (save), the dream state buttons, the note and its character count.
 */
public abstract class FragmentSleepNotebookBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton itemBaddream;

    @NonNull
    public final RadioGroup itemDreamGroup;

    @NonNull
    public final RadioButton itemForgetdream;

    @NonNull
    public final RadioButton itemGooddream;

    @NonNull
    public final RadioButton itemNodream;

    @NonNull
    public final RadioButton itemNormaldream;

    @NonNull
    public final EditText sleepEditdream;

    @NonNull
    public final TextView sleepStatisticalwords;

    @NonNull
    public final PMPDBar toolBar;

    /**
     * Stores each view in the order the parameters list them; _localFieldCount goes to
     * ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected FragmentSleepNotebookBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RadioButton itemBaddream, RadioGroup itemDreamGroup, RadioButton itemForgetdream, RadioButton itemGooddream, RadioButton itemNodream, RadioButton itemNormaldream, EditText sleepEditdream, TextView sleepStatisticalwords, PMPDBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBaddream = itemBaddream;
        this.itemDreamGroup = itemDreamGroup;
        this.itemForgetdream = itemForgetdream;
        this.itemGooddream = itemGooddream;
        this.itemNodream = itemNodream;
        this.itemNormaldream = itemNormaldream;
        this.sleepEditdream = sleepEditdream;
        this.sleepStatisticalwords = sleepStatisticalwords;
        this.toolBar = toolBar;
    }

    @NonNull
    public static FragmentSleepNotebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSleepNotebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot follows LayoutInflater: with true and a non-null root the inflated tree is
        // added to root, with false root only supplies layout parameters, and a null root supplies
        // none.
        return (FragmentSleepNotebookBinding)DataBindingUtil.<FragmentSleepNotebookBinding>inflate(inflater, R.layout.fragment_sleep_notebook, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSleepNotebookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSleepNotebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the root comes back unattached and, as LayoutInflater
        // does for a null parent, its layout_ attributes from the XML are not applied.
        return (FragmentSleepNotebookBinding)DataBindingUtil.<FragmentSleepNotebookBinding>inflate(inflater, R.layout.fragment_sleep_notebook, null, false, component);
    }

    public static FragmentSleepNotebookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSleepNotebookBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view should be the root of a fragment_sleep_notebook layout, because
        // ViewDataBinding.bind picks the binding class registered for that layout id and builds it
        // on this view.
        return (FragmentSleepNotebookBinding)bind(component, view, R.layout.fragment_sleep_notebook);
    }
}
