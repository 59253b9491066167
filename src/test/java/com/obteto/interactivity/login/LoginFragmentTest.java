package com.obteto.interactivity.login;

import android.content.Intent;

import com.obteto.interactivity.home.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
    private LoginActivity mActivity;

    @Before
    public void setUp() throws Exception {
        // Runs before every test here, so each test starts on a freshly started app before it
        // opens the log-in screen.
        AppTestSupport.start();
    }

    private void open() {
        // setup() drives the activity through create, start and resume, so the log-in views exist
        // before typing.
        mActivity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** A wrong password is refused with the server's message; the right one logs in and opens home. */
    @Test
    public void logInWithEmailAndPasswordOpensHome() throws Exception {
        String email = AppTestSupport.account("age", 631152000L, "nickname", "Ann");
        // account() leaves the new account logged in and returns its e-mail, so log out first or
        // the log-in screen has nothing to do.
        AppTestSupport.login().logout();
        open();

        AppTestSupport.type(mActivity, R.id.account_edt, email);
        // A wrong password comes first, so the refusal toast is seen before the right password
        // logs in on the same screen.
        AppTestSupport.type(mActivity, R.id.password_edt, "wrong1234");
        AppTestSupport.click(mActivity, R.id.login_tv);
        assertTrue(AppTestSupport.toastSays("Wrong account or password"));

        // The account was made with the password "secret12", the same one the other tests log in
        // with.
        AppTestSupport.type(mActivity, R.id.password_edt, "secret12");
        AppTestSupport.click(mActivity, R.id.login_tv);
        Intent home = AppTestSupport.started();
        assertEquals("com.obteto.interactivity.home.HomeActivity", home.getComponent().getClassName());
        assertEquals("Ann", AppTestSupport.login().getNickName());
    }

    /** The log-in button stays off until the account is a phone number or an e-mail and the password is valid. */
    @Test
    public void logInNeedsAnAccountAndAValidPassword() throws Exception {
        open();
        // "ann" is neither a phone number nor an e-mail, so a valid password alone must leave the
        // button off.
        AppTestSupport.type(mActivity, R.id.account_edt, "ann");
        AppTestSupport.type(mActivity, R.id.password_edt, "secret12");
        assertFalse(AppTestSupport.view(mActivity, R.id.login_tv).isEnabled());
        AppTestSupport.type(mActivity, R.id.account_edt, "ann@mail.example");
        // The button turns on only after the typed text is checked, so wait for it before
        // asserting.
        standin.watch.Await.until(() -> AppTestSupport.view(mActivity, R.id.login_tv).isEnabled());
        assertTrue(AppTestSupport.view(mActivity, R.id.login_tv).isEnabled());
    }

    /** "Go on without an account" makes a visitor account and opens home. */
    @Test
    public void visitorAccountOpensHome() throws Exception {
        open();
        AppTestSupport.click(mActivity, R.id.dont_login_tv);
        Intent home = AppTestSupport.started();
        assertEquals("com.obteto.interactivity.home.HomeActivity", home.getComponent().getClassName());
        assertTrue(AppTestSupport.login().isVisitor());
    }

    /** Signing in with another platform: its sign-in answers cancelled here, and the screen says so. */
    @Test
    public void otherPlatformSignInIsCancelled() throws Exception {
        open();
        AppTestSupport.click(mActivity, R.id.facebook_iv);
        assertTrue(AppTestSupport.toastSays("Sign-in cancelled"));
        // A cancelled sign-in must not fall back to a visitor account.
        assertFalse(AppTestSupport.login().isVisitor());
    }
}
