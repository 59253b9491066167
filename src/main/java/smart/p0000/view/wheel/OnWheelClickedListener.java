package smart.p0000.view.wheel;

import com.obteto.basicres.view.wheel.WheelView;

/**
 * 选择点击事件
 */
public interface OnWheelClickedListener {
	/**
	 * 选项被点击时调用.
	 *
	 * @param wheel WheelView
	 * @param itemIndex 当前选项坐标
	 */
	void onItemClicked(WheelView wheel, int itemIndex);
}
