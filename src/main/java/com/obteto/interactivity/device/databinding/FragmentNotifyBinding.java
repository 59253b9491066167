/*
 * Holds typed references to the views of the fragment_notify layout, together with the
 * NotifyViewModel variable, and provides static factories that inflate or bind that layout. Each
 * inflate or bind overload that takes no DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() to the overload that does. A concrete subclass receives
 * the looked-up views through the protected constructor and supplies setModel. Callers obtain
 * instances from inflate or bind rather than calling the constructor.
 */
package com.obteto.interactivity.device.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.notify.NotifyViewModel;

public abstract class FragmentNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appMoreIv;

  @NonNull
  public final RelativeLayout appReminderRl;

  @NonNull
  public final ImageView appTypeIv;

  @NonNull
  public final TextView appTypeTv;

  @NonNull
  public final ImageView callSwitchIv;

  @NonNull
  public final ImageView callTypeIv;

  @NonNull
  public final TextView callTypeTv;

  @NonNull
  public final RelativeLayout longSitReminderRl;

  @NonNull
  public final ImageView messageSwitchIv;

  @NonNull
  public final ImageView messageTypeIv;

  @NonNull
  public final TextView messageTypeTv;

  @NonNull
  public final ImageView notifyMoreIv;

  @NonNull
  public final ImageView notifyTypeIv;

  @NonNull
  public final TextView notifyTypeTv;

  @NonNull
  public final RelativeLayout refuseRl;

  @NonNull
  public final ImageView refuseSwitchIv;

  @NonNull
  public final ImageView refuseTypeIv;

  @NonNull
  public final TextView refuseTypeTv;

  @NonNull
  public final PMPDBar toolbar;

  @NonNull
  public final View underlineView01;

  @NonNull
  public final View underlineView03;

  @NonNull
  public final View underlineView04;

  /**
   * Holds the view model set through the subclass's setModel and read by getModel; it stays null
   * until a model is set.
   */
  @Bindable
  protected NotifyViewModel mModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed slots, and the subclass
   * passes 1. Because every parameter after it is positional and many share a type, the subclass
   * must pass the views in exactly this order or fields end up holding the wrong widgets.
   */
  protected FragmentNotifyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView appMoreIv, RelativeLayout appReminderRl, ImageView appTypeIv,
      TextView appTypeTv, ImageView callSwitchIv, ImageView callTypeIv, TextView callTypeTv,
      RelativeLayout longSitReminderRl, ImageView messageSwitchIv, ImageView messageTypeIv,
      TextView messageTypeTv, ImageView notifyMoreIv, ImageView notifyTypeIv,
      TextView notifyTypeTv, RelativeLayout refuseRl, ImageView refuseSwitchIv,
      ImageView refuseTypeIv, TextView refuseTypeTv, PMPDBar toolbar, View underlineView01,
      View underlineView03, View underlineView04) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appMoreIv = appMoreIv;
    this.appReminderRl = appReminderRl;
    this.appTypeIv = appTypeIv;
    this.appTypeTv = appTypeTv;
    this.callSwitchIv = callSwitchIv;
    this.callTypeIv = callTypeIv;
    this.callTypeTv = callTypeTv;
    this.longSitReminderRl = longSitReminderRl;
    this.messageSwitchIv = messageSwitchIv;
    this.messageTypeIv = messageTypeIv;
    this.messageTypeTv = messageTypeTv;
    this.notifyMoreIv = notifyMoreIv;
    this.notifyTypeIv = notifyTypeIv;
    this.notifyTypeTv = notifyTypeTv;
    this.refuseRl = refuseRl;
    this.refuseSwitchIv = refuseSwitchIv;
    this.refuseTypeIv = refuseTypeIv;
    this.refuseTypeTv = refuseTypeTv;
    this.toolbar = toolbar;
    this.underlineView01 = underlineView01;
    this.underlineView03 = underlineView03;
    this.underlineView04 = underlineView04;
  }

  /**
   * Abstract so the subclass decides what storing a model does; in FragmentNotifyBindingImpl it
   * only assigns mModel.
   */
  public abstract void setModel(@Nullable NotifyViewModel model);

  @Nullable
  public NotifyViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches a call to the four-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout parameters for the inflated view, and attachToRoot decides whether that
    // view is also added to root; DataBindingUtil returns the binding class that belongs to
    // R.layout.fragment_notify.
    return DataBindingUtil.<FragmentNotifyBinding>inflate(inflater, R.layout.fragment_notify, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the view is returned unattached and no parent
    // layout parameters are applied, so the caller must add it to a container.
    return DataBindingUtil.<FragmentNotifyBinding>inflate(inflater, R.layout.fragment_notify, null, false, bindingComponent);
  }

  /**
   * view is expected to be the root of an already inflated fragment_notify layout.
   */
  public static FragmentNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNotifyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind is declared to return ViewDataBinding, so the cast narrows it to this
    // type for the fragment_notify layout id.
    return (FragmentNotifyBinding)bind(bindingComponent, view, R.layout.fragment_notify);
  }
}
