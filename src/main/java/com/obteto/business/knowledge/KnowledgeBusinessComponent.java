/*
 * Exposes knowledge-content requests as RxJava Single<String> results: banners, articles and
 * columns, hot articles, article detail and banner history inserts. Each request method forwards
 * its arguments unchanged to the HTTP protocol component service from the KernelHelper singleton.
 * It then applies RxUtils.singleSchedulers(), so callers receive the raw string response with the
 * scheduling that transformer sets. onInstall keeps the context, and allInstall and onUninstall do
 * nothing.
 */
package com.obteto.business.knowledge;

import android.content.Context;

import com.obteto.business.base.component.BaseKnowledgeBusinessComponent;
import com.obteto.core.KernelHelper;
import com.obteto.core.util.RxUtils;

import io.reactivex.Single;

public class KnowledgeBusinessComponent extends BaseKnowledgeBusinessComponent {

    private Context mContext;

    @Override
    public void onInstall(Context context) {
        this.mContext = context;
    }



    @Override
    public void allInstall(Context context) {

    }


    @Override
    public void onUninstall(Context context) {

    }

    @Override
    public Single<String> reqBanner() {
        // Every request method below has this shape: the kernel HTTP service call with the same
        // arguments, followed by the shared scheduler transformer.
        return KernelHelper.getInstance().getHttpProtocolComponentService().reqBanner().compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> reqArticleAndColumn(long timestamp) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().reqArticleAndColumn(timestamp).compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> reqArticleByColumn(long id, long timestamp, int msg, int size) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().reqArticleByColumn(id,timestamp,msg,size).compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> reqHotArticle(long id) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().reqHotArticle(id).compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> insertBannerHistory(long id,int act,long userId,long timestamp) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().insertBannerHistory(id,act,userId,timestamp).compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> reqArticleInfo(long id) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().reqArticleInfo(id).compose(RxUtils.singleSchedulers());
    }


    @Override
    public String getVersion() {
        // Fixed version string reported for this component.
        return "1.0.0";
    }
}
