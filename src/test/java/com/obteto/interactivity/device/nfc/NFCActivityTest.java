/*
 * Creates a contact card in the NFC screen and writes it to a simulated tag. The card editor is
 * opened from the create button, filled in and saved, and its result is handed back to NFCActivity
 * by hand. A second press arms the write. A TECH_DISCOVERED intent carrying a tag backed by a
 * dynamic INfcTag proxy is then delivered through onNewIntent. The proxy collects every written
 * NdefMessage. The test checks that the single message is a text/vcard record holding the entered
 * name, company and phone, and that the dialog reports success.
 */
package com.obteto.interactivity.device.nfc;

import android.content.Intent;
import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.DeviceTestSupport;
import com.obteto.interactivity.device.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static com.obteto.interactivity.device.DeviceTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NFCActivityTest {
    /** TagTechnology.NDEF */
    private static final int NDEF = 6;

    @Test
    public void aCardIsCreatedAndWrittenToATagAsAVCard() throws Exception {
        DeviceTestSupport.start();
        // Set before the activity is built, so its NFC adapter lookup sees hardware present.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        ActivityController<NFCActivity> controller = Robolectric.buildActivity(NFCActivity.class).setup();
        NFCActivity cards = controller.get();
        assertEquals("Create a card", text(cards, R.id.syn_create_tv));

        cards.findViewById(R.id.syn_create_tv).performClick();
        // The editor was started for a result. The test builds it from the recorded intent,
        // because activities built separately by Robolectric do not pass results to each other.
        Intent edit = shadowOf(cards).getNextStartedActivityForResult().intent;
        NFCCardActivity editor = Robolectric.buildActivity(NFCCardActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.name_et)).setText("Ann Lee");
        ((EditText) editor.findViewById(R.id.company_et)).setText("Fitband");
        ((EditText) editor.findViewById(R.id.tel_et)).setText("5550100");
        ((PMPDBar) editor.findViewById(R.id.toolBar)).getRightTv().performClick();
        // Pressing the toolbar's right text saves the card and finishes the editor.
        assertTrue(editor.isFinishing());
        // Hands the editor's result code and intent to the card list as the result of that same
        // request.
        shadowOf(cards).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        assertEquals("Ann Lee", text(cards, R.id.name_tv));
        assertEquals("Write to watch", text(cards, R.id.syn_create_tv));
        cards.findViewById(R.id.syn_create_tv).performClick();
        List<NdefMessage> written = new ArrayList<>();
        // newIntent on the controller calls onNewIntent, as a foreground-dispatched tag discovery
        // would.
        controller.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, ndefTag(written)));

        // One armed write must produce exactly one message on the tag.
        assertEquals(1, written.size());
        String vcard = new String(written.get(0).getRecords()[0].getPayload(), StandardCharsets.UTF_8);
        assertEquals("text/vcard", new String(written.get(0).getRecords()[0].getType(), StandardCharsets.US_ASCII));
        // The vCard 3.0 lines are separated by \n, with FN directly before ORG.
        assertTrue(vcard, vcard.startsWith("BEGIN:VCARD\nVERSION:3.0\nFN:Ann Lee\nORG:Fitband\n"));
        assertTrue(vcard, vcard.contains("TEL:5550100\n"));
        assertEquals("Card written", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.des_tv)).getText().toString());
    }

    /** A writable NDEF tag whose writes land in written. */
    private static Tag ndefTag(List<NdefMessage> written) {
        // The proxy implements INfcTag, and every call is routed to this lambda by method name.
        INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[]{INfcTag.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "ndefWrite":
                            // ndefWrite's first argument is the native handle and its second is
                            // the message.
                            written.add((NdefMessage) args[1]);
                            // Zero is the platform's success status for the write.
                            return 0;
                        case "isNdef":
                        case "isPresent":
                        case "isTagUpToDate":
                            // Reporting the tag as NDEF, present and up to date lets the
                            // connection and write checks pass.
                            return true;
                        default:
                            Class<?> type = method.getReturnType();
                            // Every other method returns the zero value of its return type,
                            // because a proxy that returns null for a primitive return type throws
                            // NullPointerException on unboxing.
                            return type == int.class ? 0 : type == boolean.class ? false : type == long.class ? 0L : null;
                    }
                });
        Bundle extras = new Bundle();
        // Ndef reads these extras: 1024 bytes of capacity, a read-write card state so the tag
        // counts as writable, and NFC Forum type 2.
        extras.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 1024);
        extras.putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_WRITE);
        extras.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2);
        // A tag with a four-byte id and one technology, NDEF, whose extras sit at the same index,
        // with service handle 1, cookie 0 and the proxy as its service.
        Tag tag = new Tag(new byte[]{1, 2, 3, 4}, new int[]{NDEF}, new Bundle[]{extras}, 1, 0L, service);
        // Robolectric's connect() of a tag technology only marks it connected; the platform's also
        // tells the tag which technology is in use, which writeNdefMessage checks
        tag.setConnectedTechnology(NDEF);
        return tag;
    }
}
