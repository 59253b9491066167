/*
 * Walks the forgot-password flow in LoginActivity. A new account is made and logged out; then the
 * forget link, the e-mail screen, the code screen and the reset screen are driven by id. Each step
 * first waits for its fragment to be on top, because views are looked up in the top fragment. The
 * reset is confirmed through the login service: the old password fails and the new one logs in.
 */
package com.obteto.interactivity.login.find.email;

import com.obteto.interactivity.home.AppTestSupport;
import com.obteto.interactivity.login.LoginActivity;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.checkcode.CheckCodeFragment;
import com.obteto.interactivity.login.fragment.ResetPasswordFragment;
import com.obteto.interactivity.login.index.LoginFragment;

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
public class FindAccountByEmailFragmentTest {

    /**
     * Forgot the password: the account's e-mail, the code sent to it, a new password; back on the log-in screen the
     * new password logs in and the old one no longer does.
     */
    @Test
    public void resetThePasswordByEmailAndLogInWithIt() throws Exception {
        AppTestSupport.start();
        // The account's password is "secret12", the one account sets.
        String email = AppTestSupport.account("age", 631152000L);
        // Logged out so that the log-in calls at the end start with no session.
        AppTestSupport.login().logout();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppTestSupport.click(activity, R.id.forget_tv);
        AppTestSupport.screen(activity, FindAccountByEmailFragment.class);
        // A malformed address leaves next_tv disabled.
        AppTestSupport.type(activity, R.id.email_edt, "not-an-email");
        assertFalse(AppTestSupport.view(activity, R.id.next_tv).isEnabled());
        AppTestSupport.type(activity, R.id.email_edt, email);
        AppTestSupport.click(activity, R.id.next_tv);

        AppTestSupport.screen(activity, CheckCodeFragment.class);
        // The code the server last sent to this e-mail; typeCode writes it into the field's second
        // child.
        AppTestSupport.typeCode(activity, R.id.verify_code_view, HealthApiHandler.lastCode(email));
        AppTestSupport.screen(activity, ResetPasswordFragment.class);
        AppTestSupport.type(activity, R.id.password_edt, "newpass34");
        AppTestSupport.click(activity, R.id.complete_tv);

        assertTrue(AppTestSupport.toastSays("The password is reset"));
        AppTestSupport.screen(activity, LoginFragment.class);
        // Await.error returns the failure, so a non-null result means the old password was
        // refused.
        assertTrue(Await.error(AppTestSupport.login().login(email, "secret12", 1)) != null);
        Await.result(AppTestSupport.login().login(email, "newpass34", 1));
        // The session now belongs to the reset account, checked through the email field of its
        // user info JSON.
        assertEquals(email, new org.json.JSONObject(AppTestSupport.login().getUserInfo()).optString("email"));
    }
}
