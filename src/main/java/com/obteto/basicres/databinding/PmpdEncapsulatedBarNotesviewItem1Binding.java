/*
 * Declares the binding for the first notes-bar item layout: six view references fixed at
 * construction plus a NotesDetailBean model, with setModel left to a concrete subclass. Every
 * static inflate and bind method goes through DataBindingUtil or ViewDataBinding with the item1
 * layout id and casts the result. The shorter overloads supply the default binding component.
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

public abstract class PmpdEncapsulatedBarNotesviewItem1Binding extends ViewDataBinding {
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
  public final TextView name;

  /**
   * Marked Bindable so observers can be told when the model is replaced; getModel returns it and
   * may give null before setModel is called.
   */
  @Bindable
  protected NotesDetailBean mModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding and sets how many observable slots the
   * subclass may register.
   */
  protected PmpdEncapsulatedBarNotesviewItem1Binding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, View colorView, TextView hour, TextView hourUnit,
      TextView min, TextView minUnit, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorView = colorView;
    this.hour = hour;
    this.hourUnit = hourUnit;
    this.min = min;
    this.minUnit = minUnit;
    this.name = name;
  }

  public abstract void setModel(@Nullable NotesDetailBean Model);

  @Nullable
  public NotesDetailBean getModel() {
    return mModel;
  }

  @NonNull
  public static PmpdEncapsulatedBarNotesviewItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmpdEncapsulatedBarNotesviewItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (PmpdEncapsulatedBarNotesviewItem1Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pmpd_encapsulated_bar_notesview_item1, root, attachToRoot, component);
  }

  @NonNull
  public static PmpdEncapsulatedBarNotesviewItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmpdEncapsulatedBarNotesviewItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container
    // until it is added to one.
    return (PmpdEncapsulatedBarNotesviewItem1Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pmpd_encapsulated_bar_notesview_item1, null, false, component);
  }

  public static PmpdEncapsulatedBarNotesviewItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PmpdEncapsulatedBarNotesviewItem1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the lookup which layout the view is expected to come from.
    return (PmpdEncapsulatedBarNotesviewItem1Binding)bind(component, view, R.layout.pmpd_encapsulated_bar_notesview_item1);
  }
}
