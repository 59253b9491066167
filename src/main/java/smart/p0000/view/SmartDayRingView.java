/*
 * Draws a ring gauge: an outer stroked ring, a second stroked ring and a filled centre disc, plus
 * an optional progress arc with round end caps and an optional percentage label. onSizeChanged
 * derives every radius from the shorter side of the view and the configured widths, and derives
 * the cap angle from the data stroke width. setDataDraw turns a data/target ratio into a target
 * angle and starts a worker thread. That thread raises mDrawDegree by one degree about every 10 ms
 * and posts an invalidate, so each onDraw shows a longer arc that starts at the bottom and grows
 * clockwise. The arc and the label are drawn only after setHaveData and setHaveText turn them on.
 */
package smart.p0000.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigDecimal;

import smart.p0000.R;

/**
 * 自定义View
 */
public class SmartDayRingView extends View{
	// 默认宽度
	private static final int DEFAULT_OUT_WIDTH = 45;
	private static final int DEFAULT_BETWEEN_WIDTH = 45;
	private static final int DEFAULT_CENTER_WIDTH = 1;

	private static final int DEFAULT_DATA_WIDTH = 20;
	// 默认颜色
	private static final int DEFAULT_OUT_COLOR = R.color.day_0_white;
	private static final int DEFAULT_BETWEEN_COLOR = R.color.day_0_white;
	private static final int DEFAULT_CENTER_COLOR = R.color.day_0_white;
	private static final int DEFAULT_WHITE = R.color.white;
	// 颜色
	private int mOutColorResid;
	private int mBetweenResid;
	private int mCenterColorResid;
	private int mDataColorResid;

	// 宽高
	private int mCenterX;
	private int mCenterY;
	/**
	 * Holds the shorter side of the view, which is the diameter (not the radius) of the largest
	 * circle that fits.
	 */
	private int mMaxR;
	// 外圈宽度
	private float mOutRingWidth;
	// 第二层宽度
	private float mBetweenWidth;
	// 中心线宽度
	private float mCenterRingWidth;
	// 数据进度条宽度
	private float mDataWidth;

	private Paint mRingPaint;
	private Paint mDataPaint;
	private Paint mTextPaint;
	// 目标角度，目的角度
	private int mTargetDegree = 0;
	/**
	 * Angle drawn so far; only the animation thread advances it, while onDraw reads it.
	 */
	private float mDrawDegree = 0;
	/**
	 * True while the animation thread runs; setDataDraw starts a new thread only when this is
	 * false.
	 */
	private boolean isStart = false;
	// 判断是否有文字
	private boolean isHaveText = false;
	// 判断是否有数据
	private boolean isHaveData = false;

	// 起始角
	private float mBeginDegree = 0;
	/**
	 * Together with mBeginDegree, the angle that half the data stroke spans at the track radius;
	 * it is kept free at each end for the round cap circles.
	 */
	private float mEndDegree = 0;
	// 起始半径
	private float mOutCompute = 0;
	private float mBetweenCompute = 0;
	private float mCenterCompute = 0;
	private float mDataCompute = 0;
	private float mTextCompute = 0;

	public SmartDayRingView(Context context) {
		super(context);
		init(context, null, 0);
	}

	public SmartDayRingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public SmartDayRingView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs, defStyleAttr);
	}

	private void init(Context context, AttributeSet attrs, int defStyleAttr) {
		// Load attributes
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmartRingsView);
		if (a != null) {
			// Attributes are read by index in SmartRingsView order (0-3 widths, 4-7 colours); the
			// width defaults are used directly as pixels because getDimension returns pixel
			// values.
			mOutRingWidth = a.getDimension(0, DEFAULT_OUT_WIDTH);
			mBetweenWidth = a.getDimension(1, DEFAULT_BETWEEN_WIDTH);
			mCenterRingWidth = a.getDimension(2, DEFAULT_CENTER_WIDTH);
			mDataWidth = a.getDimension(3, DEFAULT_DATA_WIDTH);


			// Despite the Resid names, these fields hold resolved ARGB colour values, not resource
			// ids.
			mOutColorResid = a.getColor(4,
					getResources().getColor(DEFAULT_OUT_COLOR));
			mBetweenResid = a.getColor(5,
					getResources().getColor(DEFAULT_BETWEEN_COLOR));
			mCenterColorResid = a.getColor(6,
					getResources().getColor(DEFAULT_CENTER_COLOR));
			mDataColorResid = a.getColor(7,
					getResources().getColor(DEFAULT_WHITE));
			a.recycle();
		}

		mRingPaint = new Paint();
		mRingPaint.setAntiAlias(true);

		mDataPaint = new Paint();
		mDataPaint.setAntiAlias(true);

		mTextPaint = new Paint();
		mTextPaint.setAntiAlias(true);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		mCenterX = w / 2;
		mCenterY = h / 2;
		mMaxR = w > h ? h : w;
		// 计算三圈的半径
		mOutCompute = (mMaxR - mOutRingWidth) / 2.0f;
		mBetweenCompute =(mMaxR - mOutRingWidth * 2 - mBetweenWidth) / 2.0f;
		mCenterCompute =(mMaxR - mOutRingWidth * 2 - mBetweenWidth * 2) / 2.0f;
		mDataCompute = (mMaxR - mOutRingWidth * 2 - mDataWidth) / 2.0f;
		mTextCompute = (mMaxR - mOutRingWidth) / 2.0f;
		
		// The cap angle is atan(half stroke / track radius). With the example above, atan(10/95)
		// is about 6.0 degrees.
		double radius = (double) (mDataWidth /2.0f)/ mDataCompute;
		mBeginDegree = mEndDegree = (float) (Math.atan(radius) * 180 / Math.PI);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawOutRing(canvas);
		drawBetweenRing(canvas);
		drawCenterRing(canvas);
		// The data and text layers are drawn after the rings, so they sit on top of them.
		if (isHaveData) {
			drawData(canvas);
		}
		if (isHaveText) {
			drawText(canvas);
		}
	}

	private void drawOutRing(Canvas canvas) {
		mRingPaint.setStrokeWidth(mOutRingWidth);
		mRingPaint.setColor(mOutColorResid);
		mRingPaint.setStyle(Style.STROKE);
		RectF rectF = new RectF(mCenterX - mOutCompute, mCenterY - mOutCompute, mCenterX + mOutCompute, mCenterY
				+ mOutCompute);
		canvas.drawOval(rectF, mRingPaint);
	}

	private void drawBetweenRing(Canvas canvas) {
		mRingPaint.setStrokeWidth(mBetweenWidth);
		mRingPaint.setColor(mBetweenResid);
		mRingPaint.setStyle(Style.STROKE);
		RectF rectF = new RectF(mCenterX - mBetweenCompute, mCenterY - mBetweenCompute, mCenterX + mBetweenCompute,
				mCenterY + mBetweenCompute);
		canvas.drawOval(rectF, mRingPaint);
	}

	private void drawCenterRing(Canvas canvas) {
		mRingPaint.setStrokeWidth(mCenterRingWidth);
		mRingPaint.setColor(mCenterColorResid);
		mRingPaint.setStyle(Style.FILL);
		RectF rectF = new RectF(mCenterX - mCenterCompute, mCenterY - mCenterCompute, mCenterX + mCenterCompute,
				mCenterY + mCenterCompute);
		canvas.drawOval(rectF, mRingPaint);
	}

	private void drawData(Canvas canvas) {
		// A zero target draws nothing, even while the animation counter is running.
		if (mTargetDegree == 0) {
			return;
		}
		// The arc is built up in stages. With caps of 6 degrees: at 4 degrees only the start cap
		// is drawn; at 10 degrees both caps are drawn; at 30 degrees the arc body also sweeps 18
		// degrees, from 96 to 114, between the two cap centres.
		if (mDrawDegree <= mBeginDegree) {
			drawBeginDegree(canvas);
		} else if (mDrawDegree <= mBeginDegree + mEndDegree) {
			drawBeginDegree(canvas);
			drawEndDegree(canvas);
		} else {
			drawBeginDegree(canvas);
			drawEndDegree(canvas);
			drawCenter(canvas);
		}
	}

	private void drawBeginDegree(Canvas canvas) {
		// The canvas angle 90+b, measured clockwise from 3 o'clock, becomes the y-up math angle
		// 360-(90+b). That puts the start cap centre just past the bottom of the track.
		float drawDegree = 90 + mBeginDegree;
		// 绘制圆
		float angle = 360 - drawDegree;

		mDataPaint.setColor(getResources().getColor(R.color.white));
		mDataPaint.setStyle(Style.FILL);
		mDataPaint.setStrokeWidth(1);
		float startX = (float) (mDataCompute * Math.cos(angle / 180.0 * Math.PI));
		float startY = (float) (mDataCompute * Math.sin(angle / 180.0 * Math.PI));

		startX = mCenterX + startX;
		// The sine is subtracted from the centre because screen y grows downward.
		startY = mCenterY - startY;
		canvas.drawCircle(startX, startY, mDataWidth / 2, mDataPaint);
	}

	private void drawEndDegree(Canvas canvas) {
		// The end cap centre trails the current angle by mEndDegree, so the cap's outer edge
		// reaches mDrawDegree.
		float drawDegree = 90 + mDrawDegree - mEndDegree;
		// 绘制圆
		float angle = 360 - drawDegree;

		mDataPaint.setColor(getResources().getColor(R.color.white));
		mDataPaint.setStyle(Style.FILL);
		mDataPaint.setStrokeWidth(3);
		float startX = (float) (mDataCompute * Math.cos(angle / 180.0 * Math.PI));
		float startY = (float) (mDataCompute * Math.sin(angle / 180.0 * Math.PI));

		startX = mCenterX + startX;
		startY = mCenterY - startY;
		canvas.drawCircle(startX, startY, mDataWidth / 2, mDataPaint);
	}

	private void drawCenter(Canvas canvas) {
		// 绘制主体
		mDataPaint.setColor(mDataColorResid);

		mDataPaint.setStrokeWidth(mDataWidth);
		mDataPaint.setStyle(Style.STROKE);
		RectF rectF = new RectF(mCenterX - mDataCompute, mCenterY - mDataCompute, mCenterX + mDataCompute, mCenterY
				+ mDataCompute);
		// The sweep leaves out both cap angles, so the arc plus the two half-circles span
		// mDrawDegree in total.
		canvas.drawArc(rectF, mBeginDegree + 90, mDrawDegree - mBeginDegree - mEndDegree, false, mDataPaint);
	}

	private void drawText(Canvas canvas) {
		float drawDegree = 90 + mDrawDegree;
		float angle = 360 - drawDegree;

		float startX;
		// On the left half (where the cosine is negative) a larger x radius is used, and on the
		// right half a smaller one. Both move the text anchor leftward by mOutRingWidth/2-10 from
		// the outer ring's centre line, while y stays on that line.
		if (angle > 90 && angle < 270) {
			startX = (float) ((mTextCompute + mOutRingWidth / 2 - 10) * Math.cos(angle / 180.0 * Math.PI));
		} else {
			startX = (float) ((mTextCompute - mOutRingWidth / 2 + 10) * Math.cos(angle / 180.0 * Math.PI));
		}
		float startY;
		startY = (float) ((mTextCompute) * Math.sin(angle / 180.0 * Math.PI));

		startX = mCenterX + startX;
		startY = mCenterY - startY;
		mTextPaint.setColor(mDataColorResid);
		mTextPaint.setTextSize(20);
		// The swept angle becomes a percentage, and intValue drops the fraction. For example, 100
		// degrees gives 27.77, which becomes 27, and the label reads "27.0%" because drawText is
		// still a double.
		double drawText = mDrawDegree / 360.0 * 100;
		if (Double.isNaN(drawText)) {
			return;
		} else if (drawText == Double.MAX_VALUE) {
			drawText = 100;
		} else {
			BigDecimal bigDecimal = new BigDecimal(drawText);
			bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
			drawText = bigDecimal.intValue();
		}
		canvas.drawText(String.valueOf(drawText) + "%", startX, startY, mTextPaint);
	}

	public void setDataDraw(double data, double target) {
		// The int cast truncates the angle. For example, 1 of 200 gives 1.8, which becomes 1 and
		// is raised to 5 so small progress stays visible; 250 of 200 gives 450, which is clamped
		// to 360. A zero target with positive data gives Infinity, which casts to
		// Integer.MAX_VALUE and so to 360; 0 of 0 gives NaN, which casts to 0.
		mTargetDegree = (int) (data / target * 360);
		if (mTargetDegree < 5 && mTargetDegree > 0) {
			mTargetDegree = 5;
		} else {
			mTargetDegree = mTargetDegree > 360 ? 360 : mTargetDegree;
		}
		// While an animation is running, only the target changes, and the running loop picks up
		// the new value.
		if (!isStart) {
			startToDrawData();
		}
	}

	private void startToDrawData() {
		// Each launch replays the animation from zero instead of continuing from the last angle.
		mDrawDegree = 0;
		isStart = true;
		new Thread(new Runnable() {
			@Override
			public void run() {
				while (isStart) {
					if (mDrawDegree <= mTargetDegree) {
						try {
							Thread.sleep(10);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						// postInvalidate is used because this runs off the UI thread; each degree
						// costs a redraw about 10 ms apart.
						postInvalidate();
						mDrawDegree++;
					} else {
						isStart = false;
					}
				}
			}
		}).start();
	}

	public boolean isHaveText() {
		return isHaveText;
	}

	public void setHaveText(boolean isHaveText) {
		// No invalidate is done here; the flag takes effect at the next draw.
		this.isHaveText = isHaveText;
	}
	
	

	public boolean isHaveData() {
		return isHaveData;
	}

	public void setHaveData(boolean isHaveData) {
		this.isHaveData = isHaveData;
	}

}
