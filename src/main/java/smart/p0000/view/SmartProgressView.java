/*
 * Draws two concentric rings, an outer one for sport and an inner one for sleep, each as a faint
 * full circle with a gradient progress arc and a glow image at the arc's moving head. setDataDraw
 * turns the inputs into target angles of up to 360 degrees and sets a sweep-gradient shader.
 * startToDrawData then runs a thread that grows both arcs one degree every 10 ms and posts
 * redraws. Only the ring chosen by isOut is drawn as progress, and releasing a touch inside the
 * inner ring's rectangle switches it and reports the choice. onSizeChanged must run before onDraw,
 * since it builds both rectangles.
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
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import smart.p0000.R;
import smart.p0000.utils.DisplayUtil;

public class SmartProgressView extends View {

	private Paint mOutRingPaint;
	private Paint mInnerRingPaint;
	private Paint mDrawRingPaint;
	private Paint mDrawPaint;

	private Bitmap mDrawOutBitmp;
	private Bitmap mDrawInnerBitmp;

	private RectF mOutRect;
	private RectF mInnerRect;
	private int mSportTargetDegree = 0;
	private float mSportDrawDegree = 0;
	private int mSleepTargetDegree = 0;
	private float mSleepDrawDegree = 0;
	
	private boolean isStart = false;
	private static final int DEFAULT_OUT_RING_WIDTH = 6;
	private static final int DEFAULT_INNER_RING_WIDTH = 4;
	/**
	 * Half-side in pixels of the square the outer glow is drawn into, so 40 gives an 80 by 80 box;
	 * calBitmap also divides by it.
	 */
	private int mDrawOutBitmapWidth = 40;
	private int mDrawInnerBitmapWidth = 30;
	private int mNowCurrent = 0;
	
	private OnSelectCircle mOnSelectCircle;

	private boolean isOut = true;
	
	/**
	 * Gradient stops, spaced evenly because no positions are passed: opaque white,
	 * half-transparent white, fully transparent.
	 */
	private int[] mColors = new int[] {0xffffffff,0x80ffffff,0x00ffffff};
	
	public SmartProgressView(Context context) {
		super(context);
		init(context, null, 0);
	}

	public SmartProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public SmartProgressView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {

		// 相同的圆环
		mOutRingPaint = new Paint();
		mOutRingPaint.setAntiAlias(true);
		mOutRingPaint.setStrokeWidth(DisplayUtil.dip2px(context, 6));
		mOutRingPaint.setStyle(Paint.Style.STROKE);

		mInnerRingPaint = new Paint();
		mInnerRingPaint.setAntiAlias(true);
		mInnerRingPaint.setStrokeWidth(DisplayUtil.dip2px(context, 4));
		mInnerRingPaint.setStyle(Paint.Style.STROKE);

		// 内外画笔

		mDrawRingPaint = new Paint();
		mDrawRingPaint.setAntiAlias(true);
		mDrawRingPaint.setStyle(Paint.Style.STROKE);

		Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon_guangyun);

		mDrawPaint = new Paint();
		mDrawPaint.setAntiAlias(true);
		
		calBitmap(bitmap);
	}

	/**
	 * Builds the two glow bitmaps by integer upscaling, with factor side/40 for the outer ring and
	 * side/30 for the inner, each at least 1. A 120-pixel side gives 3 and 4; a 60-pixel side
	 * gives 1 (60/40 = 1 is not above 1) and 2. Both are later drawn into fixed-size boxes, so the
	 * factor changes only the source resolution. An undecodable resource leaves both null.
	 */
	private void calBitmap(Bitmap bitmap) {
		if (bitmap != null) {
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			if (width > 0 && height > 0) {
				Matrix matrix;

				matrix = new Matrix();
				int outW = 0;
				int outH = 0;
				if (width / mDrawOutBitmapWidth > 1) {
					outW = width / mDrawOutBitmapWidth;
				} else {
					outW = 1;
				}
				if (height / mDrawOutBitmapWidth > 1) {
					outH = height / mDrawOutBitmapWidth;
				} else {
					outH = 1;
				}
				matrix.setScale(outW, outH);
				mDrawOutBitmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix,
						false);
				
				matrix = new Matrix();
				int innerW = 0;
				int innerH = 0;
				if (width / mDrawInnerBitmapWidth > 1) {
					innerW = width / mDrawInnerBitmapWidth;
				} else {
					innerW = 1;
				}
				if (height / mDrawInnerBitmapWidth > 1) {
					innerH = height / mDrawInnerBitmapWidth;
				} else {
					innerH = 1;
				}
				matrix.setScale(innerW, innerH);
				mDrawInnerBitmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix,
						false);
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawDefaultRing(canvas);
		drawRing(canvas);
	}

	// 绘制默认的圆环
	private void drawDefaultRing(Canvas canvas) {
		// 绘制外圆
		mOutRingPaint.setColor(getResources().getColor(R.color.bg_white_10));
		// Both background rings are drawn in full, whichever ring is selected.
		canvas.drawOval(mOutRect, mOutRingPaint);
		// 绘制内圆
		mInnerRingPaint.setColor(getResources().getColor(R.color.bg_white_10));
		canvas.drawOval(mInnerRect, mInnerRingPaint);

	}

	// 绘制外圈
	private void drawRing(Canvas canvas) {
		//得到角度
		float outDegree = getOutStartDegree();
		float innerDegree = getInnserStartDegree();
		
		// Arcs end at 90 degrees, the bottom, and grow counterclockwise: start = 90 - sweep, or
		// 450 - sweep past 90, so sweep 180 starts at 270, the top.
		if (0 != mSportDrawDegree && isOut) {
			mDrawRingPaint.setColor(getResources().getColor(R.color.white));
			mDrawRingPaint.setStrokeWidth(DisplayUtil.dip2px(getContext(), DEFAULT_OUT_RING_WIDTH));
			canvas.drawArc(mOutRect,outDegree, mSportDrawDegree, false,
					mDrawRingPaint);
		}

		if (0 != mSleepDrawDegree && !isOut) {
			mInnerRingPaint.setColor(getResources().getColor(R.color.white));
			// The inner arc is drawn with the shared gradient paint, switched to the inner stroke
			// width.
			mDrawRingPaint.setStrokeWidth(DisplayUtil.dip2px(getContext(), DEFAULT_INNER_RING_WIDTH));
			canvas.drawArc(mInnerRect,innerDegree, mSleepDrawDegree, false, mDrawRingPaint);
		}
		

		// 绘制外圈小云
		drawBitmap(canvas, outDegree , innerDegree);

	}

	private void drawBitmap(Canvas canvas, float outDegree,
			float innerDegree) {
		
		// The glow is skipped at 0 and at exactly 360, when there is no moving head to mark.
		if (mSportDrawDegree != 360 && mSportDrawDegree != 0 && isOut) {
			drawOutBitmap(canvas,outDegree);
		}
		if (mSleepDrawDegree != 360 && mSleepDrawDegree !=0 && !isOut) {
			drawInnerBitmap(canvas,innerDegree);
		}

	}

	/**
	 * changeDegree turns the canvas angle a into 360 - a, and subtracting r·sin for y cancels that
	 * flip, so the image centre lands on the arc's start, its moving head. For a = 270 it sits
	 * straight above the centre.
	 */
	private void drawOutBitmap(Canvas canvas, float outDegree) {
		float drawDegree = changeDegree(outDegree);
		float sin = (float) ((mOutRect.width() / 2) * Math.sin(drawDegree
				/ 180 * Math.PI));
		float cos = (float) ((mOutRect.width() / 2) * Math.cos(drawDegree
				/ 180 * Math.PI));
		int y = (int) (mOutRect.centerY() - sin);
		int x = (int) (mOutRect.centerX() + cos);
		Rect bitmapRectF = new Rect(x - mDrawOutBitmapWidth,
				y - mDrawOutBitmapWidth, x + mDrawOutBitmapWidth, y
						+ mDrawOutBitmapWidth);
		Rect rectBbtmap = new Rect(0, 0, mDrawOutBitmp.getWidth(),
				mDrawOutBitmp.getHeight());
		canvas.drawBitmap(mDrawOutBitmp, rectBbtmap, bitmapRectF, mDrawPaint);
	}

	private float changeDegree(float outDegree) {
		float drawDegree2 = 360 - outDegree;
		return drawDegree2;
	}

	private void drawInnerBitmap(Canvas canvas, float innerDegree) {
		float drawDegree = changeDegree(innerDegree);
		float sin = (float) ((mInnerRect.width() / 2) * Math.sin(drawDegree
				/ 180 * Math.PI));
		float cos = (float) ((mInnerRect.width() / 2) * Math.cos(drawDegree
				/ 180 * Math.PI));
		int y = (int) (mInnerRect.centerY() - sin);
		int x = (int) (mInnerRect.centerX() + cos);
		Rect bitmapRectF = new Rect(x - mDrawInnerBitmapWidth,
				y - mDrawInnerBitmapWidth, x + mDrawInnerBitmapWidth, y
						+ mDrawInnerBitmapWidth);
		Rect rectBbtmap = new Rect(0, 0, mDrawInnerBitmp.getWidth(),
				mDrawInnerBitmp.getHeight());
		canvas.drawBitmap(mDrawInnerBitmp, rectBbtmap, bitmapRectF, mDrawPaint);
	}

	private float getInnserStartDegree() {
		return mSleepDrawDegree <= 90 ? (90 - mSleepDrawDegree) : (450 - mSleepDrawDegree);	
	}

	private float getOutStartDegree() {
		return mSportDrawDegree <= 90 ? (90 - mSportDrawDegree) : (450 - mSportDrawDegree);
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
		// Radii leave half a stroke plus 10 pixels of margin, and the inner ring sits another
		// dip2px(20) inside. If dip2px returned 6, 4 and 20, a 400-pixel square would give an
		// outer radius of 200 - 3 - 10 = 187 and an inner radius of 200 - 2 - 20 - 10 = 168.
		int out = size / 2 - DisplayUtil.dip2px(getContext(), DEFAULT_OUT_RING_WIDTH) / 2 - 10;
		int inner = size / 2 - DisplayUtil.dip2px(getContext(), DEFAULT_INNER_RING_WIDTH) / 2
				- DisplayUtil.dip2px(getContext(), 20) - 10;
		
		mOutRect = new RectF(w / 2 - out, h / 2 - out, w / 2 + out, h / 2+ out);
		mInnerRect = new RectF(w / 2 - inner, h / 2 - inner, w / 2 + inner, h
				/ 2 + inner);

	}

	public void setDataDraw(double step_incercise, double target_incercise,
			double sleep, double target_sleep) {
		 // Calls made while an animation runs are ignored, so the earlier targets hold until it
		 // ends.
		 if (!isStart) {
			// 画目标圆环，需要算到与之对应的比例
			mSportTargetDegree = (int) ((step_incercise / target_incercise) * 360);
			mSportTargetDegree = mSportTargetDegree > 360 ? 360
					: mSportTargetDegree;
			mSleepTargetDegree = (int) ((sleep / target_sleep) * 360);
			mSleepTargetDegree = mSleepTargetDegree > 360 ? 360
					: mSleepTargetDegree;
			
			// A sweep gradient starts at the positive x axis and runs clockwise; rotating it 90
			// degrees about the view centre moves its start to the bottom, where every arc ends.
			// It reads getWidth and getHeight, so it lines up with the rings only after layout.
			Shader shader = new SweepGradient(getWidth()/2, getHeight()/2, mColors, null);
			Matrix matrix = new Matrix();
			matrix.preRotate(90, getWidth()/2, getHeight()/2);
			shader.setLocalMatrix(matrix);
			mDrawRingPaint.setShader(shader);
			startToDrawData();
		}

	}

	/**
	 * Restarts both arcs from zero; both grow together whatever isOut says, while either is at or
	 * below its target.
	 */
	private void startToDrawData() {
		mSportDrawDegree = 0;
		mSleepDrawDegree = 0;
		isStart = true;
		new Thread(new Runnable() {

			@Override
			public void run() {
				while (isStart) {
					if (mSportDrawDegree <= mSportTargetDegree || mSleepDrawDegree <= mSleepTargetDegree) {
						try {
							Thread.sleep(10);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						// The redraw is posted before the increment, so each frame shows the
						// previous step.
						postInvalidate();
						// With <=, each angle stops one past its target: target 180 ends at 181,
						// and target 360 ends at 361.
						if (mSportDrawDegree <= mSportTargetDegree) {
							mSportDrawDegree++;
						}
						if (mSleepDrawDegree <= mSleepTargetDegree) {
							mSleepDrawDegree++;
						}
					}else {
						isStart = false;
						continue;
					}
				}
			}
		}).start();
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			float x = event.getX();
			float y = event.getY();
			if (mInnerRect.contains(x, y)) {
					mNowCurrent++;
					if (mOnSelectCircle != null) {
						if ( mNowCurrent % 2 != 0 ) {
							isOut = false;
							mOnSelectCircle.onCiccle(false, true);
						}else{
							isOut = true;
							mOnSelectCircle.onCiccle(true, false);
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

	public interface OnSelectCircle{
		public void onCiccle(boolean isOut,boolean isInner);
	}

}
