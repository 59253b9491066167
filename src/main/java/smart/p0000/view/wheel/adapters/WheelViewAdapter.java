package smart.p0000.view.wheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies one View per index to the wheel, reusing convertView when one is passed; registered
 * observers are told when the data set changes.
 */
public interface WheelViewAdapter {
    /**
     * 返回适配器所管理的数据个数
     * @return
     */
    public int getItemsCount();

    /**
     * 获得指定项目及相应的View
     * @param index
     * @param convertView 可重新使用的视图，如果可用，当创建一个新视图时，应该使用它
     * @param parent
     * @return
     */
    public View getItem(int index, View convertView, ViewGroup parent);

    /**
     * 获取指定项目及其对应的空View
     * @param convertView
     * @param parent
     * @return
     */
    public View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * 注册一个DataSetObserver
     * @param observer
     */
    public void registerDataSetObserver(DataSetObserver observer);

    /**
     *取消注册DataSetObserver
     * @param observer
     */
    public void unregisterDataSetObserver(DataSetObserver observer);

    /**
     * 获取指定index项目的数据项
     * @param index
     * @return
     */
    Object getItemObject(int index);
}
