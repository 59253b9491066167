/*
 * Gives typed access to the fragment_create_running_zone layout: a button, an edit field, an
 * image, text views, a plain view, the PMPDBar, a radio group and its radio buttons. The
 * constructor sets each of these once, in a public final field. The class also holds an optional
 * CreateRunningZoneViewModel, which a subclass stores through setModel and callers read back with
 * getModel. The static inflate and bind overloads fill in DataBindingUtil's default component when
 * none is given and pass the layout id to DataBindingUtil or to ViewDataBinding's bind.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.runningzone.R;
import com.obteto.interactivity.runningzone.viewModel.CreateRunningZoneViewModel;

public abstract class FragmentCreateRunningZoneBinding extends ViewDataBinding {
  @NonNull
  public final Button createButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioButton km1;

  @NonNull
  public final RadioButton km10;

  @NonNull
  public final RadioButton km3;

  @NonNull
  public final RadioButton km5;

  @NonNull
  public final RadioButton kmCustomer;

  @NonNull
  public final RadioButton kmHm;

  @NonNull
  public final RadioButton kmTm;

  @NonNull
  public final PMPDBar pmpdbar;

  @NonNull
  public final RadioGroup runtimeGroup;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final RadioButton thedayoftomorrow;

  @NonNull
  public final RadioButton today;

  @NonNull
  public final RadioButton tomorrow;

  @NonNull
  public final View view;

  @Bindable
  protected CreateRunningZoneViewModel mModel;

  /**
   * Receives views that the subclass has already cast, in the same order as the fields;
   * localFieldCount is forwarded to ViewDataBinding as the number of observed objects.
   */
  protected FragmentCreateRunningZoneBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button createButton, EditText editText, ImageView imageView,
      RadioButton km1, RadioButton km10, RadioButton km3, RadioButton km5, RadioButton kmCustomer,
      RadioButton kmHm, RadioButton kmTm, PMPDBar pmpdbar, RadioGroup runtimeGroup,
      TextView textView, TextView textView2, TextView textView3, TextView textView8,
      RadioButton thedayoftomorrow, RadioButton today, RadioButton tomorrow, View view) {
    super(bindingComponent, root, localFieldCount);
    this.createButton = createButton;
    this.editText = editText;
    this.imageView = imageView;
    this.km1 = km1;
    this.km10 = km10;
    this.km3 = km3;
    this.km5 = km5;
    this.kmCustomer = kmCustomer;
    this.kmHm = kmHm;
    this.kmTm = kmTm;
    this.pmpdbar = pmpdbar;
    this.runtimeGroup = runtimeGroup;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView8 = textView8;
    this.thedayoftomorrow = thedayoftomorrow;
    this.today = today;
    this.tomorrow = tomorrow;
    this.view = view;
  }

  /**
   * Left to the subclass; the annotation allows null.
   */
  public abstract void setModel(@Nullable CreateRunningZoneViewModel model);

  @Nullable
  public CreateRunningZoneViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCreateRunningZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateRunningZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true and root is not null, the inflated view is added to root.
    return DataBindingUtil.<FragmentCreateRunningZoneBinding>inflate(inflater, R.layout.fragment_create_running_zone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCreateRunningZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateRunningZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent, so the result is not attached, and the caller must add the root view
    // itself.
    return DataBindingUtil.<FragmentCreateRunningZoneBinding>inflate(inflater, R.layout.fragment_create_running_zone, null, false, bindingComponent);
  }

  public static FragmentCreateRunningZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCreateRunningZoneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells bind which binding class to build for the view; the cast narrows the
    // result to this type.
    return (FragmentCreateRunningZoneBinding)bind(bindingComponent, view, R.layout.fragment_create_running_zone);
  }
}
