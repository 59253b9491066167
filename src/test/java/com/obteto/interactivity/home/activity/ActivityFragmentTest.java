/*
 * Drives an in-app web page opened from the home screen under Robolectric. The app is started
 * against the local API server with a new logged-in account, and the page's WebView is taken from
 * its container. The object registered as "appClient" is then called directly with the JSON the
 * page would send, and each call is judged by what it leaves behind: a toast and a file in
 * Downloads, a started activity Intent, or the fragment on top of HomeActivity. The picture helper
 * builds the data URLs that the save call reads.
 */
package com.obteto.interactivity.home.activity;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.home.AppTestSupport;
import com.obteto.interactivity.home.HomeActivity;
import com.obteto.interactivity.home.HomeFragment;
import com.obteto.interactivity.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityFragmentTest {

    /**
     * An activity page: it loads with the user, and its page talks to the app through "appClient": it saves the
     * page's pictures to the phone (one picture of them all), asks for the log-in screen, a run, a plan list, and goes
     * back home.
     */
    @Test
    public void theActivityPageLoadsForTheUserAndItsBridgeSavesLogsInAndGoesHome() throws Exception {
        // Must come first: account below works through the login business service that this
        // startup creates.
        AppTestSupport.start();
        // Profile key/value pairs, which account reads two at a time; an odd trailing item would
        // be ignored.
        AppTestSupport.account("nickname", "Ann", "age", 631152000L);
        // Storage read and write permissions are granted before the page opens, because the save
        // step below must end with a file in the shared Downloads directory.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // setup() drives the activity through create, start and resume, so its home fragment can
        // come up.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // startActivityFragment needs a fragment to start from, so this waits until HomeFragment
        // is on top.
        HomeFragment home = AppTestSupport.screen(activity, HomeFragment.class);
        BusinessHelper.getInstance().getHomeInteractivityComponentService()
                .startActivityFragment(home, "https://api.fitband.example/activity/31", "Ten thousand steps");
        ActivityFragment page = AppTestSupport.screen(activity, ActivityFragment.class);

        // R.id.web_view is a container, and the WebView sits at child 0 of its child 0. A layout
        // change there breaks this cast.
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) page.getView().findViewById(R.id.web_view)).getChildAt(0)).getChildAt(0);
        long userId = AppTestSupport.login().getUserId();
        // Only the prefix is checked: id is the logged-in user's id, isVisitor is 0 for a
        // registered account, and the projectId value is left open.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://api.fitband.example/activity/31?id=" + userId
                + "&isVisitor=0&projectId="));
        // The shadow records each object added with addJavascriptInterface, so calling it here
        // plays the page's JavaScript.
        ActivityInterfaceBridge bridge = (ActivityInterfaceBridge) shadowOf(web).getJavascriptInterface("appClient");

        // Two pictures, each 20 wide, one 10 and one 20 tall, passed as a JSON array under
        // imgBase64.
        bridge.saveImage("{\"imgBase64\":[\"" + picture(10) + "\",\"" + picture(20) + "\"]}");
        // Saving goes through a dialog; the latest dialog shown is taken to be that sheet.
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.share_save_tv).performClick();
        assertTrue(AppTestSupport.toastSays("The image is saved"));
        // A saved file 30 tall (10 + 20) shows that both pictures were stacked into one image. The
        // check passes if any file in Downloads matches.
        boolean merged = false;
        for (java.io.File file : android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOWNLOADS).listFiles()) {
            merged |= android.graphics.BitmapFactory.decodeFile(file.getPath()).getHeight() == 30;
        }
        assertTrue(merged);

        // Each started() call takes the next Intent from the queue, so these jumps are checked in
        // the order they are made.
        bridge.loadOver("{\"jumpPageNum\":3}");
        assertEquals("com.obteto.interactivity.login.LoginActivity", AppTestSupport.started().getComponent().getClassName());
        bridge.loadOver("{\"jumpPageNum\":5}");
        assertTrue(AppTestSupport.started().getComponent().getClassName().startsWith("com.obteto.interactivity.runner."));
        bridge.loadOver("{\"jumpPageNum\":4}");
        // Jump 4 starts no activity; going home means HomeFragment is on top again.
        AppTestSupport.screen(activity, HomeFragment.class);

        // The "home" jump removed the page, so a new one is opened and its bridge is fetched
        // afresh.
        BusinessHelper.getInstance().getHomeInteractivityComponentService()
                .startActivityFragment(home, "https://api.fitband.example/activity/31", "Ten thousand steps");
        page = AppTestSupport.screen(activity, ActivityFragment.class);
        web = (WebView) ((ViewGroup) ((ViewGroup) page.getView().findViewById(R.id.web_view)).getChildAt(0)).getChildAt(0);
        ((ActivityInterfaceBridge) shadowOf(web).getJavascriptInterface("appClient"))
                .loadOver("{\"jumpPageNum\":2,\"planListId\":\"7\",\"title\":\"Cup\"}");
        // Jump 2 carries planListId and title and replaces the top fragment within this activity
        // rather than starting an Intent, so the test waits on the top fragment.
        standin.watch.Await.until(() -> activity.getTopFragment().getClass().getName().startsWith("com.obteto.interactivity.plan."));
        assertTrue(activity.getTopFragment().getClass().getName().startsWith("com.obteto.interactivity.plan."));
    }

    /** A picture as the page hands it over: a JPEG data URL. */
    private static String picture(int height) {
        // A blank ARGB bitmap 20 wide and height tall, compressed as JPEG at quality 80.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(20, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        // NO_WRAP keeps line breaks out of the Base64, which has to sit inside one JSON string.
        return "data:image/jpeg;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
