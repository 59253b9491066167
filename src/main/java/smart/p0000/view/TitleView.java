/*
 * Draws four L-shaped corner brackets, each arm 30 px long with a 10 px stroke, and, once setText
 * gives a string, that text in bold 65 px centred in the view.
 */
package smart.p0000.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class TitleView extends View {

	private static final String TAG = "TitleView";

	private Paint mPaint;
	private Paint mTextPaint;
	private String mText;

	public TitleView(Context context) {
		this(context, null);
	}

	public TitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(10);
		mPaint.setColor(Color.parseColor("#6DB1E0"));
		
		mTextPaint = new Paint();
		mTextPaint.setAntiAlias(true);
		mTextPaint.setColor(Color.parseColor("#6DB1E0"));

	}

	/**
	 * Uses invalidate rather than postInvalidate, so setText must be called on the UI thread.
	 */
	public void setText(String txt) {
		mText = txt;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Path mPath;

		mPath = new Path();
		// Top-left bracket; the other three mirror it at each corner.
		mPath.moveTo(0, 30);
		mPath.lineTo(0, 0);
		mPath.lineTo(30, 0);
		canvas.drawPath(mPath, mPaint);

		mPath = new Path();
		mPath.moveTo(getWidth() - 30, 0);
		mPath.lineTo(getWidth(), 0);
		mPath.lineTo(getWidth(), 30);
		canvas.drawPath(mPath, mPaint);

		mPath = new Path();
		mPath.moveTo(0, getHeight() - 30);
		mPath.lineTo(0, getHeight());
		mPath.lineTo(30, getHeight());
		canvas.drawPath(mPath, mPaint);

		mPath = new Path();
		mPath.moveTo(getWidth(), getHeight() - 30);
		mPath.lineTo(getWidth(), getHeight());
		mPath.lineTo(getWidth() - 30, getHeight());
		canvas.drawPath(mPath, mPaint);

		if (mText != null) {
			mTextPaint.setTextSize(65);
			mTextPaint.setFakeBoldText(true);
			Paint.FontMetricsInt fontMetrics = mTextPaint.getFontMetricsInt();
			// Centres the font's top-to-bottom box vertically: with height 100, top -60 and bottom
			// 15, fontHeight is 75 and the baseline lands at 100 - 12.5 - 15 = 72.5, so the box
			// spans 12.5 to 87.5.
			float fontHeight = fontMetrics.bottom - fontMetrics.top;
			float y = getHeight() - (getHeight() - fontHeight) / 2 - fontMetrics.bottom;
			mTextPaint.setTextAlign(Paint.Align.CENTER);
			canvas.drawText(mText, getWidth()/2, y, mTextPaint);
		}
	}
	

}
