/*
 * Abstract binding for the pmpd_encapsulated_bar_notesview_item2_right layout: it holds that
 * layout's six views and a NotesDetailBean model, and its static inflate and bind helpers produce
 * the concrete binding through DataBindingUtil. Subclasses provide setModel, which stores mModel
 * and triggers a rebind.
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

public abstract class PmpdEncapsulatedBarNotesviewItem2RightBinding extends ViewDataBinding {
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
   * _localFieldCount is how many observable fields the subclass watches; the views arrive already
   * looked up, so every field is final and non-null.
   */
  protected PmpdEncapsulatedBarNotesviewItem2RightBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, View colorView, TextView hour, TextView hourUnit,
      TextView min, TextView minUnit, TextView title) {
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

  @NonNull
  public static PmpdEncapsulatedBarNotesviewItem2RightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmpdEncapsulatedBarNotesviewItem2RightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because this layout resource maps to this binding type; with attachToRoot
    // true the inflated view is added to root.
    return (PmpdEncapsulatedBarNotesviewItem2RightBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pmpd_encapsulated_bar_notesview_item2_right, root, attachToRoot, component);
  }

  @NonNull
  public static PmpdEncapsulatedBarNotesviewItem2RightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmpdEncapsulatedBarNotesviewItem2RightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return (PmpdEncapsulatedBarNotesviewItem2RightBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pmpd_encapsulated_bar_notesview_item2_right, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static PmpdEncapsulatedBarNotesviewItem2RightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PmpdEncapsulatedBarNotesviewItem2RightBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (PmpdEncapsulatedBarNotesviewItem2RightBinding)bind(component, view, R.layout.pmpd_encapsulated_bar_notesview_item2_right);
  }
}
