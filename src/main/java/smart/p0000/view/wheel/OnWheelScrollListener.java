package smart.p0000.view.wheel;

import com.obteto.basicres.view.wheel.WheelView;

/**
 * 滚动监听接口
 */
public interface OnWheelScrollListener {
	/**
	 * 滚动开始时调用
	 * @param wheel WheelView
	 */
	void onScrollingStarted(WheelView wheel);
	
	/**
	 * 滚动结束时调用
	 * @param wheel WheelView
	 */
	void onScrollingFinished(WheelView wheel);
}
