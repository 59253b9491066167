/*
 * Drives profile completion in MineActivity, which the EXTRA_COMPLETION_INFO extra opens on the
 * completion screens. The first test fills in nick name, gender, body and status, then checks that
 * home starts and that the server has the profile. The second test stores third-party user info
 * first and checks what the screen fills in from it.
 */
package com.obteto.interactivity.mine.completion;

import android.content.Intent;
import android.widget.RadioButton;

import com.google.gson.Gson;
import com.obteto.basicres.util.AppAuthHelper;
import com.obteto.basicres.util.SharedPreferencesUtils;

import com.obteto.interactivity.home.AppTestSupport;
import com.obteto.interactivity.mine.MineActivity;
import com.obteto.interactivity.mine.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CompletionInfoFragmentTest {

    /**
     * A new account completes its profile: the nick name (next stays off while it is empty), the gender, then height
     * and weight (the women's defaults), then what they tell (BMI, weight level); done, the server has the profile and
     * home opens.
     */
    @Test
    public void completeTheProfileAndGoHome() throws Exception {
        AppTestSupport.start();
        // A logged-in account must exist before the screens open, since their data goes to its
        // profile.
        AppTestSupport.account();
        Intent intent = new Intent().putExtra("EXTRA_COMPLETION_INFO", true);
        MineActivity activity = Robolectric.buildActivity(MineActivity.class, intent).setup().get();
        AppTestSupport.screen(activity, CompletionInfoFragment.class);
        AppTestSupport.type(activity, R.id.nick_edt, "Ann");
        // Emptying the name after typing it checks that next follows text changes in both
        // directions.
        AppTestSupport.type(activity, R.id.nick_edt, "");
        assertFalse(AppTestSupport.view(activity, R.id.next_tv).isEnabled());
        AppTestSupport.type(activity, R.id.nick_edt, "Ann");
        assertTrue(AppTestSupport.view(activity, R.id.next_tv).isEnabled());
        AppTestSupport.click(activity, R.id.female_rb);
        AppTestSupport.click(activity, R.id.next_tv);

        AppTestSupport.screen(activity, CompletionBodyInfoFragment.class);
        // These are the defaults shown after female was chosen.
        assertEquals("160", AppTestSupport.text(AppTestSupport.view(activity, R.id.height_tv_view)));
        assertEquals("50", AppTestSupport.text(AppTestSupport.view(activity, R.id.weight_tv_view)));
        AppTestSupport.click(activity, R.id.commit_tv);

        AppTestSupport.screen(activity, CompletionInfoStatus.class);
        // 50 / 1.6² = 50 / 2.56 ≈ 19.53, shown to one decimal as 19.5.
        assertEquals("19.5", AppTestSupport.text(AppTestSupport.view(activity, R.id.mine_bmi)));
        assertEquals("Normal", AppTestSupport.text(AppTestSupport.view(activity, R.id.mine_w_lv)));
        AppTestSupport.click(activity, R.id.mine_commit);

        // started() gives the activity launched when the status screen is committed.
        assertEquals("com.obteto.interactivity.home.HomeActivity", AppTestSupport.started().getComponent().getClassName());
        JSONObject user = new JSONObject(AppTestSupport.login().getUserInfo());
        assertEquals("Ann", user.getString("nickname"));
        // Female is sent to the server as 2.
        assertEquals(2, user.getInt("sex"));
        assertEquals(160, user.getInt("height"));
    }

    /** A third-party account that gave no user name (only the gender): the screen opens, the nick name empty. */
    @Test
    public void thirdPartyProfileWithoutAName() throws Exception {
        AppTestSupport.start();
        AppTestSupport.account();
        // The info is stored under "third_user_info" before the activity is built, so the screen
        // finds it as it opens; "f" and the null name are what the screen reads.
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "third_user_info",
                new Gson().toJson(new AppAuthHelper.ThirdUserInfo("open-1", "f", null, null)));
        Intent intent = new Intent().putExtra("EXTRA_COMPLETION_INFO", true);
        MineActivity activity = Robolectric.buildActivity(MineActivity.class, intent).setup().get();
        AppTestSupport.screen(activity, CompletionInfoFragment.class);
        assertEquals("", AppTestSupport.text(AppTestSupport.view(activity, R.id.nick_edt)));
        // The stored "f" preselects the female button.
        assertTrue(((RadioButton) AppTestSupport.view(activity, R.id.female_rb)).isChecked());
    }
}
