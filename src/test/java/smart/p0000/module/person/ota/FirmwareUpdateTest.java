/*
 * Runs the firmware update screens against the local server that StandInServer starts.
 * SystemSetActivity and SystemSetActivity2 compare the connected watch's firmware with the
 * server's, offer the newer one, download and unzip it under OTA on external storage, and start
 * OTAUpdateActivity with the image path. OTAUpdateActivity ends in a failure or success dialog or
 * is left early. A test makes the watch look connected by setting the link's connection flag,
 * BleService's static power and firmware fields, and the stored scan information. WatchLink.await
 * then waits for the background check or download to show its result.
 */
package smart.p0000.module.person.ota;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.db.UserDefaults;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import smart.p0000.R;
import smart.p0000.bean.InnerItemBean;
import smart.p0000.module.WatchLink;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Firmware OTA: SystemSetActivity asks the firmware server (the stand-in) for the watch's model and version, shows the
 * change log, downloads and unzips the newer firmware into /sdcard/OTA/ and opens OTAUpdateActivity with its image,
 * which UpdateUtils hands to the watch; the watch app's blank BLE characteristics stop that write, so the watch never
 * answers and the update ends as failed. SystemSetActivity2 does the same through CheckFwVersion, its app update check
 * answered by the Pgyer stand-in (no new version). A local image goes through OTAFileListActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {

    private WatchLink mLink;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // Both storage permissions let the screens write and read the OTA folder on external
        // storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mLink = WatchLink.bind();
    }

    /** The connected watch as the screen asks about it: model P0062 in its scan record, firmware V1.0.3. */
    private void watch(String firmware) {
        mLink.service.bleUtils.isBleStateConn = true;
        BleService.blePower = 80;
        // The watch's version carries a leading V, as does the server's version in the texts
        // below.
        BleService.FW_Version = firmware;
        UserDefaults.getUserDefault().setBroadcast_Information("0201061AFF5030303632"
                + "0000000000000000000000000000000000000000000000000000");
    }

    @Test
    public void aNewerFirmwareIsDownloadedUnzippedAndHandedToTheUpdate() throws Exception {
        watch("V1.0.3");
        final SystemSetActivity screen = Robolectric.setupActivity(SystemSetActivity.class);
        // The version check answers asynchronously, so the test waits until the offer dialog
        // shows.
        WatchLink.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("V1.0.6: Sleep is tracked through midnight; alarms keep their labels.",
                ((TextView) dialog.findViewById(R.id.dialog_notifly_text)).getText().toString());
        // This field shows the server's version without the V, while the dialog text keeps it.
        assertEquals("1.0.6", ((TextView) screen.findViewById(R.id.system_set_2_fw_version_tv)).getText().toString());
        assertEquals("https://firmware.example/firmware/P0062_1.0.6.zip", SystemSetActivity.URL_);

        // Confirming starts the download and unzip, and the test then waits for the next activity
        // to start.
        dialog.findViewById(R.id.dialog_confrim).performClick();
        WatchLink.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(OTAUpdateActivity.class.getName(), started.getComponent().getClassName());
        File image = new File(started.getStringExtra(SystemSetActivity.FILE_PATH));
        // The image is unzipped to OTA/<name>/<name>.bin on external storage, where <name> joins
        // the model and version.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "OTA/P0062_1.0.6/P0062_1.0.6.bin"), image);
        // More than 4096 bytes shows that the downloaded image was unzipped, not left as an empty
        // file.
        assertTrue(image.length() > 4096);
        // The default of true makes a missing extra fail; false marks a downloaded image.
        assertFalse(started.getBooleanExtra(SystemSetActivity.FILE_LOCAL, true));
    }

    @Test
    public void theUpdateScreenOffersTheNewerFirmwareAndItsImageGoesToTheUpdate() throws Exception {
        watch("V1.0.3");
        mLink.service.bleUtils.isBleDiscoverServices = true;
        final SystemSetActivity2 screen = Robolectric.setupActivity(SystemSetActivity2.class);
        final ListView list = (ListView) screen.findViewById(R.id.eq_listview);
        // The test waits until row 2 of the settings list shows V1.0.6 as its right-hand tip.
        WatchLink.await(() -> "V1.0.6".equals(((InnerItemBean) list.getAdapter().getItem(2)).getmRightTip()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("A new firmware is ready. Download and update the watch?",
                ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        // The toast and the firmware dialog come from separate checks, so both appear.
        assertEquals("You have the newest version.", ShadowToast.getTextOfLatestToast());
        assertEquals("https://firmware.example/firmware/P0062_1.0.6.zip",
                dialog.findViewById(R.id.set_dialog_confirm_tv).getTag());

        dialog.findViewById(R.id.set_dialog_confirm_tv).performClick();
        WatchLink.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(OTAUpdateActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "OTA/P0062_1.0.6/P0062_1.0.6.bin"),
                new File(started.getStringExtra(SystemSetActivity.FILE_PATH)));
    }

    @Test
    public void theNewestFirmwareNeedsNoUpdate() throws Exception {
        watch("V1.0.6");
        final SystemSetActivity screen = Robolectric.setupActivity(SystemSetActivity.class);
        final TextView version = (TextView) screen.findViewById(R.id.system_set_2_fw_version_text);
        // With the watch already on the server's version, the test waits for the toast, and the
        // version text keeps the watch's V-prefixed value.
        WatchLink.await(() -> "You have the newest version.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("V1.0.6", version.getText().toString());
    }

    @Test
    public void theWatchNeverAnswersSoTheUpdateFails() throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), "OTA/P0062_1.0.6");
        assertTrue(folder.mkdirs());
        File image = new File(folder, "P0062_1.0.6.bin");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[2048]);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OTAUpdateActivity.class)
                .putExtra(SystemSetActivity.FILE_PATH, image.getAbsolutePath());
        OTAUpdateActivity update = Robolectric.buildActivity(OTAUpdateActivity.class, intent).setup().get();
        // 51 seconds of main-looper time runs past the update's wait for the watch, so the failure
        // dialog shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("The update failed.", ((TextView) dialog.findViewById(R.id.dialog_notifly_text)).getText().toString());
        // After the failure the whole OTA folder is gone, with the image, and the screen stays
        // open to show the dialog.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "OTA").exists());
        assertFalse(update.isFinishing());
    }

    @Test
    public void backOrTheLeaveLinkBeforeTheUpdateIsSetUpCloseTheScreen() throws IOException {
        File image = new File(Environment.getExternalStorageDirectory(), "b.bin");
        // An empty file is enough, because the screen is left before the update is set up.
        new FileOutputStream(image).close();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OTAUpdateActivity.class)
                .putExtra(SystemSetActivity.FILE_PATH, image.getAbsolutePath());
        // Only create() runs, so the screen is left before the update is set up.
        ActivityController<OTAUpdateActivity> back = Robolectric.buildActivity(OTAUpdateActivity.class, intent).create();
        back.get().onBackPressed();
        assertTrue(back.get().isFinishing());
        // Destroying the first screen before building the second keeps the two from overlapping.
        back.destroy();

        OTAUpdateActivity leave = Robolectric.buildActivity(OTAUpdateActivity.class, intent).create().get();
        leave.findViewById(R.id.ota_update_subtitle).performClick();
        // Answering yes to the leave dialog finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes).performClick();
        assertTrue(leave.isFinishing());
    }

    @Test
    public void anUpdateThatTheWatchReportsDoneStaysDone() throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), "OTA/P0062_1.0.6");
        assertTrue(folder.mkdirs());
        File image = new File(folder, "P0062_1.0.6.bin");
        new FileOutputStream(image).close();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OTAUpdateActivity.class)
                .putExtra(SystemSetActivity.FILE_PATH, image.getAbsolutePath());
        OTAUpdateActivity update = Robolectric.buildActivity(OTAUpdateActivity.class, intent).setup().get();
        // Five seconds lets the update get going before the success broadcast arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        update.sendBroadcast(new Intent("BLE_OTA_ASK_UPDATE_SUCCEE"));
        // These extra 51 seconds check that the later wait does not turn the reported success into
        // a failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));

        assertEquals("The watch is updated.", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.dialog_notifly_text)).getText().toString());
    }

    @Test
    public void aLocalImageIsPickedFromTheOtaFolder() throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), SystemSetActivity2.LOCAL_OTA);
        assertTrue(folder.mkdirs());
        new FileOutputStream(new File(folder, "b.bin")).close();
        new FileOutputStream(new File(folder, "a.bin")).close();
        new FileOutputStream(new File(folder, "notes.txt")).close();
        OTAFileListActivity list = Robolectric.setupActivity(OTAFileListActivity.class);
        ListView listView = (ListView) list.findViewById(R.id.ota_file_listview);
        // Only the two .bin files are listed; notes.txt is left out.
        assertEquals(2, listView.getAdapter().getCount());
        // Position 1 gives b.bin, so the list is ordered by name with a.bin first.
        listView.performItemClick(null, 1, 1);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(new File(folder, "b.bin").getAbsolutePath(), started.getStringExtra(SystemSetActivity.FILE_PATH));
        // FILE_LOCAL true marks a chosen local image, and the list screen finishes once it hands
        // the image on.
        assertTrue(started.getBooleanExtra(SystemSetActivity.FILE_LOCAL, false));
        assertTrue(list.isFinishing());
    }
}
