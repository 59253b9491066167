/*
 * Exposes the email-recovery layout's input field, next button, root container, toolbar and
 * use-phone link as final fields set once by the subclass constructor. The model sits in a
 * protected @Bindable field whose setter is abstract; the static inflate and bind overloads
 * default the component and route R.layout.fragment_find_account_email through DataBindingUtil,
 * which creates the concrete binding.
 */
package com.obteto.interactivity.login.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.ShadowTextView;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.find.email.FindByEmailViewModel;

/**
 * View holder for fragment_find_account_email; the concrete subclass two-way binds the e-mail to the model.
 */
public abstract class FragmentFindAccountEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailEdt;

  @NonNull
  public final ShadowTextView nextTv;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final PMPDBar toolbar;

  @NonNull
  public final TextView usePhoneTv;

  /**
   * Read back through getModel; null until a subclass's setModel assigns it.
   */
  @Bindable
  protected FindByEmailViewModel mModel;

  /**
   * Five view arguments arrive in field order from the subclass, which picks each from its
   * bindings array by slot; _localFieldCount sets the number of observable slots.
   */
  protected FragmentFindAccountEmailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText emailEdt, ShadowTextView nextTv, RelativeLayout rootLayout, PMPDBar toolbar, TextView usePhoneTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEdt = emailEdt;
    this.nextTv = nextTv;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.usePhoneTv = usePhoneTv;
  }

  public abstract void setModel(@Nullable FindByEmailViewModel model);

  @Nullable
  public FindByEmailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentFindAccountEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component so both attach forms share one body.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindAccountEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the root view is added to root; when false, root, if given, only
    // shapes the layout params.
    return DataBindingUtil.<FragmentFindAccountEmailBinding>inflate(inflater, R.layout.fragment_find_account_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindAccountEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindAccountEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent, not attached: the returned root has no parent layout params.
    return DataBindingUtil.<FragmentFindAccountEmailBinding>inflate(inflater, R.layout.fragment_find_account_email, null, false, component);
  }

  public static FragmentFindAccountEmailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFindAccountEmailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LFragmentFindAccountEmailBinding.
    return (FragmentFindAccountEmailBinding)bind(component, view, R.layout.fragment_find_account_email);
  }
}
