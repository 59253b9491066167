/*
 * Draws a fixed illustration scaled to three quarters of its resource size: a phone image and a
 * card image centred over each other, with a caption under the phone. Two flags, set through
 * showDialog and showSucessDialog, decide on each redraw whether a dark overlay and a dialog image
 * are added on top and which of two dialog images is used. All bitmaps are decoded and scaled once
 * in the constructor, so onDraw only positions them.
 */
package smart.p0000.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import smart.p0000.R;

public class NFCmessageView extends View {

    private static final String TAG = NFCmessageView.class.getSimpleName();
    private Bitmap mBitPhone, mBitCard, mBitDialog, mBitDialogS, mBitBlack,
            mBitDialog2, mBitBlack2, mBitCard2, mBitPhone2,mBitDialogS2,mBitDialog22;
    private Rect mPhoneRect, mCardRect, mDiaologRect, mBackRect;
    private Paint mPaint;
    private Matrix mMatrix;
    private Paint mTextPaint;

    public NFCmessageView(Context context) {
        this(context, null);
    }

    public NFCmessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        initBitmap();
    }

    /**
     * Each decoded bitmap is turned into a scaled copy by getBitmapMatrix, so mMatrix must be set
     * up before those calls; a 400x800 resource becomes 300x600.
     */
    private void initBitmap() {
        mBitPhone = BitmapFactory.decodeResource(getResources(),
                R.drawable.img_app_iphone6);
        mBitCard = BitmapFactory.decodeResource(getResources(),
                R.drawable.img_app_card);
        mBitDialog = BitmapFactory.decodeResource(getResources(),
                R.drawable.img_app_dialog);
        mBitDialogS = BitmapFactory.decodeResource(getResources(),
                R.drawable.img_app_dialog2);
        mBitBlack = BitmapFactory.decodeResource(getResources(),
                R.drawable.img_app_black);
        mMatrix = new Matrix();
        mMatrix.postScale(0.75f, 0.75f);//长和宽放大缩小的比例
        mBitBlack2 = getBitmapMatrix(mBitBlack);
        mBitDialog2 = getBitmapMatrix(mBitDialog);
        mBitDialogS2 = getBitmapMatrix(mBitDialogS);
        mBitPhone2 = getBitmapMatrix(mBitPhone);
        mBitCard2 = getBitmapMatrix(mBitCard);
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(40);
    }

    private boolean isShowDialog;

    /**
     * Stores the flag and invalidates, so the overlay and dialog appear or vanish on the next
     * draw.
     */
    public void showDialog(boolean is) {
        this.isShowDialog = is;
        invalidate();
    }
    private boolean isSuccessDialog;
    /**
     * Only chooses which dialog image is drawn; it has no visible effect unless showDialog(true)
     * is also in force.
     */
    public void showSucessDialog(boolean is){
        this.isSuccessDialog=is;
        invalidate();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each image is centred by subtracting its scaled size from the view size and halving; the
        // caption baseline sits 50 px below the bottom edge of the scaled phone.
        canvas.drawBitmap(mBitPhone2,(getWidth()-mBitPhone2.getWidth())/2,(getHeight()-mBitPhone2.getHeight())/2,mPaint);
        canvas.drawBitmap(mBitCard2,(getWidth()-mBitCard2.getWidth())/2,(getHeight()-mBitCard2.getHeight())/2,mPaint);
        canvas.drawText("连接你手表的APP", getWidth()/2,(getHeight()+ mBitPhone2.getHeight()) / 2 + 50,mTextPaint);
        if (isShowDialog) {
            canvas.drawBitmap(mBitBlack2,(getWidth()-mBitCard2.getWidth())/2,(getHeight()-mBitCard2.getHeight())/2,mPaint);
            // Drawn after the phone, card and caption so the overlay and dialog cover them.
            canvas.drawBitmap(isSuccessDialog?mBitDialogS2:mBitDialog2,(getWidth()-mBitDialogS2.getWidth())/2,(getHeight()-mBitDialog2.getHeight())/2,mPaint);
        }
    }

    /**
     * Returns a new bitmap scaled by the shared mMatrix with filtering on; it reads the matrix at
     * call time, so any later change to mMatrix affects later calls.
     */
    public Bitmap getBitmapMatrix(Bitmap bitmap) {
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), mMatrix, true);
    }

}
