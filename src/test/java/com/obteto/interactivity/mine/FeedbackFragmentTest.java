/*
 * Exercises the feedback screen reached from Mine. One test sends text alone and waits for the
 * thank-you dialog. The other picks two pictures through a content chooser, sends, and checks that
 * the upload handler received each file, looked up by the SHA-1 of its bytes. The helpers picture
 * and sha1 make those files and their lookup keys.
 */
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
        // The counter shows the comment's length over its limit. The watch lost its link twice
        // today. has 36 characters, and the 16-character contact does not count.
        assertEquals("36/200", AppTestSupport.text(AppTestSupport.view(activity, R.id.prompt_tv)));
        assertTrue(AppTestSupport.view(activity, R.id.commit_tv).isEnabled());
        AppTestSupport.click(activity, R.id.commit_tv);

        // The reply is shown in an AlertDialog once the send completes, so the test polls until
        // such a dialog is the latest one and showing.
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Thank you for your feedback", AppTestSupport.text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
    }

    /** Pictures of the problem go up to the cloud storage first (Qiniu), then the feedback with their addresses. */
    @Test
    public void sendFeedbackWithPictures() throws Exception {
        AppTestSupport.start();
        AppTestSupport.account("nickname", "Ann", "age", 631152000L);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        AppTestSupport.click(activity, R.id.feedback_layout);
        AppTestSupport.screen(activity, FeedbackFragment.class);
        android.support.v7.widget.RecyclerView pictures = AppTestSupport.view(activity, R.id.pic_rv);
        // The picture list starts with a single item, which the test clicks to ask for pictures.
        Await.until(() -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).findViewById(R.id.pic_iv).performClick();
        // A one-slot array lets the lambda keep the started intent across polls. Each call to
        // getNextStartedActivityForResult takes the intent off the queue, so a later poll gets
        // null, and the assignment below then keeps the earlier intent.
        android.content.Intent[] started = new android.content.Intent[1];
        Await.until(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult();
            started[0] = next == null ? started[0] : next.intent;
            return started[0] != null && android.content.Intent.ACTION_GET_CONTENT.equals(started[0].getAction());
        });
        android.content.Intent pick = started[0];
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, pick.getAction());
        java.io.File first = picture(activity, "first.jpg", 1);
        java.io.File second = picture(activity, "second.jpg", 2);
        android.content.Intent picked = new android.content.Intent();
        android.content.ClipData clip = android.content.ClipData.newRawUri("pictures", android.net.Uri.fromFile(first));
        clip.addItem(new android.content.ClipData.Item(android.net.Uri.fromFile(second)));
        picked.setClipData(clip);
        // Returns the two files as clip data items, as a multiple pick; the counter then reads 2
        // of its 4 pictures.
        org.robolectric.Shadows.shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, picked);
        assertEquals("Add screenshots or photos of the problem (2/4)", AppTestSupport.text(AppTestSupport.view(activity, R.id.pic_num_tv)));

        AppTestSupport.type(activity, R.id.comment_edt, "The watch lost its link.");
        AppTestSupport.click(activity, R.id.commit_tv);
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Thank you for your feedback", AppTestSupport.text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
        // Each upload is looked up by the lowercase hex SHA-1 of its content, and both files are
        // 2048 bytes long.
        assertEquals(2048, standin.server.QiniuUploadHandler.file(sha1(first)).length);
        assertEquals(2048, standin.server.QiniuUploadHandler.file(sha1(second)).length);
    }

    /**
     * Writes a 2048-byte file into the cache directory, zero except its first byte, which holds
     * mark, so first.jpg and second.jpg differ and hash to different keys.
     */
    private static java.io.File picture(android.content.Context context, String name, int mark) throws Exception {
        java.io.File file = new java.io.File(context.getCacheDir(), name);
        byte[] bytes = new byte[2048];
        bytes[0] = (byte) mark;
        java.nio.file.Files.write(file.toPath(), bytes);
        return file;
    }

    /**
     * Hashes the whole file and prints each byte as two lowercase hex digits, 0x0a as 0a, so the
     * 20 digest bytes give a 40-character key.
     */
    private static String sha1(java.io.File file) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("SHA-1").digest(java.nio.file.Files.readAllBytes(file.toPath()))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
