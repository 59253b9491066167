/*
 * An ItemBean for settings rows that can also carry an avatar and a right-hand text hint; the hint
 * defaults to an empty string rather than null. Its constructors delegate to ItemBean, then fill
 * in the hint and, in one case, the right icon.
 */
package smart.p0000.bean;

/*
 * 自定义类
 */
public class InnerItemBean extends ItemBean {

	/**
	 * 是否头像
	 */
	private boolean isAvatar;

	public boolean isAvatar() {
		return isAvatar;
	}

	public void setAvatar(boolean isAvatar) {
		this.isAvatar = isAvatar;
	}

	public int getAvatar() {
		return avatar;
	}

	/**
	 * Overload of the boolean setAvatar: this one stores the avatar value, while the other stores
	 * only the flag.
	 */
	public void setAvatar(int avatar) {
		this.avatar = avatar;
	}

	private int avatar;

	public InnerItemBean() {
		super();
	}

	public String getmRightTip() {
		return mRightTip;
	}

	public void setmRightTip(String mRightTip) {
		this.mRightTip = mRightTip;
	}

	/**
	 * 右边文字提示
	 */
	private String mRightTip = "";

	public InnerItemBean(int mIcon, int mTitle) {
		super(mIcon, mTitle);
	}

	public InnerItemBean(boolean isEmpty) {
		super(isEmpty);
	}

	public InnerItemBean(int mIcon, int mTitle, boolean changTp, int rightTp) {
		super(mIcon, mTitle, changTp, rightTp);
	}

	public InnerItemBean(int mIcon, int mTitle, boolean changTp, int rightTp, int mTag) {
		super(mIcon, mTitle, changTp, rightTp, mTag);
	}

	public InnerItemBean(int mIcon, int mTitle, String rightTip) {
		super(mIcon, mTitle);
		mRightTip = rightTip;

	}

	public InnerItemBean(int mIcon, int mTitle, String rightTip, int rightIcon) {
		super(mIcon, mTitle);
		this.mRightTip = rightTip;
		setmRightTipDrawable(rightIcon);

	}

	/**
	 * Writes the inherited protected tag directly and returns this, so calls chain the same way as
	 * in the base class.
	 */
	@Override
	public ItemBean setmTag(int tag) {
		mTag = tag;
		return this;
	}

}
