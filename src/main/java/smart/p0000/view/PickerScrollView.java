/*
 * Shows three rows, each a third of the view's height, around mSelected. Touch moves turn vertical
 * drag distance into whole-row steps, clamped to the list. ACTION_UP hands the entry then selected
 * to the listener. setData and setSelected only change state and ask for a redraw.
 */
package smart.p0000.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import smart.p0000.bean.Pickers;

/**
 * A vertical picker: the chosen entry is drawn large in the middle with its neighbours above and
 * below; dragging up or down by one row height moves the choice, and lifting the finger reports it.
 */
public class PickerScrollView extends View {

    private List<Pickers> mData = new ArrayList<>();
    private int mSelected;
    private float mDownY;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private onSelectListener mSelectListener;

    public PickerScrollView(Context context) {
        super(context);
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<Pickers> data) {
        mData = data;
        // Keeps the choice inside the new list; an empty list gives max(0, -1) = 0, which the
        // touch code then guards with its isEmpty checks.
        mSelected = Math.max(0, Math.min(mSelected, mData.size() - 1));
        invalidate();
    }

    public void setSelected(int selected) {
        mSelected = selected;
        invalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    private float rowHeight() {
        // The middle row is the chosen entry, with one neighbour above and one below.
        return getHeight() / 3f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true for DOWN is what makes the view receive the MOVE and UP events
                // that follow.
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging the finger up gives positive rows and a later entry. Example: height
                // 300 gives rows of 100, and a move of 250 up gives 2.5, so the choice moves 2 and
                // the start resets to the current point, dropping the other 50.
                float rows = (mDownY - event.getY()) / rowHeight();
                if (Math.abs(rows) >= 1 && !mData.isEmpty()) {
                    mSelected = Math.max(0, Math.min(mData.size() - 1, mSelected + (int) rows));
                    mDownY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A tap with no movement also reports the current entry.
                if (mSelectListener != null && !mData.isEmpty()) {
                    mSelectListener.onSelect(mData.get(mSelected));
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = -1; i <= 1; i++) {
            int index = mSelected + i;
            if (index < 0 || index >= mData.size()) {
                continue;
            }
            mPaint.setTextSize(i == 0 ? row * 0.6f : row * 0.4f);
            mPaint.setColor(i == 0 ? 0xFFFFFFFF : 0x99FFFFFF);
            // Row i + 1 of three is centred at row * (i + 1.5), and a third of the text size
            // lowers the baseline to about centre the text. Example: height 300 puts the chosen
            // entry at size 60 on baseline 150 + 20 = 170.
            canvas.drawText(mData.get(index).getShowConetnt(), getWidth() / 2f, row * (i + 1.5f) + mPaint.getTextSize() / 3, mPaint);
        }
    }

    public interface onSelectListener {
        void onSelect(Pickers pickers);
    }
}
