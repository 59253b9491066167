/*
 * Draws a circular progress gauge with three caller-supplied lines of text stacked at the centre:
 * a grey base circle, an arc in a caller-chosen colour running clockwise from the top, and a ring
 * of 60 evenly spaced grey ticks. toDraw sets the texts, progress and colour in one call, while
 * setProgress changes only the progress. Both invalidate, so onDraw redraws from the current
 * fields and view size. Progress defaults to 0.5, so a fresh view shows a half-filled arc.
 */
package smart.p0000.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ProgressView extends View {
	private float progress = 0.5f;
	private String topText="",centerText="",bottomText="";
	private int progressColor=Color.rgb(240, 89, 34);
	public ProgressView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ProgressView(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint mainPaint = new Paint();
		mainPaint.setAntiAlias(true);
		mainPaint.setStyle(Paint.Style.STROKE);
		mainPaint.setTextAlign(Paint.Align.CENTER);
		mainPaint.setTextSize(25);
		float screenWidthHalf = getWidth()/2f;//视图宽度的一半
		// Text baselines fall at 3/10, 5/10 and 7/10 of the height, with the larger centre text in
		// the middle row.
		float oneThird = getHeight()/10f;//高度分成10份
		mainPaint.setColor(Color.BLACK);
		canvas.drawText(getNoNull(topText), screenWidthHalf,3*oneThird, mainPaint);
		canvas.drawText(getNoNull(bottomText), screenWidthHalf,7*oneThird, mainPaint);
		mainPaint.setTextSize(65);
		mainPaint.setColor(Color.rgb(241, 90, 37));
		canvas.drawText(getNoNull(centerText), screenWidthHalf,5*oneThird, mainPaint);

		//至此文字显示内容--------------------------------------以下画进度条与刻度--------------------------------------
		canvas.translate(getWidth() / 2, getHeight() / 2);// 将坐标原点移到视图中心
		mainPaint.setColor(Color.rgb(80, 88, 91));
		mainPaint.setStrokeWidth(3);
		// The radius is 60% of the half width; in a 500 px wide view the circle has radius 150 and
		// the ticks run from 175 to 200 px.
		float X=screenWidthHalf*0.6f;
		canvas.drawCircle(0, 0, X, mainPaint);// 画出最底层的大圆弧

		Paint ciclePaint = new Paint();
        RectF oval2 = new RectF(-X, -X, X, X);
        ciclePaint.setStyle(Paint.Style.STROKE);   
        ciclePaint.setAntiAlias(true);    
        ciclePaint.setColor(progressColor);
        ciclePaint.setStrokeWidth(5);
        // Progress is not clamped here or in the setters; 1 closes the circle and 0.25 sweeps a
        // quarter turn to the right.
        canvas.drawArc(oval2, -90, 360*progress , false, ciclePaint);
        
		int count = 60;
		float tempx=screenWidthHalf*0.7f;

		Paint centerPaint = new Paint(mainPaint);
		centerPaint.setStrokeWidth(2);
		centerPaint.setTextSize(24);
		centerPaint.setTextAlign(Paint.Align.CENTER);
		centerPaint.setColor(Color.rgb(201, 201, 201));
		// Each tick is drawn below the centre, then the canvas turns 6 degrees (integer 360/60),
		// so 60 turns cover the full circle.
		for (int i = 0; i < count; i++) {
			canvas.drawLine(0, tempx, 0, tempx + 25, centerPaint);
			canvas.rotate(360 / count * 1, 0, 0);
		}
		canvas.rotate(90, 0, 0);
		
	}

	public void toDraw(String eTop,String eCenter,String eBottom,float eProgress,int eColor) {
		this.topText=eTop;
		this.centerText=eCenter;
		this.bottomText=eBottom;
		this.progress = eProgress;
		this.progressColor=eColor;
		invalidate();
	}

	public float getProgress() {
		return progress;
	}

	public void setProgress(float progress) {
		this.progress = progress;
		invalidate();
	}
	
	/**
	 * Lets null texts passed to toDraw be drawn as empty strings instead of reaching drawText.
	 */
	public String getNoNull(String input){
		if(input==null){
			return "";
		}else{
			return input;
		}
	}
}
