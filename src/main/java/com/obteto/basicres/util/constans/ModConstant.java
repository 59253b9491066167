/*
 * Shared constants: a product type string, six plan repeat modes numbered 0 to 5, and NULL as a
 * sentinel outside that range.
 */
package com.obteto.basicres.util.constans;

public class ModConstant {
    public static final String PRODUCT_TYPE = "ipowerful";

    public final static int PLAN_REPEAT_MODE_0 = 0;
    public final static int PLAN_REPEAT_MODE_1 = 1;
    public final static int PLAN_REPEAT_MODE_2 = 2;
    public final static int PLAN_REPEAT_MODE_3 = 3;
    public final static int PLAN_REPEAT_MODE_4 = 4;
    public final static int PLAN_REPEAT_MODE_5 = 5;
    public final static int NULL = -999;//缺省值
}
