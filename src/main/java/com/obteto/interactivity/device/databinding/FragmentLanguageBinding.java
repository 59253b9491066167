/*
 * Gives typed access to the views with ids in the fragment_language layout: two ImageViews and a
 * PMPDBar. Instances come from inflate, which builds a fresh tree, or from bind, which wraps a
 * tree already inflated from that layout. Every overload routes through DataBindingUtil with
 * R.layout.fragment_language and casts the result. The three final view fields are set once, in
 * the constructor.
 */
package com.obteto.interactivity.device.databinding;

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

/**
 * Binding of the watch language screen.
 */
public abstract class FragmentLanguageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView chineseIv;

    @NonNull
    public final ImageView englishIv;

    @NonNull
    public final PMPDBar toolbar;

    /**
     * Takes the views already found in the tree, in the order chineseIv, englishIv, toolbar.
     * _localFieldCount is the number of observable fields tracked.
     */
    protected FragmentLanguageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView chineseIv, ImageView englishIv, PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chineseIv = chineseIv;
        this.englishIv = englishIv;
        this.toolbar = toolbar;
    }

    /**
     * Delegates using DataBindingUtil's default component, which may be null.
     */
    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated tree is added under root. When it is false, root
     * only provides layout parameters for the new root view.
     */
    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentLanguageBinding)DataBindingUtil.<FragmentLanguageBinding>inflate(inflater, R.layout.fragment_language, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must place the returned
     * root view.
     */
    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentLanguageBinding)DataBindingUtil.<FragmentLanguageBinding>inflate(inflater, R.layout.fragment_language, null, false, component);
    }

    public static FragmentLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a fragment_language tree; otherwise the binding returned for it
     * is not of this type and the cast fails.
     */
    public static FragmentLanguageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
    }
}
