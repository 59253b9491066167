/*
 * Callback contract carrying what a line chart draws: title, type labels, result code and text,
 * marks and result text colour.
 */
package com.obteto.basicres.view.chartinterface;

import java.util.List;

public interface LineChartInterface {
    void onDrawParm(String title,
                    String typeText,
                    List<String> typeTextValue,
                    String resultCode,
                    String resultText,
                    List<String> marks,
                    String resultTextColor);
}
