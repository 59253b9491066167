package smart.p0000.bean;

/**
 * One entry of a PickerScrollView: the text shown and its id.
 */
public class Pickers {
    private String showConetnt;
    /**
     * The id is kept as a string and is not parsed here.
     */
    private String showId;

    public Pickers(String showConetnt, String showId) {
        this.showConetnt = showConetnt;
        this.showId = showId;
    }

    public String getShowConetnt() {
        return showConetnt;
    }

    public String getShowId() {
        return showId;
    }
}
