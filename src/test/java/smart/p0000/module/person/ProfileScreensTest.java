/*
 * Exercises the profile screens under Robolectric by working their list rows and the dialogs those
 * rows open. Each test then checks both the row text and what ends up in UserDefaults or the
 * stored profile. Rows are clicked and read through clickRow and rightTip, which go through the
 * list adapter rather than drawn views. Each dialog is taken as the latest one shown, and the
 * photo flow is fed its activity results with receiveResult.
 */
package smart.p0000.module.person;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obteto.basicres.view.wheel.WheelView;
import com.smart.smartutils.db.UserDefaults;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import smart.p0000.R;
import smart.p0000.bean.InnerItemBean;
import smart.p0000.bean.UserInfoBean;
import smart.p0000.module.WatchLink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Profile, photo, targets, units: PersonalMessageActivity edits the name, gender and birthday, UserAvatarActivity
 * takes a cropped photo, TargetActivity stores the step target and hands it to the watch, SystemSettingActivity
 * switches 12/24 hours and units.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    private WatchLink mLink;

    @Before
    public void setUp() {
        // Granted before each test, so screens that check for the camera permission find it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        mLink = WatchLink.bind();
    }

    /**
     * Reads the adapter's data rather than a laid-out row, so it works for rows that are off
     * screen; row is the adapter position.
     */
    private static String rightTip(Activity screen, int row) {
        ListView list = (ListView) screen.findViewById(R.id.eq_listview);
        return ((InnerItemBean) list.getAdapter().getItem(row)).getmRightTip();
    }

    /**
     * Passes no view and uses the row as both position and id, so the screens' item listeners are
     * exercised with the position and id only.
     */
    private static void clickRow(Activity screen, int row) {
        ((ListView) screen.findViewById(R.id.eq_listview)).performItemClick(null, row, row);
    }

    @Test
    public void theNameGenderAndBirthdayAreEdited() {
        ActivityController<PersonalMessageActivity> controller = Robolectric.buildActivity(PersonalMessageActivity.class).setup();
        PersonalMessageActivity profile = controller.get();
        // Row 2 is the name, row 3 the gender and row 5 the birthday; each opens a dialog that
        // ShadowDialog reports as the latest one.
        clickRow(profile, 2);
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.play_nfc_edt)).setText("Ann");
        name.findViewById(R.id.confrim).performClick();
        assertEquals("Ann", rightTip(profile, 2));
        // The edited name must also be put into the result intent under "name".
        assertEquals("Ann", shadowOf(profile).getResultIntent().getStringExtra("name"));

        clickRow(profile, 3);
        Dialog sex = ShadowDialog.getLatestDialog();
        ((WheelView) sex.findViewById(R.id.wheelView)).setCurrentItem(1);
        // Wheel item 1 is the entry that the gender row then shows as Female.
        sex.findViewById(R.id.min_message_show_confrim_tv).performClick();
        assertEquals("Female", rightTip(profile, 3));

        clickRow(profile, 5);
        Dialog birthday = ShadowDialog.getLatestDialog();
        ((WheelView) birthday.findViewById(R.id.wheel_year)).setCurrentItem(2099 - 1900);
        // The year wheel starts at 1900, so the index is year - 1900: 2099 is item 199 and 1990 is
        // item 90.
        birthday.findViewById(R.id.min_message_show_date_confrim_tv).performClick();
        // A future year is turned down with a toast while the dialog stays usable, so the same
        // dialog is set again and confirmed.
        assertEquals("The birthday can't be in the future.", ShadowToast.getTextOfLatestToast());
        ((WheelView) birthday.findViewById(R.id.wheel_year)).setCurrentItem(1990 - 1900);
        birthday.findViewById(R.id.min_message_show_date_confrim_tv).performClick();
        assertTrue(rightTip(profile, 5).startsWith("1990-"));

        // Values are read back only after pause, stop and destroy, so a new UserInfoBean built
        // from the activity must see what those steps left stored.
        controller.pause().stop().destroy();
        UserInfoBean stored = new UserInfoBean(profile);
        assertEquals("Ann", stored.getmWatchName());
        assertEquals("Female", stored.getmSex());
        assertTrue(stored.getmYear().startsWith("1990-"));
    }

    @Test
    @Config(qualifiers = "h320dp")
    public void theProfileListScrollsToItsLastRow() {
        // On a 320dp high screen not every row fits, so the last row stays off screen until the
        // list is scrolled.
        PersonalMessageActivity profile = Robolectric.setupActivity(PersonalMessageActivity.class);
        ListView list = (ListView) profile.findViewById(R.id.eq_listview);
        int last = list.getCount() - 1;
        // Scrolling by the list's own height and idling the looper brings the end into view; the
        // last row's child index is then its position minus the first visible position.
        list.scrollListBy(list.getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(last - list.getFirstVisiblePosition());
        assertEquals(profile.getString(R.string.message_caree),
                ((TextView) row.findViewById(R.id.inner_item_title_tv)).getText().toString());
    }

    @Test
    public void aPhotoIsPickedCroppedAndKept() {
        UserAvatarActivity avatar = Robolectric.setupActivity(UserAvatarActivity.class);
        // right_layout opens a dialog in which select_avatar_photos starts the photo picker.
        avatar.findViewById(R.id.right_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_avatar_photos).performClick();
        Intent pick = shadowOf(avatar).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Feeding back a picked image URI must lead straight to a crop request.
        shadowOf(avatar).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(avatar).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop result carries a 320 by 320 Bitmap in its "data" extra, which the screen must
        // save to a file whose path goes into getHeadImageUrl.
        shadowOf(avatar).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888)));
        String kept = UserDefaults.getUserDefault().getHeadImageUrl();
        // The path serves as the assertion message, so a failure shows which file was missing.
        assertTrue(kept, new File(kept).exists());
    }

    @Test
    public void theStepTargetIsStoredAndHandedToTheWatch() {
        final ActivityController<TargetActivity> controller = Robolectric.buildActivity(TargetActivity.class).setup();
        TargetActivity target = controller.get();
        clickRow(target, 1);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.wheelView)).setCurrentItem(15);
        // Wheel item 15 is the entry that the row then shows as "8000 steps".
        picker.findViewById(R.id.min_message_show_confrim_tv).performClick();
        assertEquals("8000 steps", rightTip(target, 1));
        // The teardown runs inside stopsAtBlankCommand named for sendObjective, so the step target
        // is checked only after the screen has been destroyed within it.
        WatchLink.stopsAtBlankCommand("sendObjective", () -> controller.pause().stop().destroy());
        assertEquals(8000, UserDefaults.getUserDefault().getStepTarget());
    }

    @Test
    public void hoursAndUnitsAreSwitched() {
        SystemSettingActivity settings = Robolectric.setupActivity(SystemSettingActivity.class);
        settings.findViewById(R.id.hour_ll).performClick();
        Dialog hours = ShadowDialog.getLatestDialog();
        ((WheelView) hours.findViewById(R.id.wheelView)).setCurrentItem(1);
        // Wheel item 1 must store time setting 1, which the screen shows as "24 hours".
        hours.findViewById(R.id.hour_confirm_tv).performClick();
        assertEquals(1, UserDefaults.getUserDefault().getTimeSetting());
        assertEquals("24 hours", ((TextView) settings.findViewById(R.id.hour_tv)).getText().toString());

        settings.findViewById(R.id.unit_ll).performClick();
        Dialog units = ShadowDialog.getLatestDialog();
        ((WheelView) units.findViewById(R.id.wheelView)).setCurrentItem(0);
        // Wheel item 0 must store per setting 0, which the screen shows as "Imperial".
        units.findViewById(R.id.unit_confrim_tv).performClick();
        assertEquals(0, UserDefaults.getUserDefault().getPerSetting());
        assertEquals("Imperial", ((TextView) settings.findViewById(R.id.unit_tv)).getText().toString());
    }
}
