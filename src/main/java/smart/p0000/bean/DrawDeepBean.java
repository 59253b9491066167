package smart.p0000.bean;

/**
 * The run of sleep-tree indices, begin to end, that the sleep chart draws as deep sleep.
 */
public class DrawDeepBean {
    private int startIndex;
    private int endIndex;

    public DrawDeepBean(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }
}
