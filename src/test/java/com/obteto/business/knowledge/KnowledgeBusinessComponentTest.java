package com.obteto.business.knowledge;

import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;
import com.obteto.business.component.KnowledgeBusinessComponentService;
import com.obteto.core.KernelTestSupport;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeBusinessComponentTest {

    /**
     * Banners, the columns with their articles, and one article, as the home and knowledge screens ask for them;
     * the home screen's hot activities come from the activity service.
     */
    @Test
    public void bannersColumnsArticlesAndActivities() throws Exception {
        StandInServer.start();
        KernelTestSupport.restartKernel();
        BusinessTestSupport.restartBusiness();
        // The user id from the fresh log-in is passed to the article calls.
        long userId = BusinessTestSupport.logIn();
        KnowledgeBusinessComponentService knowledge = BusinessHelper.getInstance().getKnowledgeBusinessComponentService();

        assertTrue(new JSONArray(BusinessTestSupport.await(knowledge.reqBanner())).length() > 0);
        JSONObject all = new JSONObject(BusinessTestSupport.await(knowledge.reqArticleAndColumn(userId)));
        // The first column's id drives the next request, so the server must answer with at least
        // one column.
        long columnId = all.getJSONArray("columnList").getJSONObject(0).getLong("columnId");
        JSONArray inColumn = new JSONArray(BusinessTestSupport.await(knowledge.reqArticleByColumn(userId, columnId, 1, 10)));
        long articleId = inColumn.getJSONObject(0).getLong("articleId");
        // The listed article must belong to the column asked for, and its details must come back
        // under the same id.
        assertEquals(columnId, inColumn.getJSONObject(0).getLong("columnId"));
        assertEquals(articleId, new JSONObject(BusinessTestSupport.await(knowledge.reqArticleInfo(articleId))).getLong("articleId"));

        JSONArray activities = new JSONArray(BusinessTestSupport.await(
                BusinessHelper.getInstance().getActivityBusinessComponentService().getHotActivity()));
        assertTrue(activities.length() > 0);
    }
}
