/*
 * Draws a two-slice pie chart with a white center disc, separator lines and a leader line and
 * label for each slice. setPies checks the input and sums the slice values, and onSizeChanged
 * centers a square bounds rect in the view. onDraw then runs drawPie, drawIncisePie and
 * drawHintText in that order over the same bounds, sharing mPaint and the scratch tempRectF. Each
 * pass walks the slices clockwise from -90 degrees (12 o'clock) using the same angle arithmetic,
 * so the separators and labels line up with the wedges.
 */
package com.obteto.basicres.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.scwang.smartrefresh.layout.util.DensityUtil;

public class PmpdPieChart extends View {
    private Paint mPaint = new Paint();
    private TextPaint mTextPaint = new TextPaint();
    private PieData[] mPies;
    /**
     * Sum of all slice values; each slice's sweep is 360 * value / this total.
     */
    private double mPieDateCount;
    /**
     * Square bounds of the first (largest) wedge, centered in the view by onSizeChanged.
     */
    private RectF mOutMostPieRect = new RectF();
    private int[] mPieColors;
    /**
     * The value 300 is replaced in init() by 160dp, and init() runs in the constructor, before the
     * first onSizeChanged reads this width.
     */
    private int mInnerMostPicWidth = 300;
    /**
     * Per-side shrink applied after each slice, so the second wedge is drawn 13dp smaller on every
     * side than the first.
     */
    private int mInsertOffset = 20;
    /**
     * Raw pixel lengths of the leader lines: mLineOne is the diagonal step out from the wedge
     * edge, mLineTwo the horizontal run beyond the chart edge.
     */
    private int mLineOne = 20;
    private int mLineTwo = 25;
    private String mCircleText = "";

    public PmpdPieChart(Context context) {
        this(context, null);
    }

    public PmpdPieChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PmpdPieChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Requires exactly two slices and one color per slice; otherwise it throws
     * IllegalArgumentException before any state changes.
     */
    public void setPies(PieData[] pies, int[] colors) {
        if (pies.length != colors.length) {
            throw new IllegalArgumentException("传入参数个数不一致");
        }
        if (pies.length != 2) {
            throw new IllegalArgumentException("参数个数传错了");
        }
        mPies = pies;
        mPieColors = colors;
        mPieDateCount = 0;
        for (PieData pie : pies) {
            mPieDateCount += pie.getData();
        }
        // postInvalidate schedules a redraw and may be called from any thread.
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the spec sizes whatever the mode, so wrap_content takes all the space the parent
        // offers.
        int defaultWidth = MeasureSpec.getSize(widthMeasureSpec);
        int defaultHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(defaultWidth, defaultHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Centers the square: for w=1080, h=600 and a 480px width (160dp at density 3), left=300
        // and top=60.
        int left = w / 2 - mInnerMostPicWidth / 2;
        int top = h / 2 - mInnerMostPicWidth / 2;
        mOutMostPieRect.set(left, top, left + mInnerMostPicWidth, top + mInnerMostPicWidth);
    }

    private void init() {
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);

        mTextPaint.setAntiAlias(true);
        mTextPaint.setDither(true);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        //默认大小
        mInnerMostPicWidth = DensityUtil.dp2px(160);
        // dp2px makes the sizes scale with screen density instead of staying at the raw pixel
        // defaults above.
        mInsertOffset = DensityUtil.dp2px(13);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setPies has supplied data.
        if (mPies == null) return;
        drawPie(canvas);
        drawIncisePie(canvas);
        drawHintText(canvas);
    }

    // 画多层扇形
    private void drawPie(Canvas canvas) {
        // Canvas angles start at 3 o'clock and run clockwise, so -90 begins the first slice at 12
        // o'clock.
        final int startAngle = -90;
        int currAngle = startAngle;
        //移动画分割线所需
        tempRectF.set(mOutMostPieRect);
        for (int i = 0; i < mPies.length; i++) {
            PieData pie = mPies[i];
            mPaint.setColor(mPieColors[i]);
            mPaint.setStyle(Paint.Style.FILL);
            //扇形的角度
            float oriLocalOneStart = (float) (360 * pie.getData() / mPieDateCount);
            canvas.drawArc(tempRectF, currAngle, oriLocalOneStart, true, mPaint);
            // currAngle is an int, so += truncates the float sweep; drawIncisePie and drawHintText
            // repeat the same truncation so their angles match these wedges.
            currAngle += oriLocalOneStart;
            //下一层向内收缩
            tempRectF.inset(mInsertOffset, mInsertOffset);
        }
    }

    private RectF tempRectF = new RectF();

    // 画中间分割线
    private void drawIncisePie(Canvas canvas) {
        tempRectF.set(mOutMostPieRect);
        tempRectF.inset(DensityUtil.dp2px(37), DensityUtil.dp2px(37));
        //中间白色圆
        mPaint.setColor(Color.WHITE);
        // The style is FILL for the disc; the drawLine calls below use the stroke width chosen
        // next whatever the style.
        mPaint.setStyle(Paint.Style.FILL);
        // Separator width depends on the smaller slice's share: below 6% gives 0, below 10% gives
        // 5px, otherwise 10px; a 8/100 split gives 5px.
        if ((Math.min(mPies[0].getData(), mPies[1].getData())) / mPieDateCount < 0.06) {
            mPaint.setStrokeWidth(0.0F);
        } else if ((Math.min(mPies[0].getData(), mPies[1].getData())) / mPieDateCount < 0.1) {
            mPaint.setStrokeWidth(5.0F);
        } else {
            mPaint.setStrokeWidth(10.0F);
        }
        canvas.drawCircle(tempRectF.centerX(), tempRectF.centerY(), tempRectF.width() / 2, mPaint);
        //画各扇形起始处的分割线
        final int startAngle = -90;
        int currAngle = startAngle;
        for (int i = 0; i < mPies.length; i++) {
            PieData pie = mPies[i];
            //扇形的角度
            float oriLocalOneStart = (float) (360 * pie.getData() / mPieDateCount);
            // Each line runs from the center out to the outer radius, cutting a white gap at the
            // start angle of every wedge.
            PointF pointF = calc(currAngle, mInnerMostPicWidth / 2, tempRectF.centerX(), tempRectF.centerY());
            canvas.drawLine(tempRectF.centerX(), tempRectF.centerY(), pointF.x, pointF.y, mPaint);
            currAngle += oriLocalOneStart;
        }
    }

    // 画文字指示
    private void drawHintText(Canvas canvas) {
        tempRectF.set(mOutMostPieRect);
        final int startAngle = -90;
        int currAngle = startAngle;
        int align = Gravity.RIGHT;
        PointF firePoint = new PointF();
        PointF textStart = new PointF();
        for (int i = 0; i < mPies.length; i++) {
            final PieData pie = mPies[i];
            // Mid-angle of the slice: with 30/70 the first is -90+54=-36 and the second
            // 18+126=144.
            float oriLocalOneStart = (float) (360 * pie.getData() / mPieDateCount);
            //获取中间绘制的点
            int flagAngle = (int) (currAngle + (oriLocalOneStart / 2));

            //计算各个扇形center角度
            currAngle += oriLocalOneStart;
            PointF startPoint = calc(
                flagAngle,
                (int) (tempRectF.width() / 2),
                tempRectF.centerX(), tempRectF.centerY()
            );
            firePoint.set(startPoint);
            // Picks the screen quadrant of the mid-angle: -90..0 upper right, else branch 0..90
            // lower right, 90..180 lower left, 180..270 upper left; the diagonal step points away
            // from the chart and right-side labels use Gravity.RIGHT.
            if (flagAngle >= -90 && flagAngle <= 0) {
                //第一象限
                firePoint.offset(mLineOne, -mLineOne);
                // The text anchor keeps the elbow's y and moves x to mLineTwo beyond the chart's
                // right edge, so every right-hand label starts from the same column.
                textStart.set(firePoint);
                textStart.offset(mOutMostPieRect.right - firePoint.x + mLineTwo, 0);
                align = Gravity.RIGHT;
            } else if (flagAngle > 90) {
                if (flagAngle <= 180) {
                    //第二象限
                    firePoint.offset(-mLineOne, mLineOne);
                    textStart.set(firePoint);
                    textStart.offset(mOutMostPieRect.left - firePoint.x - mLineTwo, 0);
                    align = Gravity.LEFT;
                } else if (flagAngle <= 270) {
                    //第三象限
                    firePoint.offset(-mLineOne, -mLineOne);
                    textStart.set(firePoint);
                    textStart.offset(mOutMostPieRect.left - firePoint.x - mLineTwo, 0);
                    align = Gravity.LEFT;
                }
            } else {
                //第四象限
                firePoint.offset(mLineOne, mLineOne);
                textStart.set(firePoint);
                textStart.offset(mOutMostPieRect.right - firePoint.x + mLineTwo, 0);
                align = Gravity.RIGHT;
            }

            //画线
            mPaint.setStrokeWidth(4);
            // Each slice's leader lines and end dot use that slice's own color.
            mPaint.setColor(mPieColors[i]);
            canvas.drawLine(startPoint.x, startPoint.y, firePoint.x, firePoint.y, mPaint);
            canvas.drawLine(firePoint.x, firePoint.y, textStart.x, textStart.y, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            // A dot of radius 10px marks where the leader line ends.
            canvas.drawCircle(textStart.x, textStart.y, 10, mPaint);

            mTextPaint.setTextSize(sp2px(getContext(), 13));
            String hintString = pie.getHintString();
            float hintWidth = mTextPaint.measureText(hintString);
            mTextPaint.setColor(0xff6b6b6b);
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            float fontHeight = fontMetrics.bottom - fontMetrics.top;

            // Centers the text vertically on the anchor: with top=-40 and bottom=10, height is 50
            // and the baseline is y+40-25 = y+15.
            float textBottom = textStart.y - fontMetrics.top - fontHeight / 2;
            float textStartX;
            // Left labels end 15px before the dot, right labels start 15px after it, so text
            // always extends away from the chart.
            if (align == Gravity.LEFT) {
                // 左文字边
                textStartX = textStart.x - hintWidth - 15;
            } else {
                // 右文字边
                textStartX = textStart.x + 15;
            }

            // After this, tempRectF is inset as in drawPie, so the next leader starts on the
            // smaller wedge's edge.
            canvas.drawText(hintString, textStartX, textBottom, mTextPaint);
            //下一层向内收缩
            tempRectF.inset(mInsertOffset, mInsertOffset);
        }
    }

    /**
     * Adds 0.5 before the int cast to round to the nearest pixel.
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    //根据角度 半径 与圆心 计算
    private PointF calc(int degree, int radius, float centreX, float centreY) {
        // Adding 90 and using sin for x and -cos for y gives the same clockwise-from-3-o'clock
        // convention as drawArc: -90 maps to the top point (cx, cy-r), 0 to the right point (cx+r,
        // cy).
        double a = Math.PI * (degree + 90) / 180;
        PointF pointF = new PointF();
        pointF.x = (float) (centreX + radius * Math.sin(a));//点的横坐标
        pointF.y = (float) (centreY - radius * Math.cos(a));//点的纵坐标
        return pointF;
    }
}
