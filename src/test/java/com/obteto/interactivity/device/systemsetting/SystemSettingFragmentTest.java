/*
 * Changes the watch language from the hub. The watch-language entry opens SystemSettingFragment
 * showing only the language choices. The setting read from the watch first marks Chinese as
 * selected. English is then picked and saved. Back on DeviceFragment2, the watch must hold two
 * bytes under keys 0x03, 0x91: the language value, then the clock-format value.
 */
package com.obteto.interactivity.device.systemsetting;

import android.widget.ImageView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.DeviceActivity;
import com.obteto.interactivity.device.DeviceTestSupport;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.index.DeviceFragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.watch.Await;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SystemSettingFragmentTest {

    @Test
    public void theWatchLanguageIsChosenAndSentToTheWatch() throws Exception {
        DeviceTestSupport support = DeviceTestSupport.start().pair();
        DeviceTestSupport.device().putFirstIntoFunction(DeviceTestSupport.ADDRESS, false);
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        Await.until(() -> DeviceTestSupport.device().isConnected());
        activity.findViewById(R.id.watch_language_tv).performClick();
        Await.until(() -> activity.getTopFragment() instanceof SystemSettingFragment);

        // only the language section shows
        assertTrue(activity.findViewById(R.id.english_iv).isShown());
        // Hidden temperature choices show that the other sections of the same fragment stay
        // collapsed.
        assertFalse(activity.findViewById(R.id.fahrenheit_iv).isShown());
        // the watch's current settings are read first (its language is Chinese, 0)
        ImageView chinese = activity.findViewById(R.id.chinese_iv);
        // The selection is compared by the resource id the shadow records for the drawable, since
        // a Drawable carries no id of its own. Waiting for it shows the watch's current settings
        // have arrived before the click.
        Await.until(() -> shadowOf(chinese.getDrawable()).getCreatedFromResId() == R.mipmap.device_icon_circle_selected);
        activity.findViewById(R.id.english_iv).performClick();
        ((PMPDBar) activity.findViewById(R.id.toolbar)).getRightTv().performClick();
        // The save is done once the hub's page is back on top.
        Await.until(() -> activity.getTopFragment() instanceof DeviceFragment2);
        // the stand-in watch takes language and clock format together (it has no temperature unit)
        assertArrayEquals(new byte[]{1, 0}, support.watch.getSetting(0x03, 0x91));
    }
}
