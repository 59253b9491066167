/*
 * A LinkedList of MemoryAnaData used as a small cache keyed by string, holding at most three
 * entries and dropping the oldest addition first.
 */
package smart.p0000.module.analysis;

import java.util.LinkedList;

public class MemoryLinkedList extends LinkedList<MemoryAnaData> {
    private final static int LIMIT_SIZE = 3;

    /**
     * With a String argument this overload is chosen over LinkedList.contains(Object); it matches
     * on the entry key.
     */
    public boolean contains(String key) {
        for (MemoryAnaData memoryAnaData : this) {
            if (memoryAnaData.getmKey().equals(key)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Eviction goes by insertion order: adding a fourth entry removes the first one added, however
     * recently it was read. Duplicate keys are not checked.
     */
    public void addMemory(MemoryAnaData data) {
        this.add(data);
        if (this.size() > LIMIT_SIZE) {
            this.removeFirst();
        }
    }

    /**
     * Returns the earliest entry with a matching key, or null when none matches.
     */
    public MemoryAnaData get(String key) {
        MemoryAnaData result = null;
        for (MemoryAnaData memoryAnaData : this) {
            if (memoryAnaData.getmKey().equals(key)) {
                result = memoryAnaData;
                break;
            }
        }
        return result;
    }

}
