package com.obteto.interactivity.step;

import android.view.View;

import com.obteto.basicres.model.StepInteractivityDataBean;
import com.obteto.basicres.view.data.UnderFitGraphDataBean;
import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;
import com.obteto.business.login.AuthUtils;
import com.obteto.calendar.picker.CalendarBar;
import com.obteto.core.KernelHelper;
import com.obteto.core.KernelTestSupport;
import com.obteto.core.component.model.step.StepEntity;
import com.obteto.core.component.model.step.StepModelComponentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import static com.obteto.interactivity.step.HealthScreens.text;
import static com.obteto.interactivity.step.HealthScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StepFragmentTest {

    /** A local wall-clock time of the GMT+8 test zone, as the watch counts it (seconds, as if UTC). */
    private static long local(int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(2020, month, day, hour, 0, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * The watch's steps (pulled by the kernel's poll) and the phone's make the day, its hours, the week and the
     * month; the page tells distance, calories (with the food they equal, from the API) and activity, and a day
     * without steps says that no calories were burned.
     */
    @Test
    public void theStepPageShowsTheDayWeekAndMonthOfWatchAndPhoneSteps() throws Exception {
        HealthScreens screens = HealthScreens.start().pair();
        BusinessTestSupport.logIn();
        // a user of 150 kg: the week's calories come to a banana, the month's to a bowl of rice
        AuthUtils.setWeight(RuntimeEnvironment.getApplication(), 150);
        screens.watch.addSteps(local(Calendar.MAY, 6, 8), 300, 200);
        screens.watch.addSteps(local(Calendar.MAY, 4, 9), 1000);
        screens.watch.addSteps(local(Calendar.MAY, 20, 7), 500);
        screens.sync();
        StepEntity phone = new StepEntity();
        phone.value = 400;
        phone.userId = KernelHelper.getTagId();
        phone.time = local(Calendar.MAY, 6, 10) - 8 * 3600;
        phone.dataSource = StepEntity.SOURCE_PHONE;
        phone.duration = 300;
        phone.sn = "000000";
        List<StepEntity> phoneSteps = new ArrayList<>();
        phoneSteps.add(phone);
        KernelTestSupport.io(() -> {
            KernelHelper.getInstance().getService(StepModelComponentService.class).insertStepData(phoneSteps);
            return null;
        });
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2020, Calendar.MAY, 6);

        StepActivity activity = HealthScreens.fromHomeCard(StepActivity.class, 0);
        StepFragment page = activity.findFragment(StepFragment.class);
        View view = page.getView();
        // today's page has its rank first: a day's load doesn't cancel an earlier one, so a later answer for today
        // would take the picked day's place
        until(() -> text(view, R.id.conclusion_title).equals("Ahead of 0%"));
        // the user picks the day on the calendar bar
        ((CalendarBar) view.findViewById(R.id.calender_view)).setMCalendar(day);
        until(() -> "900".equals(text(view, R.id.total_steps)));
        assertEquals("Steps today", text(view, R.id.step_title));
        assertEquals("500", text(view, R.id.watch_steps));
        assertEquals("400", text(view, R.id.phone_steps));
        StepViewModel model = HealthScreens.model(page);
        List<UnderFitGraphDataBean> hours = model.mDaySportInfoBean.get().getFitBargraphDataBean().getMainDataList();
        assertEquals(24, hours.size());
        assertEquals(500, hours.get(8).getyValue(), 0);
        assertEquals(400, hours.get(10).getyValue(), 0);
        // a stride of 45 % of the user's height
        double height = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserHeight();
        assertEquals(0.45 * height / 100 * 900 / 1000, Double.parseDouble(text(view, R.id.steps_guide_sportmails_num_tv)), 0.006);
        StepInteractivityDataBean dayData = model.mDaySportInfoBean.get();
        until(() -> HealthScreens.texts(activity).contains("Like 1 apples"));
        assertTrue(HealthScreens.texts(activity).contains(String.format(java.util.Locale.ENGLISH, "%.1f", dayData.getCalories())));
        until(() -> text(view, R.id.conclusion_title).equals("Ahead of 99%"));

        view.findViewById(R.id.rb2).performClick();
        until(() -> "1900".equals(text(view, R.id.total_steps)));
        assertEquals("Steps this week", text(view, R.id.step_title));
        assertEquals("1500", text(view, R.id.watch_steps));
        assertEquals(7, model.mDaySportInfoBean.get().getFitBargraphDataBean().getMainDataList().size());
        // each page's food answer comes in before the next page is picked: a late one would take that page's place
        until(() -> HealthScreens.texts(activity).contains("Like 1 bananas"));
        view.findViewById(R.id.rb3).performClick();
        until(() -> "2400".equals(text(view, R.id.total_steps)));
        assertEquals("2000", text(view, R.id.watch_steps));
        assertEquals("400", text(view, R.id.phone_steps));
        assertEquals(31, model.mDaySportInfoBean.get().getFitBargraphDataBean().getMainDataList().size());
        until(() -> HealthScreens.texts(activity).contains("Like 1 bowls of rice"));

        // back on the day page, the bar is on the month's first day, which has no steps
        view.findViewById(R.id.rb1).performClick();
        until(() -> "0".equals(text(view, R.id.total_steps)));
        until(() -> HealthScreens.texts(activity).contains("No calories burned yet"));
    }
}
