/*
 * An ItemBean for notification settings rows that adds one right-hand text. Each constructor
 * passes its arguments straight to the matching ItemBean constructor and leaves mRightText null.
 */
package smart.p0000.bean;

/**
 * 用于提醒消息外派实体
 */
public class AppNotifyBean extends ItemBean {

	/**
	 * 右边文字显示
	 */
	private String mRightText;
	public String getmRightText() {
		return mRightText;
	}

	public void setmRightText(String mRightText) {
		this.mRightText = mRightText;
	}

	public AppNotifyBean(boolean isEmpty) {
		super(isEmpty);
	}

	public AppNotifyBean(int mIcon, int mTitle, boolean changTp, int rightTp) {
		super(mIcon, mTitle, changTp, rightTp);
	}

	public AppNotifyBean(int mIcon, int mTitle, boolean changTp, int rightTp, int mTag) {
		super(mIcon, mTitle, changTp, rightTp, mTag);
	}

	public AppNotifyBean(int mIcon, int mTitle) {
		super(mIcon, mTitle);
	}
}
