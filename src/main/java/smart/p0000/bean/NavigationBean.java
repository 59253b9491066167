/*
 * Holds one navigation menu entry: a rectangle, a selected flag and a tip string. Each of the
 * three can be read and replaced through plain getters and setters.
 */
package smart.p0000.bean;

import android.graphics.RectF;

/**
 * 菜单数据
 */
public class NavigationBean {
    private boolean isSelect = false;
    private RectF mRect = new RectF();
    private String mNavigationTip = "";

    /**
     * The given RectF reference is stored as is, replacing the empty default, so later changes the
     * caller makes to that rectangle show through here.
     */
    public NavigationBean(RectF rect, boolean select, String tip) {
        this.mRect = rect;
        this.isSelect = select;
        mNavigationTip = tip;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public RectF getmRect() {
        return mRect;
    }

    public void setmRect(RectF mRect) {
        this.mRect = mRect;
    }

    public String getmNavigationTip() {
        return mNavigationTip;
    }

    public void setmNavigationTip(String mNavigationTip) {
        this.mNavigationTip = mNavigationTip;
    }
}
