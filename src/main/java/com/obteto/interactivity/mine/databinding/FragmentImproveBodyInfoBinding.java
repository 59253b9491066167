/*
 * Gives typed access to nine views of the fragment_improve_body_info layout, plus static factories
 * that inflate the layout or bind a view made from it. The overloads chain inward. The
 * three-argument inflate adds the default component and calls the four-argument one, the
 * one-argument inflate reaches the two-argument one, and bind(View) reaches bind(View, component).
 * Every field is final and non-null and is set once, by the protected constructor the subclass
 * calls.
 */
package com.obteto.interactivity.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.ShadowTextView;
import com.obteto.basicres.view.ruler.SmartHorRulerView;
import com.obteto.basicres.view.ruler.SmartVerRulerView;
import com.obteto.interactivity.mine.R;

public abstract class FragmentImproveBodyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShadowTextView commitTv;

  @NonNull
  public final TextView heightTvView;

  @NonNull
  public final SmartVerRulerView heightView;

  @NonNull
  public final TextView helperTv;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final PMPDBar toolbar;

  @NonNull
  public final TextView weightTvView;

  @NonNull
  public final SmartHorRulerView weightView;

  /**
   * Parameters follow alphabetical field names, so heightTvView precedes heightView and
   * weightTvView precedes weightView. heightTvView, helperTv, promptTv and weightTvView are all
   * TextView, so passing two of them crossed still compiles and gives no cast error.
   */
  protected FragmentImproveBodyInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ShadowTextView commitTv, TextView heightTvView,
      SmartVerRulerView heightView, TextView helperTv, ImageView profileIcon, TextView promptTv,
      PMPDBar toolbar, TextView weightTvView, SmartHorRulerView weightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitTv = commitTv;
    this.heightTvView = heightTvView;
    this.heightView = heightView;
    this.helperTv = helperTv;
    this.profileIcon = profileIcon;
    this.promptTv = promptTv;
    this.toolbar = toolbar;
    this.weightTvView = weightTvView;
    this.weightView = weightView;
  }

  @NonNull
  public static FragmentImproveBodyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImproveBodyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the binding created for fragment_improve_body_info is of this type.
    // Passing a root with attachToRoot false lets the inflater size the top view without adding
    // it.
    return (FragmentImproveBodyInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_improve_body_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentImproveBodyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImproveBodyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds a detached tree with no parent, so the caller must add getRoot() to a container.
    return (FragmentImproveBodyInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_improve_body_info, null, false, bindingComponent);
  }

  public static FragmentImproveBodyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentImproveBodyInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from fragment_improve_body_info, since the result is cast
    // to this type.
    return (FragmentImproveBodyInfoBinding)bind(bindingComponent, view, R.layout.fragment_improve_body_info);
  }
}
