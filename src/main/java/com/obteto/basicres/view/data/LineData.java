package com.obteto.basicres.view.data;

/**
 * =======================================
 * De:值
 * =======================================
 */
public class LineData extends BaseChartData {
}
