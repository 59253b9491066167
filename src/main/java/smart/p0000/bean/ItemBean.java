/*
 * Base row model for list screens: a left icon and title, an optional right-hand icon, and flags
 * marking spacer, selected or time rows, plus an integer tag. Subclasses add their own extras and
 * build through these constructors. RemindAdapter reads the title and right icon, and branches on
 * isEmpty to choose a spacer layout.
 */
package smart.p0000.bean;

public class ItemBean {

	private int mIcon;
	/**
	 * 左边标题
	 */
	private int mTitle;
	/**
	 * 右边图标是否改变
	 */
	private boolean isChangTip;
	/**
	 * 是否为空
	 */
	private boolean isEmpty;

	/**
	 * 右边图标
	 */
	private int mRightTipDrawable;

	/**
	 * 是否选择
	 */
	private boolean isSelect = false;

	public int getmIcon() {
		return mIcon;
	}

	public void setmIcon(int mIcon) {
		this.mIcon = mIcon;
	}

	/**
	 * Returns a resource id, not text; RemindAdapter passes it to setText(int), which loads the
	 * string resource.
	 */
	public int getmTitle() {
		return mTitle;
	}

	public void setmTitle(int mTitle) {
		this.mTitle = mTitle;
	}

	public boolean isChangTip() {
		return isChangTip;
	}

	public void setChangTip(boolean isChangTip) {
		this.isChangTip = isChangTip;
	}

	public boolean isEmpty() {
		return isEmpty;
	}

	public void setEmpty(boolean isEmpty) {
		this.isEmpty = isEmpty;
	}

	public ItemBean() {
		super();

	}

	public ItemBean(int mIcon, int mTitle) {
		super();
		this.mIcon = mIcon;
		this.mTitle = mTitle;

	}

	public ItemBean(boolean isEmpty) {
		super();
		this.isEmpty = isEmpty;

	}

	public ItemBean(int mIcon, int mTitle, int rightTip, int rightDrawable) {
		super();
		this.mIcon = mIcon;
		this.mTitle = mTitle;
		mRightTipDrawable = rightTip;
		this.mRightTipDrawable = rightDrawable;

	}

	/**
	 * changTp sets isChangTip and rightTp becomes the right icon; mTag is left at 0.
	 */
	public ItemBean(int mIcon, int mTitle, boolean changTp, int rightTp) {
		super();
		this.mIcon = mIcon;
		this.mTitle = mTitle;
		this.mRightTipDrawable = rightTp;
		isChangTip = changTp;
	}

	public ItemBean(int mIcon, int mTitle, boolean changTp, int rightTp, int mTag) {
		super();
		this.mIcon = mIcon;
		this.mTitle = mTitle;
		this.mRightTipDrawable = rightTp;
		isChangTip = changTp;
		this.mTag = mTag;
	}

	public int getmRightTipDrawable() {
		return mRightTipDrawable;
	}

	public void setmRightTipDrawable(int mRightTipDrawable) {

		this.mRightTipDrawable = mRightTipDrawable;

	}

	public ItemBean(int mIcon, int mTitle, int mTag) {
		super();
		this.mIcon = mIcon;
		this.mTitle = mTitle;
		this.mTag = mTag;

	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public int getmTag() {
		return mTag;
	}

	/**
	 * Returns this so a tag can be set inline, e.g. new ItemBean(icon, title).setmTag(2);
	 * InnerItemBean overrides it with the same behavior.
	 */
	public ItemBean setmTag(int mTag) {
		this.mTag = mTag;
		return this;
	}

	/**
	 * 标签
	 */
	protected int mTag;
	/**
	 * 是否为时间项
	 */
	private boolean isTime;

	public boolean isTime() {
		return isTime;
	}

	public void setTime(boolean isTime) {
		this.isTime = isTime;
	}

}
