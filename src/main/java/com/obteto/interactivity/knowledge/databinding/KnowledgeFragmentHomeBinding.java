/*
 * Gives the knowledge home direct access to the views of the knowledge_fragment_home layout: a
 * PMPDBar title bar, a SmartRefreshLayout and the home RecyclerView. It also carries one bindable
 * variable, model, of type RepositoryHomeViewModel. getModel returns the protected field mModel,
 * which stays null until setModel is called, or setVariable with BR.model. The static inflate and
 * bind overloads resolve the layout through DataBindingUtil.
 */
package com.obteto.interactivity.knowledge.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.knowledge.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of the knowledge home: title bar, pull-to-refresh and the list of banners, labels, recommendations and columns.
 */
public abstract class KnowledgeFragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView homeRv;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final PMPDBar toolbar;

    @Bindable
    protected com.obteto.interactivity.knowledge.home.RepositoryHomeViewModel mModel;

    /**
     * Views arrive in alphabetical order of field name: homeRv, refreshLayout, toolbar.
     */
    protected KnowledgeFragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView homeRv, SmartRefreshLayout refreshLayout, PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeRv = homeRv;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so each concrete binding decides how storing the model affects its views.
     */
    public abstract void setModel(@Nullable com.obteto.interactivity.knowledge.home.RepositoryHomeViewModel model);

    /**
     * Returns null until a model has been set, so callers must check before use.
     */
    @Nullable
    public com.obteto.interactivity.knowledge.home.RepositoryHomeViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static KnowledgeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is passed through unchanged. When attachToRoot is false, root only lends layout
     * params.
     */
    @NonNull
    public static KnowledgeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (KnowledgeFragmentHomeBinding)DataBindingUtil.<KnowledgeFragmentHomeBinding>inflate(inflater, R.layout.knowledge_fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static KnowledgeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the caller must add binding.getRoot() to a container itself.
     */
    @NonNull
    public static KnowledgeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (KnowledgeFragmentHomeBinding)DataBindingUtil.<KnowledgeFragmentHomeBinding>inflate(inflater, R.layout.knowledge_fragment_home, null, false, component);
    }

    public static KnowledgeFragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a knowledge_fragment_home layout.
     */
    public static KnowledgeFragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (KnowledgeFragmentHomeBinding)bind(component, view, R.layout.knowledge_fragment_home);
    }
}
