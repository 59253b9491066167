/*
 * Checks the watch page. Once the watch is connected, the hub's device entry opens
 * MyWatchFragment, which must show firmware 1.0.0 and battery 80% as reported by the watch.
 * Renaming through the edit dialog with surrounding spaces must store the trimmed name both on the
 * watch and in the device record. Confirming the unbind dialog must leave the device disconnected.
 */
package com.obteto.interactivity.device.watch;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.obteto.basicres.view.ItemLayout;
import com.obteto.interactivity.device.DeviceActivity;
import com.obteto.interactivity.device.DeviceTestSupport;
import com.obteto.interactivity.device.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.watch.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class MyWatchFragmentTest {

    @Test
    public void myWatchRenamesShowsItsFirmwareAndBatteryAndUnbinds() throws Exception {
        DeviceTestSupport support = DeviceTestSupport.start().pair();
        DeviceTestSupport.device().putFirstIntoFunction(DeviceTestSupport.ADDRESS, false);
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        Await.until(() -> DeviceTestSupport.device().isConnected());
        activity.findViewById(R.id.device_info_layout).performClick();
        Await.until(() -> activity.getTopFragment() instanceof MyWatchFragment);

        ItemLayout firmware = activity.findViewById(R.id.firmware_version_layout);
        // Firmware and battery arrive from the watch after the page opens, so the test polls;
        // contentEquals compares the CharSequence without converting it first.
        Await.until(() -> "1.0.0".contentEquals(firmware.getHintText()));
        assertEquals("1.0.0", firmware.getHintText().toString());
        // The battery percentage is read from the TextView with id green_mode_iv.
        TextView battery = activity.findViewById(R.id.green_mode_iv);
        Await.until(() -> "80%".contentEquals(battery.getText()));
        assertEquals("80%", battery.getText().toString());

        activity.findViewById(R.id.watch_name_item_layout).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.dialog_edit_et)).setText("  Running  ");
        // The input "  Running  " must come back as "Running" in the row, on the watch and in the
        // device record, so the spaces are trimmed before anything is stored.
        rename.findViewById(R.id.dialog_confirm_iv).performClick();
        ItemLayout name = activity.findViewById(R.id.watch_name_item_layout);
        Await.until(() -> "Running".contentEquals(name.getHintText()));
        assertEquals("Running", support.watch.getName());
        assertEquals("Running", DeviceTestSupport.device().getDeviceName());

        activity.findViewById(R.id.disconnect_layout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Unbinding completes asynchronously after the positive button, so the test polls the
        // connection state until it drops.
        Await.until(() -> !DeviceTestSupport.device().isConnected());
        assertFalse(DeviceTestSupport.device().isConnected());
    }
}
