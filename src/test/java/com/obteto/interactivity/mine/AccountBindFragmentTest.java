/*
 * Drives the account-binding screen of MineActivity from the settings page. It checks the row
 * hints and cancels a platform sign-in. It then moves the account's e-mail to a fresh address,
 * first with a wrong code and then with the issued one. Last, it logs in again with the new
 * address.
 */
package com.obteto.interactivity.mine;

import com.obteto.basicres.view.ItemLayout;
import com.obteto.interactivity.home.AppTestSupport;
import com.obteto.interactivity.mine.bind.email.MineBindEmailFragment;
import com.obteto.interactivity.mine.setting.SettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.HealthApiHandler;
import standin.watch.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountBindFragmentTest {

    /**
     * Account binding lists what the account holds; the e-mail moves to a new one with the code sent there (a wrong
     * code first), after which the new e-mail logs in; a platform's binding ends when its sign-in is cancelled.
     */
    @Test
    public void changeTheEmailWithItsCodeAndTryAPlatform() throws Exception {
        AppTestSupport.start();
        String email = AppTestSupport.account("nickname", "Ann", "age", 631152000L);
        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        AppTestSupport.click(activity, R.id.setting_layout);
        AppTestSupport.screen(activity, SettingFragment.class);
        AppTestSupport.click(activity, R.id.account_bind_layout);
        AppTestSupport.screen(activity, AccountBindFragment.class);
        ItemLayout emailRow = AppTestSupport.view(activity, R.id.email_layout);
        // The hints arrive after the account is loaded, so the test waits until the e-mail row
        // reads Change before asserting.
        Await.until(() -> "Change".contentEquals(emailRow.getHintText()));
        assertEquals("Change", emailRow.getHintText().toString());
        assertEquals("Bind", ((ItemLayout) AppTestSupport.view(activity, R.id.facebook_layout)).getHintText().toString());

        // Facebook is not bound yet (Bind), and its sign-in ends cancelled here, which the screen
        // reports as a toast.
        AppTestSupport.click(activity, R.id.facebook_layout);
        assertTrue(AppTestSupport.toastSays("Binding cancelled"));

        emailRow.performClick();
        AppTestSupport.screen(activity, MineBindEmailFragment.class);
        // nanoTime makes each run ask for an address that no earlier run has bound.
        String next = "ann" + System.nanoTime() + "@mail.example";
        AppTestSupport.type(activity, R.id.email_edt, next);
        AppTestSupport.click(activity, R.id.bind_code);
        assertTrue(AppTestSupport.toastSays("The code is sent"));
        AppTestSupport.type(activity, R.id.verify_code, AppTestSupport.wrongCode(next));
        AppTestSupport.click(activity, R.id.bind_email);
        assertTrue(AppTestSupport.toastSays("Wrong verification code"));
        // lastCode reads the code last issued for the new address, the one the bind is expected to
        // accept.
        AppTestSupport.type(activity, R.id.verify_code, HealthApiHandler.lastCode(next));
        AppTestSupport.click(activity, R.id.bind_email);
        assertTrue(AppTestSupport.toastSays("Bound"));
        AppTestSupport.screen(activity, AccountBindFragment.class);

        // Logging in with the new address and the unchanged password, and finding the nick name
        // Ann, shows the e-mail moved on the same account.
        AppTestSupport.login().logout();
        Await.result(AppTestSupport.login().login(next, "secret12", 1));
        assertEquals("Ann", AppTestSupport.login().getNickName());
    }
}
