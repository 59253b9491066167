/*
 * Turns a vertical drag of more than 100 dp into a single listener callback carrying the drag
 * distance, at most once per touch-down. The frame consumes every touch event it receives.
 */
package smart.p0000.module.guide.guideView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import smart.p0000.utils.DisplayUtil;

/**
 * 上下滑动超过100dp时回调监听
 */
public class SmartFragment extends FrameLayout {

    private float mStartY = Float.NaN;
    private float mStartX = Float.NaN;

    public SmartFragment(Context context) {
        super(context);
    }

    public SmartFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * True means no callback may fire. It is set at start, after a callback and on lift, and only
     * ACTION_DOWN clears it.
     */
    private boolean isCancle = true;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                mStartX = event.getX();
                mStartY = event.getY();

                isCancle = false;

                break;

            case MotionEvent.ACTION_MOVE:
                float eventY = event.getY();
                // Positive when the finger moved up and negative when it moved down. For example,
                // a start of 500 and a current y of 200 give 300, which fires if it exceeds the
                // pixel value dip2px returns for 100 dp.
                float offY = mStartY - eventY;
                if (Math.abs(offY) > DisplayUtil.dip2px(getContext(), 100.0F) && !isCancle) {
                    if (mSmartActionListener != null) {
                        mSmartActionListener.smartAction(offY);
                        // Disarming here limits each gesture to one callback; with no listener
                        // set, the view stays armed and keeps checking.
                        isCancle = true;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                isCancle = true;
                break;

        }
        // Returning true for every action keeps this view receiving the MOVE and UP events that
        // follow a DOWN.
        return true;
    }

    //******************************对外提供接口***************************************************//
    private SmartActionListener mSmartActionListener;

    public void setmSmartActionListener(SmartActionListener smartActionListener) {
        this.mSmartActionListener = smartActionListener;
    }

    public interface SmartActionListener {
        void smartAction(float offY);
    }
}
