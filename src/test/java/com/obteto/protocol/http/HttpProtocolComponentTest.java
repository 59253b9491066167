/*
 * Runs the HTTP protocol component against a local health API server and a freshly started app.
 * setUp starts the server before the app so that the kernel's HTTP services reach it, then keeps
 * the protocol service and its shared HTTP client. register follows the full phone sign-up and
 * login, then puts the returned token on that client as a header so later calls are accepted. The
 * tests cover a profile and goal round trip, an error envelope surfacing as an ApiException
 * message, a call refused for lack of a token, an unreachable host and a refused SDK licence.
 */
package com.obteto.protocol.http;

import android.app.Application;
import android.content.pm.Signature;

import com.obteto.core.KernelHelper;
import com.obteto.core.component.model.api.ApiException;
import com.obteto.core.component.model.api.ServerException;
import com.obteto.core.component.protocol.http.HttpProtocolComponentService;
import com.obteto.core.component.protocol.http.HttpSdkProtocolComponentService;
import com.obteto.core.component.util.http.HttpUtilComponentService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import standin.server.HealthApiHandler;
import standin.server.StandInServer;
import standin.watch.Await;
import standin.watch.FreshApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HttpProtocolComponentTest {
    private HttpProtocolComponentService mHttp;
    /**
     * Same client the protocol service sends through; headers added here, such as the token, apply
     * to the protocol calls.
     */
    private HttpUtilComponentService mClient;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        FreshApp.start();
        mHttp = KernelHelper.getInstance().getHttpProtocolComponentService();
        mClient = KernelHelper.getInstance().getHttpUtilComponentService();
    }

    /** Registers a phone account and logs in with it; the client then carries its token, as the login business sets it. */
    private JSONObject register(String phone) throws Exception {
        Await.result(mHttp.phoneCode(phone, "+86", 1));
        // The code the server last issued for this phone is read back from its handler, so the
        // check step passes without a real SMS.
        Await.result(mHttp.checkPhoneCode(phone, HealthApiHandler.lastCode(phone), 1));
        Await.result(mHttp.phoneRegister(phone, "secret1", "+86", "China"));
        JSONObject user = new JSONObject(Await.result(mHttp.login(phone, "secret1", 1)));
        // Calls after login need this header; callWithoutTokenIsRefused shows that a call without
        // it fails with UncheckTokenException.
        mClient.addHeader("token", user.getString("token"));
        return user;
    }

    @Test
    public void registeredUserLogsInAndKeepsProfileAndGoals() throws Exception {
        JSONObject user = register("13800000001");
        long userId = user.getLong("userId");
        Map<String, Object> profile = new HashMap<>();
        profile.put("userId", userId);
        profile.put("nickname", "Ann");
        // The update returns the stored user, so the nickname read from the response shows the
        // server kept it.
        assertEquals("Ann", new JSONObject(Await.result(mHttp.updateUser(profile))).getString("nickname"));
        Await.result(mHttp.setSportAndSleepAims(userId, 8000, 480));
        JSONObject goals = new JSONObject(Await.result(mHttp.getSportAndSleepAims(userId)));
        assertEquals(8000, goals.getInt("stepGoal"));
        assertEquals(480, goals.getInt("sleepGoal"));
    }

    @Test
    public void errorEnvelopeBecomesTheApiMessage() throws Exception {
        register("13800000002");
        // A wrong password makes the server answer with an error envelope, and its message must
        // reach the caller unchanged inside an ApiException.
        Throwable error = Await.error(mHttp.login("13800000002", "wrong", 1));
        assertTrue(error instanceof ApiException);
        assertEquals("Wrong account or password", error.getMessage());
    }

    @Test
    public void callWithoutTokenIsRefused() throws Exception {
        // No register ran in this test, so the client carries no token header and the call fails
        // before a result is returned.
        assertTrue(Await.error(mHttp.getSportAndSleepAims(1)) instanceof UncheckTokenException);
    }

    @Test
    public void unreachableHostIsReportedAsNoNetwork() throws Exception {
        try {
            // fail() is reached only if the call returns; a failure to reach the host must surface
            // as a ServerException with this message.
            mClient.get("https://offline.fitband.example/api/x", null);
            fail();
        } catch (ServerException e) {
            assertEquals("No network connection", e.getMessage());
        }
    }

    @Test
    public void sdkLicenceBindingIsRefused() throws Exception {
        // an installed app is signed; Robolectric's package has no signature of its own
        Application app = RuntimeEnvironment.getApplication();
        // The package info is given one signature so the SDK binding has a signature to check.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("3082010a0282010100")};
        Throwable error = Await.error(KernelHelper.getInstance().getService(HttpSdkProtocolComponentService.class)
                .bindSdkUser("1.0.7", "device"));
        assertEquals("licence refused", error.getMessage());
        // A refused binding must leave the kernel's tag id at 0.
        assertEquals(0, KernelHelper.getTagId());
    }
}
