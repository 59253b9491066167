/*
 * Checks with Robolectric that seventeen finished runs saved locally reach the server once the
 * sport screen starts its upload service, and that the history screen then pages, opens and
 * deletes them. RunnerTestSupport.start() sets up the logged-in app first. settle() follows each
 * click so that work done off the main thread has come back before the views are read. The totals
 * are traced from the saved data: seventeen runs of 2000 m give 34.00, and deleting one leaves
 * 32.00.
 */
package com.obteto.interactivity.runner;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obteto.business.BusinessHelper;
import com.obteto.business.component.SportBusinessComponentService;
import com.obteto.business.component.entity.sport.RunEntity;
import com.obteto.interactivity.runner.service.UploadSportHistoryService;
import com.obteto.interactivity.runner.ui.SportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.watch.Await;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SportHistoryTest {

    /**
     * Runs recorded offline upload when the sport screen opens; the history lists them 15 a page with the totals, a
     * tap opens one from the server, a long press deletes one, and the run page shows the new total distance.
     */
    @Test
    public void offlineRunsUploadAndTheHistoryPagesOpensAndDeletes() throws Exception {
        Application app = RunnerTestSupport.start();
        SportBusinessComponentService sport = BusinessHelper.getInstance().getSportBusinessComponentService();
        long userId = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
        // Seventeen runs, one day apart by start time, so a first page of 15 leaves 2 for the
        // second page.
        for (int i = 0; i < 17; i++) {
            RunEntity run = new RunEntity();
            run.userId = userId;
            run.startTime = 1714000000L + i * 86400;
            run.endTime = run.startTime + 600;
            run.timeTotal = 600;
            run.distanceTotal = 2000;
            run.calorie = 120;
            run.finished = true;
            sport.saveRun(run);
        }
        SportActivity activity = Robolectric.buildActivity(SportActivity.class,
                new Intent(app, SportActivity.class).putExtra("sport_type", 0)).setup().get();
        // Robolectric only records started services; the loop takes them in order until it reaches
        // the upload one, which the test then creates and runs by hand.
        Intent upload = shadowOf(app).getNextStartedService();
        while (!upload.getComponent().getClassName().equals(UploadSportHistoryService.class.getName())) {
            upload = shadowOf(app).getNextStartedService();
        }
        Robolectric.buildService(UploadSportHistoryService.class, upload).create().startCommand(0, 1);
        // The upload finishes off the main thread, so the test waits until no run is left marked
        // as not uploaded.
        Await.until(() -> sport.listAllRunNoUpload().isEmpty());

        activity.findViewById(R.id.sport_count).performClick();
        RunnerTestSupport.settle();
        RecyclerView list = activity.findViewById(R.id.run_detail_list);
        assertEquals("34.00", ((TextView) activity.findViewById(R.id.run_count_length)).getText().toString());
        // One extra item comes ahead of the 15 runs of the first page.
        assertEquals(1 + 15, list.getAdapter().getItemCount());
        // Scrolling far past the end reaches the end of the list, so the next page is asked for;
        // after that the adapter holds the extra first item, all 17 runs and one item after them.
        list.scrollBy(0, 100000);
        RunnerTestSupport.settle();
        assertEquals(1 + 17 + 1, list.getAdapter().getItemCount());

        list.scrollToPosition(1);
        RunnerTestSupport.settle();
        // Position 1 is the first run after the extra item; scrolling to it first makes sure its
        // view holder is bound.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        RunnerTestSupport.settle();
        assertEquals("2.00", ((TextView) activity.findViewById(R.id.detail_vp).findViewById(R.id.run_count)).getText().toString());
        activity.onBackPressed();
        RunnerTestSupport.settle();

        // The same row is long-pressed and the dialog's positive button confirms the delete,
        // leaving 16 runs and 16 × 2000 m = 32.00.
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        RunnerTestSupport.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RunnerTestSupport.settle();
        assertEquals("32.00", ((TextView) activity.findViewById(R.id.run_count_length)).getText().toString());
        assertEquals("16", ((TextView) list.findViewById(R.id.run_count)).getText().toString());

        activity.onBackPressed();
        RunnerTestSupport.settle();
        assertEquals("32.00", ((TextView) activity.findViewById(R.id.sport_count)).getText().toString());
    }
}
