/*
 * Holds typed references to the country-picker layout's search field, list, letter bar and
 * toolbar, plus the model slot returned by getModel. The static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given and pass R.layout.fragment_choose_country
 * to the library, which builds the concrete subclass and returns it under this type.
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
import android.widget.ListView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.fragment.ChooseCountryViewModel;
import com.obteto.interactivity.login.view.SideBar;

/**
 * View holder for fragment_choose_country: search field, country list and letter bar.
 */
public abstract class FragmentChooseCountryBinding extends ViewDataBinding {
  @NonNull
  public final EditText countryEtSearch;

  @NonNull
  public final ListView countryLvList;

  @NonNull
  public final SideBar countrySidebar;

  @NonNull
  public final PMPDBar countryToolbar;

  @Bindable
  protected ChooseCountryViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass
   * supplies the four views already pulled out of its bindings array, in this parameter order.
   */
  protected FragmentChooseCountryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText countryEtSearch, ListView countryLvList, SideBar countrySidebar, PMPDBar countryToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryEtSearch = countryEtSearch;
    this.countryLvList = countryLvList;
    this.countrySidebar = countrySidebar;
    this.countryToolbar = countryToolbar;
  }

  public abstract void setModel(@Nullable ChooseCountryViewModel model);

  @Nullable
  public ChooseCountryViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentChooseCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With no component given, the library default applies; this overload delegates rather than
    // repeating the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentChooseCountryBinding>inflate(inflater, R.layout.fragment_choose_country, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return DataBindingUtil.<FragmentChooseCountryBinding>inflate(inflater, R.layout.fragment_choose_country, null, false, component);
  }

  public static FragmentChooseCountryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChooseCountryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LFragmentChooseCountryBinding.
    return (FragmentChooseCountryBinding)bind(component, view, R.layout.fragment_choose_country);
  }
}
