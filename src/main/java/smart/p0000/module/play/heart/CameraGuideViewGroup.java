/*
 * Paints a camera guide: a centered white title near the top, then two copies of a phone image and
 * a hand image placed around the vertical middle. The paint is built once in the constructor. Each
 * onDraw reads the title string, decodes both bitmaps and positions everything from the measured
 * size and AutoMeasureParams design units. The hand is drawn after the phones, so it sits on top.
 */
package smart.p0000.module.play.heart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import smart.p0000.R;
import smart.p0000.utils.AutoMeasureParams;

/**
 * Describe: 相机引导界面
 */
public class CameraGuideViewGroup extends View {

    private Paint mPaint;

    public CameraGuideViewGroup(Context context) {
        this(context, null);
    }

    public CameraGuideViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraGuideViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 初始化画笔
     */
    private void initView() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // -1 is 0xFFFFFFFF, opaque white text.
        mPaint.setColor(-1);
        mPaint.setTextSize(AutoMeasureParams.getFitSize(getContext(), 30));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Nothing to place; this view has no children.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //Ignore
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawText(canvas);
        drawImage(canvas);
    }

    /**
     * 绘制说明文字
     *
     * @param canvas
     */
    private void drawText(Canvas canvas) {
        String title = getResources().getString(R.string.play_heart_camera_guide_tittle);
        float[] widths = new float[title.length()];
        mPaint.getTextWidths(title, widths);
        float locX = getTitleXLocation(widths);
        // The baseline sits 100 design units down plus the text size.
        canvas.drawText(title, locX, AutoMeasureParams.getFitHeight(getContext(), 100) + mPaint.getTextSize(), mPaint);
    }

    /**
     * 获取标题文字开始坐标X
     *
     * @param widths
     * @return
     */
    private float getTitleXLocation(float[] widths) {
        // Sums every glyph width and centers the title: a 400 px title in a 720 px view starts at
        // (720 − 400) / 2 = 160 px. A title wider than the view gets a negative start.
        int viewWidth = getMeasuredWidth();
        float titleWidth = 0;
        for (float width : widths) {
            titleWidth += width;
        }
        float startLoc = (viewWidth - titleWidth) / 2;
        return startLoc;
    }

    /**
     * 绘制示例图片
     *
     * @param canvas
     */
    private void drawImage(Canvas canvas) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bt_phone = BitmapFactory.decodeResource(getResources(), R.drawable.img_phone, options);
        Bitmap bt_hand = BitmapFactory.decodeResource(getResources(), R.drawable.img_heart_hand, options);
        // The left phone sits 80 design units from the left edge and the right phone starts 300
        // units from the right edge. The hand starts 337 units from the right and 20 units lower,
        // so it overlaps the right phone.
        canvas.drawBitmap(bt_phone, AutoMeasureParams.getFitWidth(getContext(), 80), getImageLocationY(), null);
        canvas.drawBitmap(bt_phone, getMeasuredWidth() - AutoMeasureParams.getFitWidth(getContext(), 300), getImageLocationY(), null);
        canvas.drawBitmap(bt_hand, getMeasuredWidth() - AutoMeasureParams.getFitWidth(getContext(), 337), getImageLocationY() + AutoMeasureParams.getFitHeight(getContext(), 20), null);
    }

    /**
     * 获取图片开始的Y坐标
     *
     * @return
     */
    private float getImageLocationY() {
        int screenHeight = getMeasuredHeight();
        // Centers a band 444 design units tall: in a 1280 px view with 444 px the band starts at
        // (1280 − 444) / 2 = 418 px. The division is integer, so an odd remainder is dropped
        // before the float return.
        return (screenHeight - AutoMeasureParams.getFitHeight(getContext(), 444)) / 2;
    }


}
