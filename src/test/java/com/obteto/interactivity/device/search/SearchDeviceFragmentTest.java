package com.obteto.interactivity.device.search;

import android.Manifest;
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

import standin.watch.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchDeviceFragmentTest {

    @Test
    public void guideFindsAndPairsTheStandInWatch() throws Exception {
        DeviceTestSupport support = DeviceTestSupport.start();
        // The search needs location permission, so it is granted before the activity is built.
        shadowOf(support.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The "Mark" extra chooses the first search guide as the opening screen.
        Intent intent = new Intent(support.app, DeviceActivity.class).putExtra("Mark", DeviceActivity.OPEN_SEARCH_DEVICE_GUIDE_FRAGMENT);
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class, intent).setup().get();

        activity.findViewById(R.id.next_tv).performClick();
        Await.until(() -> activity.getTopFragment() instanceof SearchDeviceGuideFragment2);
        ((SearchDeviceGuideFragment2) activity.getTopFragment()).getView().findViewById(R.id.next_tv).performClick();
        Await.until(() -> activity.getTopFragment() instanceof SearchDeviceFragment);

        // The watch advertises only after the search screen is on top, so a scan is already
        // running.
        support.shadows.advertise();
        RecyclerView list = activity.findViewById(R.id.device_rcv);
        Await.until(() -> list.getChildCount() == 1);
        TextView name = (TextView) ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(0);
        assertEquals("Watch C007", name.getText().toString());
        // A width above 0 shows the row was laid out and can take the click.
        assertTrue(list.getChildAt(0).getWidth() > 0);

        list.getChildAt(0).performClick();
        // the watch confirms the pairing; a watch with hands goes on to setting them
        Await.until(() -> activity.getTopFragment() instanceof PointerCorrectionFragment);
        // The pairing reached the watch as well as the app.
        assertTrue(support.watch.isAuthorized());
        assertTrue(DeviceTestSupport.device().isConnected());
    }
}
