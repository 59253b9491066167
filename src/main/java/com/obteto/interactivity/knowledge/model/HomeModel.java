/*
 * Base row type for the home list; a row's type code decides how it is shown.
 */
package com.obteto.interactivity.knowledge.model;

public class HomeModel {
    /**
     * Distinct codes, one per kind of row.
     */
    public static final int BANNER = 0x16D;
    public static final int RECOMMEND = 0x129;
    public static final int CONTENT = 0x20F;
    public static final int LABEL = 0x7B;
    public static final int TITLE = 0x210;
    /**
     * The no-argument constructor leaves this at 0, which matches none of the constants above. The
     * view model sets RECOMMEND on hot articles.
     */
    private int type;
    private boolean loading;

    public HomeModel() {
    }

    public HomeModel(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }
}
