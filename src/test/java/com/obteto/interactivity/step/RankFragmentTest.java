/*
 * Robolectric tests of the ranking screen, which is opened from the rank row on the home page.
 * Each test starts the app through HealthScreens and logs in. It then calls the HTTP protocol
 * service's rank requests for the next user id (me + 1) with that user's totals, so the board
 * counts two users. The first test also stores phone steps for the logged-in user through the step
 * model service. The screen loads its boards asynchronously, so the checks poll with until() over
 * the texts HealthScreens collects from the activity.
 */
package com.obteto.interactivity.step;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.obteto.business.BusinessTestSupport;
import com.obteto.core.KernelHelper;
import com.obteto.core.KernelTestSupport;
import com.obteto.core.component.model.step.StepEntity;
import com.obteto.core.component.model.step.StepModelComponentService;
import com.obteto.core.component.protocol.http.HttpProtocolComponentService;
import com.obteto.interactivity.home.HomeActivity;
import com.obteto.interactivity.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.Date;

import standin.watch.Await;

import static com.obteto.interactivity.step.HealthScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RankFragmentTest {

    /** How many users the board of the page shown counts. */
    private static int people(HomeActivity home) {
        // Starts at 0 so that until(() -> people(home) == 2) keeps polling while no board text is
        // shown yet.
        int people = 0;
        // Only texts ending in " people on the board" count. For "2 people on the board" the
        // number is the text before the first space, so substring(0, 1) gives "2". The largest
        // such number wins when several pages show a board.
        for (String text : HealthScreens.texts(home)) {
            if (text.endsWith(" people on the board")) {
                // parseInt throws NumberFormatException if a matching text does not start with a
                // number followed by a space.
                people = Math.max(people, Integer.parseInt(text.substring(0, text.indexOf(' '))));
            }
        }
        return people;
    }

    /**
     * Another user has walked 3600 steps today and 7200 this week and month; the user, whose phone counted 1800
     * steps today (none before), opens the ranking from the home page: he is ahead of half of the users today and of
     * a quarter this week and month, the boards counting both users.
     */
    @Test
    public void theRankingShowsTheDayWeekAndMonth() throws Exception {
        HealthScreens.start();
        // The returned id is the logged-in user; the other user on the board is me + 1.
        long me = BusinessTestSupport.logIn();
        StepEntity phone = new StepEntity();
        phone.value = 1800;
        // The tag id is the logged-in user's id (the sync test asserts getTagId() equals the user
        // after logIn), so these steps count for "me".
        phone.userId = KernelHelper.getTagId();
        // Seconds, not milliseconds, and now, so the 1800 steps fall on today and count for none
        // of the earlier days.
        phone.time = System.currentTimeMillis() / 1000;
        phone.dataSource = StepEntity.SOURCE_PHONE;
        phone.duration = 300;
        phone.sn = "000000";
        // KernelTestSupport.io wraps the database insert, as the other tests here do for every
        // step-model write.
        KernelTestSupport.io(() -> {
            KernelHelper.getInstance().getService(StepModelComponentService.class).insertStepData(Collections.singletonList(phone));
            return null;
        });
        HttpProtocolComponentService http = KernelHelper.getInstance().getHttpProtocolComponentService();
        long other = me + 1;
        // Await.result blocks until each request answers, so all three boards hold the other
        // user's totals before the screen opens.
        Await.result(http.getDayRank(other, new Date(), 3600));
        // The last argument picks the board: 1 for the week here and 2 for the month on the next
        // line, matching tabs 1 and 2 below.
        Await.result(http.getWeekOrMonthRank(other, new Date(), 7200, 1));
        Await.result(http.getWeekOrMonthRank(other, new Date(), 7200, 2));

        HomeActivity home = HealthScreens.home();
        HealthScreens.homeRow(home, 0);
        // Waits for today's 1800 to show on the home card, so the phone steps are loaded before
        // the ranking is opened.
        until(() -> HealthScreens.texts(home).contains("1800"));
        HealthScreens.homeRow(home, 1).findViewById(com.obteto.interactivity.home.R.id.rank_layout).performClick();
        until(() -> home.getTopFragment() instanceof RankFragment);
        View view = ((RankFragment) home.getTopFragment()).getView();
        until(() -> HealthScreens.texts(home).contains("Ahead of 50% of users"));
        assertTrue(HealthScreens.texts(home).contains("1800"));
        // Two people: the logged-in user with 1800 and the other user.
        until(() -> people(home) == 2);

        TabLayout tabs = view.findViewById(R.id.rank_tab_layout);
        // Tab 0 is today, tab 1 this week and tab 2 this month. Selecting a tab loads that board.
        assertEquals("This week", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        until(() -> HealthScreens.texts(home).contains("Ahead of 25% of users"));
        tabs.getTabAt(2).select();
        // The week page stays in the collected texts after the month tab is picked. Two copies of
        // "Ahead of 25% of users" therefore mean the month page shows it as well.
        until(() -> Collections.frequency(HealthScreens.texts(home), "Ahead of 25% of users") == 2);
    }

    /** The ranking screen, made anew as the phone turns (its page not yet laid out when bound), loads today's board. */
    @Test
    public void theRankingLoadsTodayWhenMadeAnew() throws Exception {
        HealthScreens.start();
        long me = BusinessTestSupport.logIn();
        // Only the day board is seeded, because this test checks today's board only.
        Await.result(KernelHelper.getInstance().getHttpProtocolComponentService().getDayRank(me + 1, new Date(), 3600));
        // setup() takes the activity through create, start and resume, so the home fragment can
        // come on top.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        until(() -> controller.get().getTopFragment() instanceof HomeFragment);
        HealthScreens.homeRow(controller.get(), 1).findViewById(com.obteto.interactivity.home.R.id.rank_layout).performClick();
        until(() -> controller.get().getTopFragment() instanceof RankFragment);
        // recreate() destroys the activity and builds a new one, as a rotation does. Each lambda
        // calls controller.get() again so it reads the new instance, not the destroyed one.
        controller.recreate();
        // Passes only when the rebuilt RankFragment has loaded today's board with both users.
        until(() -> controller.get().getTopFragment() instanceof RankFragment
                && HealthScreens.texts(controller.get()).contains("2 people on the board"));
    }
}
