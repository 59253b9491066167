/*
 * Gives a column's article list fragment direct access to the views of the
 * knowledge_fragment_article_column layout: a PMPDBar title bar, a SmartRefreshLayout and the
 * RecyclerView it wraps. Every static inflate and bind overload ends in DataBindingUtil or
 * ViewDataBinding.bind with that layout id, and the data binding library picks the concrete
 * binding to return. The view fields are final and are set once, by the constructor.
 */
package com.obteto.interactivity.knowledge.databinding;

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
 * Binding of a column's article list: title bar, pull-to-refresh and the list.
 */
public abstract class KnowledgeFragmentArticleColumnBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final PMPDBar toolbar;

    /**
     * _localFieldCount is the number of observed fields a subclass watches.
     * KnowledgeFragmentArticleColumnBindingImpl passes 0, since nothing in this layout is
     * observed.
     */
    protected KnowledgeFragmentArticleColumnBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvList, PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.toolbar = toolbar;
    }

    /**
     * When attachToRoot is true, the new view is added to root. When it is false, root only
     * supplies layout params. The default component is whatever
     * DataBindingUtil.setDefaultComponent last set, and it may be null.
     */
    @NonNull
    public static KnowledgeFragmentArticleColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KnowledgeFragmentArticleColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (KnowledgeFragmentArticleColumnBinding)DataBindingUtil.<KnowledgeFragmentArticleColumnBinding>inflate(inflater, R.layout.knowledge_fragment_article_column, root, attachToRoot, component);
    }

    @NonNull
    public static KnowledgeFragmentArticleColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * There is no parent, so the root's layout_ attributes produce no layout params until the
     * caller adds binding.getRoot() to a container.
     */
    @NonNull
    public static KnowledgeFragmentArticleColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (KnowledgeFragmentArticleColumnBinding)DataBindingUtil.<KnowledgeFragmentArticleColumnBinding>inflate(inflater, R.layout.knowledge_fragment_article_column, null, false, component);
    }

    public static KnowledgeFragmentArticleColumnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a knowledge_fragment_article_column layout. The layout id tells the
     * library which binding class to build for it.
     */
    public static KnowledgeFragmentArticleColumnBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (KnowledgeFragmentArticleColumnBinding)bind(component, view, R.layout.knowledge_fragment_article_column);
    }
}
