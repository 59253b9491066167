/*
 * Runs NFCActivity under Robolectric with NFC reported present and enabled, then drives it the way
 * a user would. Helpers fill a row through its edit dialog, deliver a tag to the running activity
 * as a new ACTION_TECH_DISCOVERED intent, and read the text of the newest result dialog. The tags
 * are platform Tag objects whose INfcTag service is a dynamic proxy, and every message it is asked
 * to write lands in mWritten. A write is expected only after a save that passed its checks, and
 * mWritten stays empty for a refused card or tag.
 */
package smart.p0000.module.play.nfc;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.smart.smartutils.db.UserDefaults;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import smart.p0000.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * NFC business card: NFCActivity takes the fields through its edit dialog, saves them, and writes them as a vCard NDEF
 * message to the next tag that the phone finds. The tag is the platform's Tag over a tag service that keeps what is
 * written to it.
 */
@RunWith(RobolectricTestRunner.class)
public class NFCActivityTest {

    /**
     * Every NdefMessage handed to the proxy's ndefWrite, in call order; JUnit builds a new
     * instance for each test, so the list starts empty every time.
     */
    private final List<NdefMessage> mWritten = new ArrayList<>();
    private ActivityController<NFCActivity> mController;
    private NFCActivity mActivity;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // NfcAdapter.getDefaultAdapter gives an adapter only when both the hardware flag and the
        // NFC system feature are set, so both come before the adapter is looked up and enabled,
        // and all three come before setup() runs the activity's lifecycle.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // for findViewById from here on.
        mController = Robolectric.buildActivity(NFCActivity.class).setup();
        mActivity = mController.get();
    }

    /** A writable NDEF tag of maxSize bytes whose service keeps what is written, or a tag without NDEF. */
    private Tag tag(boolean ndef, int maxSize) {
        // Answers only the INfcTag calls that the Ndef connect and write path makes, and every
        // other method gets null, which a proxy can return only for methods with object results.
        INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[]{INfcTag.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "ndefWrite":
                            // The message is the second argument; returning 0 lets the write
                            // finish without an error, so the activity goes on to report success.
                            mWritten.add((NdefMessage) args[1]);
                            return 0;
                        case "connect":
                        case "reconnect":
                            return 0;
                        case "isTagUpToDate":
                        case "isNdef":
                        case "isPresent":
                        case "ndefIsWritable":
                            return true;
                        default:
                            return null;
                    }
                });
        Bundle extras = new Bundle();
        // Ndef reads its size limit, card state and type from these extras, and maxSize is what
        // lets the 16-byte tag below refuse the card.
        extras.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, maxSize);
        extras.putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_WRITE);
        extras.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2);
        if (!ndef) {
            // A tag with no technologies makes Ndef.get give null, which the activity reports as a
            // tag that does not take NDEF.
            return new Tag(new byte[]{1, 2, 3, 4}, new int[0], new Bundle[0], 1, 1, service);
        }
        Tag tag = new Tag(new byte[]{1, 2, 3, 4}, new int[]{TagTechnology.NDEF}, new Bundle[]{extras}, 1, 1, service);
        // Robolectric's BasicTagTechnology.connect() only marks itself connected; the tag holds the connection.
        tag.setConnectedTechnology(TagTechnology.NDEF);
        return tag;
    }

    /**
     * Clicks the row to open its edit dialog, then types into and confirms the newest dialog, so
     * the row's dialog must be the last one opened.
     */
    private void edit(int row, String text) {
        mActivity.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.play_nfc_edt)).setText(text);
        dialog.findViewById(R.id.confrim).performClick();
    }

    private void hold(Tag tag) {
        // newIntent delivers the tag to the activity that setUp already started, through
        // onNewIntent rather than a new launch.
        mController.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
    }

    private String shownResult() {
        // Reads only the newest dialog, so the text reflects the last save or the last tag held.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.nfc_notifly_text)).getText().toString();
    }

    @Test
    public void theSavedCardIsWrittenToATagAsAVCard() {
        edit(R.id.ll_namelayout, "Ann Lee");
        edit(R.id.ll_tellayout, "5551234");
        edit(R.id.ll_emaillayout, "ann@example.com");
        assertEquals("Ann Lee", ((TextView) mActivity.findViewById(R.id.et_nameText)).getText().toString());
        // iv_keep2 saves the fields: the name goes to UserDefaults, and a dialog asks for a tag.
        mActivity.findViewById(R.id.iv_keep2).performClick();
        assertEquals("Ann Lee", UserDefaults.getUserDefault().getNfcName());
        assertEquals("Saved. Hold a tag to the phone to write the card.", shownResult());

        hold(tag(true, 1024));
        assertEquals(1, mWritten.size());
        // The card is the first record, a MIME record whose payload is vCard 3.0 text with its
        // lines ended by \n.
        NdefRecord record = mWritten.get(0).getRecords()[0];
        assertEquals("text/vcard", new String(record.getType(), StandardCharsets.US_ASCII));
        String card = new String(record.getPayload(), StandardCharsets.UTF_8);
        assertTrue(card, card.startsWith("BEGIN:VCARD\nVERSION:3.0\nFN:Ann Lee\n"));
        assertTrue(card, card.contains("\nTEL:5551234\nEMAIL:ann@example.com\n"));
        assertEquals("The card is written.", shownResult());
    }

    @Test
    public void aPhoneWithoutNfcIsToldSoAndTheScreenCloses() {
        // Turned off after setUp's activity was built, so only the activity built on the next line
        // sees a phone without NFC.
        ShadowNfcAdapter.setNfcHardwareExists(false);
        NFCActivity screen = Robolectric.setupActivity(NFCActivity.class);
        assertEquals("This phone has no NFC.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCardNeedsANameAndAPhone() {
        // With only a phone the save asks for a name, and with a name and an emptied phone it asks
        // for a phone; neither save passes, so the tag held afterwards gets nothing written.
        edit(R.id.ll_tellayout, "5551234");
        mActivity.findViewById(R.id.iv_keep2).performClick();
        assertEquals("Enter a name.", ShadowToast.getTextOfLatestToast());
        edit(R.id.ll_namelayout, "Ann Lee");
        edit(R.id.ll_tellayout, "");
        mActivity.findViewById(R.id.iv_keep2).performClick();
        assertEquals("Enter a phone number.", ShadowToast.getTextOfLatestToast());
        hold(tag(true, 1024));
        assertTrue(mWritten.isEmpty());
    }

    @Test
    public void aTagTooSmallOrWithoutNdefIsRefused() {
        edit(R.id.ll_namelayout, "Ann Lee");
        edit(R.id.ll_tellayout, "5551234");
        mActivity.findViewById(R.id.iv_keep2).performClick();
        // A 16-byte limit is smaller than the message for even these two fields, so the activity
        // refuses the tag before writing.
        hold(tag(true, 16));
        assertEquals("The card is too big for this tag.", shownResult());
        hold(tag(false, 0));
        assertEquals("This tag does not take NDEF messages.", shownResult());
        assertTrue(mWritten.isEmpty());
    }
}
