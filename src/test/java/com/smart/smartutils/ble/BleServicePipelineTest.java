/*
 * Runs BleService's Bluetooth side on Robolectric's shadows: scanning, connecting to the stored
 * address, the write queue in SimpleBleUtils and the encoding of a pointer position. setUp fetches
 * the adapter, turns it on and binds AssistService. Each test creates its own BleService after
 * setting whatever it depends on, the stored address or the adapter state. Later steps come from
 * invoking shadow callbacks or advancing the main looper's clock.
 */
package com.smart.smartutils.ble;

import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.smart.smartutils.R;
import com.smart.smartutils.db.StaticSouce;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.ContextInstance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import smart.p0000.module.WatchLink;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * BleService's pipeline on Robolectric's Bluetooth shadows: scan, connect to the stored watch,
 * discover its services. SimpleBleUtils' service and characteristic UUIDs are blank in the first
 * commit, so the pipeline stops in SimpleBleUtils.initBle (UUID.fromString("")), right after the
 * services are discovered and the watch is stored, before notifications and the authorization.
 */
@RunWith(RobolectricTestRunner.class)
public class BleServicePipelineTest {

    private static final String WATCH = "C0:11:22:33:44:55";

    private Application app;
    private BluetoothAdapter adapter;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AssistService.class),
                Robolectric.buildService(AssistService.class).create().get().onBind(null));
    }

    @Test
    public void bluetoothOffWhileTheAppShowsAsksToTurnItOn() {
        shadowOf(adapter).setEnabled(false);
        // The flag is reset in finally, so it goes back to false even if creation throws.
        ContextInstance.initShow(true);
        try {
            Robolectric.buildService(BleService.class).create();
        } finally {
            ContextInstance.initShow(false);
        }

        // Creating the service shows this dialog; its confirm button must enable the adapter and
        // close the dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.dialog_set_ble_off),
                ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        dialog.findViewById(R.id.set_dialog_confirm_tv).performClick();
        assertTrue(adapter.isEnabled());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void scanListsWatchesUntilTheScanEnds() {
        BleService service = Robolectric.buildService(BleService.class).create().get();
        List<DeviceNotifly.SanType> updates = new ArrayList<>();
        List<BleDevice> seen = new ArrayList<>();
        // Every update's scan type is logged so the final one can be checked, while devices are
        // gathered only from SANING updates.
        service.toStartScan((observable, data) -> {
            DeviceNotifly notifly = (DeviceNotifly) data;
            updates.add(notifly.sanType);
            if (notifly.sanType == DeviceNotifly.SanType.SANING) {
                seen.addAll(notifly.deviceList);
            }
        });

        byte[] record = {6, (byte) 0xFF, 0x50, 0x30, 0x30, 0x30, 0x31};
        // getSingleLeScanCallback expects the service's scan to be the one registered; calling it
        // delivers the watch's advertisement at -55 dBm.
        shadowOf(adapter).getSingleLeScanCallback().onLeScan(adapter.getRemoteDevice(WATCH), -55, record);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(WATCH, seen.get(0).getDevice().getAddress());
        assertEquals(-55, seen.get(0).getRssi());
        // Besides the observer update, the find goes out as an ADD_NEW_DEVICE broadcast carrying
        // the address under "address".
        Intent added = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> StaticSouce.ADD_NEW_DEVICE.equals(i.getAction())).findFirst().get();
        assertEquals(WATCH, added.getStringExtra("address"));

        // Ten seconds of main-looper time ends the scan: the last update is SAN_END and no LE scan
        // callback remains.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(DeviceNotifly.SanType.SAN_END, updates.get(updates.size() - 1));
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());
    }

    @Test
    public void storedWatchIsConnectedOnceBluetoothIsTurnedOn() {
        UserDefaults.getUserDefault().setDeviceUUID(WATCH);
        // Bluetooth is off when the service is created, so the connection can only come from the
        // STATE_ON broadcast handled afterwards.
        shadowOf(adapter).setEnabled(false);
        BleService service = Robolectric.buildService(BleService.class).create().get();

        shadowOf(adapter).setEnabled(true);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(WATCH, service.bleUtils.mBluetoothGatt.getDevice().getAddress());
    }

    @Test
    public void storedWatchIsConnectedUntilTheBlankUuidsStopThePipeline() {
        UserDefaults.getUserDefault().setDeviceUUID(WATCH);
        BleService service = Robolectric.buildService(BleService.class).create().get();
        // With the adapter on and an address stored, creating the service already opens the GATT
        // connection.
        BluetoothGatt gatt = service.bleUtils.mBluetoothGatt;
        assertEquals(WATCH, gatt.getDevice().getAddress());
        // the watch offers its battery service
        shadowOf(gatt).addDiscoverableService(new BluetoothGattService(
                UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY));

        // The service's connection and discovery callbacks run inside notifyConnection, so the
        // parse failure surfaces from this call.
        IllegalArgumentException stop = assertThrows(IllegalArgumentException.class,
                () -> shadowOf(gatt).notifyConnection(WATCH));

        assertTrue(stop.getMessage(), stop.getMessage().contains("Invalid UUID string"));
        assertTrue(java.util.Arrays.toString(stop.getStackTrace()).contains("SimpleBleUtils.initBle"));
        // These checks show what the service had already recorded before it reached initBle.
        assertTrue(service.isBleStateConn());
        assertTrue(service.isBleDiscoverServices());
        assertEquals(WATCH, UserDefaults.getUserDefault().getDeviceUUID());
        assertEquals(WATCH, UserDefaults.getUserDefault().getBeforeDeviceUUID());
    }

    @Test
    public void writesGoOutOneByOneAndUnansweredOnesAreSentAgain() {
        UserDefaults.getUserDefault().setDeviceUUID(WATCH);
        BleService service = Robolectric.buildService(BleService.class).create().get();
        SimpleBleUtils ble = service.bleUtils;
        // The queue needs only a service with one writable characteristic, which is addressed by
        // its UUID string.
        BluetoothGattService watchService = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic command = new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        watchService.addCharacteristic(command);
        byte[] first = {0x24, 4, 2, 1, 1, 1, 2};
        byte[] second = {0x24, 4, 2, 1, 2, 2, 4};

        ble.toWriteByteByWhile(watchService, command.getUuid().toString(), first);
        ble.toWriteByteByWhile(watchService, command.getUuid().toString(), second);
        // Only the first frame reaches the GATT at once; the second waits behind it in the queue.
        assertArrayEquals(first, shadowOf(ble.mBluetoothGatt).getLatestWrittenBytes());

        // no answer: the first is sent again, the second waits
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ble.BLE_TO_EQUALS_TIME));
        // The characteristic still holds the first frame after one unanswered period, and both
        // frames stay queued.
        assertArrayEquals(first, command.getValue());
        assertEquals(2, ble.characteristicWriteQueue.size());

        // the watch answers the first (SimpleBleUtils takes it off the queue): the second goes out
        ble.characteristicWriteQueue.remove();
        // Once the head is gone, the next period sends the second frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ble.BLE_TO_EQUALS_TIME));
        assertArrayEquals(second, shadowOf(ble.mBluetoothGatt).getLatestWrittenBytes());

        // never answered: dropped after three more tries
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ble.BLE_TO_EQUALS_TIME * 4L));
        assertTrue(ble.characteristicWriteQueue.isEmpty());
    }

    @Test
    public void aPointerPositionIsWrittenOnce() {
        BleService service = Robolectric.buildService(BleService.class).create().get();
        List<byte[]> written = new ArrayList<>();
        // The subclass records each frame instead of writing it, so the frames
        // currentPointPosition produces can be counted without a connection.
        SimpleBleUtils ble = new SimpleBleUtils(service, service) {
            @Override
            public void toWriteByCode(byte[] bytes) {
                written.add(bytes);
            }
        };

        ble.currentPointPosition(1, 300);

        assertEquals(1, written.size());
    }

    @Test
    public void aSmallPointerPositionGoesInTheLowByte() {
        // The first frame WatchLink lists under 0x31 is the one checked.
        WatchLink watch = WatchLink.bind();

        watch.service.bleUtils.currentPointPosition(1, 200);

        byte[] frame = watch.frames(0x31).get(0);
        // 200 fits in one byte, so byte 9 is 0 and byte 10 is (byte) 200, which Java holds as -56.
        assertEquals(0, frame[9]);
        assertEquals((byte) 200, frame[10]);
    }
}
