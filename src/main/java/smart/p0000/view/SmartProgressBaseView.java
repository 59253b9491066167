/*
 * Draws a scaled groove image that fills the view's centred square. Over it, it draws one white
 * progress arc on a single circle, chosen by isOut: the sport value when true, the sleep value
 * when false. setDataDraw or setDateDrawContinue turn the inputs into target angles of up to 280
 * degrees. startToDrawData then starts a background thread that moves the drawn angle one degree
 * every 10 ms toward the target and posts redraws. onSizeChanged must run before drawing, since it
 * builds the rectangles onDraw reads, and a tap released inside the circle stops the animation and
 * switches which value is shown.
 */
package smart.p0000.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import smart.p0000.R;

public class SmartProgressBaseView extends View {

	private Paint mOutRingPaint;
	private Paint mDrawRingPaint;
	private Paint mDrawPaint;
	private Paint mCirclePaint;

	private Bitmap mBitmap;
	private RectF mBitmapRectF;

	private RectF mOutRect;
	private int mSportTargetDegree = 0;
	private float mSportDrawDegree = 0;
	private int mSleepTargetDegree = 0;
	private float mSleepDrawDegree = 0;

	private boolean isStart = false;
	/**
	 * Each animation thread captures the value it set here, so a newer startToDrawData makes an
	 * older thread stop at its next loop check even though isStart is true again.
	 */
	private volatile int mDrawGeneration = 0;
	/**
	 * Count of taps inside the circle; its parity picks the arc, odd for sleep and even for sport.
	 */
	private int mNowCurrent = 0;

	private OnSelectCircle mOnSelectCircle;

	private boolean isOut = true;

	/**
	 * Stroke width of the arc and diameter of its dots; onSizeChanged replaces it with
	 * size*16/392.
	 */
	private float mOutRingWidth = 6;

	private float mInnerRingWidth = 6;

	public SmartProgressBaseView(Context context) {
		super(context);
		init(context, null, 0);
	}

	public SmartProgressBaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public SmartProgressBaseView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {

		// 相同的圆环
		mOutRingPaint = new Paint();
		mOutRingPaint.setAntiAlias(true);
		mOutRingPaint.setStrokeWidth(mOutRingWidth);
		mOutRingPaint.setStyle(Paint.Style.STROKE);

		// 内外画笔

		mDrawRingPaint = new Paint();
		mDrawRingPaint.setAntiAlias(true);
		mDrawRingPaint.setStyle(Paint.Style.STROKE);

		mDrawPaint = new Paint();
		mDrawPaint.setAntiAlias(true);

		mCirclePaint = new Paint();
		mCirclePaint.setColor(getResources().getColor(R.color.white));
		mCirclePaint.setAntiAlias(true);

		// 相同的圆的背景
		mBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon_groove);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawDefaultRing(canvas);
		drawRing(canvas);
	}

	// 绘制默认的圆环
	private void drawDefaultRing(Canvas canvas) {
		// toChangeBitmap already scaled the image to the mBitmapRectF size, so the source
		// rectangle covers the whole bitmap.
		if (mBitmap != null) {
			Rect rect = new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
			canvas.drawBitmap(mBitmap, rect, mBitmapRectF, new Paint());
		}

	}

	// 绘制外圈
	private void drawRing(Canvas canvas) {
		// 得到角度
		float outDegree = getOutStartDegree();
		float innerDegree = getInnerStartDegree();

		// The arc is drawn counterclockwise back from a fixed end at 50 degrees (clockwise from
		// the positive x axis, lower right), with start = end minus sweep. A full 280-degree sweep
		// starts at 130 and leaves an 80-degree gap at the bottom.
		if (0 != mSportDrawDegree && isOut) {
			mDrawRingPaint.setColor(getResources().getColor(R.color.white));
			mDrawRingPaint.setStrokeWidth(mOutRingWidth);
			canvas.drawArc(mOutRect, outDegree, mSportDrawDegree, false,
					mDrawRingPaint);
			
			//第一条出来的时候画一个圆点
			if (mSportDrawDegree >=280) {
				// At the 280-degree cap the start reaches 130, so a dot there marks a completed
				// ring.
				drawCircle(canvas, 130);
			}
			
			// A dot also marks the moving head of the arc.
			drawCircle(canvas, getOutStartDegree());
		}

		if (0 != mSleepDrawDegree && !isOut) {
			mDrawRingPaint.setColor(getResources().getColor(R.color.white));
			mDrawRingPaint.setStrokeWidth(mInnerRingWidth);
			canvas.drawArc(mOutRect, innerDegree, mSleepDrawDegree, false,
					mDrawRingPaint);
			
			if (mSleepDrawDegree >=280) {
				drawCircle(canvas, 130);
			}
			
			drawCircle(canvas, getInnerStartDegree());
		}
		
		//默认的圆点
		drawCircle(canvas, 50);
	}

	/**
	 * Fills a white disc of diameter mOutRingWidth on the ring's centre line at the given angle.
	 * Screen y grows downward, so adding r·sin matches drawArc's clockwise angles; 90 degrees puts
	 * the disc straight below the centre.
	 */
	private void drawCircle(Canvas canvas, float degree) {
		float drawDegree = degree;
		float sin = (float) ((mOutRect.width() / 2) * Math.sin(drawDegree
				/ 180 * Math.PI));
		float cos = (float) ((mOutRect.width() / 2) * Math.cos(drawDegree
				/ 180 * Math.PI));
		float y = mOutRect.centerY()+sin;
		float x = mOutRect.centerX()+cos;
		RectF bitmapRectF = new RectF(x - mOutRingWidth / 2, y - mOutRingWidth / 2,
				x + mOutRingWidth / 2, y + mOutRingWidth / 2);
		canvas.drawArc(bitmapRectF, 0, 360, true, mCirclePaint);
	}

	/**
	 * Maps a sweep to the start angle whose start plus sweep is 50 modulo 360: sweep 30 gives 20,
	 * sweep 200 gives 210, and 210 + 200 = 410, one turn past 50.
	 */
	private float getInnerStartDegree() {
		return mSleepDrawDegree <= 50 ? (50 - mSleepDrawDegree)
				: (410 - mSleepDrawDegree);
	}

	private float getOutStartDegree() {
		return mSportDrawDegree <= 50 ? (50 - mSportDrawDegree)
				: (410 - mSportDrawDegree);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// 计算外圆的尺寸
		int size = 0;
		if (w > h) {
			size = h;
		} else {
			size = w;
		}
		// The width is computed in int before becoming float: size 392 gives 16, size 300 gives
		// 4800/392 = 12.
		mOutRingWidth  = mInnerRingWidth = size * 16 / 392;// 外圈间距
		// The arc rectangle is inset by half the stroke so the stroke stays inside the square:
		// size 392 gives a radius of 196 - 8 = 188.
		int out = (int) ((size / 2) - (mOutRingWidth / 2));
		mOutRect = new RectF((w / 2) - out, (h / 2) - out, w / 2 + out, h / 2
				+ out);
	
		//计算Bitmap尺寸
		mBitmapRectF = new RectF(w/2 - size/2 ,getHeight()/2 - size/2 , getWidth() / 2 + size/2 , getHeight()/2 + size/2);
		
		// The image is rescaled here once, so onDraw draws it without scaling each frame.
		toChangeBitmap();

	}

	/**
	 * Scales the bitmap to the target rectangle: a 200 by 200 image into a 300 by 300 square
	 * scales by 1.5 each way. mBitmap is replaced, so a later size change scales from the last
	 * result. The call is skipped when either target side is zero.
	 */
	private void toChangeBitmap() {
		if (mBitmap != null && 0 != mBitmapRectF.height()
				&& 0 != mBitmapRectF.width()) {
			int width = mBitmap.getWidth();
			int height = mBitmap.getHeight();
			// 计算缩放比例
			float scaleWidth = mBitmapRectF.width() / width;
			float scaleHeight = mBitmapRectF.height() / height;
			Matrix matrix = new Matrix();
			matrix.setScale(scaleWidth, scaleHeight);
			mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, width, height, matrix,
					true);
		}
	}

 
	public void setDataDraw(double step_incercise, double target_incercise,
			double sleep, double target_sleep) {
		// Setting isStart false stops any running animation thread, and the new generation set by
		// startToDrawData makes that thread exit its loop.
		if (isStart) {
			isStart = false;
			mSportDrawDegree = 0;
			mSleepDrawDegree = 0;
		}
		// 画目标圆环，需要算到与之对应的比例
		mSportTargetDegree = (int) ((step_incercise / target_incercise) * 280);
		mSportTargetDegree = mSportTargetDegree > 280 ? 280 : mSportTargetDegree;
		mSleepTargetDegree = (int) ((sleep / target_sleep) * 280);
		mSleepTargetDegree = mSleepTargetDegree > 280 ? 280 : mSleepTargetDegree;
		// Both drawn angles restart at zero with forward directions, so this always replays the
		// fill from empty.
		mSportDrawDegree = 0;
		mSleepDrawDegree = 0;
		mDirection1 = 1;
		mDirection2 = 1;
		startToDrawData();

	}
	
	private int mDirection1 = 1;
	private int mDirection2 = 1;

	/**
	 * Keeps the drawn angles and only retargets them. Each direction is minus the sign of drawn
	 * minus target: drawn 100 toward 60 gives -1, toward 160 gives +1, and equal values give 0/0,
	 * NaN, which casts to 0. A running thread reads the new targets and directions on its next
	 * step, so a thread starts only when none is running.
	 */
	public void setDateDrawContinue(double step_incercise,
			double target_incercise, double sleep, double target_sleep) {
		mSportTargetDegree = (int) ((step_incercise / target_incercise) * 280);
		mSportTargetDegree = mSportTargetDegree > 280 ? 280 : mSportTargetDegree;
		mSleepTargetDegree = (int) ((sleep / target_sleep) * 280);
		mSleepTargetDegree = mSleepTargetDegree > 280 ? 280 : mSleepTargetDegree;
		mDirection1 = -(int) ((mSportDrawDegree - mSportTargetDegree) / Math.abs(mSportDrawDegree - mSportTargetDegree)) ;
		mDirection2 = -(int) ((mSleepDrawDegree - mSleepTargetDegree) / Math.abs(mSleepDrawDegree - mSleepTargetDegree)) ;
		if (!isStart) {
			startToDrawData();
			invalidate();
		}
	}

	private void startToDrawData() {
		isStart = true;
		final int generation = ++mDrawGeneration;
		new Thread(new Runnable() {

			@Override
			public void run() {
				// Only the arc selected by isOut moves; the other keeps its drawn angle until it
				// is selected and retargeted.
				while (isStart && generation == mDrawGeneration) {
					if (isOut) {
						if (Math.abs(mSportDrawDegree - mSportTargetDegree) != 0) {
							try {
								Thread.sleep(10);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							// Distance, isStart and generation are checked again after the sleep,
							// since a setter or tap may have changed them. One-degree steps from
							// whole numbers land exactly on the int target, which ends the loop.
							if (Math.abs(mSportDrawDegree - mSportTargetDegree) != 0 && isStart && generation == mDrawGeneration) {
								mSportDrawDegree = mSportDrawDegree  + mDirection1 * 1;
							}
						} else {
							// Reaching the target clears isStart only for the current generation,
							// so a stale thread cannot stop a newer one; continue re-tests the
							// loop condition and leaves the loop.
							if (generation == mDrawGeneration) isStart = false;
							continue;
						}
					} else {
						if (Math.abs(mSleepDrawDegree - mSleepTargetDegree) != 0) {
							try {
								Thread.sleep(10);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							if (Math.abs(mSleepDrawDegree - mSleepTargetDegree) != 0 && isStart && generation == mDrawGeneration) {
								mSleepDrawDegree = mSleepDrawDegree + mDirection2 * 1;
							}
						} else {
							if (generation == mDrawGeneration) isStart = false;
							continue;
						}
					}
					postInvalidate();
				}
				// One last redraw shows the final angle after the loop ends.
				postInvalidate();
			}
		}).start();
	}

	

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		Log.w("dispatchTouchEvent", "Run-------------->MotionEvent"
				+ event.getAction());
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:

			Log.w("dispatchTouchEvent", "Run-------------->ACTION_UP");
			float x = event.getX();
			float y = event.getY();
			if (mOutRect.contains(x, y)) {
				isStart = false;
				mNowCurrent++;
				if (mOnSelectCircle != null) {
					if (mNowCurrent % 2 != 0) {
						isOut = false;
						mOnSelectCircle.onCircle(false, true);
					} else {
						isOut = true;
						mOnSelectCircle.onCircle(true, false);
					}
				}
			}
			break;
		default:
			break;
		}
		return true;
	}

	public void setOnSelectCircleListener(OnSelectCircle onSelectCirlce) {
		this.mOnSelectCircle = onSelectCirlce;
	}

	public interface OnSelectCircle {
		public void onCircle(boolean isOut, boolean isInner);
	}

	public boolean isOut() {
		return isOut;
	}

	public void setOut(boolean isOut) {
		this.isOut = isOut;
	}

}
