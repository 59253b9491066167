/*
 * Holds one bar of a statistics chart: the value it shows plus its drawing rectangle and vertex
 * points. The constructor sets only the value, so the geometry stays null until its setters run.
 */
package smart.p0000.bean;

import android.graphics.RectF;

/*
 * 统计图矩形数据
 */
public class AnalysisBean {

	public AnalysisBean(int mValue) {
		super();
		this.mValue = mValue;
	}

	/**
	 * 实际值
	 */
	private int mValue;

	public int getmValue() {
		return mValue;
	}

	public void setmValue(int mValue) {
		this.mValue = mValue;
	}

	public RectF getmRectF() {
		return mRectF;
	}

	public void setmRectF(RectF mRectF) {
		this.mRectF = mRectF;
	}

	public float[] getmPoints() {
		return mPoints;
	}

	public void setmPoints(float[] mPoints) {
		this.mPoints = mPoints;
	}

	/**
	 * 坐标区域
	 */
	private RectF mRectF;
	/**
	 * 顶点值
	 */
	private float[] mPoints;

}
