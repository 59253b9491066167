package com.obteto.basicres.view.wheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel items adapter interface
 *
 */
public interface WheelViewAdapter {
    /**
     * Gets items count
     */
    int getItemsCount();

    /**
     * Gets a Wheel View item Object by specified index
     */
    Object getItemObject(int index);
    /**
     * Gets a View that displays the data at the specified position in the data set. You can either
     * create a View manually or inflate it from an XML layout file. When the View is inflated, the
     * parent View (GridView, ListView...) will apply default layout parameters unless you use
     * LayoutInflater.inflate(int, android.view.ViewGroup, boolean) to specify a root view and to
     * prevent attachment to the root.
     *
     * @param index - The position of the item within the adapter's data set of the item whose view
     *              we want.
     * @param convertView - The old view to reuse, if possible. Note: You should check that this
     *                    view is non-null and of an appropriate type before using. If it is not
     *                    possible to convert this view to display the correct data, this method
     *                    can create a new view.
     * @param parent - The parent that this view will eventually be attached to
     * @return a View corresponding to the data at the specified position.
     */
    View getItem(final int index, final View convertView, final ViewGroup parent);
    /**
     * Get the View for indicating the end of data set
     *
     * @param convertView - The old view to reuse, if possible. Note: You should check that this
     *                    view is non-null and of an appropriate type before using. If it is not
     *                    possible to convert this view to display the correct data, this method
     *                    can create a new view.
     * @param parent - The parent that this view will eventually be attached to
     * @return a View corresponding to the end of the data set
     */
    View getEmptyItem(final View convertView, final ViewGroup parent);

    /**
     * Register an observer that is called when changes happen to the data used by this adapter.
     *
     * @param observer - the object that gets notified when the data set changes.
     */
    void registerDataSetObserver(final DataSetObserver observer);

    /**
     * Unregister an observer that has previously been registered with this adapter via
     * registerDataSetObserver(android.database.DataSetObserver).
     *
     * @param observer - the object to unregister.
     */
    void unregisterDataSetObserver(final DataSetObserver observer);
}
