/*
 * Holds the article for ArticleFragment in an observable field and fills it from the knowledge
 * service by id. The request's disposable is added to the base class's collection. A failed
 * request leaves the field unchanged.
 */
package com.obteto.interactivity.knowledge.article;

import android.content.Context;
import android.databinding.ObservableField;

import com.obteto.basicres.callback.BaseAnalysisSingleObserver;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.knowledge.model.ArticleModel;

public class ArticleViewModel extends BaseViewModel {
    ObservableField<ArticleModel>  mArticleModel = new ObservableField<>();
    public ArticleViewModel(Context context) {
        super(context);
    }

    public void reqArticleInfo(long articleId){
        getDisposable().add(BusinessHelper.getInstance().getKnowledgeBusinessComponentService()
                .reqArticleInfo(articleId)
                .subscribeWith(new BaseAnalysisSingleObserver<ArticleModel>() {
                    @Override
                    public void onComplete(ArticleModel articleModel) {
                        // Setting the field fires ArticleFragment's change callback, which renders
                        // the article.
                        mArticleModel.set(articleModel);
                    }

                    @Override
                    public void onThrowable(Throwable t) {

                    }
                }));
    }


}
