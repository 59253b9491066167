package com.obteto.interactivity.device.search;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obteto.interactivity.device.DeviceActivity;
import com.obteto.interactivity.device.DeviceTestSupport;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.time.PointerCorrectionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import standin.watch.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchDeviceFragmentTest {

    @Test
    public void guideFindsAndPairsTheStandInWatch() throws Exception {
        DeviceTestSupport support = DeviceTestSupport.start();
        // The permission is granted before the activity opens, so the search is not held up by a
        // permission request.
        shadowOf(support.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The "Mark" extra selects which search screen opens first.
        Intent intent = new Intent(support.app, DeviceActivity.class).putExtra("Mark", DeviceActivity.OPEN_SEARCH_DEVICE_GUIDE_FRAGMENT);
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class, intent).setup().get();

        activity.findViewById(R.id.next_tv).performClick();
        Await.until(() -> activity.getTopFragment() instanceof SearchDeviceGuideFragment2);
        ((SearchDeviceGuideFragment2) activity.getTopFragment()).getView().findViewById(R.id.next_tv).performClick();
        Await.until(() -> activity.getTopFragment() instanceof SearchDeviceFragment);

        // The watch advertises only after the search screen is up, so a scan is already running.
        support.shadows.advertise();
        RecyclerView list = activity.findViewById(R.id.device_rcv);
        Await.until(() -> list.getChildCount() == 1);
        TextView name = (TextView) ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(0);
        assertEquals("Watch C007", name.getText().toString());
        // A positive width shows the row was actually laid out, not just added.
        assertTrue(list.getChildAt(0).getWidth() > 0);

        list.getChildAt(0).performClick();
        // the watch confirms the pairing; a watch with hands goes on to setting them
        Await.until(() -> activity.getTopFragment() instanceof PointerCorrectionFragment);
        // Pairing ends with the watch authorized and the device connected.
        assertTrue(support.watch.isAuthorized());
        assertTrue(DeviceTestSupport.device().isConnected());
    }

    /** A speaker nearby whose advertising ends in its manufacturer data: the search goes on and lists the watch. */
    @Test
    public void aDeviceNearbyEndingInManufacturerDataLeavesTheWatchListed() throws Exception {
        DeviceTestSupport support = DeviceTestSupport.start();
        shadowOf(support.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(support.app, DeviceActivity.class).putExtra("Mark", DeviceActivity.OPEN_SEARCH_DEVICE_FRAGMENT);
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class, intent).setup().get();
        Await.until(() -> activity.getTopFragment() instanceof SearchDeviceFragment);

        BluetoothAdapter adapter = ((BluetoothManager) support.app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothDevice speaker = adapter.getRemoteDevice("5A:00:00:00:00:01");
        shadowOf(speaker).setName("Living Room Speaker 42");
        // flags, the complete name, then manufacturer data of company 0x0059: 31 bytes
        byte[] record = new byte[31];
        record[0] = 0x02;
        // Length 2 covers the type 0x01 (flags) and one data byte, 0x06.
        record[1] = 0x01;
        record[2] = 0x06;
        // 0x17 = 23: the type byte 0x09 (complete name) plus the 22 ASCII bytes of "Living Room
        // Speaker 42".
        record[3] = 0x17;
        record[4] = 0x09;
        System.arraycopy("Living Room Speaker 42".getBytes(StandardCharsets.US_ASCII), 0, record, 5, 22);
        // Length 3 covers type 0xFF and the two company bytes, low byte first: 0x59, then
        // record[30] left at 0; the structure ends on the last of the 31 bytes.
        record[27] = 0x03;
        record[28] = (byte) 0xFF;
        record[29] = 0x59;
        // The record is handed straight to every registered LE scan callback with an RSSI of -60,
        // because the shadow adapter does not scan by itself.
        for (BluetoothAdapter.LeScanCallback callback : shadowOf(adapter).getLeScanCallbacks()) {
            callback.onLeScan(speaker, -60, record);
        }

        support.shadows.advertise();
        RecyclerView list = activity.findViewById(R.id.device_rcv);
        // Exactly one row: the speaker is not listed, and the watch still is.
        Await.until(() -> list.getChildCount() == 1);
        TextView name = (TextView) ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(0);
        assertEquals("Watch C007", name.getText().toString());
    }
}
