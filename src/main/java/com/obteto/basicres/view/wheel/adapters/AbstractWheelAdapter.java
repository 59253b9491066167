/*
 * Gives wheel adapters a shared observer list: views register DataSetObserver objects, and
 * subclasses call notifyDataChangedEvent or notifyDataInvalidatedEvent after changing their items
 * so that every registered observer hears of it.
 */
package com.obteto.basicres.view.wheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

/**
 * Base of the wheel adapters: no empty item, and the data-set observers that a WheelView registers, told when
 * the items change.
 */
public abstract class AbstractWheelAdapter implements WheelViewAdapter {
    /**
     * Created on the first registration; while it is null, unregistering and notifying do nothing.
     */
    private List<DataSetObserver> datasetObservers;

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // No view is supplied for empty slots, so callers must cope with null.
        return null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (datasetObservers == null) {
            datasetObservers = new LinkedList<>();
        }
        // Duplicates are not checked, so an observer registered twice is told twice.
        datasetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (datasetObservers != null) {
            datasetObservers.remove(observer);
        }
    }

    protected void notifyDataChangedEvent() {
        if (datasetObservers != null) {
            for (DataSetObserver observer : datasetObservers) {
                observer.onChanged();
            }
        }
    }

    protected void notifyDataInvalidatedEvent() {
        if (datasetObservers != null) {
            for (DataSetObserver observer : datasetObservers) {
                observer.onInvalidated();
            }
        }
    }
}
