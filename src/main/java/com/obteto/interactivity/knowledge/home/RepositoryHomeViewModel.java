/*
 * Builds the knowledge home screen as one flat list of rows in mHomeModels, plus separate
 * observable lists for banners, labels and hot articles that the view binds to. reqHome sends
 * three service requests at once and parses their JSON strings with Gson into a
 * KnowledgeHomeModel. On the main thread, handlerData then rebuilds every list. reqHotRecommend
 * later swaps only the hot-article rows. That works because handlerData appends them last and
 * mHotArticles remembers which instances they are. mRefresh and mRefreshRecommend tell the view
 * when a load or a swap has finished.
 */
package com.obteto.interactivity.knowledge.home;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obteto.basicres.callback.BaseAnalysisSingleObserver;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.knowledge.model.ArticleAndColumnModel;
import com.obteto.interactivity.knowledge.model.ArticleModel;
import com.obteto.interactivity.knowledge.model.BannerModel;
import com.obteto.interactivity.knowledge.model.ColumnListModel;
import com.obteto.interactivity.knowledge.model.HomeModel;
import com.obteto.interactivity.knowledge.model.KeyModel;
import com.obteto.interactivity.knowledge.model.KnowledgeHomeModel;
import com.obteto.interactivity.knowledge.model.TitleModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function3;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RepositoryHomeViewModel extends BaseViewModel {
    /**
     * Banner entries for the top of the screen, filled from the response or, when it has none,
     * with four default entries.
     */
    ObservableArrayList<BannerModel> mBannerModels = new ObservableArrayList<>();
    /**
     * Every row of the home list in display order: the banner row, the label row, the
     * today-recommend title and articles, one title plus articles per non-empty column, then the
     * hot-article title and articles. Sections whose data is missing are left out.
     */
    ObservableArrayList<HomeModel> mHomeModels = new ObservableArrayList<>();
    /**
     * Keys whose column at the same index has at least one article.
     */
    ObservableArrayList<KeyModel> mLabels = new ObservableArrayList<>();
    /**
     * Set to true after each reqHome, on success or failure. ObservableBoolean notifies only when
     * its value changes, so once it is true a later set(true) sends no new callback.
     */
    ObservableBoolean mRefresh = new ObservableBoolean();
    /**
     * Toggled by reqHotRecommend to signal that a new set of hot articles has arrived.
     */
    ObservableBoolean mRefreshRecommend = new ObservableBoolean();
    /**
     * The exact ArticleModel instances currently appended as hot rows in mHomeModels. They are
     * kept so reqHotRecommend can remove them before adding a new set.
     */
    ObservableArrayList<ArticleModel> mHotArticles = new ObservableArrayList<>();

    public RepositoryHomeViewModel(Context context) {
        super(context);
    }

    /**
     * Reports a banner view for the logged-in user to the knowledge service. Both observer
     * callbacks are empty, so neither the reply nor an error changes any state here. The
     * subscription is held in getDisposable() like the other requests.
     */
    public void insertBannerHistory(int type, long bannerId, long articleId) {
        getDisposable().add(BusinessHelper.getInstance().getKnowledgeBusinessComponentService().insertBannerHistory(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), type, bannerId, articleId).subscribeWith(new DisposableSingleObserver<String>() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onError(Throwable e) {
            }
        }));
    }

    /**
     * Requests banners, articles-and-columns and hot articles together, then rebuilds the whole
     * home list. The user id is read once and shared by the two user-specific requests.
     */
    public void reqHome() {
        final long userId = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
        // Single.zip waits for all three replies and calls the combiner once. If any request
        // fails, the combined Single fails and onError runs instead, so no partial page is ever
        // built.
        getDisposable().add(Single.zip(BusinessHelper.getInstance().getKnowledgeBusinessComponentService().reqBanner(), BusinessHelper.getInstance().getKnowledgeBusinessComponentService().reqArticleAndColumn(userId), BusinessHelper.getInstance().getKnowledgeBusinessComponentService().reqHotArticle(userId),
                new Function3<String, String, String, KnowledgeHomeModel>() {
                    @Override
                    public KnowledgeHomeModel apply(String banner, String column, String hotArticle) throws Exception {
                        // Each string is parsed on its own. Gson returns null for a null string,
                        // and every handler below tolerates a null section. Malformed JSON throws
                        // here, which also ends in onError.
                        Gson gson = new Gson();
                        KnowledgeHomeModel knowledgeHomeModel = new KnowledgeHomeModel();

                        // The anonymous TypeToken subclass keeps the generic List<BannerModel>
                        // type at runtime, so Gson builds BannerModel elements rather than plain
                        // maps.
                        List<BannerModel> bannerModels = gson.fromJson(banner, new TypeToken<List<BannerModel>>() {
                        }.getType());
                        knowledgeHomeModel.setBannerModels(bannerModels);

                        ArticleAndColumnModel articleAndColumnModel = gson.fromJson(column, ArticleAndColumnModel.class);
                        knowledgeHomeModel.setArticleAndColumnModel(articleAndColumnModel);

                        List<ArticleModel> articleModels = gson.fromJson(hotArticle, new TypeToken<List<ArticleModel>>() {
                        }.getType());
                        knowledgeHomeModel.setHotArticleModels(articleModels);
                        return knowledgeHomeModel;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<KnowledgeHomeModel>() {
            // observeOn delivers both callbacks on the Android main thread, where the lists bound
            // to views are changed.
            @Override
            public void onSuccess(KnowledgeHomeModel knowledgeHomeModel) {
                handlerData(knowledgeHomeModel);
                // Set only after handlerData returns, so the view sees the finished list.
                mRefresh.set(true);
            }

            @Override
            public void onError(Throwable e) {
                showError(e.getMessage());
                // Also set on failure so the refresh state ends whatever the outcome.
                mRefresh.set(true);
            }
        }));

    }

    /**
     * Rebuilds mHomeModels from scratch, and the order of the handler calls fixes the row order on
     * screen. Hot articles must stay last because reqHotRecommend removes them and re-appends them
     * at the end of the list.
     */
    private void handlerData(KnowledgeHomeModel knowledgeHomeModel) {
        if (knowledgeHomeModel == null) {
            return;
        }
        mHomeModels.clear();
        handlerBanner(knowledgeHomeModel.getBannerModels());
        handlerLabel(knowledgeHomeModel.getArticleAndColumnModel());
        handlerTodayRecommend(knowledgeHomeModel.getArticleAndColumnModel());
        handlerColumn(knowledgeHomeModel.getArticleAndColumnModel());
        handlerHotRecommend(knowledgeHomeModel.getHotArticleModels());
    }

    /**
     * Appends a clickable title (click type 1) followed by the hot articles, each marked as
     * RECOMMEND. A null or empty list adds neither title nor rows and leaves mHotArticles as it
     * was.
     */
    private void handlerHotRecommend(List<ArticleModel> hotArticleModels) {
        if (hotArticleModels != null && hotArticleModels.size() > 0) {
            TitleModel titleModel = new TitleModel();
            titleModel.setTitle("热门推荐");
            titleModel.setRightText("换一组");
            titleModel.setClickType(1);
            mHomeModels.add(titleModel);
            for (ArticleModel articleModel : hotArticleModels) {
                articleModel.setType(HomeModel.RECOMMEND);
            }
            mHotArticles.clear();
            mHotArticles.addAll(hotArticleModels);
            mHomeModels.addAll(hotArticleModels);
        }
    }

    /**
     * A response carrying no columnList adds no column rows. Columns with no articles get no
     * header.
     */
    private void handlerColumn(ArticleAndColumnModel articleAndColumnModel) {
        if (articleAndColumnModel == null) {
            return;
        }
        List<ColumnListModel> columnListModels = articleAndColumnModel.getColumnList();
        if (columnListModels == null) {
            return;
        }
        // Each header stores the column name, the column id and the column key (as its tag) next
        // to a fixed right-hand text. The column's articles follow directly after it.
        for (ColumnListModel columnListModel : columnListModels) {
            if (columnListModel.getArticleList() != null && columnListModel.getArticleList().size() > 0) {
                TitleModel titleModel = new TitleModel();
                titleModel.setTitle(columnListModel.getColumnName());
                titleModel.setId(columnListModel.getColumnId());
                titleModel.setRightText("更多");
                titleModel.setTag(columnListModel.getKey());
                mHomeModels.add(titleModel);
                mHomeModels.addAll(columnListModel.getArticleList());
            }
        }
    }

    /**
     * Adds a title with empty right-hand text followed by the today-recommend articles. This
     * happens only when that list has at least one entry.
     */
    private void handlerTodayRecommend(ArticleAndColumnModel articleAndColumnModel) {
        if (articleAndColumnModel == null) {
            return;
        }
        List<ArticleModel> articleModels = articleAndColumnModel.getTodayRecommends();
        if (articleModels != null && articleModels.size() > 0) {
            TitleModel titleModel = new TitleModel();
            titleModel.setTitle("今日推荐");
            titleModel.setRightText("");
            mHomeModels.add(titleModel);
            mHomeModels.addAll(articleAndColumnModel.getTodayRecommends());
        }
    }

    /**
     * Adds one row of default type for the label area and refills mLabels. Both are skipped when
     * the articles-and-columns section is null.
     */
    private void handlerLabel(ArticleAndColumnModel articleAndColumnModel) {
        if (articleAndColumnModel == null) {
            return;
        }

        // Added whenever the section exists, even if no key qualifies, so the row after the banner
        // row is present whenever that section parsed.
        mHomeModels.add(new HomeModel());

        mLabels.clear();
        // keys and columnList are paired by index, and the loop stops at the shorter list. With 5
        // keys and 3 columns, only indices 0 to 2 are checked, and key i is kept only when column
        // i has articles. A null list on either side skips the loop.
        List<ColumnListModel> columnListModels = articleAndColumnModel.getColumnList();
        List<KeyModel> keyModels = articleAndColumnModel.getKeys();
        //循环keys
        for (int i = 0; keyModels != null && columnListModels != null && i < keyModels.size() && i < columnListModels.size(); i++) {
            KeyModel keyModel = keyModels.get(i);
            //取columnList中同一位置的文章
            List<ArticleModel> articleModels = columnListModels.get(i).getArticleList();
            //判断如果文章有至少一个就显示
            if (articleModels != null && articleModels.size() != 0) {
                mLabels.add(keyModel);
            }
        }
    }

    /**
     * Replaces the banner list when the response has banners. Otherwise it appends four entries
     * that all use one fixed image URL. The banner row is added to mHomeModels in both cases, so
     * the list always starts with it.
     */
    private void handlerBanner(List<BannerModel> bannerModels) {
        if (bannerModels != null && bannerModels.size() > 0) {
            mBannerModels.clear();
            mBannerModels.addAll(bannerModels);
        } else {
            for (int i = 0; i < 4; i++) {
                BannerModel bannerModel = new BannerModel();
                bannerModel.setImageUrl("http://banner.example/1915481848.jpg");
                mBannerModels.add(bannerModel);
            }
        }

        mHomeModels.add(new HomeModel());
    }

    /**
     * Fetches a new set of hot articles and puts them in place of the current ones without
     * rebuilding the rest of the list.
     */
    public void reqHotRecommend() {
        // Set before the request so the reply branch below normally flips it back to false, which
        // produces a change notification.
        mRefreshRecommend.set(true);
        getDisposable().add(BusinessHelper.getInstance().getKnowledgeBusinessComponentService().reqHotArticle(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId())
                .subscribeWith(new BaseAnalysisSingleObserver<List<ArticleModel>>() {
                    @Override
                    public void onComplete(List<ArticleModel> articleModels) {
                        // Removing the old hot rows and appending the new ones keeps them at the
                        // end, matching where handlerData placed them.
                        mHomeModels.removeAll(mHotArticles);
                        for (ArticleModel articleModel : articleModels) {
                            articleModel.setType(HomeModel.RECOMMEND);
                        }
                        mHotArticles.clear();
                        mHotArticles.addAll(articleModels);
                        mHomeModels.addAll(articleModels);
                        // If the flag is already false, set(false) would not notify, so
                        // notifyChange forces the callback. Otherwise set(false) both resets the
                        // flag and notifies.
                        if (!mRefreshRecommend.get()) {
                            mRefreshRecommend.notifyChange();
                        } else {
                            mRefreshRecommend.set(false);
                        }
                    }

                    // A failure is not reported: the current hot rows stay in place and
                    // mRefreshRecommend stays true.
                    @Override
                    public void onThrowable(Throwable e) {

                    }
                }));

    }
}
