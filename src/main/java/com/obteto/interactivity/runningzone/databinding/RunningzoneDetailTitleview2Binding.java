/*
 * Abstract data binding for the runningzone_detail_titleview2 layout. It exposes that layout's
 * image, text and container views and the binding of the included title item layout, and it holds
 * a bindable detail model. The static inflate and bind overloads lead to DataBindingUtil, which
 * returns the concrete subclass that implements setModel. Callers inflate or bind through these
 * factories and then set the model.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.basicres.view.CircleImageView;
import com.obteto.interactivity.runningzone.R;
import com.obteto.interactivity.runningzone.viewModel.OfficialRunningZoneDetailDataModel;

public abstract class RunningzoneDetailTitleview2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView backimg;

  /**
   * Binding of the included title item layout, created along with this one, so its views are
   * reached through it rather than directly.
   */
  @NonNull
  public final RunningzoneDetailTitleItemBinding detailTitleItem;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutFinishDegree;

  @NonNull
  public final ImageView offiaialShowmore;

  @NonNull
  public final CircleImageView signupNo1;

  @NonNull
  public final CircleImageView signupNo2;

  @NonNull
  public final CircleImageView signupNo3;

  @NonNull
  public final CircleImageView signupNo4;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view11;

  @NonNull
  public final View view7;

  /**
   * Last model given to setModel by the subclass; null until one is set.
   */
  @Bindable
  protected OfficialRunningZoneDetailDataModel mModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks.
   */
  protected RunningzoneDetailTitleview2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backimg, RunningzoneDetailTitleItemBinding detailTitleItem,
      ImageView imageView5, LinearLayout linearLayout, LinearLayout linearLayoutFinishDegree,
      ImageView offiaialShowmore, CircleImageView signupNo1, CircleImageView signupNo2,
      CircleImageView signupNo3, CircleImageView signupNo4, TextView textView31,
      TextView textView39, TextView title, View view11, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backimg = backimg;
    this.detailTitleItem = detailTitleItem;
    // Registers the included binding as a child, so rebinds it requests go through this parent
    // binding.
    setContainedBinding(this.detailTitleItem);
    this.imageView5 = imageView5;
    this.linearLayout = linearLayout;
    this.linearLayoutFinishDegree = linearLayoutFinishDegree;
    this.offiaialShowmore = offiaialShowmore;
    this.signupNo1 = signupNo1;
    this.signupNo2 = signupNo2;
    this.signupNo3 = signupNo3;
    this.signupNo4 = signupNo4;
    this.textView31 = textView31;
    this.textView39 = textView39;
    this.title = title;
    this.view11 = view11;
    this.view7 = view7;
  }

  /**
   * The implementation stores the model and schedules a rebind; null is allowed.
   */
  public abstract void setModel(@Nullable OfficialRunningZoneDetailDataModel model);

  @Nullable
  public OfficialRunningZoneDetailDataModel getModel() {
    return mModel;
  }

  @NonNull
  public static RunningzoneDetailTitleview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; pass one explicitly to use custom binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RunningzoneDetailTitleview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because runningzone_detail_titleview2 maps to this binding type.
    return (RunningzoneDetailTitleview2Binding) DataBindingUtil.inflate(inflater, R.layout.runningzone_detail_titleview2, root, attachToRoot, component);
  }

  @NonNull
  public static RunningzoneDetailTitleview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RunningzoneDetailTitleview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the view is not added to any parent and gets no
    // parent layout params.
    return (RunningzoneDetailTitleview2Binding) DataBindingUtil.inflate(inflater, R.layout.runningzone_detail_titleview2, null, false, component);
  }

  public static RunningzoneDetailTitleview2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RunningzoneDetailTitleview2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from runningzone_detail_titleview2, or the cast fails.
    return (RunningzoneDetailTitleview2Binding)bind(component, view, R.layout.runningzone_detail_titleview2);
  }
}
