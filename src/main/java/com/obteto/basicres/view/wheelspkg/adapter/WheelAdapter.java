package com.obteto.basicres.view.wheelspkg.adapter;

/**
 * Index-based item source. getItem returns the item value, not a View as in WheelViewAdapter.
 */
public interface WheelAdapter<T> {

    /**
     * Gets items count
     *
     * @return the count of wheel items
     */
    int getItemsCount();


    /**
     * Gets a wheel item by index.
     *
     * @param index the item index
     * @return the wheel item text or null
     */
    T getItem(int index);


    int indexOf(T o);

}
