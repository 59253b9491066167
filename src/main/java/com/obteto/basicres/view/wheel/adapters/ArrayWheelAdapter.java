/*
 * Backs a wheel with a plain array and turns each element into item text. CharSequence elements
 * are shown as they are, and other non-null elements use toString. setItems swaps the array, and
 * text, count and object lookups all read the current one.
 */
package com.obteto.basicres.view.wheel.adapters;

import android.content.Context;

/**
 * The simple Array wheel adapter.
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

	// Items
	private T items[];
	public void setItems(T[] items){
		this.items = items;
	}
	/**
	 * Constructor
	 * 
	 * @param context
	 *            the current context
	 * @param items
	 *            the items
	 */
	public ArrayWheelAdapter(Context context, T items[]) {
		super(context);

		this.items = items;
	}

	@Override
	public CharSequence getItemText(int index) {
		// An out-of-range index or a null element gives null, which the parent's getItem shows as
		// empty text.
		if (index >= 0 && index < items.length) {
			T item = items[index];
			if (item instanceof CharSequence) {
				return (CharSequence) item;
			} else if(item != null){
				return item.toString();
			}
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}

	@Override
	public Object getItemObject(int index) {
		return items[index];
	}

	
}
