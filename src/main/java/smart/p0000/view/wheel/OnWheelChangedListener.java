package smart.p0000.view.wheel;

import com.obteto.basicres.view.wheel.WheelView;

/**
 * 选择改变监听接口
 */
public interface OnWheelChangedListener {
	/**
	 * 选择改变时调用.
	 *
	 * @param wheel 发生改变的对象
	 * @param oldValue 当前坐标值
	 * @param newValue 新坐标值
	 */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
