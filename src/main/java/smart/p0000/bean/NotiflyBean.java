/*
 * Mutable row holder for the notification list. type is the row's on/off flag and can be switched
 * with setType.
 */
package smart.p0000.bean;

/**
 * One notification row: its text, logo, on/off state and position in the list.
 */
public class NotiflyBean {
    private String text;
    private int imageID;
    private boolean type;
    /**
     * Stays 0 until setIndex is called, since the constructor does not set it.
     */
    private int index;

    public NotiflyBean(String text, int imageID, boolean type) {
        this.text = text;
        this.imageID = imageID;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public int getImageID() {
        return imageID;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
