/*
 * Shows a UV gauge: a ring bitmap fitted and centred in the view, and a pointer bitmap drawn in a
 * centred square and turned about that square's centre. setUVValue maps a value of up to 15 onto a
 * 300° sweep starting at 210°, and a background thread steps the drawn angle 1° every 10 ms toward
 * that target, calling postInvalidate at each step. Sizes come from onSizeChanged, which must fit
 * the ring before the pointer, because the pointer square's side is two thirds of the ring's
 * width.
 */
package smart.p0000.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import com.smart.smartutils.untils.L;

import smart.p0000.R;

/***
 * UV温度计
 * 
 */
public class UVRingView extends View {

	private Paint mPaint = new Paint();

	private Rect mBaseRect;
	private Rect mPointRect;

	private Bitmap mRingBitmap;
	private Bitmap mPainterBitmap;

	private static final int SUM_VALUE = 15;
	private static final int START_ROTATE = 210;
	private static final float SUM_ROTATE = 300.0f;

	private int mUVValue;

	private boolean isDrawing = false;

	/**
	 * Angle the pointer is drawn at; only the animation thread moves it, one degree at a time
	 * toward mTargetRotate.
	 */
	private float mStartRotate = START_ROTATE;
	private float mTargetRotate = START_ROTATE;

	/**
	 * Default side of the pointer square, kept if the ring bitmap failed to decode; otherwise
	 * setBaseBitmap replaces it.
	 */
	private int mPointerR = 300;

	public UVRingView(Context context) {
		super(context);
		init(context, null, 0);
	}

	public UVRingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public UVRingView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs, defStyleAttr);
	}

	private void init(Context context, AttributeSet attrs, int defStyleAttr) {
		mRingBitmap = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.icon_ring);
		mPainterBitmap = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.icon_painter);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (mBaseRect != null && mRingBitmap != null) {

			canvas.drawBitmap(mRingBitmap, new Rect(0, 0, mRingBitmap.getWidth(), mRingBitmap.getHeight()),
					mBaseRect, mPaint);
		}

		if (mPointRect != null && mPainterBitmap != null) {

			drawPointer(canvas);
		}
	}

	private void drawPointer(Canvas canvas) {
		canvas.save();
		// The clip cuts off the corners that the rotated bitmap swings outside the square; save
		// and restore undo both the clip and the rotation for later draws.
		canvas.clipRect(mPointRect, Region.Op.INTERSECT);
		canvas.rotate(mStartRotate, mPointRect.centerX(), mPointRect.centerY());
		canvas.drawBitmap(mPainterBitmap, new Rect(0, 0, mPainterBitmap.getWidth(), mPainterBitmap.getHeight()),
				mPointRect, mPaint);
		canvas.restore();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		setBaseBitmap(w, h);
		setPointBitmap(w, h);
	}

	private void setBaseBitmap(int w, int h) {
		if (mRingBitmap != null) {
			// 只对背景进行适配
			int bitmapWidth = mRingBitmap.getWidth();
			int bitmapHeight = mRingBitmap.getHeight();
			// A ring larger than the view in either direction is scaled down by the larger ratio
			// and the original recycled, e.g. 600×400 in a 300×300 view gives scale 2, a 300×200
			// bitmap and mBaseRect (0, 50, 300, 250).
			if (w < bitmapWidth || h < bitmapHeight) {
				float mScaleX = bitmapWidth / (w * 1.0f);
				float mScaleY = bitmapHeight / (h * 1.0f);
				float mScale = mScaleX > mScaleY ? mScaleX : mScaleY;
				Matrix matrix = new Matrix();
				matrix.postScale(1 / mScale, 1 / mScale);
				Bitmap temp = Bitmap.createBitmap(mRingBitmap, 0, 0, mRingBitmap.getWidth(),
						mRingBitmap.getHeight(), matrix, true);
				mRingBitmap.recycle();
				mRingBitmap = temp;
				// 基于大小对x和y进行放缩
				int paddHor = (int) ((w - bitmapWidth / mScale) / 2);
				int paddVer = (int) ((h - bitmapHeight / mScale) / 2);
				mBaseRect = new Rect(paddHor, paddVer, w - paddHor, h - paddVer);
			} else {
				int paddHor = (w - bitmapWidth) / 2;
				int paddVer = (h - bitmapHeight) / 2;
				mBaseRect = new Rect(paddHor, paddVer, w - paddHor, h - paddVer);
			}
			
			mPointerR = (mBaseRect.right - mBaseRect.left) * 2 / 3;
		}
	}

	private void setPointBitmap(int w, int h) {
		if (mPainterBitmap != null) {

			int bitmapWidth = mPainterBitmap.getWidth();
			int bitmapHeight = mPainterBitmap.getHeight();
			// Shrinks the pointer to fit the mPointerR square the same way; mPointRect is that
			// square centred, e.g. a 300 view with side 200 gives (50, 50, 250, 250).
			if (mPointerR < bitmapWidth || mPointerR < bitmapHeight) {
				float mScaleX = bitmapWidth / (mPointerR * 1.0f);
				float mScaleY = bitmapHeight / (mPointerR * 1.0f);
				float mScale = mScaleX > mScaleY ? mScaleX : mScaleY;
				Matrix matrix = new Matrix();
				matrix.postScale(1 / mScale, 1 / mScale);
				Bitmap temp = Bitmap.createBitmap(mPainterBitmap, 0, 0, mPainterBitmap.getWidth(),
						mPainterBitmap.getHeight(), matrix, true);
				mPainterBitmap.recycle();
				mPainterBitmap = temp;
			}
			int paddHor = (w - mPointerR) / 2;
			int paddVer = (h - mPointerR) / 2;
			mPointRect = new Rect(paddHor, paddVer, w - paddHor, h - paddVer);
		}
	}

	private void setTargetRotate(float targetRotate) {
		// Angles strictly between 150 and 210 fall in the gauge's 60° gap and are ignored.
		if ((150.0f < targetRotate && START_ROTATE > targetRotate)) {
			return;
		}
		
		// Adds back the turn that % 360 removed in setUVValue, so targets rise without wrapping:
		// values 0 to 15 map to 210 to 510.
		if((0<= targetRotate) && (150>= targetRotate)){
			targetRotate += 360;
		}
		mTargetRotate = targetRotate;
		toDrawAnimation();
	}

	private void toDrawAnimation() {
		// While a thread is running, it reads the new mTargetRotate on its next step, so no second
		// one is started.
		if (!isDrawing) {
			new MyThread().start();
		}
	}

	/**
	 * Values above 15 are clamped; each unit is 20°, e.g. 6 gives 330, and 12 gives 450 % 360 =
	 * 90, which setTargetRotate lifts back to 450.
	 */
	public void setUVValue(int UVValue) {

		if (UVValue > SUM_VALUE) {
			UVValue = SUM_VALUE;
		}
		mUVValue = UVValue;
		float ratio = UVValue / (SUM_VALUE * 1.0f);
		float target = (SUM_ROTATE * ratio + START_ROTATE) % 360;
		setTargetRotate(target);
	}

	public int getUVValue() {
		return mUVValue;
	}

	private class MyThread extends Thread {

		@Override
		public void run() {
			isDrawing = true;
			while (isDrawing) {

				L.i("ARZE","Run--------------->mStartRotate:"+mStartRotate+"mTargetRotate:"+mTargetRotate);
				// Moves 1° per 10 ms, e.g. going from 210 to 330 takes 120 steps, about 1.2 s; the
				// loop ends once the angle equals the target.
				if (mStartRotate < mTargetRotate) {

					try {
						Thread.sleep(10);
						mStartRotate += 1;
						postInvalidate();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				} else if (mStartRotate > mTargetRotate) {

					try {
						Thread.sleep(10);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					
					mStartRotate -= 1;
					postInvalidate();
				} else {
					mStartRotate = mTargetRotate;
					isDrawing = false;
				}

			}
		}
	}
}
