package com.obteto.interactivity.login.bind;

import android.content.Intent;

import com.obteto.interactivity.home.AppTestSupport;
import com.obteto.interactivity.login.LoginActivity;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.bindthird.CheckThirdCodeFragment;
import com.obteto.interactivity.login.bindthird.SetThirdPasswordFragment;
import com.obteto.interactivity.login.index.LoginFragment;
import com.obteto.interactivity.mine.MineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.HealthApiHandler;
import standin.watch.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BindEmailFragmentTest {

    /**
     * The screens a platform's sign-in opens for an account that no one has bound yet (the stand-in sign-in always
     * cancels, so the test opens them as the log-in screen does): an e-mail, its code (a wrong one first), a password;
     * the new account goes on to its profile; afterwards the platform's sign-in and the e-mail both log in to it.
     */
    @Test
    public void bindAPlatformAccountToAnEmail() throws Exception {
        AppTestSupport.start();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The platform's user id "fb-4711" is the key the platform's log-in at the end must match.
        AppTestSupport.screen(activity, LoginFragment.class).start(BindEmailFragment.getInstance("Facebook", "fb-4711"));
        AppTestSupport.screen(activity, BindEmailFragment.class);
        // The time in the address gives each run an e-mail that no account holds yet, so the
        // server takes the bind path rather than refusing a taken address.
        String email = "fb" + System.nanoTime() + "@mail.example";
        AppTestSupport.type(activity, R.id.email_edt, email);
        AppTestSupport.click(activity, R.id.next_tv);

        AppTestSupport.screen(activity, CheckThirdCodeFragment.class);
        // A wrong code must keep the screen on the code step; the right code then reads the last
        // one the server sent to this address.
        AppTestSupport.typeCode(activity, R.id.verify_code_view, AppTestSupport.wrongCode(email));
        assertTrue(AppTestSupport.toastSays("Wrong verification code"));
        AppTestSupport.typeCode(activity, R.id.verify_code_view, HealthApiHandler.lastCode(email));
        AppTestSupport.screen(activity, SetThirdPasswordFragment.class);
        AppTestSupport.type(activity, R.id.password_edt, "secret12");
        AppTestSupport.click(activity, R.id.complete_tv);

        Intent next = AppTestSupport.started();
        assertEquals(MineActivity.class.getName(), next.getComponent().getClassName());
        // A positive user id shows the bind has logged the new account in.
        long userId = AppTestSupport.login().getUserId();
        assertTrue(userId > 0);
        AppTestSupport.login().logout();
        // The platform's name, key and user id alone must reach the account, with no e-mail.
        Await.result(AppTestSupport.login().login("facebook-key", "fb-4711", "P0000", "facebook"));
        assertEquals(userId, AppTestSupport.login().getUserId());
        AppTestSupport.login().logout();
        // The e-mail and the password set during binding must reach the same user id.
        Await.result(AppTestSupport.login().login(email, "secret12", 1));
        assertEquals(userId, AppTestSupport.login().getUserId());
    }
}
