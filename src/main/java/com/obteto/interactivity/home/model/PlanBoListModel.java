package com.obteto.interactivity.home.model;

/**
 * Empty type with no fields.
 */
public class PlanBoListModel {

}
