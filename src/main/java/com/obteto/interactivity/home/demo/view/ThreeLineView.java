/*
 * Draws a horizontal bar split into three equal-width colored zones, with a label under each zone
 * and a pointer above the bar. The pointer is a downward triangle under a rounded tip box, and the
 * box shows a number that animates from 0 up to a score. onMeasure fixes the geometry that onDraw
 * reads: the bar start, the zone width and the bar's top and bottom. setSorce stores the score and
 * flags a restart; each onDraw then advances the shown value by one and schedules another draw
 * until it reaches the score. index_one, index_two and index_three map score ranges onto zones, so
 * each zone has its own pixels-per-point scale.
 */
package com.obteto.interactivity.home.demo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.obteto.interactivity.home.R;

public class ThreeLineView extends View {
    private static final String TAG = "ThreeLineView";


    /**
     * Left edge of the bar, half of mMargin, set in onMeasure.
     */
    protected float startX;

    /**
     * Bar length is the measured width minus mMargin, which leaves mMargin/2 on each side.
     */
    protected float mWidthX;
    protected float mHeightY;

    private int mMargin = 0; //left right  margin

    private int socre = 0; //测量分数  0-100

    private int lineheight;
    /**
     * Upper score bound of each zone. With the defaults 50, 80 and 100, the first third of the bar
     * covers 0-50, the second 51-80 and the third 81-100.
     */
    private int index_one;//一区
    private int index_two;//二区
    private int index_three;//三区

    private int color_one;//一区颜色
    private int color_two;//二区颜色
    private int color_three;//三区颜色

    /**
     * mright is one zone's width, a third of mWidthX. mtop and mbottom are the bar's edges,
     * centred vertically.
     */
    private float mright,mbottom,mtop;
    /**
     * Field initializers run after the super constructor, so getContext() is already available to
     * dip2px here.
     */
    private int mTriangleLength = dip2px(10);
    private int mTriangleHeight = dip2px(5);

    private int tipWidth;
    private int tipHeight;
    private RectF rectF = new RectF();
    private int roundRectRadius;


    private int txt_color;
    private int txt_color_sorce;
    private int txt_sizeb;
    private int txt_size_sorce;//分数文字大小
    private String txt_one,txt_two,txt_three,txt_up;

    private int txt_up_color;
    private int txt_up_size;



    private Paint mPaint;
    private Paint txtPaint;
    private Paint scorePaint;



    /**
     * Value shown in the tip box; it counts up by one per frame from 0 to socre.
     */
    private int mPaintTimes = 0;
    /**
     * Pixels per score point in the zone drawn last. It is set inside onDraw and read at the start
     * of the next draw to place the pointer.
     */
    private float moveOffset = 0;
    float txtX, txtY;
    float tl, tT, tr, tB;
    private float textWidth;

    private RectF rect;
    private Path path;

    /**
     * X of the pointer's apex for the current frame.
     */
    private float baseStartX;

    private float x1, y1, x2, y2, x3, y3;

    /**
     * True until the first measure, and true again after setSorce; onDraw uses it to restart the
     * count at 0.
     */
    private boolean mIsFirstLoad = true;

    public ThreeLineView(Context context) {
        this(context, null);
    }

    public ThreeLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThreeLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // 初始化自定义属性
        initAttributes(context, attrs);

        mPaint = new Paint();
        mPaint.setColor(color_one);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(0);
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        rect = new RectF();
        path = new Path();

        roundRectRadius = dip2px(5);

        txtPaint = new Paint();
        txtPaint.setStyle(Paint.Style.FILL);
        txtPaint.setStrokeWidth(1);
        txtPaint.setAntiAlias(true);
        txtPaint.setTextAlign(Paint.Align.CENTER);
        txtPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));

        scorePaint =  new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);

    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Defaults given to getDimensionPixelSize are raw pixels, not dp, so lineheight falls back
        // to 8 px on any screen density. Strings have no default and stay null when the attribute
        // is absent.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LineView, 0, 0);
        try {
            color_one = ta.getColor(R.styleable.LineView_color_one, Color.parseColor("#ff871c"));
            color_two = ta.getColor(R.styleable.LineView_color_two, Color.parseColor("#ffcc1c"));
            color_three = ta.getColor(R.styleable.LineView_color_three, Color.parseColor("#a5e725"));

            lineheight = ta.getDimensionPixelSize(R.styleable.LineView_lineheight, 8);


            index_one = ta.getInteger(R.styleable.LineView_index_one, 50);
            index_two = ta.getInteger(R.styleable.LineView_index_two, 80);
            index_three = ta.getInteger(R.styleable.LineView_index_three, 100);

            tipWidth = ta.getDimensionPixelSize(R.styleable.LineView_rec_width, 45);
            tipHeight = ta.getDimensionPixelSize(R.styleable.LineView_rec_height, 30);

            txt_color = ta.getColor(R.styleable.LineView_txt_color, Color.parseColor("#666666"));
            txt_sizeb = ta.getDimensionPixelSize(R.styleable.LineView_txt_sizeb, 36);
            txt_size_sorce = ta.getDimensionPixelSize(R.styleable.LineView_txt_size_sorce, 94);
            txt_color_sorce = ta.getColor(R.styleable.LineView_txt_color_sorce, Color.parseColor("#666666"));

            txt_up_size = ta.getDimensionPixelSize(R.styleable.LineView_txt_up_size, 34);
            txt_up_color = ta.getColor(R.styleable.LineView_txt_up_color, Color.parseColor("#999999"));

            mMargin = ta.getDimensionPixelSize(R.styleable.LineView_mMargin, 30);

            txt_one = ta.getString(R.styleable.LineView_txt_one);
            txt_two = ta.getString(R.styleable.LineView_txt_two);
            txt_three = ta.getString(R.styleable.LineView_txt_three);
            txt_up = ta.getString(R.styleable.LineView_txt_up);


        } finally {
            // recycle in finally returns the TypedArray even if a lookup throws.
            ta.recycle();
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Takes the full size offered by both specs whatever their mode, so wrap_content fills the
        // space the parent allows.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);

        // Example: width 1080 and mMargin 30 give mWidthX 1050, startX 15 and mright 350.
        // mMargin/2 is integer division, so an odd margin of 31 still gives startX 15.
        mWidthX = width - mMargin;
        mHeightY = height;
        startX = mMargin/2;

        // Only the first measure sets baseStartX directly; later measures leave the pointer where
        // onDraw put it.
        if (mIsFirstLoad) {
            baseStartX = startX;
        }

        mIsFirstLoad = false;

        // Centres a bar lineheight tall: height 200 and lineheight 8 give mtop 96 and mbottom 104.
        mtop = (mHeightY - lineheight)/2;
        mright = mWidthX/3;
        mbottom = (mHeightY + lineheight)/2;
    }


    /**
     * 图形绘制
     *
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // After setSorce, the count restarts at 0 with the pointer at the bar's left edge.
        if (mIsFirstLoad) {
            baseStartX = startX;
            mPaintTimes = 0;
        } else {
            // Places the pointer for mPaintTimes within its zone, using moveOffset from the
            // previous frame. With startX 15, mright 350 and the default indexes, value 30 sits at
            // 15 + 30 × 7 = 225, and value 65 sits at 15 + 350 + 15 × 350/30 = 540. Above
            // index_three no branch matches and baseStartX keeps its last value.
            if(mPaintTimes<=index_one){
                baseStartX = startX+mPaintTimes*moveOffset;
            }else if(mPaintTimes>index_one&&mPaintTimes<=index_two){
                baseStartX = startX+mright+(mPaintTimes-index_one)*moveOffset;
            }else if(mPaintTimes>index_two&&mPaintTimes<=index_three){
                baseStartX = startX+mright*2+(mPaintTimes-index_two)*moveOffset;
            }
        }
        mIsFirstLoad = false;

        // Each zone is mright wide; the third zone runs to startX + mWidthX.
        mPaint.setColor(color_one);
        rect.set(startX, mtop, startX + mright, mbottom);
        canvas.drawRect(rect, mPaint); // 绘制第一个区域矩形

        mPaint.setColor(color_two);
        rect.set(startX+mright, mtop, startX + mright*2, mbottom);
        canvas.drawRect(rect, mPaint); // 绘制第二个区域矩形


        mPaint.setColor(color_three);
        rect.set(startX+mright*2, mtop, startX + mWidthX, mbottom);
        canvas.drawRect(rect, mPaint); // 绘制第三个区域矩形



        // txtPaint is switched to the score's color and size further down, so the label color and
        // size must be set again on every frame before the labels are drawn.
        txtPaint.setColor(txt_color);
        txtPaint.setTextSize(txt_sizeb);


        // The zone labels come straight from the XML attributes, so a layout without txt_one,
        // txt_two and txt_three leaves them null and they are drawn as empty text here.
        canvas.drawText(txt_one != null ? txt_one : "", startX+mright/2, mbottom+lineheight*5, txtPaint); //一区 描述文字
        canvas.drawText(txt_two != null ? txt_two : "", startX+mright+mright/2, mbottom+lineheight*5, txtPaint); //二区 描述文字
        canvas.drawText(txt_three != null ? txt_three : "", startX+mright*2+mright/2, mbottom+lineheight*5, txtPaint); //三区 描述文字



        //绘制等腰三角形
        x1 = baseStartX + mTriangleLength/2;
        // The triangle's apex (x2, y2) points down at baseStartX, 10 px above the bar. Its base is
        // mTriangleLength wide and sits mTriangleHeight higher, running from x3 on the left to x1
        // on the right.
        y1 = mtop-10-mTriangleHeight;
        x2 = baseStartX ;
        y2 = mtop-10;
        x3 = baseStartX - mTriangleLength/2;
        y3 = mtop-10-mTriangleHeight;
        // The tip box is tipWidth wide and centred on the apex. It spans from tipHeight above the
        // triangle's base to 1 px below it, so the two shapes overlap with no gap.
        tl = x2 - tipWidth/2;
        tr = x2 + tipWidth/2;
        tT = y1-tipHeight;
        tB = y1+1;
        txtX = tl+(tr-tl)/2;
        txtY = tT+(tB-tT)/2;
        // The path is reused across frames, so it is reset before the new triangle is added.
        path.reset();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        path.lineTo(x3, y3);
        path.close();

        // The zone holding mPaintTimes picks the pointer color and sets moveOffset to mright
        // divided by that zone's score span, e.g. 350 / 50 = 7 px per point in the first zone with
        // the defaults. When mPaintTimes is above index_three, no pointer is drawn.
        if(mPaintTimes<=index_one){
            mPaint.setColor(color_one);
            moveOffset = (mright) / (index_one);

          //绘制等腰三角形
            canvas.drawPath(path, mPaint);
            rectF.set(tl, tT, tr, tB);
            canvas.drawRoundRect(rectF, roundRectRadius, roundRectRadius, mPaint);


            txtPaint.setColor(txt_color_sorce);
            txtPaint.setTextSize(txt_size_sorce);
            textWidth = txtPaint.measureText(mPaintTimes+"");
            // textAlign is CENTER, so the number is centred on the apex, with its baseline a
            // quarter of tipHeight above the box's bottom.
            canvas.drawText(mPaintTimes+"", x2, tB-tipHeight/4, txtPaint);



            if (mPaintTimes < socre) {
                baseStartX = startX + mPaintTimes * moveOffset;
            }

        }else if(mPaintTimes>index_one&&mPaintTimes<=index_two){
            mPaint.setColor(color_two);
            moveOffset = (mright) / (index_two-index_one);

            //绘制等腰三角形
            canvas.drawPath(path, mPaint);
            rectF.set(tl, tT, tr, tB);
            canvas.drawRoundRect(rectF, roundRectRadius, roundRectRadius, mPaint);


            txtPaint.setColor(txt_color_sorce);
            txtPaint.setTextSize(txt_size_sorce);
            textWidth = txtPaint.measureText(mPaintTimes+"");
            canvas.drawText(mPaintTimes+"", x2, tB-tipHeight/4, txtPaint);



            if (mPaintTimes < socre) {
                baseStartX = startX + mright+ (mPaintTimes -index_one) * moveOffset;
            }

        }else if(mPaintTimes>index_two&&mPaintTimes<=index_three){
            mPaint.setColor(color_three);
            moveOffset = (mright) / (index_three-index_two);

            //绘制等腰三角形
            canvas.drawPath(path, mPaint);
            rectF.set(tl, tT, tr, tB);
            canvas.drawRoundRect(rectF, roundRectRadius, roundRectRadius, mPaint);


            txtPaint.setColor(txt_color_sorce);
            txtPaint.setTextSize(txt_size_sorce);
            textWidth = txtPaint.measureText(mPaintTimes+"");
            canvas.drawText(mPaintTimes+"", x2, tB-tipHeight/4, txtPaint);



            if (mPaintTimes < socre) {
                baseStartX = startX + mright* 2+ (mPaintTimes -index_two) * moveOffset;
            }

        }
        // One step per frame: a score of 65 takes 66 draws to reach its final position, each
        // scheduled by postInvalidate. Once mPaintTimes equals socre, no further draw is
        // requested.
        if (mPaintTimes < socre) {
            mPaintTimes++;
            postInvalidate();
        }



    }

    /**
     * Accepts only 1 to 100; other values are ignored and leave the current score and animation
     * alone. postInvalidate allows this to be called from a non-UI thread.
     */
    public synchronized void setSorce(int mSorce) {


        if (mSorce > 0 && mSorce <= 100) {
            mIsFirstLoad = true;
            this.socre = mSorce;
            postInvalidate();
        }

    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives (int)(27.5 + 0.5) = 28.
     */
    public int dip2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Same rounding as dip2px.
     */
    public int sp2px(float spValue) {
        final float fontScale = getContext().getResources().getDisplayMetrics().density;
        return (int) (spValue * fontScale + 0.5f);
    }


}
