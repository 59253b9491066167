/*
 * Gives the article screen direct access to the views of the knowledge_fragment_article_details
 * layout: a PMPDBar title bar, a title TextView, three tag-style TextViews, a read count, a
 * WebView and a plain View named emptyView. The static inflate and bind overloads resolve that
 * layout through DataBindingUtil. The shorter overloads fill in the default component, or pass a
 * null, unattached parent. Each field is final, typed no wider than the layout needs, and assigned
 * once in the constructor.
 */
package com.obteto.interactivity.knowledge.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.knowledge.R;

/**
 * Binding of an article: title bar, title, tags, read count, the page, and the loading cover until the page is there.
 */
public abstract class KnowledgeFragmentArticleDetailsBinding extends ViewDataBinding {
    @NonNull
    public final View emptyView;

    @NonNull
    public final TextView goodTv;

    @NonNull
    public final TextView hotTv;

    @NonNull
    public final TextView runTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final PMPDBar toolbar;

    @NonNull
    public final TextView tvReading;

    @NonNull
    public final WebView webView;

    /**
     * Parameters come in alphabetical order of field name. Five of them are TextView, so passing
     * them in the wrong position still compiles and wires the wrong view to the wrong field.
     */
    protected KnowledgeFragmentArticleDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View emptyView, TextView goodTv, TextView hotTv, TextView runTv, TextView titleTv, PMPDBar toolbar, TextView tvReading, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.goodTv = goodTv;
        this.hotTv = hotTv;
        this.runTv = runTv;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        this.tvReading = tvReading;
        this.webView = webView;
    }

    @NonNull
    public static KnowledgeFragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is passed on as given, null included. When attachToRoot is true the view joins
     * root at once; when it is false, root only lends layout params.
     */
    @NonNull
    public static KnowledgeFragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (KnowledgeFragmentArticleDetailsBinding)DataBindingUtil.<KnowledgeFragmentArticleDetailsBinding>inflate(inflater, R.layout.knowledge_fragment_article_details, root, attachToRoot, component);
    }

    @NonNull
    public static KnowledgeFragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result has no parent, so the caller must add binding.getRoot() to a container itself.
     */
    @NonNull
    public static KnowledgeFragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (KnowledgeFragmentArticleDetailsBinding)DataBindingUtil.<KnowledgeFragmentArticleDetailsBinding>inflate(inflater, R.layout.knowledge_fragment_article_details, null, false, component);
    }

    public static KnowledgeFragmentArticleDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a knowledge_fragment_article_details layout. The layout id selects
     * the binding class that the library builds.
     */
    public static KnowledgeFragmentArticleDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (KnowledgeFragmentArticleDetailsBinding)bind(component, view, R.layout.knowledge_fragment_article_details);
    }
}
