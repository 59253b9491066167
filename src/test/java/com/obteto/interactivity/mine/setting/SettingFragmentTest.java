/*
 * Tests the settings screen's password change, unit choice and log-out. setUp creates an account,
 * opens MineActivity and moves to SettingFragment, so each test starts on the settings page with
 * mEmail holding the account's address.
 */
package com.obteto.interactivity.mine.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.home.AppTestSupport;
import com.obteto.interactivity.mine.ChangePwdFragment;
import com.obteto.interactivity.mine.MineActivity;
import com.obteto.interactivity.mine.R;
import com.obteto.interactivity.mine.SettingUnitFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.watch.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    /**
     * The account's address, used to log in again after the password changes.
     */
    private String mEmail;
    private MineActivity mActivity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.start();
        mEmail = AppTestSupport.account("nickname", "Ann", "age", 631152000L);
        mActivity = Robolectric.buildActivity(MineActivity.class).setup().get();
        AppTestSupport.click(mActivity, R.id.setting_layout);
        AppTestSupport.screen(mActivity, SettingFragment.class);
    }

    /** The old password has to be right (a wrong one is refused); the new one then logs in. */
    @Test
    public void changeThePassword() throws Exception {
        AppTestSupport.click(mActivity, R.id.change_psw_layout);
        AppTestSupport.screen(mActivity, ChangePwdFragment.class);
        PMPDBar bar = AppTestSupport.view(mActivity, R.id.toolbar);
        AppTestSupport.type(mActivity, R.id.setting_old_password, "guess1234");
        AppTestSupport.type(mActivity, R.id.setting_new_password, "fresh5678");
        bar.getRightTv().performClick();
        // The toolbar's right text submits the form, and a wrong old password is refused with a
        // toast.
        assertTrue(AppTestSupport.toastSays("The old password is wrong"));

        // Only the old password is retyped; the new one stays in its field from the first try.
        AppTestSupport.type(mActivity, R.id.setting_old_password, "secret12");
        bar.getRightTv().performClick();
        assertTrue(AppTestSupport.toastSays("The password is changed"));
        // The session is ended first, so the login with the new password is what proves the
        // change.
        AppTestSupport.login().logout();
        Await.result(AppTestSupport.login().login(mEmail, "fresh5678", 1));
        assertEquals("Ann", AppTestSupport.login().getNickName());
    }

    /** The 24-hour clock and the imperial units are kept for the app's screens. */
    @Test
    public void chooseTheUnits() throws Exception {
        AppTestSupport.click(mActivity, R.id.unit_layout);
        AppTestSupport.screen(mActivity, SettingUnitFragment.class);
        AppTestSupport.click(mActivity, R.id.time24_rb);
        AppTestSupport.click(mActivity, R.id.inch_rb);
        // Both keys default to false here, so true shows that the two clicks were saved.
        assertTrue((Boolean) com.obteto.basicres.util.SharedPreferencesUtils.getParam(mActivity, "_24h", false));
        assertTrue((Boolean) com.obteto.basicres.util.SharedPreferencesUtils.getParam(mActivity, "_inch", false));
    }

    /** Log out asks first; then the account is gone and the log-in screen opens. */
    @Test
    public void logOut() throws Exception {
        AppTestSupport.click(mActivity, R.id.login_out_tv);
        // The latest dialog is the confirmation opened by the log-out row; its quit_login button
        // confirms.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.quit_login).performClick();
        Intent login = AppTestSupport.started();
        assertEquals("com.obteto.interactivity.login.LoginActivity", login.getComponent().getClassName());
        // A user id of -1 shows that no account is logged in any more.
        assertEquals(-1, AppTestSupport.login().getUserId());
    }
}
