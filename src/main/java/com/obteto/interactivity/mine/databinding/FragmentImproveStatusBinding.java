/*
 * Gives typed access to eleven views of the fragment_improve_status layout, plus static ways to
 * inflate that layout or bind a view made from it. Most fields are TextView, alongside a
 * LinearLayout, an ImageView, a ShadowTextView and a PMPDBar. Overloads without a
 * DataBindingComponent fill in the default one and delegate, so three methods name
 * R.layout.fragment_improve_status: the four-argument inflate, the two-argument inflate and the
 * two-argument bind. The fields are final and non-null and are assigned once by the protected
 * constructor, which a subclass calls with views it pulled from the layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.ShadowTextView;
import com.obteto.interactivity.mine.R;

public abstract class FragmentImproveStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView mineAge;

  @NonNull
  public final TextView mineBmi;

  @NonNull
  public final ShadowTextView mineCommit;

  @NonNull
  public final TextView mineConstellation;

  @NonNull
  public final TextView mineHeight;

  @NonNull
  public final TextView mineWLv;

  @NonNull
  public final TextView mineWeight;

  @NonNull
  public final TextView mineYearLv;

  @NonNull
  public final ImageView statueImg;

  @NonNull
  public final PMPDBar toolbar;

  /**
   * Parameters follow character-code order of the field names, so mineWLv precedes mineWeight
   * because an uppercase L sorts before a lowercase e. Seven of the views are TextView, so a
   * subclass that crosses any two of them compiles and raises no cast error.
   */
  protected FragmentImproveStatusBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout4, TextView mineAge, TextView mineBmi,
      ShadowTextView mineCommit, TextView mineConstellation, TextView mineHeight, TextView mineWLv,
      TextView mineWeight, TextView mineYearLv, ImageView statueImg, PMPDBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout4 = linearLayout4;
    this.mineAge = mineAge;
    this.mineBmi = mineBmi;
    this.mineCommit = mineCommit;
    this.mineConstellation = mineConstellation;
    this.mineHeight = mineHeight;
    this.mineWLv = mineWLv;
    this.mineWeight = mineWeight;
    this.mineYearLv = mineYearLv;
    this.statueImg = statueImg;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentImproveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImproveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast needs the binding created for fragment_improve_status to be of this type. A given
    // root with attachToRoot false is used only for layout params.
    return (FragmentImproveStatusBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_improve_status, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentImproveStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and reaches the two-argument inflate, which inflates without
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImproveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The tree comes back detached, with no parent, and the caller must add getRoot() to a
    // container.
    return (FragmentImproveStatusBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_improve_status, null, false, bindingComponent);
  }

  public static FragmentImproveStatusBinding bind(@NonNull View view) {
    // Defaults the component so the two-argument bind does the actual work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentImproveStatusBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Works only on a view built from fragment_improve_status, since the result is cast to this
    // type.
    return (FragmentImproveStatusBinding)bind(bindingComponent, view, R.layout.fragment_improve_status);
  }
}
