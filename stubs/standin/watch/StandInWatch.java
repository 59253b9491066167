/*
 * Stand-in for the health app's watch (a device that can't be had here): a plain device that advertises, offers the
 * GATT service a800 with the characteristics a801..a804, acknowledges each command frame of the new protocol (C007)
 * as the app's parsers expect, and answers the request frames with what it holds: its battery, SN, version and
 * settings, and the step, heart-rate, blood-pressure, sleep and scene records added to it. No screen, no clock drift,
 * no radio: the app's GATT calls reach it through Robolectric's Bluetooth shadows (test glue in
 * src/test/java/standin/watch/WatchOnShadows), its answers go out through a Link.
 */
package standin.watch;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public class StandInWatch {

    /** Where the watch's frames go (notifications of a characteristic), and how it drops its link. */
    public interface Link {
        void notify(String characteristic, byte[] value);

        void disconnect();
    }

    public static final String SERVICE = "0000a800-0000-1000-8000-00805f9b34fb";
    public static final String A801 = "0000a801-0000-1000-8000-00805f9b34fb";
    public static final String A802 = "0000a802-0000-1000-8000-00805f9b34fb";
    public static final String A803 = "0000a803-0000-1000-8000-00805f9b34fb";
    public static final String A804 = "0000a804-0000-1000-8000-00805f9b34fb";
    public static final String CCCD = "00002902-0000-1000-8000-00805f9b34fb";

    protected final String address;
    protected final String firmwareNumber;
    protected String name;
    protected Link link;
    protected int battery = 80;
    protected int[] version = {1, 0, 0};
    protected boolean authorized;
    private int flow;

    /** What the app set, by command and key (and alarm id); the get commands answer it. */
    protected final Map<Integer, byte[]> settings = new HashMap<>();
    /** The firmware images received by the OTA exchange, by file id. */
    protected final Map<Integer, ByteArrayOutputStream> images = new LinkedHashMap<>();

    /** Records, local time as the watch keeps it (seconds). */
    private final List<Record> records = new ArrayList<>();
    private final List<Night> nights = new ArrayList<>();
    private final List<Scene> scenes = new ArrayList<>();

    private int otaFile = -1;
    private int otaFileCount;
    private int otaDataCount;
    private boolean ecgOn;

    public StandInWatch(String address, String name, String firmwareNumber) {
        this.address = address;
        this.name = name;
        this.firmwareNumber = firmwareNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version[0] + "." + version[1] + "." + version[2];
    }

    public boolean isAuthorized() {
        return authorized;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    /** The payload last set by the app with the command cmd/key, or null. */
    public byte[] getSetting(int cmd, int key) {
        return settings.get(cmd << 8 | key);
    }

    /** The SN: the firmware number and the address's digits, 20 characters. */
    public String getSn() {
        String sn = firmwareNumber + address.replace(":", "") + "0000000000000000";
        return sn.substring(0, 20);
    }

    /** The advertising data (scan record): flags, manufacturer data (company 0000, 'P' and the firmware number), name. */
    public byte[] scanRecord() {
        byte[] record = new byte[62];
        byte[] head = {0x02, 0x01, 0x06, 0x0E, (byte) 0xFF, 0x00, 0x00, 'P'};
        System.arraycopy(head, 0, record, 0, head.length);
        byte[] number = firmwareNumber.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(number, 0, record, 8, Math.min(number.length, 5));
        return withName(record, 18);
    }

    protected byte[] withName(byte[] record, int at) {
        byte[] bytes = name.getBytes(StandardCharsets.US_ASCII);
        int length = Math.min(bytes.length, record.length - at - 2);
        record[at] = (byte) (length + 1);
        record[at + 1] = 0x09;
        System.arraycopy(bytes, 0, record, at + 2, length);
        return record;
    }

    /** The GATT service that the watch offers: a801..a804, each writable and notifying, with its CCCD. */
    public BluetoothGattService gattService() {
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(SERVICE),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (String uuid : new String[]{A801, A802, A803, A804}) {
            BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(UUID.fromString(uuid),
                    BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_WRITE);
            characteristic.addDescriptor(new BluetoothGattDescriptor(UUID.fromString(CCCD),
                    BluetoothGattDescriptor.PERMISSION_WRITE | BluetoothGattDescriptor.PERMISSION_READ));
            service.addCharacteristic(characteristic);
        }
        return service;
    }

    public void connected(Link link) {
        this.link = link;
        authorized = false;
    }

    /** The watch loses its link (out of range, reboot). */
    public void dropLink() {
        authorized = false;
        if (link != null) {
            link.disconnect();
        }
    }

    // <editor-fold desc="records">

    /** Steps of consecutive 5-minute slots from the local time start (seconds). */
    public void addSteps(long start, int... steps) {
        records.add(new Record(0, start, 300, steps));
    }

    /** Motion (sleep) values of consecutive 5-minute slots. */
    public void addMotion(long start, int... values) {
        records.add(new Record(1, start, 300, values));
    }

    /** Heart rates of consecutive 2-minute slots. */
    public void addHeartRates(long start, int... rates) {
        records.add(new Record(2, start, 120, rates));
    }

    /** One blood-pressure measurement. */
    public void addBloodPressure(long time, int sp, int dp) {
        records.add(new Record(6, time, 0, new int[]{sp, dp}));
    }

    /**
     * A night: its stages in order, each a status (0 awake, 1 light, 2 deep, 3 REM) and its minutes.
     */
    public void addNight(long start, int... statusAndMinutes) {
        nights.add(new Night(start, statusAndMinutes));
    }

    /**
     * A run (style 3) or climb (4) of 10-second samples {steps, distance, heart rate} / {rise, altitude, heart
     * rate}, or a swim (5) of {strokes, count, heart rate} (its heart rate only in the directory's max and average).
     */
    public void addScene(int style, long start, int[]... samples) {
        scenes.add(new Scene(style, start, samples));
    }

    public int recordCount(int style) {
        int count = 0;
        for (Record record : records) {
            count += record.style == style ? 1 : 0;
        }
        return count;
    }

    public int nightCount() {
        return nights.size();
    }

    public int sceneCount(int style) {
        int count = 0;
        for (Scene scene : scenes) {
            count += scene.style == style ? 1 : 0;
        }
        return count;
    }

    // </editor-fold>

    // <editor-fold desc="events of the watch">

    /** The user presses the camera button. */
    public void takePhoto() {
        send(A801, frame(nextFlow(), 0x04, 0x03, 0x22));
    }

    /** The user presses play/pause; volume 0..100. */
    public void musicPlayPause(int volume) {
        send(A801, frame(nextFlow(), 0x04, 0x03, 0x41, volume));
    }

    /** The user skips a track: 1 next, 0 previous. */
    public void musicUpDown(int direction) {
        send(A801, frame(nextFlow(), 0x80, 0x03, 0x42, direction));
    }

    public void musicVolume(int volume) {
        send(A801, frame(nextFlow(), 0x80, 0x03, 0x43, volume));
    }

    /** The user looks for the phone. */
    public void findPhone() {
        send(A801, frame(nextFlow(), 0x04, 0x03, 0x11));
    }

    /** The watch asks the phone for the weather. */
    public void askWeather() {
        send(A801, frame(nextFlow(), 0x02, 0x01, 0x10));
    }

    // </editor-fold>

    // <editor-fold desc="frames">

    /** A frame the app wrote to characteristic. */
    public void onWrite(String characteristic, byte[] value) {
        if (A803.equalsIgnoreCase(characteristic) && value.length == 320) {
            otaData(value);
            return;
        }
        if (value.length < 7 || value.length == 8 || value[0] != 0x23 || value[value.length - 1] != check(value)) {
            return;
        }
        int tag = value[4] & 0xFF;
        if (value.length == 7) {
            send(A801, ack(tag, 0));
            return;
        }
        int type = value[5] & 0xFF;
        int cmd = value[6] & 0xFF;
        int key = value[7] & 0xFF;
        byte[] payload = Arrays.copyOfRange(value, 8, value.length - 1);
        if (!answer(tag, type, cmd, key, payload)) {
            if (type == 0x02) {
                byte[] stored = settings.get(cmd << 8 | key);
                send(A801, frame(tag, 0x08, cmd, key, stored != null ? stored : new byte[12]));
            } else {
                settings.put(cmd << 8 | key, payload);
                send(A801, ack(tag, 0));
            }
        }
    }

    /** The commands with answers of their own; false for the plain set/get/command ones. */
    private boolean answer(int tag, int type, int cmd, int key, byte[] p) {
        switch (type << 16 | cmd << 8 | key) {
            case 0x040105: // authorization: automatic (1) is acknowledged, else the user accepts on the watch
                authorized = true;
                send(A801, p.length > 0 && p[0] == 1 ? ack(tag, 0) : frame(tag, 0x01, 0x01, 0x05, 1));
                return true;
            case 0x020114: // battery: its level in percent (type 1)
                send(A801, frame(tag, 0x08, 0x01, 0x14, 1, battery));
                return true;
            case 0x020106: // SN, in two halves
                byte[] sn = getSn().getBytes(StandardCharsets.US_ASCII);
                send(A801, frame(tag, 0x80, 0x01, 0x06, concat(new byte[]{0}, Arrays.copyOfRange(sn, 0, 10))));
                send(A801, frame(tag, 0x80, 0x01, 0x06, concat(new byte[]{1}, Arrays.copyOfRange(sn, 10, 20))));
                return true;
            case 0x020102: // firmware version
                send(A801, frame(tag, 0x08, 0x01, 0x02, version[0], version[1], version[2]));
                return true;
            case 0x010003: // new name
                name = new String(p, StandardCharsets.US_ASCII);
                send(A801, ack(tag, 0));
                return true;
            case 0x02010A:
            case 0x02010B: // alarms: one frame per alarm, all three for id 0
                for (int id = 1; id <= 3; id++) {
                    if (p[0] == 0 || p[0] == id) {
                        byte[] alarm = settings.get((cmd << 8 | key) << 8 | id);
                        send(A801, frame(tag, 0x08, cmd, key, alarm != null ? alarm : new byte[]{(byte) id, 0, 0, 0, 0, 0, 0}));
                    }
                }
                return true;
            case 0x01010A:
            case 0x01010B:
                settings.put((cmd << 8 | key) << 8 | (p[0] & 0xFF), p);
                send(A801, ack(tag, 0));
                return true;
            case 0x020108: // the watch's time: what the app set (or its own clock)
                byte[] time = settings.get(0x0108);
                send(A801, frame(tag, 0x08, 0x01, 0x08, time != null ? time : clock()));
                return true;
            case 0x021003: // today's steps
                int steps = todaySteps();
                send(A801, frame(tag, 0x08, 0x10, 0x03, steps >> 8, steps));
                return true;
            case 0x04050D: // blood-pressure measuring scene (1 in, 0 out): kept, then answered as entered/left (0)
                settings.put(0x050D, p);
                send(A801, ack(tag, 0));
                send(A801, frame(tag, 0x08, 0x05, 0x0D, 0));
                return true;
            case 0x041702: // ECG on/off: acknowledged on a804, then the samples follow there
                ecgOn = p.length > 0 && p[0] == 1;
                send(A804, ack(tag, 0));
                if (ecgOn) {
                    ecg();
                }
                return true;
            case 0x02F010:
                directoryNumber(tag, style(p));
                return true;
            case 0x02F011:
                directoryContent(tag, style(p), (p[2] & 0xFF) << 8 | (p[3] & 0xFF));
                return true;
            case 0x02F012:
                packages(tag, style(p), (int) u32(p, 2));
                return true;
            case 0x04F032:
                delete(tag, style(p), (int) u32(p, 2));
                return true;
            case 0x021403:
                send(A801, frame(tag, 0x08, 0x14, 0x03, nights.size()));
                return true;
            case 0x021404:
                night(tag, p[0] & 0xFF);
                return true;
            case 0x021414:
                nightStages(tag, p[0] & 0xFF);
                return true;
            case 0x041405:
                deleteNight(tag, u32(p, 0));
                return true;
            case 0x02F210:
                sceneNumber(tag, style(p));
                return true;
            case 0x02F211:
                sceneContent(tag, style(p), (p[2] & 0xFF) << 8 | (p[3] & 0xFF));
                return true;
            case 0x02F212:
                scenePackages(tag, style(p), u32(p, 2));
                return true;
            case 0x04F232:
                deleteScene(tag, style(p), u32(p, 2));
                return true;
            case 0x040601: // OTA start: ask for the first image file
                send(A801, ack(tag, 0));
                images.clear();
                askFile(0);
                return true;
            case 0x080602: // the file's details: ask for its data from packet 0
                send(A801, ack(tag, 0));
                otaFileCount = p[5] & 0xFF;
                otaDataCount = (p[6] & 0xFF) << 8 | (p[7] & 0xFF);
                images.put(otaFile, new ByteArrayOutputStream());
                send(A801, frame(nextFlow(), 0x02, 0x06, 0x03, otaFile >> 8, otaFile, 0, 0));
                return true;
            case 0x040605: // install the received image: its version is the watch's version
                send(A801, ack(tag, 0));
                version = new int[]{p[0] & 0xFF, p[1] & 0xFF, p[2] & 0xFF};
                return true;
            default:
                return false;
        }
    }

    // </editor-fold>

    // <editor-fold desc="data packages">

    private static int style(byte[] p) {
        return (p[0] & 0xFF) << 8 | (p[1] & 0xFF);
    }

    private List<Record> records(int style) {
        List<Record> result = new ArrayList<>();
        for (Record record : records) {
            if (record.style == style) {
                result.add(record);
            }
        }
        return result;
    }

    private void directoryNumber(int tag, int style) {
        int length = 0;
        for (Record record : records(style)) {
            length += record.bytes().length;
        }
        List<Record> list = records(style);
        send(A802, frame(tag, 0x08, 0xF0, 0x10, concat(new byte[]{(byte) (style >> 8), (byte) style,
                (byte) (list.size() >> 8), (byte) list.size()}, be32(length))));
    }

    private void directoryContent(int tag, int style, int index) {
        Record record = records(style).get(index);
        int length = record.bytes().length;
        // sampling interval: unit 3 (seconds) in the high nibble of byte 14, the value in the rest
        int interval = Math.max(record.interval, 1);
        send(A801, frame(tag, 0x08, 0xF0, 0x11, concat(be32(record.start),
                new byte[]{(byte) (length >> 8), (byte) length, (byte) (0x30 | (interval >> 8) & 0x0F), (byte) interval,
                        (byte) style})));
    }

    /** The acknowledgement, then packages of 16 data bytes: sequence, style, data (0xFF after the end). */
    private void packages(int tag, int style, int start) {
        Record record = find(style, start);
        send(A801, frame(tag, 0x08, 0xF0, 0x12, 0));
        if (record == null) {
            return;
        }
        byte[] data = record.bytes();
        for (int seq = 0; seq * 16 < data.length; seq++) {
            byte[] frame = new byte[20];
            Arrays.fill(frame, (byte) 0xFF);
            frame[0] = (byte) (seq >> 8);
            frame[1] = (byte) seq;
            frame[2] = (byte) (style >> 8);
            frame[3] = (byte) style;
            System.arraycopy(data, seq * 16, frame, 4, Math.min(16, data.length - seq * 16));
            send(A801, frame);
        }
    }

    private void delete(int tag, int style, int start) {
        Record record = find(style, start);
        records.remove(record);
        send(A801, frame(tag, 0x80, 0xF0, 0x32, concat(new byte[]{(byte) (style >> 8), (byte) style}, be32(start),
                new byte[]{0})));
    }

    private Record find(int style, long start) {
        for (Record record : records(style)) {
            if (record.start == start) {
                return record;
            }
        }
        return null;
    }

    private int todaySteps() {
        long today = localNow() / 86400 * 86400;
        int steps = 0;
        for (Record record : records(0)) {
            for (int i = 0; i < record.values.length; i++) {
                if (record.start + (long) i * record.interval >= today) {
                    steps += record.values[i];
                }
            }
        }
        return steps;
    }

    // </editor-fold>

    // <editor-fold desc="sleep">

    /** A night of the old history: its wakes as pieces after the night's frame. */
    private void night(int tag, int index) {
        Night night = nights.get(index);
        List<long[]> wakes = night.wakes();
        send(A801, frame(tag, 0x08, 0x14, 0x04, concat(new byte[]{(byte) wakes.size()}, be32(night.start),
                be32(night.end()))));
        for (int i = 0; i < wakes.size(); i++) {
            send(A801, frame(tag, 0x80, 0x14, 0x04, concat(new byte[]{(byte) i}, be32(wakes.get(i)[0]),
                    be32(wakes.get(i)[1]))));
        }
    }

    /** A night of the new history: its stages after the night's frame, the last one marked 0xFF. */
    private void nightStages(int tag, int index) {
        Night night = nights.get(index);
        int minutes = 0;
        for (int i = 1; i < night.stages.length; i += 2) {
            minutes += night.stages[i - 1] == 0 ? 0 : night.stages[i];
        }
        send(A801, frame(tag, 0x08, 0x14, 0x14, concat(be32(night.start), be32(night.end()),
                new byte[]{(byte) (minutes >> 8), (byte) minutes, 0})));
        for (int i = 0; i < night.stages.length; i += 2) {
            int mark = i + 2 >= night.stages.length ? 0xFF : i / 2;
            send(A801, frame(tag, 0x80, 0x14, 0x14, mark, night.stages[i], night.stages[i + 1] >> 8,
                    night.stages[i + 1]));
        }
    }

    private void deleteNight(int tag, long start) {
        for (Night night : new ArrayList<>(nights)) {
            if (night.start == start) {
                nights.remove(night);
            }
        }
        send(A801, frame(tag, 0x80, 0x14, 0x05, concat(be32(start), new byte[]{0})));
    }

    // </editor-fold>

    // <editor-fold desc="scenes">

    private List<Scene> scenes(int style) {
        List<Scene> result = new ArrayList<>();
        for (Scene scene : scenes) {
            if (scene.style == style) {
                result.add(scene);
            }
        }
        return result;
    }

    private void sceneNumber(int tag, int style) {
        int length = 0;
        for (Scene scene : scenes(style)) {
            length += scene.bytes().length;
        }
        int count = scenes(style).size();
        send(A802, frame(tag, 0x08, 0xF2, 0x10, concat(new byte[]{(byte) (style >> 8), (byte) style,
                (byte) (count >> 8), (byte) count}, be32(length))));
    }

    /**
     * A scene's directory entry in chunks of 10 bytes (after the chunk's index, 0xFF on the last): style, start,
     * data length, record count; record index, start, steps; calories; height, heart max and average; the style's
     * totals (cadence and distance, climb height and altitudes, or strokes).
     */
    private void sceneContent(int tag, int style, int index) {
        Scene scene = scenes(style).get(index);
        ByteArrayOutputStream entry = new ByteArrayOutputStream();
        write(entry, (byte) (style >> 8), (byte) style);
        write(entry, be32(scene.start));
        int length = scene.bytes().length;
        write(entry, (byte) (length >> 8), (byte) length, (byte) (scene.samples.length >> 8), (byte) scene.samples.length);
        write(entry, (byte) index);
        write(entry, be32(scene.start));
        write(entry, be32(scene.total(0)));
        write(entry, be32(scene.total(0) / 25));
        write(entry, be32(scene.total(0)));
        write(entry, be32(style == 4 ? scene.max(1) : 0));
        write(entry, be32(scene.max(2)));
        write(entry, be32(scene.average(2)));
        if (style == 3) {
            int cadence = scene.samples.length == 0 ? 0 : scene.total(0) * 6 / scene.samples.length;
            write(entry, (byte) (cadence >> 8), (byte) cadence);
            write(entry, be32(scene.total(1)));
            write(entry, (byte) 0, (byte) 0);
        } else if (style == 4) {
            write(entry, (byte) 0, (byte) 0, (byte) (scene.total(0) >> 8), (byte) scene.total(0));
            write(entry, (byte) (scene.max(1) >> 8), (byte) scene.max(1), (byte) (scene.min(1) >> 8), (byte) scene.min(1));
            write(entry, (byte) 0, (byte) 0);
        } else {
            write(entry, (byte) (scene.total(0) >> 8), (byte) scene.total(0), (byte) 0, (byte) 0);
        }
        byte[] bytes = entry.toByteArray();
        int chunks = (bytes.length + 9) / 10;
        for (int i = 0; i < chunks; i++) {
            byte[] chunk = new byte[10];
            System.arraycopy(bytes, i * 10, chunk, 0, Math.min(10, bytes.length - i * 10));
            send(A801, frame(tag, 0x08, 0xF2, 0x11, concat(new byte[]{(byte) i}, chunk)));
        }
        send(A801, frame(tag, 0x08, 0xF2, 0x11, concat(new byte[]{(byte) 0xFF}, new byte[10])));
    }

    /** The acknowledgement, then packages of 15 data bytes: sequence, style, samples (0xFF after the end). */
    private void scenePackages(int tag, int style, long start) {
        Scene scene = null;
        for (Scene candidate : scenes(style)) {
            scene = candidate.start == start ? candidate : scene;
        }
        send(A801, frame(tag, 0x08, 0xF2, 0x12, 0));
        if (scene == null) {
            return;
        }
        byte[] data = scene.bytes();
        for (int seq = 0; seq * 15 < data.length; seq++) {
            byte[] frame = new byte[19];
            Arrays.fill(frame, (byte) 0xFF);
            frame[0] = (byte) (seq >> 8);
            frame[1] = (byte) seq;
            frame[2] = (byte) (style >> 8);
            frame[3] = (byte) style;
            System.arraycopy(data, seq * 15, frame, 4, Math.min(15, data.length - seq * 15));
            send(A801, frame);
        }
    }

    private void deleteScene(int tag, int style, long start) {
        for (Scene scene : scenes(style)) {
            if (scene.start == start) {
                scenes.remove(scene);
            }
        }
        send(A801, frame(tag, 0x80, 0xF2, 0x32, concat(new byte[]{(byte) (style >> 8), (byte) style}, be32(start),
                new byte[]{0})));
    }

    // </editor-fold>

    // <editor-fold desc="firmware update">

    private void askFile(int id) {
        otaFile = id;
        send(A801, frame(nextFlow(), 0x02, 0x06, 0x02, id >> 8, id));
    }

    /** 16 rows of 20 bytes: the packet index, two spare bytes and 16 bytes of the image. */
    private void otaData(byte[] value) {
        ByteArrayOutputStream image = images.get(otaFile);
        if (image == null) {
            return;
        }
        for (int row = 0; row < 16; row++) {
            int index = (value[row * 20] & 0xFF) << 8 | (value[row * 20 + 1] & 0xFF);
            if (index == image.size() / 16 && index < otaDataCount) {
                image.write(value, row * 20 + 4, 16);
            }
        }
        if (image.size() / 16 >= otaDataCount) {
            if (otaFile + 1 < otaFileCount) {
                askFile(otaFile + 1);
            } else {
                send(A801, frame(nextFlow(), 0x01, 0x06, 0x04, 0));
            }
        }
    }

    // </editor-fold>

    /** A few frames of ECG samples (a 1.2 Hz beat at 250 samples a second), nine 16-bit samples a frame. */
    private void ecg() {
        for (int seq = 0; seq < 4; seq++) {
            byte[] frame = new byte[20];
            frame[0] = (byte) (seq >> 8);
            frame[1] = (byte) seq;
            for (int i = 0; i < 9; i++) {
                double t = (seq * 9 + i) / 250.0;
                double phase = (t * 1.2) % 1.0;
                int sample = (int) (2048 + 900 * Math.exp(-Math.pow((phase - 0.3) / 0.02, 2)) + 80 * Math.sin(2 * Math.PI * t));
                frame[2 + i * 2] = (byte) (sample >> 8);
                frame[3 + i * 2] = (byte) sample;
            }
            send(A804, frame);
        }
    }

    private byte[] clock() {
        Calendar now = Calendar.getInstance();
        int offset = TimeZone.getDefault().getOffset(now.getTimeInMillis()) / 60000;
        return new byte[]{bcd(now.get(Calendar.YEAR) - 2000), bcd(now.get(Calendar.MONTH) + 1),
                bcd(now.get(Calendar.DAY_OF_MONTH)), bcd(now.get(Calendar.HOUR_OF_DAY)), bcd(now.get(Calendar.MINUTE)),
                bcd(now.get(Calendar.SECOND)), (byte) (offset / 60), (byte) (Math.abs(offset % 60) * 100 / 60),
                (byte) now.get(Calendar.DAY_OF_WEEK)};
    }

    /** Now in the watch's local time, seconds. */
    public static long localNow() {
        long now = System.currentTimeMillis();
        return (now + TimeZone.getDefault().getOffset(now)) / 1000;
    }

    // <editor-fold desc="frame helpers">

    protected int nextFlow() {
        flow = (flow + 1) & 0xFF;
        return flow;
    }

    protected void send(String characteristic, byte[] value) {
        if (link != null) {
            link.notify(characteristic, value);
        }
    }

    /** A watch frame: 0x23 0x01 length 0x13 flow type cmd key payload check. */
    protected static byte[] frame(int flow, int type, int cmd, int key, int... payload) {
        byte[] bytes = new byte[payload.length];
        for (int i = 0; i < payload.length; i++) {
            bytes[i] = (byte) payload[i];
        }
        return frame(flow, type, cmd, key, bytes);
    }

    protected static byte[] frame(int flow, int type, int cmd, int key, byte[] payload) {
        byte[] frame = new byte[9 + payload.length];
        frame[0] = 0x23;
        frame[1] = 0x01;
        frame[2] = (byte) (frame.length - 6);
        frame[3] = 0x13;
        frame[4] = (byte) flow;
        frame[5] = (byte) type;
        frame[6] = (byte) cmd;
        frame[7] = (byte) key;
        System.arraycopy(payload, 0, frame, 8, payload.length);
        frame[frame.length - 1] = check(frame);
        return frame;
    }

    /** The normal acknowledgement: flow and status (0 done). */
    protected static byte[] ack(int flow, int status) {
        byte[] frame = {0x23, 0x01, 0x01, 0x13, (byte) flow, (byte) status, 0};
        frame[6] = check(frame);
        return frame;
    }

    /** The check byte: each byte but the last xor its index, summed. */
    protected static byte check(byte[] frame) {
        byte check = 0;
        for (int i = 0; i < frame.length - 1; i++) {
            check += (byte) ((i ^ frame[i]) & 0xFF);
        }
        return check;
    }

    protected static byte bcd(int value) {
        return (byte) ((value / 10) << 4 | value % 10);
    }

    protected static byte[] be32(long value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    protected static long u32(byte[] bytes, int at) {
        return (bytes[at] & 0xFFL) << 24 | (bytes[at + 1] & 0xFFL) << 16 | (bytes[at + 2] & 0xFFL) << 8 | bytes[at + 3] & 0xFFL;
    }

    protected static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, byte... bytes) {
        out.write(bytes, 0, bytes.length);
    }

    // </editor-fold>

    /** Values of one style in slots of interval seconds from start (blood pressure: sp, dp at start). */
    private static final class Record {
        final int style;
        final long start;
        final int interval;
        final int[] values;

        Record(int style, long start, int interval, int[] values) {
            this.style = style;
            this.start = start;
            this.interval = interval;
            this.values = values;
        }

        /** Steps and motion: 2 bytes a slot; heart rate: 1 byte; blood pressure: sp, dp, time. */
        byte[] bytes() {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (style == 6) {
                write(out, (byte) (values[0] >> 8), (byte) values[0], (byte) (values[1] >> 8), (byte) values[1]);
                write(out, be32(start));
            } else {
                for (int value : values) {
                    if (style == 2) {
                        write(out, (byte) value);
                    } else {
                        write(out, (byte) (value >> 8), (byte) value);
                    }
                }
            }
            return out.toByteArray();
        }
    }

    private static final class Night {
        final long start;
        final int[] stages;

        Night(long start, int[] stages) {
            this.start = start;
            this.stages = stages;
        }

        long end() {
            long end = start;
            for (int i = 1; i < stages.length; i += 2) {
                end += stages[i] * 60L;
            }
            return end;
        }

        /** The awake stages inside the night, as start and end. */
        List<long[]> wakes() {
            List<long[]> wakes = new ArrayList<>();
            long at = start;
            for (int i = 0; i < stages.length; i += 2) {
                long next = at + stages[i + 1] * 60L;
                if (stages[i] == 0 && i > 0 && i + 2 < stages.length) {
                    wakes.add(new long[]{at, next});
                }
                at = next;
            }
            return wakes;
        }
    }

    private static final class Scene {
        final int style;
        final long start;
        final int[][] samples;

        Scene(int style, long start, int[][] samples) {
            this.style = style;
            this.start = start;
            this.samples = samples;
        }

        int total(int field) {
            int total = 0;
            for (int[] sample : samples) {
                total += sample[field];
            }
            return total;
        }

        int max(int field) {
            int max = samples.length == 0 ? 0 : Integer.MIN_VALUE;
            for (int[] sample : samples) {
                max = Math.max(max, sample[field]);
            }
            return max;
        }

        int min(int field) {
            int min = samples.length == 0 ? 0 : Integer.MAX_VALUE;
            for (int[] sample : samples) {
                min = Math.min(min, sample[field]);
            }
            return min;
        }

        int average(int field) {
            return samples.length == 0 ? 0 : total(field) / samples.length;
        }

        /** Run and climb: 5 bytes a sample (two 16-bit values, heart rate); swim: 3 bytes. */
        byte[] bytes() {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int[] sample : samples) {
                write(out, (byte) (sample[0] >> 8), (byte) sample[0]);
                if (style == 5) {
                    write(out, (byte) sample[1]);
                } else {
                    write(out, (byte) (sample[1] >> 8), (byte) sample[1], (byte) sample[2]);
                }
            }
            return out.toByteArray();
        }
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "StandInWatch(%s %s %s)", name, address, firmwareNumber);
    }
}
