/*
 * Declares the view handles and the model slot for the centered item2 row layout, plus static ways
 * to inflate it or wrap an existing view of it. All inflate and bind overloads use
 * R.layout.pmpd_encapsulated_bar_notesview_item2_center and cast what DataBindingUtil or the base
 * bind returns to this type. Subclasses supply setModel and the change tracking.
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

public abstract class PmpdEncapsulatedBarNotesviewItem2CenterBinding extends ViewDataBinding {
    /**
     * Each view handle is final and assigned once by the constructor from views a subclass has
     * already located.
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
     * _localFieldCount tells the base class how many observable slots the subclass will use; it is
     * passed on before the views are stored.
     */
    protected PmpdEncapsulatedBarNotesviewItem2CenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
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
    /**
     * Implementations store the model and schedule a rebind so the views pick up its values.
     */
    public abstract void setModel(@Nullable NotesDetailBean Model);
    @Nullable
    public NotesDetailBean getModel() {
        return mModel;
    }

    /**
     * Falls back to the default binding component; when attachToRoot is false, root only provides
     * layout params.
     */
    @NonNull
    public static PmpdEncapsulatedBarNotesviewItem2CenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PmpdEncapsulatedBarNotesviewItem2CenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PmpdEncapsulatedBarNotesviewItem2CenterBinding)DataBindingUtil.<PmpdEncapsulatedBarNotesviewItem2CenterBinding>inflate(inflater, R.layout.pmpd_encapsulated_bar_notesview_item2_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PmpdEncapsulatedBarNotesviewItem2CenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent and no attach, the inflated root is detached and has no parent layout
     * params.
     */
    @NonNull
    public static PmpdEncapsulatedBarNotesviewItem2CenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (PmpdEncapsulatedBarNotesviewItem2CenterBinding)DataBindingUtil.<PmpdEncapsulatedBarNotesviewItem2CenterBinding>inflate(inflater, R.layout.pmpd_encapsulated_bar_notesview_item2_center, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from the centered layout instead of inflating a new one.
     */
    public static PmpdEncapsulatedBarNotesviewItem2CenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PmpdEncapsulatedBarNotesviewItem2CenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PmpdEncapsulatedBarNotesviewItem2CenterBinding)bind(bindingComponent, view, R.layout.pmpd_encapsulated_bar_notesview_item2_center);
    }
}
