/*
 * Holds one selectable row of a clear-data list: a title, its data text, a selection status that
 * starts false, and a numeric tag.
 */
package smart.p0000.bean;

/*
 * 清除
 */
public class ClearBean {
	/**
	 * 标题
	 */
	private String mTitle;

	/**
	 * 数据
	 */
	private String mData;

	/**
	 * 选择状态
	 */
	private boolean mStatus = false;

	public String getmTitle() {
		return mTitle;
	}

	public void setmTitle(String mTitle) {
		this.mTitle = mTitle;
	}

	public String getmData() {
		return mData;
	}

	public void setmData(String mData) {
		this.mData = mData;
	}

	public boolean ismStatus() {
		return mStatus;
	}

	public void setmStatus(boolean mStatus) {
		this.mStatus = mStatus;
	}

	public ClearBean() {
		super();
	}

	public ClearBean(String mTitle, String mData, boolean mStatus) {
		super();
		this.mTitle = mTitle;
		this.mData = mData;
		this.mStatus = mStatus;
	}

	/**
	 * The only constructor that sets mTag; beans built any other way keep the field's initial -1
	 * until setmTag is called.
	 */
	public ClearBean(String mTitle, String mData, boolean mStatus, int mTag) {
		super();
		this.mTitle = mTitle;
		this.mData = mData;
		this.mStatus = mStatus;
		this.mTag = mTag;
	}

	/**
	 * 标签
	 */
	private int mTag = -1;

	public int getmTag() {
		return mTag;
	}

	public void setmTag(int mTag) {
		this.mTag = mTag;
	}
}
