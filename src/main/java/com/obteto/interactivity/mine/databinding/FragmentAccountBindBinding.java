/*
 * Exposes nine views of the account-bind layout as typed fields, plus two bindable variables: an
 * AccountBindFragment handler and an AccountBindViewModel. Both setters are abstract and left to
 * the concrete subclass, and both getters return the protected fields those setters fill. Every
 * inflate and bind overload resolves R.layout.fragment_account_bind through DataBindingUtil,
 * supplying the default component when none is passed.
 */
package com.obteto.interactivity.mine.databinding;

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

import com.obteto.basicres.view.ItemLayout;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.mine.AccountBindFragment;
import com.obteto.interactivity.mine.AccountBindViewModel;
import com.obteto.interactivity.mine.R;

/**
 * Instances come only from the static factories or a subclass; each factory casts the library's
 * result to this type.
 */
public abstract class FragmentAccountBindBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindTipTv;

  @NonNull
  public final ItemLayout emailLayout;

  @NonNull
  public final ItemLayout facebookLayout;

  @NonNull
  public final ItemLayout phoneLayout;

  @NonNull
  public final ItemLayout qqLayout;

  @NonNull
  public final PMPDBar toolbar;

  @NonNull
  public final ItemLayout twitterLayout;

  @NonNull
  public final ItemLayout wechatLayout;

  @NonNull
  public final ItemLayout weiboLayout;

  /**
   * The handler is typed as the fragment itself and stays null until setHandler stores it.
   */
  @Bindable
  protected AccountBindFragment mHandler;

  /**
   * Stays null until setBindViewModel stores a value; getBindViewModel returns it unchanged.
   */
  @Bindable
  protected AccountBindViewModel mBindViewModel;

  /**
   * Seven parameters share the ItemLayout type, so a subclass passing them in the wrong order
   * still compiles but wires the wrong views to fields.
   */
  protected FragmentAccountBindBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView bindTipTv, ItemLayout emailLayout, ItemLayout facebookLayout,
      ItemLayout phoneLayout, ItemLayout qqLayout, PMPDBar toolbar, ItemLayout twitterLayout,
      ItemLayout wechatLayout, ItemLayout weiboLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindTipTv = bindTipTv;
    this.emailLayout = emailLayout;
    this.facebookLayout = facebookLayout;
    this.phoneLayout = phoneLayout;
    this.qqLayout = qqLayout;
    this.toolbar = toolbar;
    this.twitterLayout = twitterLayout;
    this.wechatLayout = wechatLayout;
    this.weiboLayout = weiboLayout;
  }

  /**
   * Implemented by the subclass, which is responsible for storing the value in mHandler for
   * getHandler to return.
   */
  public abstract void setHandler(@Nullable AccountBindFragment handler);

  @Nullable
  public AccountBindFragment getHandler() {
    return mHandler;
  }

  public abstract void setBindViewModel(@Nullable AccountBindViewModel bindViewModel);

  @Nullable
  public AccountBindViewModel getBindViewModel() {
    return mBindViewModel;
  }

  @NonNull
  public static FragmentAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The library inflates the layout and returns its binding, which is cast here; root and
    // attachToRoot follow LayoutInflater's rules.
    return (FragmentAccountBindBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_account_bind, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses no parent and does not attach, so the caller must place the returned root view.
    return (FragmentAccountBindBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_account_bind, null, false, bindingComponent);
  }

  public static FragmentAccountBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAccountBindBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated fragment_account_bind view instead of inflating a new one.
    return (FragmentAccountBindBinding)bind(bindingComponent, view, R.layout.fragment_account_bind);
  }
}
