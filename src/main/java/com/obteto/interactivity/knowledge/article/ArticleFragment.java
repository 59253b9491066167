/*
 * Shows one article: a header with title, read count and up to three tags, above a WebView that
 * loads the article page. The article arrives either as a Parcelable in the arguments or by id
 * through ArticleViewModel's request. Both paths end in the view model's observable field, whose
 * change callback calls initView to render it. The empty view is hidden once the page finishes
 * loading, and the WebView is destroyed along with the fragment's view.
 */
package com.obteto.interactivity.knowledge.article;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.knowledge.R;
import com.obteto.interactivity.knowledge.databinding.KnowledgeFragmentArticleDetailsBinding;
import com.obteto.interactivity.knowledge.model.ArticleModel;

public class ArticleFragment extends BaseFragment<KnowledgeFragmentArticleDetailsBinding, ArticleViewModel> {

    /**
     * Set only by getInstance(long) and held outside the arguments bundle; a value of zero or
     * below means no request is made.
     */
    private long mArticleId;
    private static final String KEY_BUNDLE_ARTICLE_MODEL = "KEY_BUNDLE_ARTICLE_MODEL";
    @NonNull
    @Override
    protected ArticleViewModel initViewModel() {
        return new ArticleViewModel(getContext());
    }

    @Override
    protected void onBindingView() {
        // Only an id above zero starts a fetch; the model-based factory leaves this at 0, so that
        // path makes no request.
        if (mArticleId > 0){
            mViewModel.reqArticleInfo(mArticleId);
        }
        // Registered before initData because initData's set on the field is what fires the first
        // initView for a passed-in model.
        mViewModel.mArticleModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                initView(mViewModel.mArticleModel.get());
            }
        });
        initData();
    }

    /**
     * Returns early on a null model, leaving title, read count and page unset. Up to three tags
     * fill runTv, hotTv and goodTv in order; extra tags are ignored, and a null tag list shows none.
     */
    private void initView(ArticleModel articleModel){
        if (articleModel == null){
            return;
        }
        if (articleModel.getTags() != null && articleModel.getTags().size()>0){
            mBinding.runTv.setVisibility(View.VISIBLE);
            mBinding.runTv.setText(articleModel.getTags().get(0));
        }
        if (articleModel.getTags() != null && articleModel.getTags().size()>1){
            mBinding.hotTv.setVisibility(View.VISIBLE);
            mBinding.hotTv.setText(articleModel.getTags().get(1));
        }
        if (articleModel.getTags() != null && articleModel.getTags().size()>2){
            mBinding.goodTv.setVisibility(View.VISIBLE);
            mBinding.goodTv.setText(articleModel.getTags().get(2));
        }
        // The browse count is followed by the 已读 label, so 25 shows as 25已读.
        mBinding.tvReading.setText(articleModel.getBrowseNumber()+"已读");
        mBinding.titleTv.setText(articleModel.getTitle());
        WebSettings webSettings = mBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        mBinding.webView.setWebChromeClient(new WebChromeClient());
        // The page gets the logged-in user's id and the article id as query parameters, e.g.
        // base?userId=7&articleId=42; '?' is always appended, so the article URL is used as a bare
        // base.
        mBinding.webView.loadUrl(articleModel.getArticleUrl()+"?userId="+
                BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId()+
                "&articleId="+articleModel.getArticleId());
        mBinding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mBinding.emptyView.setVisibility(View.GONE);
            }
        });
    }

    private void initData(){
        Bundle bundle = getArguments();
        if (bundle == null){
            return;
        }
        // A missing key yields null, and ObservableField notifies only when the value changes, so
        // a null here leaves the field as is and initView is not called.
        mViewModel.mArticleModel.set((ArticleModel) bundle.getParcelable(KEY_BUNDLE_ARTICLE_MODEL));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.knowledge_fragment_article_details;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onDestroyView() {
        // Runs before super so mBinding still points at the live WebView when it is cleared and
        // destroyed.
        mBinding.webView.removeAllViews();
        mBinding.webView.destroy();
        super.onDestroyView();
    }

    /**
     * Carries the whole model in the arguments, so the page renders without a network request.
     */
    public static ArticleFragment getInstance(ArticleModel articleModel){
        ArticleFragment fragment = new ArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_BUNDLE_ARTICLE_MODEL,articleModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets no arguments, so initData returns early and the article comes only from reqArticleInfo.
     */
    public static ArticleFragment getInstance(long articleId){
        ArticleFragment fragment = new ArticleFragment();
        fragment.mArticleId = articleId;
        return fragment;
    }
}
