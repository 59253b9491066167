/*
 * Fetches a column's articles from the knowledge service in pages of ten and holds them in an
 * observable list for ColumnFragment. Two observable flags report back: mRefreshSuccess stops the
 * refresh spinner, and mLoadMoreComplete tells the fragment whether paging has ended. Each call's
 * disposable joins the base class's collection.
 */
package com.obteto.interactivity.knowledge.column;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;

import com.obteto.basicres.callback.BaseAnalysisSingleObserver;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.knowledge.model.ArticleModel;

import java.util.List;

public class ColumnViewModel extends BaseViewModel {
    ObservableArrayList<ArticleModel> mArticleModels = new ObservableArrayList<>();
    ObservableBoolean mRefreshSuccess = new ObservableBoolean();
    ObservableBoolean mLoadMoreComplete = new ObservableBoolean();
    public ColumnViewModel(Context context) {
        super(context);
    }

    public void reqColumnList(long columnId, int pageIndex){
        getDisposable().add(
                BusinessHelper.getInstance().getKnowledgeBusinessComponentService()
                        .reqArticleByColumn(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(),
                                columnId,
                                pageIndex,
                                10
                        )
                        .subscribeWith(new BaseAnalysisSingleObserver<List<ArticleModel>>() {
                            @Override
                            public void onComplete(List<ArticleModel> articleModels) {

                                // Page 1 replaces the list; later pages append to it.
                                if (pageIndex == 1){
                                    mArticleModels.clear();
                                }
                                mArticleModels.addAll(articleModels);
                                // A page of ten or more means more may follow; a shorter page
                                // means paging is over, e.g. 10 items then 4 ends after page two.
                                if (articleModels != null && articleModels.size()>= 10){
                                    // ObservableBoolean notifies only on change, so when the flag
                                    // already has the wanted value notifyChange forces the
                                    // callback; every response thus reaches the fragment's
                                    // loadMoreComplete.
                                    if (!mLoadMoreComplete.get()){
                                        mLoadMoreComplete.notifyChange();
                                    }else {
                                        mLoadMoreComplete.set(false);
                                    }
                                }else {
                                    if (mLoadMoreComplete.get()){
                                        mLoadMoreComplete.notifyChange();
                                    }else {
                                        mLoadMoreComplete.set(true);
                                    }
                                }
                                // Set after the list update so the spinner stops only once the new
                                // rows are in.
                                mRefreshSuccess.set(true);
                            }

                            @Override
                            public void onThrowable(Throwable t) {
                                // Set on failure too, so the refresh spinner still stops before
                                // the error is shown.
                                mRefreshSuccess.set(true);
                                showError(t.getMessage());
                            }
                        })
        );
    }
}
