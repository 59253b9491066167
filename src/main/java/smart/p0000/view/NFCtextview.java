/*
 * Draws a phone bitmap at its natural size in the middle of the view, a fixed caption 50 px below
 * it, and, once setText has supplied a string, that string wrapped to 300 px in light blue
 * starting at the view centre. The bitmap is decoded once in the constructor; the rect, paint and
 * text layout are rebuilt in every onDraw, which setText triggers through invalidate.
 */
package smart.p0000.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import smart.p0000.R;

public class NFCtextview extends View {

    private static final String TAG = NFCtextview.class.getSimpleName();
    private Bitmap mBitPhone;
    private Rect mPhoneRect;
    private Paint mPaint;
    private Paint mTextPaint;
    private String mText;

    /**
     * Passing null removes the wrapped text on the next draw.
     */
    public void setText(String text) {
        this.mText=text;
        invalidate();
    }

    public NFCtextview(Context context) {
        this(context, null);
    }

    public NFCtextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(40);
        mBitPhone = BitmapFactory.decodeResource(getResources(),
                R.drawable.img_app_iphone6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rect has the bitmap's own width and height, so the bitmap is not scaled; a 200x400
        // bitmap in a 600x1000 view spans (200,300) to (400,700).
        mPhoneRect = new Rect((getWidth() - mBitPhone.getWidth()) / 2,
                (getHeight() - mBitPhone.getHeight()) / 2, (getWidth() + mBitPhone.getWidth()) / 2,
                (getHeight() + mBitPhone.getHeight()) / 2);
        canvas.drawBitmap(mBitPhone, null, mPhoneRect, mPaint);
        if (mText!=null) {
            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.parseColor("#6ABCF5"));
            textPaint.setTextSize(40);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setAntiAlias(true);
            // StaticLayout breaks the text into lines no wider than 300 px; a new paint and layout
            // are built on each draw.
            StaticLayout layout1 = new StaticLayout(mText, textPaint,
                    300, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
            // The layout draws from its own origin, so the translation puts its top-left corner at
            // the view centre; save/restore keeps that shift from moving the caption drawn
            // afterwards.
            canvas.save();
            canvas.translate(getWidth() / 2, getHeight() / 2);//从视图中心开始画
            layout1.draw(canvas);
           canvas.restore();//别忘了restore
        }
        canvas.drawText("支持NFC的手机", getWidth() / 2, (getHeight() + mBitPhone.getHeight()) / 2 + 50, mTextPaint);
    }


}
