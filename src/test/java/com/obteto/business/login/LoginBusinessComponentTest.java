package com.obteto.business.login;

import android.content.Context;

import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;
import com.obteto.business.component.LoginBusinessComponentService;
import com.obteto.core.KernelHelper;
import com.obteto.core.KernelTestSupport;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import standin.server.HealthApiHandler;
import standin.server.QiniuUploadHandler;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginBusinessComponentTest {

    private Context mContext;
    private LoginBusinessComponentService mLogin;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        KernelTestSupport.restartKernel();
        mContext = BusinessTestSupport.restartBusiness();
        mLogin = BusinessHelper.getInstance().getLoginBusinessComponentService();
    }

    /**
     * Registering with the code sent by e-mail (checked first, as the screens do) logs the user in (the kernel follows the user, push gets the alias);
     * after a log-out the same account logs in again, and the profile and goals are kept on the server.
     */
    @Test
    public void registerLogInAndKeepProfileAndGoals() throws Exception {
        String email = "runner" + System.nanoTime() + "@mail.example";
        BusinessTestSupport.await(mLogin.emailCode(email, 1));
        BusinessTestSupport.await(mLogin.checkEmailCode(email, HealthApiHandler.lastCode(email), 1));
        BusinessTestSupport.await(mLogin.emailRegister(email, "secret1", "86", "China"));
        long userId = mLogin.getUserId();
        assertTrue(userId > 0);
        assertEquals(userId, KernelHelper.getTagId());
        assertEquals("pmpd_" + userId, mContext.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE)
                .getString("alias", null));

        Map<String, Object> profile = new HashMap<>();
        profile.put("nickname", "Runner");
        BusinessTestSupport.await(mLogin.updateUser(profile));
        BusinessTestSupport.await(mLogin.setSportAndSleepAims(userId, 8000, 480));

        mLogin.logout();
        assertEquals(-1, mLogin.getUserId());
        BusinessTestSupport.await(mLogin.login(email, "secret1", 1));
        assertEquals(userId, mLogin.getUserId());
        assertEquals("Runner", mLogin.getNickName());
        assertEquals(8000, mLogin.getUserStepGoal());
    }

    /**
     * The chosen picture goes up to the picture store, and its address becomes the user's avatar.
     */
    @Test
    public void avatarIsUploadedAndKept() throws Exception {
        BusinessTestSupport.logIn();
        File picture = new File(mContext.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }

        BusinessTestSupport.await(mLogin.updateAvatar(picture.getPath()));

        String url = mLogin.getAvatarUrl();
        assertTrue(url, url.startsWith("https://api.fitband.example/files/"));
        assertEquals(7, QiniuUploadHandler.file(url.substring(url.lastIndexOf('/') + 1)).length);
    }

    /**
     * A user who registered by e-mail has entered no body data yet: the profile screens' defaults, 170 cm and 60 kg.
     */
    @Test
    public void aUserWithoutBodyDataIs170cmAnd60kg() throws Exception {
        BusinessTestSupport.logIn();

        assertEquals(170, mLogin.getUserHeight(), 0);
        assertEquals(60, mLogin.getUserWeight(), 0);
    }

    @Test
    public void wrongPasswordLeavesTheUserLoggedOut() throws Exception {
        String email = "walker" + System.nanoTime() + "@mail.example";
        BusinessTestSupport.await(mLogin.emailCode(email, 1));
        BusinessTestSupport.await(mLogin.checkEmailCode(email, HealthApiHandler.lastCode(email), 1));
        BusinessTestSupport.await(mLogin.emailRegister(email, "secret1", "86", "China"));
        mLogin.logout();

        Throwable error = BusinessTestSupport.awaitError(mLogin.login(email, "other", 1));

        assertEquals("Wrong account or password", error.getMessage());
        assertEquals(-1, mLogin.getUserId());
    }

    /**
     * A third-party account bound to the user is listed, and unbinding it takes it out (the account itself comes from
     * the sign-in SDK, whose stand-in answers cancelled, so the screens never get one here).
     */
    @Test
    public void thirdPartyAccountBindsAndUnbinds() throws Exception {
        long userId = BusinessTestSupport.logIn();

        BusinessTestSupport.await(mLogin.bindThird(userId, "wx-app", "open-1", "wechat"));
        JSONObject bound = new JSONObject(BusinessTestSupport.await(mLogin.getBindThirdList(userId)));
        assertEquals("open-1", bound.getString("wechatOpenId"));

        BusinessTestSupport.await(mLogin.unBindThird("wechat", "open-1"));
        assertFalse(new JSONObject(BusinessTestSupport.await(mLogin.getBindThirdList(userId))).has("wechatOpenId"));
    }

    @Test
    public void visitorAccountRunsTheKernelOffline() throws Exception {
        BusinessTestSupport.await(mLogin.reqVisitorAccount("android-id", "build", "sim"));

        assertTrue(mLogin.isVisitor());
        assertTrue(KernelHelper.isOffline());
        assertTrue(mLogin.getVisitorId(mContext) > 0);
        assertFalse(KernelHelper.getTagId() == 0);
    }
}
