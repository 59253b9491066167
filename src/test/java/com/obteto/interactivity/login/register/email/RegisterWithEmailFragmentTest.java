/*
 * Registers a new account through LoginActivity's e-mail screens: e-mail, verification code and
 * password, each reached by waiting for its fragment on top. Failing inputs come first at each
 * step, and the final Intent is checked for the profile-completion screen and a registered,
 * non-visitor session.
 */
package com.obteto.interactivity.login.register.email;

import android.content.Intent;

import com.obteto.interactivity.home.AppTestSupport;
import com.obteto.interactivity.login.LoginActivity;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.checkcode.CheckCodeFragment;
import com.obteto.interactivity.login.fragment.SetPasswordFragment;
import com.obteto.interactivity.mine.MineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.HealthApiHandler;
import standin.watch.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RegisterWithEmailFragmentTest {

    /**
     * Register from the log-in screen: the e-mail, the code it was sent (a wrong one first), a password (too short
     * first); the new account then completes its profile.
     */
    @Test
    public void registerWithEmailCodeAndPasswordOpensTheProfile() throws Exception {
        AppTestSupport.start();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppTestSupport.click(activity, R.id.register_tv);
        AppTestSupport.screen(activity, RegisterWithEmailFragment.class);
        // nanoTime makes the address unique on each run, so it is never already registered.
        String email = "new" + System.nanoTime() + "@mail.example";
        AppTestSupport.type(activity, R.id.email_edt, email);
        AppTestSupport.click(activity, R.id.next_tv);

        AppTestSupport.screen(activity, CheckCodeFragment.class);
        // The code screen shows the e-mail the code was sent to.
        assertEquals(email, AppTestSupport.text(AppTestSupport.view(activity, R.id.account_tv)));
        // wrongCode picks whichever of two fixed codes differs from the one last sent, so this
        // input always fails.
        AppTestSupport.typeCode(activity, R.id.verify_code_view, AppTestSupport.wrongCode(email));
        assertTrue(AppTestSupport.toastSays("Wrong verification code"));
        AppTestSupport.typeCode(activity, R.id.verify_code_view, HealthApiHandler.lastCode(email));

        AppTestSupport.screen(activity, SetPasswordFragment.class);
        // Five characters keep complete_tv disabled; eight ("secret12") enable it.
        AppTestSupport.type(activity, R.id.password_edt, "abc12");
        assertFalse(AppTestSupport.view(activity, R.id.complete_tv).isEnabled());
        AppTestSupport.type(activity, R.id.password_edt, "secret12");
        assertTrue(AppTestSupport.view(activity, R.id.complete_tv).isEnabled());
        AppTestSupport.click(activity, R.id.complete_tv);

        Intent next = AppTestSupport.started();
        assertEquals(MineActivity.class.getName(), next.getComponent().getClassName());
        // The extra asks MineActivity to open profile completion.
        assertTrue(next.getBooleanExtra("EXTRA_COMPLETION_INFO", false));
        // The user id may be stored after the Intent is started, so it is awaited.
        Await.until(() -> AppTestSupport.login().getUserId() > 0);
        assertFalse(AppTestSupport.login().isVisitor());
    }
}
