/*
 * Places its children evenly around a circle: each child that is not GONE is centred on a point of
 * the ring, the first at the top and the rest clockwise at equal angles. onLayout derives the
 * centre and radius from the layout bounds and the first child's measured height and stores them
 * in protected fields. It then gives each child an angle through locateChildView, which reads
 * those fields.
 */
package smart.p0000.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.smart.smartutils.untils.L;

public class RingLayout extends FrameLayout {

    protected float mCenterX;//圆心横坐标

    protected float mCenterY;//圆心纵坐标

    protected float mRadius;//半径

    public RingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RingLayout(Context context) {
        super(context);
    }

    public RingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        {
            // getChildAt(0) must exist, so the layout needs at least one child. The +1 rounds up,
            // so a child 81 px high gives 41. The radius is half the width minus this value, so a
            // layout 400 wide with an 80 px child gives a radius of 160.
            int innerRadius = (getChildAt(0).getMeasuredHeight() + 1) / 2;//第一个子View高度的一半

            // 用最宽的尺寸确定圆心和半径
            mCenterX = (right - left) / 2.0f;
            mCenterY = (bottom - top) / 2.0f;
            mRadius = (right - left) / 2.0f - innerRadius;
            L.v("ring_debug", String.format("(%d %d %d %d),(%f,%f,%f)", left, top, right, bottom, mCenterX, mCenterY, mRadius));

            // 区域扫描：查出 无 GONE 标志的View数量
            int count = getChildCount(), vcnt = 0;
            for (int i = 0; i < count; i++) {
                View v = getChildAt(i);
                if (v.getVisibility() != View.GONE) {
                    vcnt++;
                }
            }

            // With no visible children nothing is placed. With 4 visible children the step is π/2,
            // so they land at top, right, bottom and left. GONE children take no angle and are not
            // laid out.
            if (vcnt > 0) {
                // 计算每个View 的偏转角. 单位：弧度
                float stepRad = (float) (Math.PI * 2 / vcnt);

                // 区域布局：从Top方向起顺时针布局
                for (int i = 0, cnt = 0; i < count; i++) {
                    View v = getChildAt(i);
                    if (v.getVisibility() != View.GONE) {
                        locateChildView(v, cnt * stepRad);
                        cnt++;
                    }
                }
            }
        }
    }

    /**
     * 计算View 的位置
     *
     * @param view  View
     * @param theta 偏转的弧度
     */
    private void locateChildView(View view, float theta) {
        // sin gives the horizontal offset and cos the vertical one, and the vertical offset is
        // subtracted from the centre. So theta 0 is straight above the centre, and a growing theta
        // moves clockwise.
        float xPos = (float) Math.sin(theta) * mRadius;
        float yPos = (float) Math.cos(theta) * mRadius;

        int startX = view.getMeasuredWidth() / 2;
        int startY = view.getMeasuredHeight() / 2;

        // left and top first hold the ring point itself; the final layout extends half the
        // measured size each way, so the child is centred on that point.
        int left = Math.round(mCenterX + xPos);
        int top = Math.round(mCenterY - yPos);
        int right = left + startX;
        int bottom = top + startY;
        // 重新布局
        view.layout(left - startX, top - startY, right, bottom);
    }

}
