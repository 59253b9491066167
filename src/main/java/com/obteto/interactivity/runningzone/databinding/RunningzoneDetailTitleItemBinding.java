/*
 * Abstract data binding for the runningzone_detail_title_item layout. It holds direct references
 * to the layout's views and a bindable detail model. Its static inflate and bind overloads all
 * lead to DataBindingUtil, which returns the concrete subclass that implements setModel. Callers
 * get an instance from one of these factories and then set the model so the views can be filled.
 */
package com.obteto.interactivity.runningzone.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.interactivity.runningzone.R;
import com.obteto.interactivity.runningzone.viewModel.OfficialRunningZoneDetailDataModel;

public abstract class RunningzoneDetailTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final View view13;

  /**
   * Holds the last model passed to setModel by the subclass; getModel returns it as is, so it is
   * null until a model is set.
   */
  @Bindable
  protected OfficialRunningZoneDetailDataModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the concrete class
   * passes 5.
   */
  protected RunningzoneDetailTitleItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout2, TextView textView44, View view13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.textView44 = textView44;
    this.view13 = view13;
  }

  /**
   * Implementations must store the model in mModel and schedule a rebind; null is allowed and
   * clears the bound values.
   */
  public abstract void setModel(@Nullable OfficialRunningZoneDetailDataModel model);

  @Nullable
  public OfficialRunningZoneDetailDataModel getModel() {
    return mModel;
  }

  @NonNull
  public static RunningzoneDetailTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent; the other overload lets a caller supply
    // custom adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RunningzoneDetailTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because this layout resource maps to this binding type.
    return (RunningzoneDetailTitleItemBinding) DataBindingUtil.inflate(inflater, R.layout.runningzone_detail_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static RunningzoneDetailTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RunningzoneDetailTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the inflated view is not added to any parent and
    // gets no parent layout params.
    return (RunningzoneDetailTitleItemBinding) DataBindingUtil.inflate(inflater, R.layout.runningzone_detail_title_item, null, false, component);
  }

  public static RunningzoneDetailTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RunningzoneDetailTitleItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from runningzone_detail_title_item, or the cast fails.
    return (RunningzoneDetailTitleItemBinding)bind(component, view, R.layout.runningzone_detail_title_item);
  }
}
