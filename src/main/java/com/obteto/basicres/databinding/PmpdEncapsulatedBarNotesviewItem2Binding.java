/*
 * Declares the view handles and the model slot for the item2 row layout, plus the static ways to
 * inflate that layout or attach to an existing view of it. Every inflate and bind overload goes
 * through DataBindingUtil or the base class's bind with
 * R.layout.pmpd_encapsulated_bar_notesview_item2 and casts the result to this type. setModel is
 * left to the subclass that tracks changes.
 */
package com.obteto.basicres.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obteto.basicres.R;
import com.obteto.basicres.view.data.NotesDetailBean;

public abstract class PmpdEncapsulatedBarNotesviewItem2Binding extends ViewDataBinding {
    /**
     * The view fields are final and set once in the constructor from views the subclass has
     * already found; the subclass writes text and background to these same objects.
     */
    @NonNull
    public final View colorView;
    @NonNull
    public final TextView hour;
    @NonNull
    public final TextView hourUnit;
    @NonNull
    public final TextView min;
    @NonNull
    public final TextView minUnit;
    @NonNull
    public final TextView title;

    @Bindable
    protected NotesDetailBean mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; it reaches the
     * base constructor before any view is stored.
     */
    protected PmpdEncapsulatedBarNotesviewItem2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View colorView, TextView hour, TextView hourUnit, TextView min, TextView minUnit, TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorView = colorView;
        this.hour = hour;
        this.hourUnit = hourUnit;
        this.min = min;
        this.minUnit = minUnit;
        this.title = title;
    }
    public abstract void setModel(@Nullable NotesDetailBean Model);
    @Nullable
    public NotesDetailBean getModel() {
        return mModel;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * params.
     */
    @NonNull
    public static PmpdEncapsulatedBarNotesviewItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PmpdEncapsulatedBarNotesviewItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PmpdEncapsulatedBarNotesviewItem2Binding)DataBindingUtil.<PmpdEncapsulatedBarNotesviewItem2Binding>inflate(inflater, R.layout.pmpd_encapsulated_bar_notesview_item2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PmpdEncapsulatedBarNotesviewItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent and false, so the returned root view has no parent and no parent layout
     * params.
     */
    @NonNull
    public static PmpdEncapsulatedBarNotesviewItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (PmpdEncapsulatedBarNotesviewItem2Binding)DataBindingUtil.<PmpdEncapsulatedBarNotesviewItem2Binding>inflate(inflater, R.layout.pmpd_encapsulated_bar_notesview_item2, null, false, bindingComponent);
    }
    /**
     * Expects a view already inflated from this layout; it does not inflate anything.
     */
    public static PmpdEncapsulatedBarNotesviewItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PmpdEncapsulatedBarNotesviewItem2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PmpdEncapsulatedBarNotesviewItem2Binding)bind(bindingComponent, view, R.layout.pmpd_encapsulated_bar_notesview_item2);
    }
}
