/*
 * Pairs a step count with an identifier used to match it.
 */
package smart.p0000.bean;

import android.text.TextUtils;

/*
 * 用于步数解析
 */
public class CurrentStepBean {
	/**
	 * 步数
	 */
	private int mStep;
	/**
	 * 唯一标识
	 */
	private String mUUId;

	public CurrentStepBean(int mStep, String mUUId) {
		super();
		this.mStep = mStep;
		this.mUUId = mUUId;
	}

	public int getmStep() {
		return mStep;
	}

	public void setmStep(int mStep) {
		this.mStep = mStep;
	}

	public String getmUUId() {
		return mUUId;
	}

	public void setmUUId(String mUUId) {
		this.mUUId = mUUId;
	}
	
	/**
	 * Returns false whenever the stored id is null or empty, even if uuId is empty too; otherwise
	 * it is an exact equals, so a null uuId gives false.
	 */
	public boolean matchUUId(String uuId){
		 if (TextUtils.isEmpty(mUUId)) {
			return false;
		}
		return mUUId.equals(uuId);
		
	}
}
