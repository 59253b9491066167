/*
 * Renders a progress value between 0 and 1 as a gauge: a grey base circle, a blue arc growing
 * clockwise from the top, a ring of 60 colour-shaded ticks, quarter labels around the edge and the
 * rounded percentage in large digits at the centre. setProgress stores the value, capping it at 1,
 * and invalidates the view. onDraw then rebuilds all paints and geometry from the current size on
 * every pass. The caption under the number comes from a string resource read once in each
 * constructor.
 */
package smart.p0000.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigDecimal;

import smart.p0000.R;

public class PowerView extends View {


    private Context selfContext;
    private String powerString;

    public PowerView(Context context) {
        super(context);
        selfContext = context;
        powerString = selfContext.getString(R.string.main_power);
    }

    public PowerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selfContext = context;
        powerString = selfContext.getString(R.string.main_power);
    }

    public PowerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        selfContext = context;
        powerString = selfContext.getString(R.string.main_power);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint mainPaint = new Paint();
        mainPaint.setAntiAlias(true);
        mainPaint.setStyle(Paint.Style.STROKE);
        mainPaint.setTextAlign(Paint.Align.CENTER);
        mainPaint.setTextSize(25);
        // getWidth()/2 is integer division done before the float conversion, so an odd width loses
        // half a pixel; the label margin is 10% of this half width.
        float screenWidthHalf = getWidth() / 2;
        float cicleX = 0.1f * screenWidthHalf;//刻度文字的外边距
        mainPaint.setColor(Color.WHITE);
        // The labels go at top, right, bottom and left, matching the arc, which starts at the top
        // and runs clockwise.
        canvas.drawText("0", screenWidthHalf, cicleX, mainPaint);
        canvas.drawText("25%", getWidth() - cicleX, getHeight() / 2 + 10, mainPaint);
        canvas.drawText("50%", screenWidthHalf, getHeight(), mainPaint);
        canvas.drawText("75%", cicleX, getHeight() / 2 + 10, mainPaint);
        mainPaint.setTextSize(30);
        canvas.drawText("%", getWidth() / 2 + 45, getHeight() / 2 - 55, mainPaint);
        mainPaint.setTextSize(25);
        canvas.drawText(powerString, getWidth() / 2, getHeight() / 2 + 90, mainPaint);
        mainPaint.setTextSize(120);
        // progress*100 is widened from float to double and rounded half up to a whole number;
        // 0.456f gives about 45.6 and shows 46. movePointRight(0) leaves the value as it is.
        BigDecimal a = new BigDecimal(progress*100);//以progress*100实例化一个BigDecimal类
        BigDecimal b = a.setScale(0, BigDecimal.ROUND_HALF_UP);//对BigDecimal类的实例化包含的值a设置 精度为0位小数且四舍五入
        BigDecimal c = b.movePointRight(0);//对BigDecimal类的实例化包含的值b设置 小数点向右移0位
        mainPaint.setColor(Color.rgb(3, 169, 245));
        canvas.drawText(String.valueOf(c), getWidth() / 2, getHeight() / 2 + 40, mainPaint);
        //至此百分数显示内容--------------------------------------以下画进度条与刻度--------------------------------------
        canvas.translate(getWidth() / 2, getHeight() / 2);// 将坐标原点移到视图中心
        mainPaint.setColor(Color.rgb(83, 88, 92));
        // The base circle's radius is a quarter of the view width; a 400 px wide view gives 100
        // px.
        float X = screenWidthHalf * 0.5f;//圆的半径
        canvas.drawCircle(0, 0, X, mainPaint);// 画出最底层的大圆弧
        mainPaint.setStrokeWidth(2);
        Paint ciclePaint = new Paint();
        RectF oval2 = new RectF(-X, -X, X, X);
        ciclePaint.setStyle(Paint.Style.STROKE);
        ciclePaint.setAntiAlias(true);
        ciclePaint.setColor(Color.rgb(3, 169, 245));
        ciclePaint.setStrokeWidth(3);
        // The sweep starts at -90 degrees, the top; a progress of 0.25 sweeps 90 degrees and ends
        // at the 25% label on the right.
        canvas.drawArc(oval2, -90, 360 * progress, false, ciclePaint);
        canvas.save();
        canvas.translate(-75, -75);
        Path path = new Path();
        path.addArc(new RectF(0, 0, 150, 150), -90, 270);
        Paint tPaint = new Paint(mainPaint);
        tPaint.setTextSize(34);
        tPaint.setStrokeWidth(2);
        canvas.restore();
        // Each colour component starts one step before its first value because the loop adjusts it
        // before use. The first tick is rgb(11,206,96) and the 60th is rgb(188,29,37), so the ring
        // fades from green to red.
        int count = 60;
        int color_r = 9 - 1;
        int color_g = 208 + 1;
        int color_b = 96 + 1;
        Paint centerPaint = new Paint(mainPaint);
        centerPaint.setStrokeWidth(2);
        centerPaint.setTextSize(24);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        // Ticks start at 55% of the half width, just outside the base circle at 50%; in a 400 px
        // view they run from 110 px out to 140 or 150 px.
        float tempx = screenWidthHalf*0.55f;
        // Each tick is drawn straight down from the centre, then the canvas turns 6 degrees
        // clockwise. 360/60 divides exactly, so 60 turns close the circle. Ticks 0, 15, 30 and 45
        // are 10 px longer and mark the quarters.
        for (int i = 0; i < count; i++) {
            int color = Color.rgb(color_r += 3, color_g -= 3, color_b -= 1);
            mainPaint.setColor(color);
            if (i % 15 == 0) {// 画长线
                canvas.drawLine(0, tempx, 0, tempx + 40, mainPaint);
            } else {// 画短线
                centerPaint.setColor(color);
                canvas.drawLine(0, tempx, 0, tempx + 30, centerPaint);
            }

            canvas.rotate(360 / count * 1, 0, 0);//每个刻度对应6度
        }
        canvas.rotate(90, 0, 0);
    }
    private float progress;

    public float getProgress() {
        return progress;
    }

    /**
     * Values above 1 become 1; values below 0 are stored as given.
     */
    public void setProgress(float ettProgress) {
        if (ettProgress > 1) {
            progress = 1;
        } else {
            progress = ettProgress;
        }
        invalidate();
    }

}
