/*
 * Robolectric tests of the BLE protocol component, run against a StandInWatch that WatchOnShadows
 * installs on the application. Each test calls start with a firmware number, which picks the
 * protocol the watch speaks, and most then call connectAndAuthorize. The tests drive mBle's Rx
 * requests, block on them with Await.result, and poll with Await.until. They check the JSON
 * strings the service returns and the settings, records or image that mWatch holds afterwards.
 * setUp starts the local test server and fixes the default zone at GMT+8, which record times rely
 * on. tearDown restores the zone and clears any computation scheduler handler a test installed.
 */
package com.obteto.protocol.ble;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.obteto.core.KernelHelper;
import com.obteto.core.component.model.api.MessageType;
import com.obteto.core.component.protocol.ble.BleProtocolComponentService;
import com.obteto.core.component.protocol.ble.BleProtocolProxyService;
import com.obteto.core.util.RxUtils;
import com.obteto.interactivity.upgrade.module.UpdateProcessModel;
import com.obteto.protocol.ble.c007.BleSyncProtocolC007Impl;
import com.obteto.protocol.ble.c007.api.DirectoryContentApi;
import com.obteto.protocol.ble.c007.data.ContentMessage;
import com.obteto.protocol.ble.ota.ambiq.BluetoothLeService;
import com.obteto.protocol.ble.ota.dfu.DfuService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;


import standin.server.StandInServer;
import standin.watch.Await;
import standin.watch.FreshApp;
import standin.watch.StandInWatch;
import standin.watch.StandInWatchC001;
import standin.watch.WatchOnShadows;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BleProtocolComponentTest {
    /**
     * Set by start, together with mShadows and mBle, so each test must call start before using
     * them.
     */
    private StandInWatch mWatch;
    private WatchOnShadows mShadows;
    private BleProtocolComponentService mBle;

    /**
     * The zone in force before setUp, restored in tearDown so other test classes keep their own.
     */
    private TimeZone mZone;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        mZone = TimeZone.getDefault();
        // With GMT+8 as the default zone, a watch record stamped LOCAL (EPOCH + 8 h) reads back as
        // EPOCH.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(mZone);
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /** The app started with the watch in range. */
    private void start(String firmwareNumber) throws Exception {
        // The scan test expects the advertised name to be "Watch " followed by the firmware
        // number, for example "Watch C007".
        start(new StandInWatch("C0:07:00:00:00:01", "Watch " + firmwareNumber, firmwareNumber));
    }

    private void start(StandInWatch watch) throws Exception {
        mWatch = watch;
        // The watch is installed before FreshApp.start, so the starting app already finds it in
        // range.
        mShadows = WatchOnShadows.install(RuntimeEnvironment.getApplication(), mWatch);
        FreshApp.start();
        mBle = KernelHelper.getInstance().getBleProtocolComponentService();
        // Polls until Bluetooth reports enabled, so the scans that follow start only after that.
        Await.until(() -> KernelHelper.getInstance().getBleUtilComponentService().isBleEnable());
    }

    /** Scan, connect and authorize, as the device screens do. */
    private void connectAndAuthorize() throws Exception {
        // The scan is subscribed before advertise(), so the advertisement is caught. Its first
        // value is JSON with an "address" field.
        TestObserver<String> scan = mBle.startSearchDevice().test();
        mShadows.advertise();
        String address = new JSONObject(scan.values().get(0)).getString("address");
        // The scan is disposed before connecting, which stops the search.
        scan.dispose();
        Await.result(mBle.connectDevice(address));
        Await.result(mBle.authorization(false).compose(RxUtils.<String>singleSchedulers()));
    }

    @Test
    public void lostLinkReconnectsAndAuthorizesAgain() throws Exception {
        start("C007");
        connectAndAuthorize();
        List<Boolean> changes = new ArrayList<>();
        // Registered after authorizing, so the list records only the changes caused by the dropped
        // link.
        mBle.addDeviceAuthStateChangeListener(changes::add);
        mWatch.dropLink();
        assertTrue(Await.until(() -> changes.size() >= 2));
        // The watch is first reported unauthorized, then authorized again after the automatic
        // reconnect.
        assertEquals(Arrays.asList(false, true), changes);
        assertTrue(mBle.isAuthorized());
        // A command after the reconnect still gets the same battery answer of 80 as the first
        // connection.
        assertEquals("{\"type\":1,\"value\":80}", Await.result(mBle.reqElectricity()));
    }

    @Test
    public void settingsRoundTrip() throws Exception {
        start("C007");
        connectAndAuthorize();
        // Alarm slot 2 at 7 * 60 + 30 = 450 minutes after midnight, repeat mask 0x1F, switched on.
        Await.result(mBle.setAlarmSetting(2, 7 * 60 + 30, true, 0x1F));
        JSONObject alarm = new JSONArray(Await.result(mBle.getAlarmSetting(2))).getJSONObject(0);
        assertEquals(450, alarm.getInt("alarmTime"));
        assertEquals(0x1F, alarm.getInt("repeatTime"));
        assertTrue(alarm.getBoolean("openType"));

        Await.result(mBle.setNotDisturbSwitch(true));
        assertTrue(Await.result(mBle.getNotDisturbSwitch()));
        // time(22, 0) is today's 22:00. The watch answers in minutes of the day, so startTime is
        // 22 * 60 = 1320.
        Await.result(mBle.setNotDisturbStatus(time(22, 0), time(7, 15), true));
        JSONObject quiet = new JSONObject(Await.result(mBle.getNotDisturbStatus()));
        assertEquals(22 * 60, quiet.getInt("startTime"));
        assertEquals(7 * 60 + 15, quiet.getInt("endTime"));

        BleProtocolProxyService watch = mBle.getBleProtocolProxyService();
        Await.result(watch.setLongSitSwitch(true));
        assertTrue(Await.result(watch.getLongSitSwitch()));
        // Four times and a 45-minute interval. The last time, 18:30, reads back as endDisTime 18 *
        // 60 + 30 = 1110.
        Await.result(watch.setLongSitStatus(time(9, 0), time(12, 0), time(14, 0), time(18, 30), 45));
        JSONObject sit = new JSONObject(Await.result(watch.getLongSitStatus()));
        assertEquals(18 * 60 + 30, sit.getInt("endDisTime"));
        assertEquals(45, sit.getInt("interval"));

        Await.result(mBle.setLanguageAndTime(2, 1));
        JSONObject language = new JSONObject(Await.result(mBle.getLanguageAndTime()));
        assertEquals(2, language.getInt("language"));
        assertEquals(1, language.getInt("time"));
        Await.result(mBle.setSystemSetting2(1, 0, 1));
        JSONObject units = new JSONObject(Await.result(mBle.getSystemSetting2()));
        assertEquals(1, units.getInt("metricImperialUnit"));
        assertEquals(1, units.getInt("tempUnit"));

        Await.result(mBle.setAutoTestBloodPressureTime(8, 0, 20, 30, true));
        JSONObject pressure = new JSONObject(Await.result(mBle.getAutoTestBloodPressureTime()));
        assertEquals(8 * 60, pressure.getInt("startTime"));
        assertEquals(20 * 60 + 30, pressure.getInt("endTime"));
        assertTrue(pressure.getBoolean("switch"));
        assertTrue(Await.result(mBle.setBloodPressureMeasureScene(true)));
        // Besides the true answer, the byte the watch keeps under this setting key is checked.
        assertArrayEquals(new byte[]{1}, mWatch.getSetting(0x05, 0x0D));

        Calendar date = Calendar.getInstance();
        // Only the fields set here change; milliseconds keep the current value. The watch answers
        // the year in two digits, so 2021 reads back as 21.
        date.set(2021, Calendar.MARCH, 4, 15, 30, 20);
        Await.result(mBle.setWatchTime(date.getTime()));
        JSONObject watchTime = new JSONObject(Await.result(mBle.getWatchTime()));
        assertEquals(21, watchTime.getInt("year"));
        assertEquals(15, watchTime.getInt("hour"));

        // the watch keeps what it was sent: hands (seconds past 12 on the dial), vibration, weather
        Await.result(mBle.setTimePosition(1, 15, 30, 20));
        assertArrayEquals(new byte[]{1, 0x31, 0x4C}, mWatch.getSetting(0x03, 0x33));
        Await.result(mBle.setShockSetting(1, 2, 1, 0, 1));
        assertArrayEquals(new byte[]{1, 2, 1, 0, 1}, mWatch.getSetting(0x03, 0x71));
        Await.result(mBle.setWeather(3, 18, 9, 21));
        assertArrayEquals(new byte[]{0, 3, 18, 9, 21}, mWatch.getSetting(0x01, 0x10));
    }

    @Test
    public void watchEventsReachTheirListeners() throws Exception {
        start("C007");
        connectAndAuthorize();
        // All four listeners are subscribed before the watch sends its events, so no event is
        // missed.
        TestObserver<String> camera = mBle.setCameraListener().test();
        TestObserver<Integer> music = mBle.setMusicPlayPauseListener().test();
        TestObserver<String> phone = mBle.setSearchPhoneListener().test();
        TestObserver<byte[]> ecg = mBle.setEcgDataListener().test();
        mWatch.takePhoto();
        mWatch.musicPlayPause(35);
        mWatch.findPhone();
        Await.result(mBle.setEcgSwitch(1));
        // Waits on the camera and phone listeners. The music value is read once these have
        // arrived.
        assertTrue(Await.until(() -> camera.valueCount() == 1 && phone.valueCount() == 1));
        assertEquals("Success", camera.values().get(0));
        assertEquals(Integer.valueOf(35), music.values().get(0));
        assertEquals("Search Phone", phone.values().get(0));
        // the ECG listener hears every frame; the stream is four frames of samples after the switch's answer
        List<byte[]> samples = new ArrayList<>();
        for (byte[] frame : ecg.values()) {
            // ECG frames of 20 bytes whose first byte is 0 are taken as samples. Other frames the
            // listener hears, such as the switch's answer, are dropped.
            if (frame.length == 20 && frame[0] == 0) {
                samples.add(frame);
            }
        }
        assertEquals(4, samples.size());
        assertEquals(3, samples.get(3)[1]);
    }

    @Test
    public void theBlockingCallReadsTheNotificationSwitches() throws Exception {
        start("C007");
        connectAndAuthorize();
        // Mask 0x03 turns on the two switches the asserts read as 1 (qq and weChat); whatsapp
        // stays 0.
        Await.result(mBle.setNotifySwitch(0x03));
        // A separate BleSyncProtocolC007Impl built on the application. Its getNotifySwitchStatus
        // answers synchronously.
        BleSyncProtocolC007Impl sync = new BleSyncProtocolC007Impl(RuntimeEnvironment.getApplication());
        JSONObject switches = new JSONObject(Await.result(
                Single.fromCallable(() -> sync.getNotifySwitchStatus().getData()).subscribeOn(Schedulers.io())));
        assertEquals(1, switches.getInt("qq"));
        assertEquals(1, switches.getInt("weChat"));
        assertEquals(0, switches.getInt("whatsapp"));
    }

    @Test
    public void aLongMessageIsSentOnceEndingWithTheEndMarker() throws Exception {
        List<byte[]> chunks = new CopyOnWriteArrayList<>();
        start(new StandInWatch("C0:07:00:00:00:01", "Watch C007", "C007") {
            @Override
            public void onWrite(String characteristic, byte[] value) {
                // Records only writes longer than 10 bytes whose bytes 6 and 7 are 0x03 and 0x06,
                // the message-detail writes counted below. super still lets the watch handle every
                // write.
                if (value.length > 10 && value[6] == 0x03 && value[7] == 0x06) {
                    chunks.add(value);
                }
                super.onWrite(characteristic, value);
            }
        });
        connectAndAuthorize();
        // 2700 bytes: 300 chunks of 9, more ids than one byte holds
        char[] text = new char[2700];
        Arrays.fill(text, 'a');
        BleProtocolProxyService watch = mBle.getBleProtocolProxyService();
        // setMessageDetail2 returns only after sending, so it runs on its own thread. The thread
        // is a daemon so that, if the sender hangs, it does not keep the JVM alive.
        Thread sender = new Thread(() -> watch.setMessageDetail2(MessageType.Message, new String(text)));
        sender.setDaemon(true);
        sender.start();
        // Waits up to 10 s, then requires the sender to have finished.
        sender.join(10000);
        assertFalse(sender.isAlive());
        // the writes follow each other on the BLE thread; the main looper stays still, so that no answer of the
        // watch replaces a written value before the watch reads it
        for (int wait = 0; wait < 100 && chunks.size() < 300; wait++) {
            Thread.sleep(100);
        }
        assertEquals(300, chunks.size());
        // The last chunk (index 299) carries 255 at byte 9, the end marker the test name refers
        // to.
        assertEquals((byte) 255, chunks.get(299)[9]);
    }

    @Test
    public void theShutterIsHeardAgainAfterAnAcknowledgementFails() throws Exception {
        start("C007");
        TestObserver<String> scan = mBle.startSearchDevice().test();
        mShadows.advertise();
        // Connected but not authorized, so the watch's acknowledgement of each shutter press
        // fails.
        Await.result(mBle.connectDevice(new JSONObject(scan.values().get(0)).getString("address")));
        // not authorized yet: the acknowledgement of each press fails
        TestObserver<String> camera = mBle.setCameraListener().test();
        mWatch.takePhoto();
        assertTrue(Await.until(() -> camera.valueCount() == 1));
        mWatch.takePhoto();
        assertTrue(Await.until(() -> camera.valueCount() == 2));
        // Both presses reached the listener, and the stream neither completed nor failed after the
        // failed acknowledgements.
        camera.assertNotTerminated();
    }

    @Test
    public void aDirectoryEntryKeepsItsMillisecondSamplingInterval() {
        // The message that DirectoryContentApi fills from the entry below.
        ContentMessage message = new ContentMessage(8);
        // utc, 4 records, 500 ms (unit 2: 1 ms, value 0x1F4), style 8
        byte[] entry = {0x23, 0x01, 0x0E, 0x31, 0x01, 0x08, (byte) 0xF0, 0x11, 0x5F, 0x5E, 0x10, 0x00, 0x00, 0x04,
                0x21, (byte) 0xF4, 0x08, 0x00};
        // The entry is handed in as a successful answer, without a connected watch.
        new DirectoryContentApi(1, message).onSuccess(entry);
        // getPerTime is in seconds: 500 ms reads as 0.5.
        assertEquals(0.5, message.getContents().get(0).getPerTime(), 0);
    }

    /** 2020-09-13 12:26:40 UTC and the same moment as the watch keeps it (local time, here GMT+8). */
    private static final long EPOCH = 1600000000L;
    /**
     * LOCAL is the watch's local clock under setUp's GMT+8 zone: EPOCH + 8 * 3600 = EPOCH + 28800.
     */
    private static final long LOCAL = EPOCH + 8 * 3600;

    @Test
    public void dataPackagesAreParsedAndClearedFromTheWatch() throws Exception {
        start("C007");
        connectAndAuthorize();
        // Three step records from LOCAL. The third reads back at EPOCH + 600, so step records are
        // 300 s apart (2 × 300). The second heart rate reads back at EPOCH + 120, so those are 120
        // s apart.
        mWatch.addSteps(LOCAL, 120, 0, 340);
        mWatch.addHeartRates(LOCAL, 72, 75);
        mWatch.addBloodPressure(LOCAL + 600, 118, 76);
        // Package type 0 holds steps, 2 heart rates and 6 blood pressure.
        JSONArray steps = new JSONArray(Await.result(mBle.reqPackageData(0)));
        assertEquals(3, steps.length());
        assertEquals(340, steps.getJSONObject(2).getInt("value"));
        assertEquals(EPOCH + 600, steps.getJSONObject(2).getLong("time"));
        JSONArray heart = new JSONArray(Await.result(mBle.reqPackageData(2)));
        assertEquals(75, heart.getJSONObject(1).getInt("value"));
        assertEquals(EPOCH + 120, heart.getJSONObject(1).getLong("time"));
        JSONObject pressure = new JSONArray(Await.result(mBle.reqPackageData(6))).getJSONObject(0);
        assertEquals(118, pressure.getInt("sp"));
        assertEquals(76, pressure.getInt("dp"));
        assertEquals(EPOCH + 600, pressure.getLong("time"));
        // Each read clears its records from the watch, so a second step read returns the empty
        // array "[]".
        assertEquals(0, mWatch.recordCount(0) + mWatch.recordCount(2) + mWatch.recordCount(6));
        assertEquals("[]", Await.result(mBle.reqPackageData(0)));
    }

    @Test
    public void aLongPackageTransferIsGivenItsLongerTimeout() throws Exception {
        start("C007");
        connectAndAuthorize();
        // 300 packages, one per 50 ms connection interval: 15 s; the timeouts run on the same clock
        int[] rates = new int[4800];
        Arrays.fill(rates, 70);
        mWatch.addHeartRates(LOCAL, rates);
        mShadows.setConnectionInterval(50);
        // Computation timers run on the main looper, the same clock the connection interval uses.
        // The read therefore succeeds only if its timeout allows the whole 15 s.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        assertEquals(4800, new JSONArray(Await.result(mBle.reqPackageData(2))).length());
    }

    @Test
    public void recordTimesKeepTheHalfHourOfTheZone() throws Exception {
        // Set before start, replacing setUp's GMT+8 for this test. tearDown still restores the
        // zone saved in setUp.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:30"));
        start("C007");
        connectAndAuthorize();
        // 19800 s is 5.5 hours. The record reading back as EPOCH shows the half hour of the offset
        // is kept.
        mWatch.addSteps(EPOCH + 19800, 120);
        assertEquals(EPOCH, new JSONArray(Await.result(mBle.reqPackageData(0))).getJSONObject(0).getLong("time"));
    }

    @Test
    public void sleepHistoryOfBothFirmwaresIsParsed() throws Exception {
        start("C007");
        connectAndAuthorize();
        // light 2 h, awake 10 min, deep 90 min, light 60 min
        mWatch.addNight(LOCAL, 1, 120, 0, 10, 2, 90, 1, 60);
        JSONArray night = new JSONArray(Await.result(mBle.reqSleepPackageData()));
        // The older sleep reader gives 3 entries here; the newer one below gives 4 for the same
        // night. Stage times come back in milliseconds.
        assertEquals(3, night.length());
        JSONObject wake = night.getJSONObject(1);
        assertEquals(0, wake.getInt("sleepState"));
        assertEquals((EPOCH + 120 * 60) * 1000, wake.getLong("startTime"));
        assertEquals((EPOCH + 130 * 60) * 1000, wake.getLong("endTime"));
        // Reading clears the night from the watch, so the same night is added again for the second
        // reader.
        assertEquals(0, mWatch.nightCount());

        mWatch.addNight(LOCAL, 1, 120, 0, 10, 2, 90, 1, 60);
        JSONArray stages = new JSONArray(Await.result(mBle.reqSleepPackageNewData()));
        assertEquals(4, stages.length());
        assertEquals(2, stages.getJSONObject(2).getInt("sleepState"));
        assertEquals((EPOCH + 130 * 60) * 1000, stages.getJSONObject(2).getLong("startTime"));
        assertEquals((EPOCH + 220 * 60) * 1000, stages.getJSONObject(2).getLong("endTime"));
    }

    @Test
    public void runScenesAreParsedIntoSportModels() throws Exception {
        start("H001");
        connectAndAuthorize();
        // 10-second samples: steps, distance (m), heart rate
        mWatch.addScene(3, LOCAL, new int[]{28, 30, 120}, new int[]{30, 32, 131}, new int[]{29, 31, 140},
                new int[]{31, 33, 150});
        JSONObject scenes = new JSONObject(Await.result(mBle.reqScenePackageData(3)));
        JSONObject run = scenes.getJSONArray("mSportModelList").getJSONObject(0);
        assertEquals(EPOCH, run.getLong("startTime"));
        assertEquals(150, run.getInt("heartRateQuickest"));
        assertEquals(120, run.getInt("heartRateSlowest"));
        // The read clears the scene records of type 3 from the watch.
        assertEquals(0, mWatch.sceneCount(3));
    }

    @Test
    public void aRunWithoutSamplesIsParsedBesideTheOthers() throws Exception {
        start("H001");
        connectAndAuthorize();
        mWatch.addScene(3, LOCAL, new int[]{28, 30, 120}, new int[]{30, 32, 131});
        // A second run, an hour later, with no samples. It is still returned, as the second entry,
        // starting at EPOCH + 3600.
        mWatch.addScene(3, LOCAL + 3600);
        JSONArray runs = new JSONObject(Await.result(mBle.reqScenePackageData(3))).getJSONArray("mSportModelList");
        assertEquals(2, runs.length());
        assertEquals(EPOCH + 3600, runs.getJSONObject(1).getLong("startTime"));
    }

    private TestObserver<UpdateProcessModel> updateFirmware(String firmwareNumber) {
        // test() subscribes at once, which starts the download and the update.
        return mBle.updateFirmwareWithDownload("https://upgrade.fitband.example/firmware/" + firmwareNumber + "_1.0.1.zip").test();
    }

    @Test
    public void firmwareUpdateOverTheNewProtocolInstallsTheImage() throws Exception {
        start("C007");
        connectAndAuthorize();
        TestObserver<UpdateProcessModel> update = updateFirmware("C007");
        assertTrue(Await.until(update::isTerminated));
        update.assertNoErrors();
        List<Integer> statuses = new ArrayList<>();
        for (UpdateProcessModel model : update.values()) {
            // Consecutive repeats of a status are collapsed, so each phase is listed once however
            // many progress values it sends.
            if (statuses.isEmpty() || statuses.get(statuses.size() - 1) != model.getStatus()) {
                statuses.add(model.getStatus());
            }
        }
        assertEquals(Arrays.asList(105, 106, 101, 102, 103, 104), statuses);
        assertTrue(Await.until(() -> "1.0.1".equals(mWatch.getVersion())));
    }

    @Test
    public void firmwareUpdateOverNordicDfuReportsTheMissingTarget() throws Exception {
        start("D001");
        connectAndAuthorize();
        TestObserver<UpdateProcessModel> update = updateFirmware("D001");
        // Counts DfuService starts. Robolectric only records started services, so each recorded
        // start intent is run here by building the service and calling startCommand with the next
        // start id.
        int[] started = {0};
        Await.until(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (intent != null && DfuService.class.getName().equals(intent.getComponent().getClassName())) {
                Robolectric.buildService(DfuService.class, intent).create().startCommand(0, ++started[0]);
            }
            return update.isTerminated();
        });
        update.assertError(e -> "No DFU target".equals(e.getMessage()));
        // The service was started five times before the update ended with the error.
        assertEquals(5, started[0]);
    }

    @Test
    public void firmwareUpdateOverAmotaReportsFailure() throws Exception {
        start("H001");
        connectAndAuthorize();
        Application app = RuntimeEnvironment.getApplication();
        // Binding BluetoothLeService hands back the binder of a service created here, so the app's
        // bindService connects under Robolectric.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class),
                Robolectric.buildService(BluetoothLeService.class).create().get().onBind(null));
        TestObserver<UpdateProcessModel> update = updateFirmware("H001");
        assertTrue(Await.until(update::isTerminated));
        update.assertError(e -> "Firmware update fail".equals(e.getMessage()));
    }

    @Test
    public void oldProtocolWatchAuthorizesReadsRenamesAndUpdates() throws Exception {
        StandInWatchC001 watch = new StandInWatchC001("C0:01:00:00:00:01", "Watch C001", "C001");
        start(watch);
        connectAndAuthorize();
        // The old-protocol watch reports protocol type 1; the "X900" test gets 2.
        assertEquals(1, mBle.getProtocolType());
        assertEquals("C001", mBle.getDeviceNumber());
        assertEquals(80, new JSONObject(Await.result(mBle.reqElectricity())).getInt("value"));
        assertEquals("1.0.0", Await.result(mBle.getFirmwareVersion()));
        Await.result(mBle.setBleName("Walker"));
        assertEquals("Walker", watch.getName());

        TestObserver<UpdateProcessModel> update = updateFirmware("C001");
        assertTrue(Await.until(update::isTerminated));
        update.assertNoErrors();
        // Ends on status 104, the same last status as the C007 update.
        assertEquals(104, update.values().get(update.valueCount() - 1).getStatus());
        // After the update the watch holds an image of 1024 bytes.
        assertEquals(1024, watch.getImage().length);
    }

    @Test
    public void commandsWaitForAuthorizationAndKnownPackageTypes() throws Exception {
        start("C007");
        TestObserver<String> scan = mBle.startSearchDevice().test();
        mShadows.advertise();
        Await.result(mBle.connectDevice(new JSONObject(scan.values().get(0)).getString("address")));
        // Before authorization, commands fail with "No Authorized" rather than reaching the watch.
        assertEquals("No Authorized", Await.error(mBle.reqElectricity()).getMessage());
        Await.result(mBle.authorization(false).compose(RxUtils.<String>singleSchedulers()));
        // Package type 7 is not one the service knows, so the request fails with the error text
        // shown.
        assertEquals("无法识别分包类型", Await.error(mBle.reqPackageData(7)).getMessage());
    }

    @Test
    public void unknownFirmwareFallsBackToTheAdvertisedProtocol() throws Exception {
        start("X900");
        connectAndAuthorize();
        assertTrue(mBle.isAuthorized());
        // "X900" matches no known firmware, so the protocol type is taken from the advertisement.
        // The update for it is refused.
        assertEquals(2, mBle.getProtocolType());
        TestObserver<UpdateProcessModel> update = updateFirmware("C007");
        assertTrue(Await.until(update::isTerminated));
        update.assertError(e -> "Device cant update".equals(e.getMessage()));
    }

    private static Date time(int hour, int minute) {
        // Today's date at the given hour and minute. Seconds and milliseconds keep their current
        // values, and the asserts read only hours and minutes.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar.getTime();
    }

    @Test
    public void scanConnectAuthorizeReadAndRename() throws Exception {
        start("C007");
        TestObserver<String> scan = mBle.startSearchDevice().test();
        mShadows.advertise();
        // One advertisement gives exactly one scan result.
        assertEquals(1, scan.valueCount());
        JSONObject found = new JSONObject(scan.values().get(0));
        assertEquals("Watch C007", found.getString("name"));
        scan.dispose();

        // connectDevice answers "Connect Success" before authorization is asked.
        assertEquals("Connect Success", Await.result(mBle.connectDevice(found.getString("address"))));
        Await.result(mBle.authorization(false).compose(RxUtils.<String>singleSchedulers()));
        assertTrue(mBle.isAuthorized());
        assertEquals("C007", mBle.getDeviceNumber());

        JSONObject battery = new JSONObject(Await.result(mBle.reqElectricity()));
        assertEquals(80, battery.getInt("value"));
        assertEquals(mWatch.getSn(), Await.result(mBle.reqSNCode()));
        assertEquals("1.0.0", Await.result(mBle.getFirmwareVersion()));
        Await.result(mBle.setBleName("Running"));
        assertEquals("Running", mWatch.getName());
    }
}
