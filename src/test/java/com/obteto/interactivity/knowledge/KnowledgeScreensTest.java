/*
 * Exercises the knowledge screens reached through HomeActivity. Before each test the API server,
 * kernel and business layers are restarted in that order and a user is logged in. Both tests open
 * the knowledge pages from the activity list on the home screen, find views through the shared
 * Screens helpers, and wait for asynchronous loads with until and settle. picks and rows read
 * titles only from RecyclerView children that are currently laid out, so scroll position decides
 * what they see.
 */
package com.obteto.interactivity.knowledge;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;
import com.obteto.core.KernelTestSupport;
import com.obteto.interactivity.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.server.StandInServer;
import standin.watch.Await;

import static com.obteto.interactivity.Screens.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The knowledge screens of a logged-in user against the API stand-in's articles: columns Sleep (Sleep well, A nap a
 * day) and Sport (Steps a day, Heart zones, Stretch after a run); the banner "Walk more" leads to Steps a day.
 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeScreensTest {
    /**
     * Id returned by logIn, used to build the expected article URL.
     */
    private long mUser;

    /**
     * Each test gets fresh server data and a new login, so counts such as reads start from a known
     * state.
     */
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        KernelTestSupport.restartKernel();
        BusinessTestSupport.restartBusiness();
        mUser = BusinessTestSupport.logIn();
    }

    /** The knowledge pages, as the home page's activity "Read about sleep" (an in-app page) opens them. */
    private static Activity openKnowledge() throws Exception {
        HomeActivity home = home();
        // The activity list sits in the fourth home row (index 3).
        RecyclerView activities = homeRow(home, 3).findViewById(com.obteto.interactivity.home.R.id.activity_rv);
        // Rows are bound after layout, so the test waits for the holder at adapter position 1, the
        // in-app "Read about sleep" entry, before clicking it.
        until(() -> activities.findViewHolderForAdapterPosition(1) != null);
        activities.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The "Sleep" column title appearing marks the knowledge page as loaded.
        until(() -> withText(home, "Sleep") != null);
        return home;
    }

    @Test
    public void homeShowsLabelsPicksAndColumnsAndAColumnLeadsToItsArticle() throws Exception {
        Activity activity = openKnowledge();
        // Lowercase "sleep" and "sport" are the labels; "Sleep" is the column title.
        assertTrue(strings(activity).containsAll(java.util.Arrays.asList("sleep", "sport", "Sleep")));

        // the Sleep column's "more"
        View sleepTitle = (View) withText(activity, "Sleep").getParent();
        // right_tv in the column's title row is its "more" link.
        sleepTitle.findViewById(R.id.right_tv).performClick();
        // Two rows are expected, matching the Sleep column's two articles.
        until(() -> rows(activity, R.id.rv_list).size() == 2);
        assertEquals("Sleep", ((TextView) shown(activity, R.id.center_tv)).getText().toString());
        assertEquals(java.util.Arrays.asList("Sleep well", "A nap a day"), rows(activity, R.id.rv_list));

        ((RecyclerView) shown(activity, R.id.rv_list)).getChildAt(0).performClick();
        // The article page is recognised by its web_view appearing.
        until(() -> shown(activity, R.id.web_view) != null);
        assertEquals("Sleep well", ((TextView) shown(activity, R.id.title_tv)).getText().toString());
        assertEquals("night", ((TextView) shown(activity, R.id.hot_tv)).getText().toString());
        WebView page = (WebView) shown(activity, R.id.web_view);
        // Article 11 is loaded with the logged-in user's id and its own id as query parameters.
        assertEquals("https://api.fitband.example/knowledge/article/11.html?userId=" + mUser + "&articleId=11",
                shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void bannerOpensItsArticleAndHotPicksAreSwapped() throws Exception {
        Activity activity = openKnowledge();
        RecyclerView home = (RecyclerView) shown(activity, R.id.home_rv);
        // The hot picks are at the end of the list; scrolling and settling let their rows be laid
        // out so picks can read them.
        home.scrollToPosition(home.getAdapter().getItemCount() - 1);
        settle();
        // The parent of the section title is its title row, whose right_tv swaps the picks.
        View hotTitle = (View) withText(activity, "热门推荐").getParent();
        List<String> before = picks(activity);
        assertEquals(3, before.size());
        hotTitle.findViewById(R.id.right_tv).performClick();
        // The new set must be non-empty and differ from the old one, which rules out an empty
        // moment during reload.
        until(() -> !picks(activity).isEmpty() && !picks(activity).equals(before));

        // the banner, fetched by its article's id (a read that the server counts)
        home.scrollToPosition(0);
        // The banner is in the first row, which must be laid out again after the earlier scroll.
        settle();
        RecyclerView banner = (RecyclerView) shownOfType(shown(activity, R.id.rv_banner), RecyclerView.class);
        banner.getChildAt(0).performClick();
        until(() -> shown(activity, R.id.tv_reading) != null
                && "Steps a day".equals(((TextView) shown(activity, R.id.title_tv)).getText().toString()));
        // The shown count must not start with 0, so the opening read was counted.
        String reads = ((TextView) shown(activity, R.id.tv_reading)).getText().toString();
        assertFalse(reads.startsWith("0"));
        // Fetching article 13 again counts one more read, so a shown "12 reads" becomes 12 after
        // stripping non-digits and the JSON must hold "browseNumber":13.
        String again = BusinessTestSupport.await(BusinessHelper.getInstance().getKnowledgeBusinessComponentService().reqArticleInfo(13));
        assertNotEquals(-1, again.indexOf("\"browseNumber\":" + (Integer.parseInt(reads.replaceAll("\\D", "")) + 1)));
    }

    // <editor-fold desc="views">

    /** The titles of the shown half-width recommendations. */
    private static List<String> picks(Activity activity) {
        List<String> picks = new ArrayList<>();
        RecyclerView home = (RecyclerView) shown(activity, R.id.home_rv);
        for (int i = 0; i < home.getChildCount(); i++) {
            View row = home.getChildAt(i);
            // Half-width picks are told apart from other rows by holding an empty_pb view.
            if (row.findViewById(R.id.empty_pb) != null) {
                picks.add(((TextView) row.findViewById(R.id.title_tv)).getText().toString());
            }
        }
        return picks;
    }

    private static List<String> rows(Activity activity, int list) {
        List<String> rows = new ArrayList<>();
        // A missing list yields an empty result instead of failing, which lets until keep polling.
        RecyclerView rv = (RecyclerView) shown(activity, list);
        for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
            TextView title = rv.getChildAt(i).findViewById(R.id.title_tv);
            // Rows without a title_tv, such as headers, are skipped.
            if (title != null) {
                rows.add(title.getText().toString());
            }
        }
        return rows;
    }

    // </editor-fold>
}
