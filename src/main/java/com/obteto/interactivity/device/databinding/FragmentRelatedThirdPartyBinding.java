/*
 * Holds direct references to four views of the fragment_related_third_party layout and to the
 * RelatedThirdPartyViewModel bound to it. Static factories inflate or bind that layout. Each
 * factory ends in DataBindingUtil, which builds the concrete binding, and the result is cast back
 * to this type.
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

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.related.RelatedThirdPartyViewModel;

public abstract class FragmentRelatedThirdPartyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appleImgIv;

  @NonNull
  public final ImageView qqIv;

  @NonNull
  public final PMPDBar toolBar;

  @NonNull
  public final ImageView wechatIv;

  /**
   * Stored by subclasses; getModel returns whatever was last stored, possibly null.
   */
  @Bindable
  protected RelatedThirdPartyViewModel mModel;

  /**
   * Subclasses pass in the views they located; _localFieldCount is how many observables they may
   * watch.
   */
  protected FragmentRelatedThirdPartyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView appleImgIv, ImageView qqIv, PMPDBar toolBar,
      ImageView wechatIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appleImgIv = appleImgIv;
    this.qqIv = qqIv;
    this.toolBar = toolBar;
    this.wechatIv = wechatIv;
  }

  public abstract void setModel(@Nullable RelatedThirdPartyViewModel model);

  @Nullable
  public RelatedThirdPartyViewModel getModel() {
    return mModel;
  }

  /**
   * When no component is given, these overloads use DataBindingUtil's default one.
   */
  @NonNull
  public static FragmentRelatedThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRelatedThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentRelatedThirdPartyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_related_third_party, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRelatedThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentRelatedThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentRelatedThirdPartyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_related_third_party, null, false, component);
  }

  public static FragmentRelatedThirdPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentRelatedThirdPartyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentRelatedThirdPartyBinding) bind(component, view, R.layout.fragment_related_third_party);
  }
}
