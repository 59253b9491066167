/*
 * Carries the three parsed home replies from the zip combiner in RepositoryHomeViewModel to
 * handlerData, so that one object holds banners, the articles-and-columns section and hot
 * articles. It only stores references. Any of the three may be null, and each handler checks for
 * that.
 */
package com.obteto.interactivity.knowledge.model;

import java.util.List;

public class KnowledgeHomeModel {
    private List<BannerModel> mBannerModels;
    private ArticleAndColumnModel mArticleAndColumnModel;
    private List<ArticleModel> mHotArticleModels;

    public List<BannerModel> getBannerModels() {
        return mBannerModels;
    }

    public void setBannerModels(List<BannerModel> bannerModels) {
        mBannerModels = bannerModels;
    }

    public ArticleAndColumnModel getArticleAndColumnModel() {
        return mArticleAndColumnModel;
    }

    public void setArticleAndColumnModel(ArticleAndColumnModel articleAndColumnModel) {
        mArticleAndColumnModel = articleAndColumnModel;
    }

    public List<ArticleModel> getHotArticleModels() {
        return mHotArticleModels;
    }

    public void setHotArticleModels(List<ArticleModel> hotArticleModels) {
        mHotArticleModels = hotArticleModels;
    }
}
