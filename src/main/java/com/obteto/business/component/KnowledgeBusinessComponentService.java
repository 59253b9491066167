/*
 * Declares the Business-layer knowledge service, whose implementation class is named as a string
 * in @Component. Each request returns an RxJava Single<String>, so a caller subscribes to get one
 * string or one error per call.
 */
package com.obteto.business.component;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Single;

@Component("com.obteto.business.knowledge.KnowledgeBusinessComponent")
@Layer("Business")
public interface KnowledgeBusinessComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";

    Single<String> reqBanner();

    Single<String> reqHotArticle(long userId);

    Single<String> reqArticleByColumn(long userId, long columnId, int page, int pageSize);

    Single<String> reqArticleInfo(long articleId);

    Single<String> reqArticleAndColumn(long userId);

    Single<String> insertBannerHistory(long bannerId, int bannerType, long articleId, long userId);
}
