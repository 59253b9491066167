/*
 * Checks which phone events BleService passes on to the watch under each filter setting. setUp
 * grants the read permissions, registers one fake provider class for both the contacts and
 * call-log authorities, and switches call and SMS notices on. ring, missCall, receiveSms and
 * notify each raise one kind of event and then idle the main looper, so BleService has handled it
 * before they return. assertForwarded and assertNotForwarded wrap those helpers and read the
 * result from whether the run throws.
 */
package com.smart.smartutils.ble;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.CallLog;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import com.smart.smartutils.db.ContactLog;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.eventListener.NotiService;
import com.smart.smartutils.eventListener.PhoneEventListener;
import com.smart.smartutils.eventListener.SmsReciver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Calls, missed calls, SMS and app notifications reach BleService through PhoneEventListener, and
 * the "all / contacts / custom list" filter decides whether they go on to the watch. What goes on
 * reaches SimpleBleUtils.toNotifly, whose command array is blank in the first commit: the write
 * stops there with an ArrayIndexOutOfBoundsException from getNotiflyByte, which is how a forwarded
 * event shows here.
 */
@RunWith(RobolectricTestRunner.class)
public class BleServicePhoneEventTest {

    /**
     * A test puts LISTED on the custom list or among the contacts; OTHER is never put on either.
     */
    private static final String LISTED = "13800000001";
    private static final String OTHER = "13800000002";

    /** The system's contacts and call log, as far as these jobs read them. */
    public static class SystemProviders extends ContentProvider {
        /**
         * Static, so the provider instances Robolectric creates and the tests read the same lists;
         * setUp clears them so no contacts or missed calls carry over.
         */
        static List<String> contacts = new ArrayList<>();
        static List<String> missedCalls = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A null projection falls back to a single "_id" column; each row added below holds
            // one value.
            MatrixCursor cursor = new MatrixCursor(projection == null ? new String[]{"_id"} : projection);
            if (CallLog.AUTHORITY.equals(uri.getAuthority())) {
                // Only the unread missed-call query, recognised by "is_read" in its selection,
                // gets rows: one per number in missedCalls, in order. Every other call-log query
                // comes back empty.
                if (selection.contains("is_read")) {
                    for (String number : missedCalls) {
                        cursor.addRow(new Object[]{number});
                    }
                }
            } else if (contacts.contains(args[0])) {
                cursor.addRow(new Object[]{1});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Nothing is stored: insert returns no URI, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Application app;
    private UserDefaults defaults;
    private BleService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);
        SystemProviders.contacts.clear();
        SystemProviders.missedCalls.clear();
        // One provider class serves both authorities; query tells them apart by the URI's
        // authority.
        Robolectric.setupContentProvider(SystemProviders.class, "com.android.contacts");
        Robolectric.setupContentProvider(SystemProviders.class, CallLog.AUTHORITY);
        defaults = UserDefaults.getUserDefault();
        // With both switches on, the filter type each test sets is what decides.
        defaults.setCallNotifly(true);
        defaults.setSmsNotifly(true);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AssistService.class),
                Robolectric.buildService(AssistService.class).create().get().onBind(null));
        service = Robolectric.buildService(BleService.class).create().get();
    }

    private void ring(String number) {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // Setting the shadow call state to ringing with a number reaches the registered
        // phone-state listeners.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, number);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void missCall(String number) {
        // The number is added before notifyChange because the forwarding depends on the call log
        // being read again after the change.
        SystemProviders.missedCalls.add(number);
        service.getContentResolver().notifyChange(CallLog.Calls.CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void receiveSms(String number) {
        byte[] pdu = smsDeliverPdu(number);
        Intent intent = new Intent("android.provider.Telephony.SMS_RECEIVED");
        // The intent has the platform's SMS_RECEIVED shape, a "pdus" array and a "3gpp" format,
        // and goes straight to SmsReciver.onReceive rather than through a broadcast.
        intent.putExtra("pdus", new Object[]{pdu});
        intent.putExtra("format", "3gpp");
        new SmsReciver().onReceive(app, intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void notify(String packageName) {
        // A fresh NotiService per call; the notification uses the package for both package names,
        // id 1, and the test process's own uid and user.
        NotiService service = Robolectric.buildService(NotiService.class).create().get();
        service.onNotificationPosted(new StatusBarNotification(packageName, packageName, 1, null, Process.myUid(), 0, 0,
                new Notification(), Process.myUserHandle(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A GSM SMS-DELIVER PDU from a national number, text "hi". */
    private static byte[] smsDeliverPdu(String number) {
        StringBuilder hex = new StringBuilder("0004");
        // The length field counts digits, not bytes: LISTED has 11 digits, which gives "0B",
        // followed by "81".
        hex.append(String.format("%02X", number.length())).append("81");
        // An odd digit count is padded with F so the digits pair up: "13800000001" becomes
        // "13800000001F".
        String digits = number.length() % 2 == 0 ? number : number + "F";
        // Each pair is written swapped, so that number becomes 31 08 00 00 00 F1.
        for (int i = 0; i < digits.length(); i += 2) {
            hex.append(digits.charAt(i + 1)).append(digits.charAt(i));
        }
        hex.append("0000").append("71010100000000").append("02E834");
        // Two hex characters make one byte: for an 11-digit number the string is 44 characters
        // long, so the PDU is 22 bytes.
        byte[] pdu = new byte[hex.length() / 2];
        for (int i = 0; i < pdu.length; i++) {
            pdu[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return pdu;
    }

    private static void assertForwarded(Runnable event) {
        // Passes only on an ArrayIndexOutOfBoundsException whose stack mentions getNotiflyByte.
        // Any other exception propagates, and a run that ends normally reaches fail.
        try {
            event.run();
        } catch (ArrayIndexOutOfBoundsException e) {
            assertTrue(Arrays.toString(e.getStackTrace()).contains("SimpleBleUtils.getNotiflyByte"));
            return;
        }
        fail("the event was not passed on to the watch");
    }

    private static void assertNotForwarded(Runnable event) {
        // Passes only if the event runs without throwing, so a forwarded event fails the test
        // here.
        event.run();
    }

    @Test
    public void customListForwardsOnlyListedNumbers() {
        defaults.setSmsNotiflyType(UserDefaults.SmsNotiflyType.SMS_SET);
        // Ann's row id, the last segment of the returned URI, marks her for SMS. Bob is stored but
        // left unmarked, so being in the table alone lets nothing through.
        Uri row = ContactLog.addContact(app, "Ann", LISTED, "7", "ann");
        ContactLog.setSMSType(app, row.getLastPathSegment(), true);
        ContactLog.addContact(app, "Bob", OTHER, "8", "bob");

        assertNotForwarded(() -> ring(OTHER));
        assertForwarded(() -> ring(LISTED));
        assertNotForwarded(() -> receiveSms(OTHER));
        assertForwarded(() -> receiveSms(LISTED));
    }

    @Test
    public void contactsOnlyForwardsCallsAndMissedCallsFromContacts() {
        defaults.setSmsNotiflyType(UserDefaults.SmsNotiflyType.SMS_CONTACT);
        // Only LISTED is a contact, so the provider's lookup returns a row for it alone.
        SystemProviders.contacts.add(LISTED);

        assertNotForwarded(() -> ring(OTHER));
        assertForwarded(() -> ring(LISTED));
        assertNotForwarded(() -> missCall(OTHER));
        // The call-log query returns every number in missedCalls, so OTHER's entry is removed
        // first; otherwise it would still be among the unread calls read when LISTED is missed.
        SystemProviders.missedCalls.clear();
        assertForwarded(() -> missCall(LISTED));
    }

    @Test
    public void allForwardsEverySmsAndCallUnlessSwitchedOff() {
        defaults.setSmsNotiflyType(UserDefaults.SmsNotiflyType.SMS_ALL);
        assertForwarded(() -> receiveSms(OTHER));

        // With call notices off, calls stop even under SMS_ALL.
        defaults.setCallNotifly(false);
        assertNotForwarded(() -> ring(OTHER));
    }

    @Test
    public void callsArePassedOnWhenTheCallLogMayNotBeRead() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_CALL_LOG);
        defaults.setCallNotifly(false); // the service's own listener passes nothing on
        List<PhoneEventListener.PhoneEventType> events = new ArrayList<>();
        // A listener built directly with a callback shows what PhoneEventListener itself reports,
        // apart from BleService's filtering; the single ring must give exactly one CALL_INCOMING.
        new PhoneEventListener(app, app.getPackageName()).registerEventCallback((type, number) -> events.add(type));

        ring(OTHER);

        assertEquals(Arrays.asList(PhoneEventListener.PhoneEventType.CALL_INCOMING), events);
    }

    @Test
    public void appNotificationsFromChosenAppsOutsideDoNotDisturb() {
        // The package name is the key of the per-app switch.
        defaults.setBooleanValue("com.tencent.mm", true);
        assertNotForwarded(() -> notify("com.example.other"));
        assertForwarded(() -> notify("com.tencent.mm"));

        // do-not-disturb from 00:00 to 00:00 covers the whole day
        defaults.setFilterNotifly(true);
        defaults.setWuRaoStartTime(0);
        defaults.setWuRaoEndTime(0);
        // The same app that was forwarded just above is now held back.
        assertNotForwarded(() -> notify("com.tencent.mm"));
    }

    /** Notification and SMS events come from the app's own NotiService and SmsReciver: other apps can't send them. */
    @Test
    public void phoneEventsAreOpenOnlyToTheApp() {
        int listeners = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().hasAction("SMS_NEW_IN_ACTION")) {
                listeners++;
                assertEquals(Context.RECEIVER_NOT_EXPORTED, wrapper.flags & Context.RECEIVER_NOT_EXPORTED);
            }
        }
        // Each matching receiver must be unexported, and there must be exactly one, so a second
        // registration also fails.
        assertEquals(1, listeners);
    }
}
