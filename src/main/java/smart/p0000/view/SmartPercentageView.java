/*
 * Draws a horizontal percentage bar: the whole view is filled with the background colour, then a
 * progress-coloured rectangle is drawn from the left edge with a width of view width times
 * mPercentage. setProgress stores the values, computes mPercentage as progress/max (a max of 0 or
 * less counts as 1) and invalidates. Both colours come from the SmartPercentageView attributes,
 * with colour resources as defaults.
 */
package smart.p0000.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import smart.p0000.R;

/**
 * 自定义百分比进度条 
 */
public class SmartPercentageView extends View{
	// 进度条的背景和进度颜色
	private int mBackGroupColor;
	private int mProgressColor;
	
	// 背景的当前进度值
	private float mProgress = 0;
	// 背景的整个进度值
	private float mMaxValue = 100;
	// 进度比例
	private float mPercentage;
	
	/**
	 * One paint is shared by both rectangles, and its colour is switched before each draw.
	 */
	private Paint mPaint = new Paint();
	public SmartPercentageView(Context context) {
		super(context,null,0);
	}
	public SmartPercentageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}
	public SmartPercentageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs, defStyleAttr);
	}
	private void init(Context context, AttributeSet attrs, int defStyleAttr) {
		// 避免对象为0
		mMaxValue = mMaxValue > 0 ? mMaxValue : 1;
		// 计算预算值
		mPercentage = mProgress / mMaxValue;
		// Load attributes
		TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.SmartPercentageView);

		if (a != null) {
			// Index 0 is the background colour and index 1 is the progress colour in the
			// SmartPercentageView styleable.
			mBackGroupColor = a.getColor(0, context
					.getResources().getColor(R.color.play_ana_sport_bg_color));
			mProgressColor = a.getColor(1, context
					.getResources().getColor(R.color.play_ana_sport_pr_color));
			a.recycle();
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawBackGroup(canvas);
		drawProgress(canvas);
	}
	
	private void drawBackGroup(Canvas canvas){
		mPaint.setColor(mBackGroupColor);
		RectF mBackGroupRect = new RectF(0, 0, getWidth(), getHeight());
		canvas.drawRect(mBackGroupRect,mPaint);
	}
	private void drawProgress(Canvas canvas){
		mPaint.setColor(mProgressColor);
		// mPercentage is not clamped here. For example, 30 of 120 gives 0.25, so on a 400 px wide
		// view the bar ends at x=100.
		RectF mProgressRect = new RectF(0, 0, getWidth() * mPercentage, getHeight());
		canvas.drawRect(mProgressRect,mPaint);
	}
	
	/**
	 * 设置进度
	 * @param progress
	 * @param maxValue
	 */
	public void setProgress(int progress,int maxValue){
		// The int values are stored in float fields, so the division is done in floating point;
		// for example, 1 of 3 gives 0.333, not 0.
		this.mProgress = progress;
		this.mMaxValue = maxValue;
		// 避免对象为0
		mMaxValue = mMaxValue > 0 ? mMaxValue : 1;
		// 计算预算值
		mPercentage = mProgress / mMaxValue;
		invalidate();
	}
	
	/**
	 * 设置进度
	 * @param progress
	 * @param maxValue
	 */
	public void setProgress(float progress,float maxValue){
		this.mProgress = progress;
		this.mMaxValue = maxValue;
		// 避免对象为0
		mMaxValue = mMaxValue > 0 ? mMaxValue : 1;
		// 计算预算值
		mPercentage = mProgress / mMaxValue;
		invalidate();
	}
	
	/**
	 * 设置进度条颜色
	 * @param backGroup
	 * @param progressColor
	 */
	public void setbackGroupColor(int backGroup,int progressColor){
		// No invalidate is done here, so the new colours appear at the next redraw.
		this.mBackGroupColor = backGroup;
		this.mProgressColor = progressColor;
	}
	public float getmPercentage() {
		return mPercentage;
	}
	public void setmPercentage(float mPercentage) {
		// Sets the ratio directly, bypassing mProgress and mMaxValue, and does not trigger a
		// redraw.
		this.mPercentage = mPercentage;
	}
	
	
}
