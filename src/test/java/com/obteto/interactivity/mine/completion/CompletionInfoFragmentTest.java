package com.obteto.interactivity.mine.completion;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import com.google.gson.Gson;
import com.obteto.basicres.util.AppAuthHelper;
import com.obteto.basicres.util.SharedPreferencesUtils;

import com.obteto.interactivity.home.AppTestSupport;
import com.obteto.interactivity.mine.MineActivity;
import com.obteto.interactivity.mine.R;
import com.obteto.interactivity.upgrade.provider.UpgradeFileProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompletionInfoFragmentTest {

    /**
     * A new account completes its profile: the nick name (next stays off while it is empty), the gender, then height
     * and weight (the women's defaults), then what they tell (BMI, weight level); done, the server has the profile and
     * home opens.
     */
    @Test
    public void completeTheProfileAndGoHome() throws Exception {
        AppTestSupport.start();
        AppTestSupport.account();
        Intent intent = new Intent().putExtra("EXTRA_COMPLETION_INFO", true);
        MineActivity activity = Robolectric.buildActivity(MineActivity.class, intent).setup().get();
        AppTestSupport.screen(activity, CompletionInfoFragment.class);
        AppTestSupport.type(activity, R.id.nick_edt, "Ann");
        AppTestSupport.type(activity, R.id.nick_edt, "");
        assertFalse(AppTestSupport.view(activity, R.id.next_tv).isEnabled());
        AppTestSupport.type(activity, R.id.nick_edt, "Ann");
        assertTrue(AppTestSupport.view(activity, R.id.next_tv).isEnabled());
        AppTestSupport.click(activity, R.id.female_rb);
        AppTestSupport.click(activity, R.id.next_tv);

        AppTestSupport.screen(activity, CompletionBodyInfoFragment.class);
        assertEquals("160", AppTestSupport.text(AppTestSupport.view(activity, R.id.height_tv_view)));
        assertEquals("50", AppTestSupport.text(AppTestSupport.view(activity, R.id.weight_tv_view)));
        AppTestSupport.click(activity, R.id.commit_tv);

        AppTestSupport.screen(activity, CompletionInfoStatus.class);
        assertEquals("19.5", AppTestSupport.text(AppTestSupport.view(activity, R.id.mine_bmi)));
        assertEquals("Normal", AppTestSupport.text(AppTestSupport.view(activity, R.id.mine_w_lv)));
        AppTestSupport.click(activity, R.id.mine_commit);

        assertEquals("com.obteto.interactivity.home.HomeActivity", AppTestSupport.started().getComponent().getClassName());
        JSONObject user = new JSONObject(AppTestSupport.login().getUserInfo());
        assertEquals("Ann", user.getString("nickname"));
        assertEquals(2, user.getInt("sex"));
        assertEquals(160, user.getInt("height"));
    }

    /** A third-party account that gave no user name (only the gender): the screen opens, the nick name empty. */
    @Test
    public void thirdPartyProfileWithoutAName() throws Exception {
        AppTestSupport.start();
        AppTestSupport.account();
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "third_user_info",
                new Gson().toJson(new AppAuthHelper.ThirdUserInfo("open-1", "f", null, null)));
        Intent intent = new Intent().putExtra("EXTRA_COMPLETION_INFO", true);
        MineActivity activity = Robolectric.buildActivity(MineActivity.class, intent).setup().get();
        AppTestSupport.screen(activity, CompletionInfoFragment.class);
        assertEquals("", AppTestSupport.text(AppTestSupport.view(activity, R.id.nick_edt)));
        assertTrue(((RadioButton) AppTestSupport.view(activity, R.id.female_rb)).isChecked());
    }

    /**
     * Taking the avatar's photo hands the camera a content uri of the app's provider, through which it writes the
     * photo into the app's cache.
     */
    @Test
    public void takeAPhotoHandsTheCameraAUriItCanWrite() throws Exception {
        Application app = AppTestSupport.start();
        AppTestSupport.account();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // the manifest's provider, as Android creates it
        Robolectric.buildContentProvider(UpgradeFileProvider.class)
                .create(app.getPackageManager().resolveContentProvider(app.getPackageName() + ".provider", 0));
        Intent intent = new Intent().putExtra("EXTRA_COMPLETION_INFO", true);
        MineActivity activity = Robolectric.buildActivity(MineActivity.class, intent).setup().get();
        AppTestSupport.screen(activity, CompletionInfoFragment.class);
        AppTestSupport.click(activity, R.id.mine_user_icon);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);

        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // the camera writes through the uri (the stream is closed, not the ParcelFileDescriptor, which Robolectric
        // can't close on JDK 17 without java.io opened to it)
        try (FileOutputStream photo = new FileOutputStream(app.getContentResolver().openFileDescriptor(output, "w").getFileDescriptor())) {
            photo.write(new byte[]{(byte) 0xFF, (byte) 0xD8});
        }
        File[] taken = app.getExternalCacheDir().listFiles((dir, name) -> name.startsWith("take"));
        assertEquals(1, taken.length);
        assertEquals(2, taken[0].length());
    }

    /**
     * The weight ruler's arrow is dragged ten ticks to the right and let go: the weight is ten more than the one under
     * the arrow before, and stays so at the next frame.
     */
    @Test
    public void dragTheWeightArrow() throws Exception {
        AppTestSupport.start();
        AppTestSupport.account();
        Intent intent = new Intent().putExtra("EXTRA_COMPLETION_INFO", true);
        MineActivity activity = Robolectric.buildActivity(MineActivity.class, intent).setup().get();
        AppTestSupport.screen(activity, CompletionInfoFragment.class);
        AppTestSupport.type(activity, R.id.nick_edt, "Ann");
        AppTestSupport.click(activity, R.id.female_rb);
        AppTestSupport.click(activity, R.id.next_tv);
        AppTestSupport.screen(activity, CompletionBodyInfoFragment.class);
        ShadowLooper.idleMainLooper();
        View ruler = AppTestSupport.view(activity, R.id.weight_view);
        View weight = AppTestSupport.view(activity, R.id.weight_tv_view);
        float middle = ruler.getWidth() / 2f;
        float tenTicks = ruler.getWidth() / 60f * 10;

        draw(ruler);
        // a tap on the ticks, away from the arrow: the weight under the arrow
        touch(ruler, MotionEvent.ACTION_DOWN, 2, ruler.getHeight() - 2);
        touch(ruler, MotionEvent.ACTION_UP, 2, ruler.getHeight() - 2);
        int before = Integer.parseInt(AppTestSupport.text(weight));

        draw(ruler);
        touch(ruler, MotionEvent.ACTION_DOWN, middle, 2);
        touch(ruler, MotionEvent.ACTION_MOVE, middle + tenTicks, 2);
        draw(ruler);
        touch(ruler, MotionEvent.ACTION_UP, middle + tenTicks, 2);
        assertEquals(String.valueOf(before + 10), AppTestSupport.text(weight));

        draw(ruler);
        touch(ruler, MotionEvent.ACTION_DOWN, 2, ruler.getHeight() - 2);
        touch(ruler, MotionEvent.ACTION_UP, 2, ruler.getHeight() - 2);
        assertEquals(String.valueOf(before + 10), AppTestSupport.text(weight));
    }

    private static void draw(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
