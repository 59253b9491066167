package com.obteto.interactivity.mine.completion;

import android.content.Intent;

import com.obteto.interactivity.home.AppTestSupport;
import com.obteto.interactivity.mine.MineActivity;
import com.obteto.interactivity.mine.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        AppTestSupport.account();
        Intent intent = new Intent().putExtra("EXTRA_COMPLETION_INFO", true);
        MineActivity activity = Robolectric.buildActivity(MineActivity.class, intent).setup().get();
        AppTestSupport.screen(activity, CompletionInfoFragment.class);
        AppTestSupport.type(activity, R.id.nick_edt, "Ann");
        // Typing a name and then clearing it checks that next turns off again when the name is
        // emptied, not only that it starts off.
        AppTestSupport.type(activity, R.id.nick_edt, "");
        assertFalse(AppTestSupport.view(activity, R.id.next_tv).isEnabled());
        AppTestSupport.type(activity, R.id.nick_edt, "Ann");
        assertTrue(AppTestSupport.view(activity, R.id.next_tv).isEnabled());
        AppTestSupport.click(activity, R.id.female_rb);
        AppTestSupport.click(activity, R.id.next_tv);

        AppTestSupport.screen(activity, CompletionBodyInfoFragment.class);
        // 160 and 50 are the women's defaults, shown because female was chosen on the first
        // screen.
        assertEquals("160", AppTestSupport.text(AppTestSupport.view(activity, R.id.height_tv_view)));
        assertEquals("50", AppTestSupport.text(AppTestSupport.view(activity, R.id.weight_tv_view)));
        AppTestSupport.click(activity, R.id.commit_tv);

        AppTestSupport.screen(activity, CompletionInfoStatus.class);
        // 50 kg / (1.60 m)² = 50 / 2.56 = 19.53, shown to one decimal as 19.5.
        assertEquals("19.5", AppTestSupport.text(AppTestSupport.view(activity, R.id.mine_bmi)));
        assertEquals("Normal", AppTestSupport.text(AppTestSupport.view(activity, R.id.mine_w_lv)));
        AppTestSupport.click(activity, R.id.mine_commit);

        assertEquals("com.obteto.interactivity.home.HomeActivity", AppTestSupport.started().getComponent().getClassName());
        JSONObject user = new JSONObject(AppTestSupport.login().getUserInfo());
        assertEquals("Ann", user.getString("nickname"));
        // sex 2 comes from the female choice on the first screen.
        assertEquals(2, user.getInt("sex"));
        assertEquals(160, user.getInt("height"));
    }
}
