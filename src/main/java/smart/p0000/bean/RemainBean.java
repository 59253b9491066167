package smart.p0000.bean;

/**
 * One weekday row of the alarm repeat list: a title string resource and an on/off state.
 */
public class RemainBean extends ItemBean {
    /**
     * The state starts off; changeOpen flips it once per tap.
     */
    private boolean isOpen;

    public RemainBean(int mIcon, int mTitle) {
        super(mIcon, mTitle);
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void changeOpen() {
        isOpen = !isOpen;
    }
}
