package smart.p0000.view.wheel;

/**
 * 滚轮适配器接口，以便WheelView能够使用滚轮的值
 */
public interface WheelAdapter {
    /**
     * 返回此adapter提供的指定index项的数据
     * @param index 所需项的位置
     * @return 指定index项目的数据
     */
    public String getItem(int index);
    /**
     * 返回该adapter所提供的数据项数
     * @return
     */
    public int getItemsCount();
    /**
     * 返回该adapter提供的字符串格式数据时建议的最大长度
     * @return
     */
    public int getMaximumLength();
}
