/*
 * Checks the home screen of HomeActivity under Robolectric: what it shows for a user, a visitor or
 * nobody, and which screen each tap starts. Each test sets up the account and any watch, plan or
 * location data first, then calls open() and reads views through AppTestSupport, waiting with
 * Await for anything loaded asynchronously. Rows of the home list are reached through row(), which
 * scrolls the list so the row's view exists. Started screens are checked by the class name of the
 * recorded intent, since Robolectric does not launch them.
 */
package com.obteto.interactivity.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obteto.interactivity.home.demo.ui.EcgMeasureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.watch.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Set by open() or directly by a test; row() and the AppTestSupport lookups read views from
     * it, so a test must open home before it uses them.
     */
    private HomeActivity mActivity;

    @Before
    public void setUp() throws Exception {
        // Runs before each test; a test that needs a user adds one with account(), and the
        // first-start test relies on adding none.
        AppTestSupport.start();
    }

    private HomeFragment open() throws Exception {
        mActivity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return AppTestSupport.screen(mActivity, HomeFragment.class);
    }

    /** The row of the home list at this position (0 health cards, 1 sports, 2 plans, 3 activities). */
    private View row(int position) throws Exception {
        // RecyclerView creates holders only for laid-out positions, so scrolling and waiting are
        // needed before a row lower down, such as position 3, can be read.
        RecyclerView list = AppTestSupport.view(mActivity, R.id.home_rv);
        list.scrollToPosition(position);
        Await.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A logged-in user's home: the nick name, the health cards (steps, sleep, heart rate, blood pressure, ECG), the
     * sport cards and the server's activities.
     */
    @Test
    public void homeShowsTheUserTheCardsAndTheActivities() throws Exception {
        AppTestSupport.account("nickname", "Ann", "age", 631152000L);
        HomeFragment home = open();
        assertEquals("Ann's health", AppTestSupport.text(AppTestSupport.view(mActivity, R.id.nick_tv)));

        RecyclerView cards = row(0).findViewById(R.id.health_rv);
        // All five health cards are in the adapter even when fewer fit on the screen; the text
        // checks below only see bound cards.
        assertEquals(5, cards.getAdapter().getItemCount());
        Await.until(() -> AppTestSupport.shows(cards, "Sleep"));
        assertTrue(AppTestSupport.shows(cards, "Steps today"));
        assertTrue(AppTestSupport.shows(cards, "Sleep"));
        assertTrue(AppTestSupport.shows(row(1), "Start running"));
        assertTrue(AppTestSupport.shows(row(1), "Start climbing"));

        RecyclerView activities = row(3).findViewById(R.id.activity_rv);
        // The activities come from the server, so the count is awaited before it is asserted.
        Await.until(() -> activities.getAdapter().getItemCount() == 2);
        assertEquals(2, activities.getAdapter().getItemCount());
    }

    /** The watch icon opens the watch's screens, the avatar the user's own, the ECG card the ECG measurement. */
    @Test
    public void theBarAndTheCardsOpenTheirScreens() throws Exception {
        AppTestSupport.account("nickname", "Ann", "age", 631152000L);
        open();
        AppTestSupport.click(mActivity, R.id.device_iv);
        assertEquals("com.obteto.interactivity.device.DeviceActivity", AppTestSupport.started().getComponent().getClassName());
        AppTestSupport.click(mActivity, R.id.avatar_iv);
        Intent mine = AppTestSupport.started();
        assertEquals("com.obteto.interactivity.mine.MineActivity", mine.getComponent().getClassName());
        // getBooleanExtra returns the default true when the extra is missing, so this passes only
        // when home sends the extra explicitly as false.
        assertFalse(mine.getBooleanExtra("EXTRA_COMPLETION_INFO", true));

        AppTestSupport.click(mActivity, R.id.weather_ll);
        assertTrue(AppTestSupport.started().getComponent().getClassName().startsWith("com.obteto.interactivity.weather."));

        RecyclerView cards = row(0).findViewById(R.id.health_rv);
        String[] modules = {"step", "sleep", "heart", "bloodPressure"};
        // Five cards but four module names: positions 0 to 3 must open a screen in that module's
        // package, position 4 the ECG measurement screen.
        for (int i = 0; i < 5; i++) {
            int position = i;
            // Each card is scrolled into view and awaited, because a card off screen has no holder
            // to click.
            cards.scrollToPosition(position);
            Await.until(() -> cards.findViewHolderForAdapterPosition(position) != null);
            cards.findViewHolderForAdapterPosition(position).itemView.performClick();
            String screen = AppTestSupport.started().getComponent().getClassName();
            assertTrue(screen, i < 4 ? screen.startsWith("com.obteto.interactivity." + modules[i] + ".")
                    : screen.equals(EcgMeasureActivity.class.getName()));
        }
        row(1).findViewById(R.id.run_view).performClick();
        assertTrue(AppTestSupport.started().getComponent().getClassName().startsWith("com.obteto.interactivity.runner."));
        row(2).performClick();
        assertTrue(AppTestSupport.started().getComponent().getClassName().startsWith("com.obteto.interactivity.plan."));
    }

    /** The server's activities: a web one opens its page, an in-app one the knowledge pages. */
    @Test
    public void theActivitiesOpenTheirWebPageAndTheKnowledgePages() throws Exception {
        AppTestSupport.account("nickname", "Ann", "age", 631152000L);
        open();
        RecyclerView activities = row(3).findViewById(R.id.activity_rv);
        Await.until(() -> activities.getChildCount() == 2);
        activities.getChildAt(0).performClick();
        com.obteto.interactivity.home.activity.ActivityFragment page =
                AppTestSupport.screen(mActivity, com.obteto.interactivity.home.activity.ActivityFragment.class);
        // The WebView sits two ViewGroups down inside the web_view container, so the first child
        // is taken twice.
        android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) ((android.view.ViewGroup)
                page.getView().findViewById(R.id.web_view)).getChildAt(0)).getChildAt(0);
        assertTrue(org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl().startsWith("https://api.fitband.example/activity/31.html?"));

        // Back returns to home; the list is looked up again because the earlier row views may no
        // longer be the ones shown.
        mActivity.onBackPressed();
        AppTestSupport.screen(mActivity, HomeFragment.class);
        RecyclerView again = row(3).findViewById(R.id.activity_rv);
        Await.until(() -> again.getChildCount() == 2);
        // The second activity is the in-app one; it opens the knowledge home, whose content is
        // checked for a known topic.
        again.getChildAt(1).performClick();
        com.obteto.interactivity.knowledge.home.KnowledgeHomeFragment knowledge =
                AppTestSupport.screen(mActivity, com.obteto.interactivity.knowledge.home.KnowledgeHomeFragment.class);
        Await.until(() -> AppTestSupport.shows(knowledge.getView(), "Sleep"));
        assertTrue(AppTestSupport.shows(knowledge.getView(), "Sleep"));
    }

    /** A banner row that the list binds again to the other activity shows that activity's banner. */
    @Test
    public void aReboundActivityRowShowsItsNewActivity() throws Exception {
        AppTestSupport.account("nickname", "Ann", "age", 631152000L);
        open();
        RecyclerView activities = row(3).findViewById(R.id.activity_rv);
        Await.until(() -> activities.getChildCount() == 2);
        com.obteto.basicres.base.ViewHolder<com.obteto.interactivity.home.databinding.ItemHomeActivityDataBinding> first =
                (com.obteto.basicres.base.ViewHolder) activities.getChildViewHolder(activities.getChildAt(0));
        com.obteto.interactivity.home.activity.HomeActivityAdapter adapter =
                (com.obteto.interactivity.home.activity.HomeActivityAdapter) activities.getAdapter();
        // Rebinding the row that holds item 0 to item 1, as the list does with a recycled row,
        // must replace the banner URL in the row's model rather than keep the first one.
        adapter.bindViewHolder(first, 1); // as the list does with a recycled row
        assertEquals(adapter.getItem(1).getBannerUrl(), first.getBinding().getModel().mBannerUrl.get());
    }

    /** Today's open plans (the next ones, five at most) on the plan card. */
    @Test
    public void homeShowsTodaysPlans() throws Exception {
        AppTestSupport.account("nickname", "Ann", "age", 631152000L);
        com.obteto.business.component.PlanBusinessComponentService plans =
                com.obteto.business.BusinessHelper.getInstance().getPlanBusinessComponentService();
        // The new plan list's id comes back as a string and is parsed, since addPlan takes it as a
        // long.
        long list = Long.parseLong(Await.result(plans.addPlanList("Daily")));
        // Only the time of day is moved to 23:59:59, so the plan falls due later today and counts
        // as one of today's open plans.
        java.util.Calendar endOfToday = java.util.Calendar.getInstance();
        endOfToday.set(java.util.Calendar.HOUR_OF_DAY, 23);
        endOfToday.set(java.util.Calendar.MINUTE, 59);
        endOfToday.set(java.util.Calendar.SECOND, 59);
        Await.result(plans.addPlan(list, 2, "Walk the dog", "", 1, endOfToday.getTimeInMillis() / 1000, 0, 0));
        open();
        Await.until(() -> AppTestSupport.shows(row(2), "Walk the dog"));
        assertTrue(AppTestSupport.shows(row(2), "Walk the dog"));
    }

    /** The weather where the phone was found a moment ago, in the bar. */
    @Test
    public void homeShowsTheWeatherWhereThePhoneIs() throws Exception {
        AppTestSupport.account("nickname", "Ann", "age", 631152000L);
        // A location request is made with a listener that ignores the result, then locationFix
        // supplies the fix, so home opened afterwards has a place to show the weather for.
        com.obteto.business.BusinessHelper.getInstance().getLocationBusinessComponentService().requestLocation(
                new com.obteto.business.component.LocationBusinessComponentService.OnLocationListener() {
                    @Override
                    public void onSuccess(com.obteto.business.component.entity.location.LocationEntity location) {
                    }

                    @Override
                    public void onFail(int code, String message) {
                    }
                });
        com.obteto.business.BusinessTestSupport.locationFix(39.91, 116.40, "China", "Beijing");
        open();
        android.widget.TextView weather = AppTestSupport.view(mActivity, R.id.weather_tv);
        Await.until(() -> weather.getText().toString().endsWith("°C"));
        // The text must be a place, a space, then whole degrees with an optional minus, e.g.
        // "Beijing -3°C"; a blank place or a missing temperature fails.
        assertTrue(weather.getText().toString(), weather.getText().toString().matches("\\S.* -?\\d+°C"));
    }


    /** A first start (nobody logged in, no visitor) opens the log-in screen; going on as a visitor opens home. */
    @Test
    public void aFirstStartOpensTheLogInScreenAndAVisitorGetsHome() throws Exception {
        // No account or visitor was set up, so home starts the log-in screen and finishes itself.
        mActivity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent login = AppTestSupport.started();
        assertEquals("com.obteto.interactivity.login.LoginActivity", login.getComponent().getClassName());
        assertTrue(mActivity.isFinishing());
        android.app.Activity loginScreen = Robolectric.buildActivity(
                com.obteto.interactivity.login.LoginActivity.class, login).setup().get();
        // Going on without logging in makes the log-in screen start home; that recorded intent is
        // used to build the new home.
        AppTestSupport.click(loginScreen, com.obteto.interactivity.login.R.id.dont_login_tv);
        mActivity = Robolectric.buildActivity(HomeActivity.class, AppTestSupport.started()).setup().get();
        AppTestSupport.screen(mActivity, HomeFragment.class);
        assertEquals("Log in", AppTestSupport.text(AppTestSupport.view(mActivity, R.id.nick_tv)));
    }

    /** A visitor is asked to log in: the bar says so, the avatar opens the log-in screen, plans need an account. */
    @Test
    public void aVisitorIsAskedToLogIn() throws Exception {
        // A visitor account without a full log-in, so home must treat the user as not logged in.
        Await.result(AppTestSupport.login().reqVisitorAccount("1.0", "device-1", "P0000"));
        open();
        assertEquals("Log in", AppTestSupport.text(AppTestSupport.view(mActivity, R.id.nick_tv)));
        Await.until(() -> AppTestSupport.shows(row(2), "Log in to see your plans"));
        assertTrue(AppTestSupport.shows(row(2), "Log in to see your plans"));
        AppTestSupport.click(mActivity, R.id.avatar_iv);
        assertEquals("com.obteto.interactivity.login.LoginActivity", AppTestSupport.started().getComponent().getClassName());
    }

    /** Pulling the list down syncs: the header tells the states, and the refresh ends by itself. */
    @Test
    public void pullToRefreshSyncs() throws Exception {
        AppTestSupport.account("nickname", "Ann", "age", 631152000L);
        open();
        SmartRefreshLayout refresh = AppTestSupport.view(mActivity, R.id.refresh_layout);
        // autoRefresh starts the refresh as a pull would; the test waits for it to start and then
        // to end with no further call.
        refresh.autoRefresh();
        Await.until(() -> refresh.isRefreshing());
        assertTrue(refresh.isRefreshing());
        Await.until(() -> !refresh.isRefreshing());
        assertFalse(refresh.isRefreshing());
    }

    /** When the watch connects almost empty, home warns in a bubble under the watch icon. */
    @Test
    public void aWatchLowOnBatteryIsShown() throws Exception {
        com.obteto.interactivity.device.DeviceTestSupport watch = com.obteto.interactivity.device.DeviceTestSupport.start();
        // The battery is set low before pairing, and home is opened before the watch pairs, so
        // home sees the connection happen and warns then.
        watch.watch.setBattery(5);
        AppTestSupport.account("nickname", "Ann", "age", 631152000L);
        open();
        watch.pair();
        Await.until(() -> AppTestSupport.shows(popup(), "The watch battery is low"));
        assertTrue(AppTestSupport.shows(popup(), "The watch battery is low"));
    }

    /** The content of the latest popup window while it shows, or null. */
    private static View popup() {
        // Robolectric's shadow of the application keeps the latest popup; a dismissed popup counts
        // as none.
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup.getContentView() : null;
    }

    /** The watch's steps of today (not yesterday's), pulled by the kernel's poll while home shows, fill the step card against the goal. */
    @Test
    public void theStepCardShowsTodaysStepsOfTheWatch() throws Exception {
        com.obteto.interactivity.step.HealthScreens screens = com.obteto.interactivity.step.HealthScreens.start().pair();
        AppTestSupport.account("nickname", "Ann", "age", 631152000L);
        open();
        RecyclerView cards = row(0).findViewById(R.id.health_rv);
        // The current time is rounded down to a whole day of 86400 seconds; e.g. 100000 gives
        // 86400, that day's midnight.
        long midnight = standin.watch.StandInWatch.localNow() / 86400 * 86400;
        // These 800 steps lie ten minutes before midnight, so they belong to yesterday; counting
        // them would show 3800 instead of 3000.
        screens.watch.addSteps(midnight - 600, 400, 400);
        // 1800 + 1200 steps from midnight make the card's 3000 for today.
        screens.watch.addSteps(midnight, 1800, 1200);
        // The sync pulls the readings only after home is open, so the card must update while it is
        // already showing.
        screens.sync();
        Await.until(() -> AppTestSupport.shows(cards, "3000"));
        assertTrue(AppTestSupport.shows(cards, "3000"));
        // 3000 steps showing as 50% means the card's goal here is 6000 steps.
        assertTrue(AppTestSupport.shows(cards, "50%"));
    }
}
