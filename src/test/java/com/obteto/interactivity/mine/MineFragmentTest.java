/*
 * Robolectric tests that open MineActivity on an account seeded by AppTestSupport.account and go
 * from MineFragment into SettingInfoFragment. The first checks the shown user and goals, then
 * edits the nick name through its dialog. The second sets a birthday through the date picker.
 * Values that arrive after a server round trip are waited for with Await.until before the
 * assertions read them. The goal helper reads a goal row's value by the positions of its child
 * views.
 */
package com.obteto.interactivity.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.obteto.basicres.view.ItemLayout;
import com.obteto.interactivity.home.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.watch.Await;

import static com.obteto.interactivity.Screens.shownOfType;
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
        // Key/value pairs for the seeded account. The height of 170 is what the profile shows as
        // "170cm".
        AppTestSupport.account("nickname", "Ann", "age", 631152000L, "height", 170, "weight", 60);
        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        AppTestSupport.screen(activity, MineFragment.class);
        assertEquals("Ann", AppTestSupport.text(AppTestSupport.view(activity, R.id.nick_tv)));
        View step = AppTestSupport.view(activity, R.id.step_rl);
        // The goals fill in later than the screen is built, so the test waits for the step goal
        // before reading any goal.
        Await.until(() -> "6000".equals(goal(step)));
        assertEquals("6000", goal(step));
        assertEquals("7.5", goal(AppTestSupport.view(activity, R.id.sleep_rl)));

        AppTestSupport.click(activity, R.id.mine_info_ll);
        AppTestSupport.screen(activity, SettingInfoFragment.class);
        ItemLayout nick = AppTestSupport.view(activity, R.id.account_nick_layout);
        // An ItemLayout shows its current value as the hint text.
        assertEquals("Ann", nick.getHintText().toString());
        assertEquals("170cm", ((ItemLayout) AppTestSupport.view(activity, R.id.account_height_layout)).getHintText().toString());
        nick.performClick();
        // The nick name click opens the edit dialog, which is then the latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.value_edt)).setText("");
        dialog.findViewById(R.id.commit_tv).performClick();
        // An empty name leaves the dialog open with a prompt, so the same dialog's views are
        // reused for the second try.
        assertEquals("The nick name can't be empty", AppTestSupport.text(dialog.findViewById(R.id.prompt_tv)));
        ((EditText) dialog.findViewById(R.id.value_edt)).setText("Bo");
        dialog.findViewById(R.id.commit_tv).performClick();
        // The row's hint changes only once the server has taken the new name.
        Await.until(() -> "Bo".contentEquals(nick.getHintText()));
        assertEquals("Bo", nick.getHintText().toString());
        assertEquals("Bo", AppTestSupport.login().getNickName());
    }

    /** A birthday picked as the 31st of February 1990 is the last day of that February, not a day in March. */
    @Test
    public void theBirthdayStaysInThePickedMonth() throws Exception {
        AppTestSupport.start();
        AppTestSupport.account("nickname", "Ann");
        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        AppTestSupport.screen(activity, MineFragment.class);
        AppTestSupport.click(activity, R.id.mine_info_ll);
        AppTestSupport.screen(activity, SettingInfoFragment.class);
        ItemLayout birthday = AppTestSupport.view(activity, R.id.account_birthday_layout);
        birthday.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The year, month and day pickers share one parent row, at children 0, 1 and 2, as the
        // setValue calls below use them.
        ViewGroup row = (ViewGroup) shownOfType(picker.getWindow().getDecorView(), NumberPicker.class).getParent();
        ((NumberPicker) row.getChildAt(0)).setValue(1990);
        ((NumberPicker) row.getChildAt(2)).setValue(31);
        ((NumberPicker) row.getChildAt(1)).setValue(2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The first dialog has to close before the next one becomes the latest dialog.
        Await.until(() -> !picker.isShowing());
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> "1990-02-28".contentEquals(birthday.getHintText()));
        assertEquals("1990-02-28", birthday.getHintText().toString());
    }

    /** The value shown in a goal row (its bound number). */
    private static String goal(View row) {
        // A goal row's second child is a group whose first child holds the value text.
        android.view.ViewGroup values = (android.view.ViewGroup) ((android.view.ViewGroup) row).getChildAt(1);
        return AppTestSupport.text(values.getChildAt(0));
    }
}
