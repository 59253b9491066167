/*
 * Static NFC helpers: they check for an adapter, route tag-discovery intents to the current
 * activity, build vCard NDEF messages, write a message to a tag, and read the first record's
 * payload from an intent. No state is kept between calls; each method works only on its
 * parameters. A typical flow is bindNfc on the activity, then getNoteAsContact to build a message,
 * then writeTag with the Tag delivered to that activity; processIntent reads such a payload back.
 */
package com.obteto.interactivity.device.nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.os.Parcelable;
import android.provider.Settings;

import com.obteto.core.util.LogUtils;

import java.io.IOException;

public class NfcHelper {
    private static final String TAG = "NfcHelper";

    /**
     * Returns true only when the device exposes a default NFC adapter; it does not check whether
     * NFC is switched on.
     */
    public static boolean isSupportNfc(Context context) {
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        if (nfcAdapter == null) {
            return false;
        }
        return true;
    }

    public static void bindNfc(Activity activity) {
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        if (nfcAdapter == null) {
            return;
        }

        // When NFC is off, the system NFC settings screen is opened with request code 0, and
        // foreground dispatch is still registered below.
        if (!nfcAdapter.isEnabled()) {
            Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
            activity.startActivityForResult(intent, 0);
        }

        // The PendingIntent targets the same activity class, and SINGLE_TOP makes an instance
        // already at the top receive the tag intent instead of a new instance being created.
        Intent intent = new Intent(activity, activity.getClass());
        // 指定任务栈
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, 0);

        IntentFilter filter = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        filter.addCategory("*/*");
        IntentFilter[] filters = new IntentFilter[]{filter};
        // Each inner array is one alternative, and a tag matches if it supports every tech in any
        // one inner array, so support for any single listed tech is enough.
        String[][] techList = new String[][]{new String[]{MifareClassic.class.getName()},
                new String[]{NfcA.class.getName()}, new String[]{NfcB.class.getName()},
                new String[]{NfcF.class.getName()}, new String[]{NfcV.class.getName()},
                new String[]{MifareClassic.class.getName()}};
        // Android only allows foreground dispatch while the activity is in the foreground, so this
        // must be called from a resumed activity.
        nfcAdapter.enableForegroundDispatch(activity, pendingIntent, filters, techList);
    }

    /**
     * Builds one MIME record of type text/vcard with an empty ID; the payload is the string's
     * bytes in the platform default charset, so "123" gives a 3-byte payload.
     */
    public static NdefMessage getNoteAsContact(String phonenum) {
        final byte[] body = phonenum.toString().getBytes();
        NdefRecord rtdTextRecord = new NdefRecord(NdefRecord.TNF_MIME_MEDIA,
                "text/vcard".getBytes(), new byte[]{}, body);
        return new NdefMessage(new NdefRecord[]{rtdTextRecord});
    }

    /**
     * Writes a vCard 3.0 text with one line per field in a fixed order; a null argument is
     * appended as the text "null" by StringBuilder.
     */
    public static NdefMessage getNoteAsContact(String name, String phone, String email, String
            company, String position, String addr, String qa, String web) {
        StringBuilder stringBuffer = new StringBuilder();
        stringBuffer.append("BEGIN:VCARD\nVERSION:3.0\n");
        stringBuffer.append("FN:").append(name).append("\n");
        stringBuffer.append("ORG:").append(company).append("\n");
        stringBuffer.append("TITLE:").append(position).append("\n");
        stringBuffer.append("TEL:").append(phone).append("\n");
        stringBuffer.append("EMAIL:").append(email).append("\n");
        stringBuffer.append("ADR:").append(addr).append("\n");
        stringBuffer.append("X-QQ:").append(qa).append("\n");
        stringBuffer.append("URL:").append(web).append("\n");
        stringBuffer.append("END:VCARD");
        LogUtils.i(TAG, stringBuffer.toString());
        final byte[] body = stringBuffer.toString().getBytes();
        NdefRecord rtdTextRecord = new NdefRecord(NdefRecord.TNF_MIME_MEDIA,
                "text/vcard".getBytes(), new byte[]{}, body);
        return new NdefMessage(new NdefRecord[]{rtdTextRecord});
    }

    public static boolean writeTag(NdefMessage message, Tag tag) {
        // The serialized size is computed up front so it can be compared with the tag's capacity
        // before writing.
        int size = message.toByteArray().length;
        try {
            // Already-formatted NDEF tag: connect, then refuse read-only tags and tags whose
            // capacity is below the message size, e.g. a 200-byte message on a 137-byte tag
            // returns false.
            Ndef ndef = Ndef.get(tag);
            if (ndef != null) {
                ndef.connect();
                LogUtils.i(TAG, "writeTag::" + ndef.getMaxSize());
                if (!ndef.isWritable()) {
                    return false;
                }
                if (ndef.getMaxSize() < size) {
                    return false;
                }
                ndef.writeNdefMessage(message);
                return true;
            } else {
                // Unformatted tag that can be formatted: format writes the message in the same
                // step, and any IOException there gives false.
                NdefFormatable format = NdefFormatable.get(tag);
                if (format != null) {
                    try {
                        format.connect();
                        format.format(message);
                        return true;
                    } catch (IOException e) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
            return false;
        }
    }

    public static String processIntent(Intent intent) {
        Parcelable[] rawMsgs = intent
                .getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        // Returns null when the intent carries no NDEF messages extra.
        if (rawMsgs == null)
            return null;
        // only the first record of the first message is read
        NdefMessage msg = (NdefMessage) rawMsgs[0];
        NdefRecord[] records = msg.getRecords();

        // The payload is decoded with the default charset, so a record built by getNoteAsContact
        // yields its vCard text again.
        return new String(records[0].getPayload());
    }

}
