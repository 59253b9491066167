package com.obteto.interactivity.step;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.protocol.http.HttpProtocolComponentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Date;

import me.yokeyword.fragmentation.ISupportFragment;
import standin.watch.Await;

import static com.obteto.interactivity.step.HealthScreens.until;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RankFragmentTest {

    /**
     * Another user has walked 3600 steps today and 7200 this week and month; the user with 1800 steps today (none
     * before) sees that he is ahead of half of the users today and of a quarter this week and month, two users on
     * each board.
     */
    @Test
    public void theRankingShowsTheDayWeekAndMonth() throws Exception {
        HealthScreens.start();
        long me = BusinessTestSupport.logIn();
        HttpProtocolComponentService http = KernelHelper.getInstance().getHttpProtocolComponentService();
        long other = me + 1;
        Await.result(http.getDayRank(other, new Date(), 3600));
        Await.result(http.getWeekOrMonthRank(other, new Date(), 7200, 1));
        Await.result(http.getWeekOrMonthRank(other, new Date(), 7200, 2));
        StepActivity activity = HealthScreens.open(StepActivity.class, from -> BusinessHelper.getInstance()
                .getStepInteractivityComponentService().startStepActivity(from, 1800));

        // as the home page's ranking opens it
        activity.findFragment(StepFragment.class).start((ISupportFragment) BusinessHelper.getInstance()
                .getStepInteractivityComponentService().getRankFragmentWithStep(1800));
        until(() -> activity.getTopFragment() instanceof RankFragment);
        View view = ((RankFragment) activity.getTopFragment()).getView();
        until(() -> HealthScreens.texts(activity).contains("Ahead of 50% of users"));
        assertEquals(true, HealthScreens.texts(activity).contains("1800"));
        assertEquals(true, HealthScreens.texts(activity).contains("2 people on the board"));

        TabLayout tabs = view.findViewById(R.id.rank_tab_layout);
        assertEquals("This week", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        until(() -> HealthScreens.texts(activity).contains("Ahead of 25% of users"));
        tabs.getTabAt(2).select();
        until(() -> Collections.frequency(HealthScreens.texts(activity), "Ahead of 25% of users") == 2);
    }
}
