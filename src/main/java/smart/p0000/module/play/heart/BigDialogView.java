/*
 * A fixed-size dialog panel that paints its own content and hosts a single Button. Its size comes
 * from AutoMeasureParams applied to 620 by 960 design units, and it ignores the parent's measure
 * specs. The constructor adds the button, and every layout pass restyles and places it. Every draw
 * pass paints a white rounded card, an icon, a title and wrapped body text from resources. A
 * button click calls the registered ButtonClickCallback, and the touch overrides log each stage
 * while keeping ViewGroup's default dispatch.
 */
package smart.p0000.module.play.heart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import smart.p0000.R;
import smart.p0000.utils.AutoMeasureParams;

/**
 * dialog 中的view
 */
public class BigDialogView extends ViewGroup {
    /**
     * Field initializers run after the ViewGroup constructor has stored the context, so
     * getContext() is usable here; each value is scaled from design units to the device.
     */
    private int default_width = AutoMeasureParams.getFitWidth(getContext(),620);
    private int default_height = AutoMeasureParams.getFitHeight(getContext(),960);
    private Paint mPaint;
    private int default_radius = AutoMeasureParams.getFitWidth(getContext(),20);
    private String default_title;
    private String TAG = "bigView";
    private ButtonClickCallback callback;
    /**
     * Side of the icon box in drawIcon; the box also spans 60 design units vertically (80 to 140).
     */
    private int imgWidth = AutoMeasureParams.getFitWidth(getContext(),60);

    /**
     * 初始化标题和按钮，默认的width、height
     */
    public BigDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public BigDialogView(Context context) {
        this(context, null);
    }

    public BigDialogView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化标题 和 按钮
     */
    private void initView() {
        // The button is added without text or styling; initButton fills those in later and reads
        // it back as child 0, so it must stay the first child.
        default_title = getResources().getString(R.string.heart_title);
        Button mBtn = new Button(getContext());
        addView(mBtn);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.i("ninedau", "count = " + getChildCount());
        // Specs are ignored and the child is never measured; the button gets its bounds directly
        // from the layout call in initButton.
        setMeasuredDimension(default_width, default_height);
    }

    /**
     * 空实现
     *
     * @param mGravity
     */
    public void setGravity(int mGravity) {

    }

    @Override
    public void setLayoutParams(LayoutParams params) {
        // 0xffffff has a zero alpha byte, so the background is fully transparent and only the
        // rounded card drawn in onDraw shows.
        setBackgroundColor(0xffffff);
        super.setLayoutParams(params);
    }

    private void initButton() {
        Button btn = (Button) getChildAt(0);
        btn.setText(this.getResources().getString(R.string.dialog_understanded));
        // -1 is 0xFFFFFFFF, opaque white.
        btn.setTextColor(-1);
        GradientDrawable gdNormal = new GradientDrawable();
        GradientDrawable gdPress = new GradientDrawable();
        gdNormal = initDrawable(gdNormal, "#50b4f1");
        gdPress = initDrawable(gdPress, "#3c88b6");
        // A StateListDrawable uses the first state set that matches, so the pressed and selected
        // entries come before the empty set, which matches any state and acts as the fallback.
        StateListDrawable list = new StateListDrawable();
        list.addState(View.PRESSED_ENABLED_STATE_SET, gdPress);
        list.addState(View.SELECTED_STATE_SET, gdPress);
        list.addState(View.EMPTY_STATE_SET, gdNormal);
        btn.setBackground(list);
        // Places the button from 100 to 400 design units across and from 483 to 563 down, a 300 by
        // 80 box inside the 620 by 960 card.
        btn.layout(AutoMeasureParams.getFitWidth(getContext(),100), AutoMeasureParams.getFitHeight(getContext(),483), AutoMeasureParams.getFitWidth(getContext(),400),
                AutoMeasureParams.getFitHeight(getContext(),563));
        btn.setGravity(Gravity.CENTER);
        // A new listener is attached on every layout; it checks callback at click time, so
        // setKnowAction works whether it is called before or after layout.
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.mKnowAction();
                }
            }
        });
    }

    public void setKnowAction(ButtonClickCallback callback) {
        this.callback = callback;
    }

    private GradientDrawable initDrawable(GradientDrawable gb, String rgbColor) {
        gb.setColor(Color.parseColor(rgbColor));
        gb.setCornerRadius(AutoMeasureParams.getFitWidth(getContext(),40));
        return gb;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Restyles and repositions the button on each layout pass; the bounds passed in are not
        // used.
        initButton();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: drawContext translates the canvas without restoring it, so it must stay
        // the last call or any later drawing would be shifted.
        mPaint = new Paint();
        initPaint(mPaint);
        RectF rect = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
        canvas.drawRoundRect(rect, default_radius, default_radius, mPaint);
        drawIcon(canvas);
        drawTitle(canvas);
        drawContext(canvas);
    }


    /**
     * Wraps the body string to the view width minus 130 design units, then moves the canvas origin
     * to (70, 302) design units and draws the text there with single line spacing.
     */
    private void drawContext(Canvas canvas) {
        TextPaint tPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        tPaint.setTextSize(AutoMeasureParams.getFitSize(getContext(),30));
        tPaint.setColor(0xff333333);
        StaticLayout layout = new StaticLayout(getResources().getString(R.string.heart_context), tPaint, getMeasuredWidth() - AutoMeasureParams.getFitWidth(getContext(),130),
                Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
        canvas.translate(AutoMeasureParams.getFitWidth(getContext(),70), AutoMeasureParams.getFitHeight(getContext(),302));
        layout.draw(canvas);
    }

    /**
     * 绘制标题
     *
     * @param canvas
     */
    private void drawTitle(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        AutoMeasureParams.getFitSize(getContext(),36);
        paint.setTextSize(AutoMeasureParams.getFitSize(getContext(),36));
        paint.setColor(0xff333333);
        // The title must be non-empty, since widths[0] is read. Its baseline sits 170 design units
        // down plus the text size. Example: a 4-character title whose first glyph is 36 px wide,
        // in a 620 px view, starts at (620 − 144) / 2 = 238 px.
        float[] widths = new float[default_title.length()];
        paint.getTextWidths(default_title, widths);
        canvas.drawText(default_title,
                (getMeasuredWidth() - widths[0] * default_title.length()) / 2.0f,
                AutoMeasureParams.getFitHeight(getContext(),170) + paint.getTextSize(), paint);
    }

    /**
     * 绘制Icon
     *
     * @param canvas
     */
    private void drawIcon(Canvas canvas) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.icon_remind1, options);
        // Centers the icon horizontally: with a 620 px view and a 60 px box, the box runs from 280
        // to 340 px. The bitmap is decoded again on every draw and scaled into this box.
        RectF rf = new RectF((getMeasuredWidth() - imgWidth) / 2, AutoMeasureParams.getFitHeight(getContext(),80),
                (getMeasuredWidth() + imgWidth) / 2, AutoMeasureParams.getFitHeight(getContext(),140));
        canvas.drawBitmap(bm, null, rf, null);
    }

    /**
     * 初始化画笔
     *
     * @param mPaint
     */
    private void initPaint(Paint mPaint) {
        mPaint.setColor(getResources().getColor(R.color.white));
        mPaint.setAntiAlias(true);
    }

    /**
     * Same scaled fixed height that onMeasure reports.
     */
    public int getDialogHeight() {
        return default_height;
    }

    public int getDialogWidht() {
        return default_width;
    }

    /**
     * 隐藏dialog
     */
    public void dismiss() {
        // Only hides the view; it stays attached and keeps its callback.
        this.setVisibility(View.GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        getChildAt(0);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                Log.e(TAG, "dispatchTouchEvent ACTION_DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                Log.e(TAG, "dispatchTouchEvent ACTION_MOVE");
                break;
            case MotionEvent.ACTION_UP:
                Log.e(TAG, "dispatchTouchEvent ACTION_UP");
                break;
            default:
                break;
        }
        // The action is only logged; dispatch itself is left to ViewGroup.
        boolean result = super.dispatchTouchEvent(ev);
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final int x = (int) event.getRawX();
        event.getX();
        event.getY();
        final int y = (int) event.getRawY();
        View child = getChildAt(0);
        child.getX();
        child.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                Log.e(TAG, "onTouchEvent ACTION_DOWN");
                // Returning true for ACTION_DOWN makes this view the target of the rest of the
                // gesture when no child took the down event, so MOVE and UP arrive here and fall
                // through to View's default handling.
                return true;
            case MotionEvent.ACTION_MOVE:
                Log.e(TAG, "onTouchEvent ACTION_MOVE");
                break;
            case MotionEvent.ACTION_UP:
                Log.e(TAG, "onTouchEvent ACTION_UP");
                break;
            default:
                break;
        }
        boolean result = super.onTouchEvent(event);
        Log.e(TAG, "onTouchEvent");
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                Log.e(TAG, "onInterceptTouchEvent ACTION_DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                Log.e(TAG, "onInterceptTouchEvent ACTION_MOVE");
                break;
            case MotionEvent.ACTION_UP:
                Log.e(TAG, "onInterceptTouchEvent ACTION_UP");
                break;
            default:
                break;
        }
        // Interception is left to ViewGroup's default, and the result is only logged.
        boolean result = super.onInterceptTouchEvent(ev);
        Log.e(TAG, "onInterceptTouchEvent=" + result);
        return result;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        Log.e(TAG, "requestDisallowInterceptTouchEvent ");
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    /**
     * Called on a button click, and only while a callback has been set through setKnowAction.
     */
    public interface ButtonClickCallback {
        void mKnowAction();
    }

}
