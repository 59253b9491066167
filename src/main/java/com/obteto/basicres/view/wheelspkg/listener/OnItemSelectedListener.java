/*
 * Callback that receives one int position when an item is selected.
 */
package com.obteto.basicres.view.wheelspkg.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int position);
}
