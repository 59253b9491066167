/*
 * Exercises three device-settings screens against the app's real database and preferences, with a
 * WatchLink bound before each test. The clearing test writes step, sleep and UV records directly,
 * checks the sizes MemoryActivity shows for them, and then checks in the WATCH_NAME table which
 * records survive. The product-information test opens the screen twice: once with nothing stored,
 * then with broadcast information, a discovered-services flag and a firmware string in place
 * before setup.
 */
package smart.p0000.module.person;

import android.app.Application;
import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.smart.smartutils.bean.UvEntity;
import com.smart.smartutils.bean.WatchBean;
import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.db.DBUtils;
import com.smart.smartutils.db.SQLHelperManager;
import com.smart.smartutils.db.StaticSouce;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import smart.p0000.R;
import smart.p0000.bean.InnerItemBean;
import smart.p0000.module.WatchLink;
import smart.p0000.module.search.SearchActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Device settings: EqSettingActivity leads to pairing and to MemoryActivity, which clears the picked records kept
 * here; ProductInformationActivity shows what the watch told about itself.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsTest {

    private final Application mApp = RuntimeEnvironment.getApplication();
    private WatchLink mLink;

    @Before
    public void setUp() {
        mLink = WatchLink.bind();
    }

    /**
     * Counts the stored records of one DATA_TYPE straight from the table, so deletions can be
     * checked without the screen; try-with-resources closes the cursor.
     */
    private int rows(int dataType) {
        try (Cursor cursor = new DBUtils(mApp).getReadableDatabase().rawQuery(
                "select * from WATCH_NAME where DATA_TYPE = ?", new String[]{String.valueOf(dataType)})) {
            return cursor.getCount();
        }
    }

    /**
     * Reads a row's right-hand text from the adapter's item, not from a drawn view, so the list
     * need not be laid out.
     */
    private static String rightTip(ListView list, int row) {
        return ((InnerItemBean) list.getAdapter().getItem(row)).getmRightTip();
    }

    @Test
    public void theSettingsLeadToPairingAndToClearing() {
        EqSettingActivity settings = Robolectric.setupActivity(EqSettingActivity.class);
        ListView list = (ListView) settings.findViewById(R.id.eq_listview);
        assertEquals(3, list.getAdapter().getCount());
        // The click passes a null view; the listeners here act on the position only. Position 1
        // opens pairing and position 2 opens clearing.
        list.performItemClick(null, 1, 1);
        assertEquals(SearchActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        list.performItemClick(null, 2, 2);
        assertEquals(MemoryActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePickedRecordsAreCleared() {
        // stored as the watch's upload stores them: steps are DATA_TYPE 2, sleep 3
        Date day = new Date(1000000000000L);
        // Six step records and four sleep records, all at the same instant, written under their
        // own device address.
        List<WatchBean> records = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            records.add(new WatchBean(day, 100, 100, 0, 0, 8000, 2));
        }
        for (int i = 0; i < 4; i++) {
            records.add(new WatchBean(day, 300, 300, 0, 0, 8000, 3));
        }
        new DBUtils(mApp).sportsDBUtils.insertByList(records, "AA:BB");
        // One UV value, so the screen's third row also has something to clear.
        UvEntity uv = new UvEntity();
        uv.setAllTimeData(day.getTime());
        uv.setValue(5);
        SQLHelperManager.getInstance(mApp).insertUvValue(uv);

        MemoryActivity memory = Robolectric.setupActivity(MemoryActivity.class);
        ListView list = (ListView) memory.findViewById(R.id.memory_listview);
        ListAdapter adapter = list.getAdapter();
        assertEquals(3, adapter.getCount());
        View stepRow = adapter.getView(0, null, list);
        assertEquals("Steps", ((TextView) stepRow.findViewById(R.id.item_clear_title_tv)).getText().toString());
        // The shown sizes grow with the record counts: 1.69kb for the six step records and 1.13kb
        // for the four sleep records.
        assertEquals("1.69kb", ((TextView) stepRow.findViewById(R.id.item_clear_data_tv)).getText().toString());
        View sleepRow = adapter.getView(1, null, list);
        assertEquals("Sleep", ((TextView) sleepRow.findViewById(R.id.item_clear_title_tv)).getText().toString());
        assertEquals("1.13kb", ((TextView) sleepRow.findViewById(R.id.item_clear_data_tv)).getText().toString());

        memory.findViewById(R.id.memory_clear_tv).performClick();
        // With nothing picked, clear shows only this toast and asks nothing.
        assertEquals("Pick the records to clear.", ShadowToast.getTextOfLatestToast());

        // Picks rows 1 and 2 and leaves row 0 (steps) alone. The checks below show that the sleep
        // records and the UV value are gone and all six step records are kept.
        list.performItemClick(null, 1, 1);
        list.performItemClick(null, 2, 2);
        memory.findViewById(R.id.memory_clear_tv).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        assertEquals("Delete the picked records?", ((TextView) sure.findViewById(R.id.dialog_title)).getText().toString());
        sure.findViewById(R.id.set_dialog_confirm_tv).performClick();
        assertEquals("Data cleared", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(3));
        assertEquals(6, rows(2));
        assertEquals(0, SQLHelperManager.getInstance(mApp).getUVData(null, 0, true).size());
    }

    @Test
    public void theProductInformationIsWhatTheWatchTold() {
        ProductInformationActivity off = Robolectric.setupActivity(ProductInformationActivity.class);
        // With no broadcast information stored, row 1 reads "Not connected".
        assertEquals("Not connected", rightTip((ListView) off.findViewById(R.id.eq_listview), 1));

        // Everything the screen reads is set before the controller is built, because the values
        // are read during setup.
        UserDefaults.getUserDefault().setBroadcast_Information("0201" + StaticSouce.EQUIPMENT_BROADCAST_INFORMATION8);
        mLink.service.bleUtils.isBleDiscoverServices = true;
        BleService.FW_Version = "V1.0.3";
        final ActivityController<ProductInformationActivity> on = Robolectric.buildActivity(ProductInformationActivity.class);
        // The setup is handed to WatchLink.stopsAtBlankCommand as a method reference, so it runs
        // under that helper's handling of getSnMessagePer14.
        WatchLink.stopsAtBlankCommand("getSnMessagePer14", on::setup);
        ListView list = (ListView) on.get().findViewById(R.id.eq_listview);
        // Row 1 now shows a value in place of "Not connected", row 3 shows the firmware string set
        // above, and row 6 shows "China".
        assertEquals("C004", rightTip(list, 1));
        assertEquals("V1.0.3", rightTip(list, 3));
        assertEquals("China", rightTip(list, 6));
    }
}
