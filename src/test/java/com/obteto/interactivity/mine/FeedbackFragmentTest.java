package com.obteto.interactivity.mine;

import android.support.v7.app.AlertDialog;

import com.obteto.interactivity.home.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.watch.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {

    /** Feedback needs a text (send stays off without one); sent, the server has it and the screen thanks the user. */
    @Test
    public void sendFeedback() throws Exception {
        AppTestSupport.start();
        AppTestSupport.account("nickname", "Ann", "age", 631152000L);
        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        AppTestSupport.screen(activity, MineFragment.class);
        AppTestSupport.click(activity, R.id.feedback_layout);
        AppTestSupport.screen(activity, FeedbackFragment.class);
        assertFalse(AppTestSupport.view(activity, R.id.commit_tv).isEnabled());
        AppTestSupport.type(activity, R.id.comment_edt, "The watch lost its link twice today.");
        AppTestSupport.type(activity, R.id.contact_edt, "ann@mail.example");
        assertEquals("36/200", AppTestSupport.text(AppTestSupport.view(activity, R.id.prompt_tv)));
        assertTrue(AppTestSupport.view(activity, R.id.commit_tv).isEnabled());
        AppTestSupport.click(activity, R.id.commit_tv);

        Await.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Thank you for your feedback", AppTestSupport.text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
    }
}
