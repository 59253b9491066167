package com.obteto.basicres.view.wheel;

/**
 * Wheel adapter interface.
 */
public interface WheelAdapter {
	/**
	 * 返回个数
	 *
	 * @return the items count
	 */
	int getItemsCount();
	
	/**
	 * 传进一个索引index，返回对应的item
	 *
	 * @param index the item index
	 * @return the item string
	 */
	String getItem(int index);
	
	/**
	 * 得到 the maximum length of items text
	 *
	 * @return the maximum length of items text
	 */
	int getMaximumLength();
}
