package com.obteto.interactivity.mine;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.obteto.basicres.view.ItemLayout;
import com.obteto.interactivity.home.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.watch.Await;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Mine shows the user and the goals; the profile edits the nick name (an empty one is refused on the spot) and
     * the server keeps it.
     */
    @Test
    public void mineShowsTheUserAndTheProfileChangesTheNickName() throws Exception {
        AppTestSupport.start();
        // The height of 170 comes back in the profile as "170cm".
        AppTestSupport.account("nickname", "Ann", "age", 631152000L, "height", 170, "weight", 60);
        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        AppTestSupport.screen(activity, MineFragment.class);
        assertEquals("Ann", AppTestSupport.text(AppTestSupport.view(activity, R.id.nick_tv)));
        View step = AppTestSupport.view(activity, R.id.step_rl);
        // The goals load after the screen opens; 6000 steps and 7.5 sleep are what an account with
        // no goals set shows.
        Await.until(() -> "6000".equals(goal(step)));
        assertEquals("6000", goal(step));
        assertEquals("7.5", goal(AppTestSupport.view(activity, R.id.sleep_rl)));

        AppTestSupport.click(activity, R.id.mine_info_ll);
        AppTestSupport.screen(activity, SettingInfoFragment.class);
        ItemLayout nick = AppTestSupport.view(activity, R.id.account_nick_layout);
        assertEquals("Ann", nick.getHintText().toString());
        assertEquals("170cm", ((ItemLayout) AppTestSupport.view(activity, R.id.account_height_layout)).getHintText().toString());
        nick.performClick();
        // The edit dialog is the latest one shown; an empty name must be refused with a prompt
        // inside it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.value_edt)).setText("");
        dialog.findViewById(R.id.commit_tv).performClick();
        assertEquals("The nick name can't be empty", AppTestSupport.text(dialog.findViewById(R.id.prompt_tv)));
        ((EditText) dialog.findViewById(R.id.value_edt)).setText("Bo");
        dialog.findViewById(R.id.commit_tv).performClick();
        // The new name shows only after the server keeps it, so wait before checking.
        Await.until(() -> "Bo".contentEquals(nick.getHintText()));
        assertEquals("Bo", nick.getHintText().toString());
        assertEquals("Bo", AppTestSupport.login().getNickName());
    }

    /** The value shown in a goal row (its bound number). */
    private static String goal(View row) {
        // In a goal row the second child holds the values, and its first child is the number.
        android.view.ViewGroup values = (android.view.ViewGroup) ((android.view.ViewGroup) row).getChildAt(1);
        return AppTestSupport.text(values.getChildAt(0));
    }
}
