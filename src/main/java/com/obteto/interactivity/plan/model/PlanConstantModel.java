/*
 * Holds one shared static flag deciding whether completed plans stay visible.
 */
package com.obteto.interactivity.plan.model;

public class PlanConstantModel {

    public static boolean isShowAll=true;

}
