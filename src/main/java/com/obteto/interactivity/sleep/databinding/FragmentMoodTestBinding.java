/*
 * Holds the mood test layout's title bar and web view, and creates or attaches that binding from
 * fragment_mood_test. The inflate overloads without a component pass DataBindingUtil's default
 * one, and those without a parent inflate the view detached. bind wraps a view already inflated
 * from the same layout.
 */
package com.obteto.interactivity.sleep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.sleep.R;

/**
 * Binding of the mood test: title bar (its right button shows the test's explanation) and the test page.
 */
public abstract class FragmentMoodTestBinding extends ViewDataBinding {
    @NonNull
    public final PMPDBar toolbar;

    @NonNull
    public final WebView webView;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the two views come
     * from its slot array.
     */
    protected FragmentMoodTestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, PMPDBar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    public static FragmentMoodTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMoodTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentMoodTestBinding)DataBindingUtil.<FragmentMoodTestBinding>inflate(inflater, R.layout.fragment_mood_test, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMoodTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMoodTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // There is no parent and attachToRoot is false, so the caller must add the root view
        // itself.
        return (FragmentMoodTestBinding)DataBindingUtil.<FragmentMoodTestBinding>inflate(inflater, R.layout.fragment_mood_test, null, false, component);
    }

    public static FragmentMoodTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMoodTestBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view is expected to be the root of fragment_mood_test; the cast relies on the
        // binding made for that layout.
        return (FragmentMoodTestBinding)bind(component, view, R.layout.fragment_mood_test);
    }
}
