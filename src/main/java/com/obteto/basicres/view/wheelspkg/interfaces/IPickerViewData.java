/*
 * Supplies the text a picker shows for one data object.
 */
package com.obteto.basicres.view.wheelspkg.interfaces;

public interface IPickerViewData {

    String getPickerViewText();

}
