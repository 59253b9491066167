/*
 * Switches on one app's alert and saves it to the watch. After pairing and connecting, the hub's
 * remind entry opens AppRemindFragment, whose list must load nine apps with WeChat first. WeChat's
 * switch is toggled, the toolbar save is pressed, and the first-time dialog is confirmed. The test
 * then expects a return to DeviceFragment2, with four flag bytes recorded by the watch under keys
 * 0x03, 0x02.
 */
package com.obteto.interactivity.device.notify;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.DeviceActivity;
import com.obteto.interactivity.device.DeviceTestSupport;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.index.DeviceFragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.watch.Await;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AppRemindFragmentTest {

    @Test
    public void anAppsAlertIsSwitchedOnAndSentToTheWatch() throws Exception {
        DeviceTestSupport support = DeviceTestSupport.start().pair();
        DeviceTestSupport.device().putFirstIntoFunction(DeviceTestSupport.ADDRESS, false);
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        Await.until(() -> DeviceTestSupport.device().isConnected());
        activity.findViewById(R.id.remind_tv).performClick();
        Await.until(() -> activity.getTopFragment() instanceof AppRemindFragment);

        RecyclerView apps = activity.findViewById(R.id.app_remind_rcv);
        // Both conditions are needed. The adapter must hold all nine apps, and the RecyclerView
        // must have laid out a child, otherwise getChildAt(0) returns null.
        Await.until(() -> apps.getAdapter().getItemCount() == 9 && apps.getChildCount() > 0);
        assertEquals("WeChat", ((TextView) apps.getChildAt(0).findViewById(R.id.notify_type_tv)).getText().toString());
        apps.getChildAt(0).findViewById(R.id.notify_switch_iv).performClick();
        ((PMPDBar) activity.findViewById(R.id.toolbar)).getRightTv().performClick();
        // the first save asks whether the alerts may go on without a reminder next time
        Dialog ask = ShadowDialog.getLatestDialog();
        // The ok button of the latest dialog is pressed; the test then waits for the hub page to
        // return.
        ask.findViewById(R.id.dialog_ok_tv).performClick();

        // Worked values for the expected bytes: bit 1 gives 0x02 in the last byte, and bit 4 gives
        // 0x10 in the one before it; the first two bytes stay 0.
        Await.until(() -> activity.getTopFragment() instanceof DeviceFragment2);
        // flag bytes a3, a2, a1: WeChat is bit 1 of a1; missed calls (always on) bit 4 of a2
        assertArrayEquals(new byte[]{0, 0, 0x10, 0x02}, support.watch.getSetting(0x03, 0x02));
    }
}
