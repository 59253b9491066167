/*
 * Describes one cell of a day, week or month statistics list or chart. A cell is a date title, an
 * empty filler, or a date value in one of the three modes, depending on which constructor builds
 * it. The typed constructors write only the field group that matches the type constant, so readers
 * should check isDay, isWeek or isMonth before using that group's value and string. Besides the
 * date data, the bean carries per-cell UI state: a click offset, clickability, selection, a
 * show-progress flag and an optional progress object.
 */
package smart.p0000.bean;

import java.io.Serializable;
import java.util.Date;

/*
 * 统计日期内部对象
 */
public class AnaDateBean implements Serializable {
    /**
     * Fixed so Java serialization does not derive a version from the class shape; changing fields
     * must keep the stored form compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 如果为空 填充无数据使用
     */
    private boolean isEmpty;

    /**
     * 是否为日期标题
     */
    private boolean isDateTitle;

    /**
     * 是否为天标记
     */
    private boolean isDay;

    /**
     * 日
     */
    private int mDayValue;

    /**
     * 真实日
     */
    private String mDayString;

    /**
     * 是否为周标记
     */
    private boolean isWeek;

    /**
     * 周
     */
    private int mWeek;

    /**
     * 周字符串（统计图使用）
     */
    private String mWeekString;

    /**
     * 是否为月标记
     */
    private boolean isMonth;

    /**
     * 月
     */
    private int mMonth;

    /**
     * 月字符串（列表使用）
     */
    private String mMonthString;

    /**
     * 当日期实际日期
     */
    private Date mDayDate;

    /**
     * 日期title
     */
    private String mDateTitle;

    /**
     * 累计点击下一个或上一个时间 +1为下一个 -1为上一个
     */
    private int mClickTime = 0;

    /**
     * 是否可点击
     */
    private boolean isCanClick = true;

    /**
     * 当前选择项
     */
    private boolean isCurrentPosition;

    /**
     * 是否显示进度
     */
    private boolean isShowProgress;

    /**
     * 运动进度对象
     */
    private AnaProgressBean mAnaProgressBean;

    /**
     * 年
     */
    private int mCurrentYear;

    private int mOFFX;

    /**
     * Builds a title cell; every date and mode field keeps its default, so isDay, isWeek and
     * isMonth are all false.
     */
    public AnaDateBean(boolean isDateTitle, String mDateTitle) {
        super();
        this.isDateTitle = isDateTitle;
        this.mDateTitle = mDateTitle;
    }

    /**
     * Builds a filler cell for places with no data; only isEmpty is set.
     */
    public AnaDateBean(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    /**
     * 构造方法
     * @param ofX 对应模式的标记
     * @param value 值
     * @param string 日期文字
     * @param type 模式切换
     */
    public AnaDateBean(boolean ofX, int value, String string, int type) {
        // type selects which group receives ofX, value and string: DAY (1) fills isDay, mDayValue
        // and mDayString, WEEK (2) fills the week fields, and MONTH (3) fills the month fields.
        // For example, (true, 15, "15", DAY) gives a day cell with value 15 while the week and
        // month fields stay zero or null.
        switch (type) {
        case DAY:
            isDay = ofX;
            mDayValue = value;
            mDayString = string;
            break;
        case WEEK:
            isWeek = ofX;
            mWeek = value;
            mWeekString = string;
            break;
        case MONTH:
            isMonth = ofX;
            mMonth = value;
            mMonthString = string;
            break;

        default:
            new Throwable("type 参数错误");
            break;
        }
    }

    /**
     * 构造方法
     * @param ofX 对应模式的标记
     * @param value 值
     * @param string 日期文字
     * @param type 模式切换
     * @param date 日期
     */
    public AnaDateBean(boolean ofX, int value, String string, int type, Date date) {
        switch (type) {
        case DAY:
            isDay = ofX;
            mDayValue = value;
            mDayString = string;
            // Only the DAY branch stores the date; for WEEK or MONTH the date argument is dropped
            // and mDayDate stays null.
            mDayDate = date;
            break;
        case WEEK:
            isWeek = ofX;
            mWeek = value;
            mWeekString = string;
            break;
        case MONTH:
            isMonth = ofX;
            mMonth = value;
            mMonthString = string;
            break;

        default:
            new Throwable("type 参数错误");
            break;
        }
    }

    /**
     * 常量
     */
    public static final int DAY = 1;
    public static final int WEEK = 2;
    public static final int MONTH = 3;

    public boolean isDay() {
        return isDay;
    }

    public void setDay(boolean isDay) {
        this.isDay = isDay;
    }

    public int getmDayValue() {
        return mDayValue;
    }

    public void setmDayValue(int mDayValue) {
        this.mDayValue = mDayValue;
    }

    public String getmDayString() {
        return mDayString;
    }

    public void setmDayString(String mDayString) {
        this.mDayString = mDayString;
    }

    public boolean isWeek() {
        return isWeek;
    }

    public void setWeek(boolean isWeek) {
        this.isWeek = isWeek;
    }

    public int getmWeek() {
        return mWeek;
    }

    public void setmWeek(int mWeek) {
        this.mWeek = mWeek;
    }

    public String getmWeekString() {
        return mWeekString;
    }

    public void setmWeekString(String mWeekString) {
        this.mWeekString = mWeekString;
    }

    public boolean isMonth() {
        return isMonth;
    }

    public void setMonth(boolean isMonth) {
        this.isMonth = isMonth;
    }

    public int getmMonth() {
        return mMonth;
    }

    public void setmMonth(int mMonth) {
        this.mMonth = mMonth;
    }

    public String getmMonthString() {
        return mMonthString;
    }

    public void setmMonthString(String mMonthString) {
        this.mMonthString = mMonthString;
    }

    public boolean isDateTitle() {
        return isDateTitle;
    }

    public void setDateTitle(boolean isDateTitle) {
        this.isDateTitle = isDateTitle;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    public boolean isCurrentPosition() {
        return isCurrentPosition;
    }

    public void setCurrentPosition(boolean isCurrentPosition) {
        this.isCurrentPosition = isCurrentPosition;
    }

    /**
     * May be null; nothing in this class creates a progress object, so one is present only after
     * setmAnaProgressBean.
     */
    public AnaProgressBean getmAnaProgressBean() {
        return mAnaProgressBean;
    }

    public void setmAnaProgressBean(AnaProgressBean mAnaProgressBean) {
        this.mAnaProgressBean = mAnaProgressBean;
    }

    public Date getmDayDate() {
        return mDayDate;
    }

    public void setmDayDate(Date mDayDate) {
        this.mDayDate = mDayDate;
    }

    /**
     * The stored value is the net offset that callers apply; starting from 0, two next steps and
     * one previous step leave 1.
     */
    public int getmClickTime() {
        return mClickTime;
    }

    public void setmClickTime(int mClickTime) {
        this.mClickTime = mClickTime;
    }



    public int getmCurrentYear() {
        return mCurrentYear;
    }

    public void setmCurrentYear(int mCurrentYear) {
        this.mCurrentYear = mCurrentYear;
    }

    public int getmOFFX() {
        return mOFFX;
    }

    public void setmOFFX(int mOFFX) {
        this.mOFFX = mOFFX;
    }

    public static String EXTRA = "EXTRA";
    public static String POSITION = "POSITION";
    /**
     * id标记
     */
    public static String ID = "ID";

	/**
	 * True from the field's initial value; a cell becomes unclickable only through
	 * setCanClick(false).
	 */
	public boolean isCanClick() {
		return isCanClick;
	}

	public void setCanClick(boolean isCanClick) {
		this.isCanClick = isCanClick;
	}

}
