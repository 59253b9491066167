/*
 * Shows update progress as a background image stretched over the whole view, with a black ring and
 * a translucent dark wedge on top that covers the part not yet done. toUpdate clamps the value and
 * requests a redraw, and onDraw then reads the stored value.
 */
package smart.p0000.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import smart.p0000.R;

/**
 * 自定义View
 * 用于显示更新进度
 */
public class UpdateView extends View {
    //背景图源文件
    private Bitmap bgBitmap;
    //执行进度
    private float updateStep;

    /**
     * 构造
     * @param context
     */
    public UpdateView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * 构造
     * @param context
     * @param attrs
     */
    public UpdateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 构造
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public UpdateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化
     * @param context
     */
    private void initView(Context context) {
        bgBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ota_update_update);
    }

    /**
     * 绘制
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The background goes first so the ring and wedge are painted over it.
        drawBg(canvas);
        drawStep(canvas);
    }

    /**
     * 绘制背景图
     * @param canvas
     */
    private void drawBg(Canvas canvas) {
        // The whole bitmap is scaled into the whole canvas, so the image is stretched to the
        // view's size whatever its aspect ratio.
        Rect src = new Rect(0, 0, bgBitmap.getWidth(), bgBitmap.getHeight());
        Rect dst = new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
        canvas.drawBitmap(bgBitmap, src, dst, null);
    }

    /**
     * 绘制进度条
     * @param canvas
     */
    private void drawStep(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        paint.setStrokeWidth(10);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);

        // The radius is half the height minus 5, which is half the 10px stroke, so the ring stays
        // inside the top and bottom edges.
        canvas.drawCircle(canvas.getWidth() / 2.0f, canvas.getHeight() / 2.0f, canvas.getHeight() / 2.0f - 5.0f, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(126, 51, 51, 51));

        RectF oval = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());

        // The sweep is negative, so the wedge runs counterclockwise from the top. For example, a
        // step of 0.25 gives -270 and shades three quarters of the circle, while 1 gives 0 and
        // shades nothing.
        float angle = -360.0f * (1.0f - updateStep);
        canvas.drawArc(oval, -90.0f, angle, true, paint);

    }

    /**
     * 设置更新进度
     * @param step
     */
    public void toUpdate(final float step) {
        // Values outside 0..1 are clamped, so 1.5 is stored as 1 and -0.2 as 0.
        if (step < 0) {
            updateStep = 0.0f;
        } else if (step > 1) {
            updateStep = 1.0f;
        } else {
            updateStep = step;
        }
        // postInvalidate also works off the UI thread, so progress can be pushed from a worker
        // thread.
        postInvalidate();
    }
}
