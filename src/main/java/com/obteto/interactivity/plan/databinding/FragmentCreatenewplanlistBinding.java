/*
 * Holds the views of fragment_createnewplanlist, a PMPDBar title and a text input, together with
 * an AddNewPlanViewModel kept in mModel. The static inflate and bind methods go through
 * DataBindingUtil with that layout, using the default component when none is passed. The subclass
 * implements setModel.
 */
package com.obteto.interactivity.plan.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.plan.R;
import com.obteto.interactivity.plan.model.AddNewPlanViewModel;

public abstract class FragmentCreatenewplanlistBinding extends ViewDataBinding {
    /**
     * Bindable model reference returned by getModel; it stays null until the subclass's setModel
     * stores a value.
     */
    @Bindable
    protected AddNewPlanViewModel mModel;
    @NonNull
    public final EditText addNewPlanEt;
    @NonNull
    public final PMPDBar addNewTitle;

    /**
     * The views are stored in the order given: the input first, then the title bar.
     */
    protected FragmentCreatenewplanlistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                               EditText addNewPlanEt, PMPDBar addNewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNewPlanEt = addNewPlanEt;
        this.addNewTitle = addNewTitle;
    }

    public abstract void setModel(@Nullable AddNewPlanViewModel model);

    @Nullable
    public AddNewPlanViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentCreatenewplanlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. When attachToRoot is true, the inflated root is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreatenewplanlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCreatenewplanlistBinding) DataBindingUtil.<FragmentCreatenewplanlistBinding>inflate(inflater, R.layout.fragment_createnewplanlist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCreatenewplanlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreatenewplanlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must add the returned root to a container.
        return (FragmentCreatenewplanlistBinding) DataBindingUtil.<FragmentCreatenewplanlistBinding>inflate(inflater, R.layout.fragment_createnewplanlist, null, false, bindingComponent);
    }

    public static FragmentCreatenewplanlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCreatenewplanlistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from fragment_createnewplanlist instead of inflating a new
        // one.
        return (FragmentCreatenewplanlistBinding) bind(bindingComponent, view, R.layout.fragment_createnewplanlist);
    }
}
