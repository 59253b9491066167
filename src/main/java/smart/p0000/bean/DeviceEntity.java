package smart.p0000.bean;

/**
 * A watch found by a scan: its name, address, signal strength and advertised scan record.
 */
public class DeviceEntity {
    private String name;
    private String address;
    private int rssi;
    private byte[] scanRecord;

    public DeviceEntity(String name, String address, int rssi, byte[] scanRecord) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        // The array is stored and returned by reference, so changes made by a caller show here.
        this.scanRecord = scanRecord;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getRssi() {
        return rssi;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }
}
