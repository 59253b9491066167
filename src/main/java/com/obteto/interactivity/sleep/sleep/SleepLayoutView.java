/*
 * Sleep day chart container that inflates two time labels, a ContentView bubble and three
 * SleepChar rows. A finger moving over a row snaps a vertical indicator line to the touched
 * segment's center and fills the bubble with that segment's times and its row's sleep type.
 * Lifting or cancelling hides both. An optional set of horizontal segments near the bottom comes
 * from setXLineData. Only the two-argument constructor calls initView, so with the others the
 * child references stay null and sleepChars stays empty.
 */
package com.obteto.interactivity.sleep.sleep;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obteto.basicres.util.DisplayUtil;
import com.obteto.basicres.util.MyDateUtils;
import com.obteto.business.model.SleepTime;
import com.obteto.interactivity.sleep.R;

import java.util.ArrayList;
import java.util.List;

public class SleepLayoutView extends RelativeLayout {
    private Paint paint = new Paint();
    private ContentView contentView;
    private List<SleepChar> sleepChars = new ArrayList<>();
    /**
     * -1 until a segment has been hit; onDraw skips the line while it is -1.
     */
    private float lineX = -1;
    /**
     * Equal to the ContentView height means the indicator line is hidden.
     */
    private float lineTop;
    private MotionEventCall call;
    private int roundCorn = 12;
    /**
     * Starts at 1, so xUnit is finite before setStartAndEndTime.
     */
    private float distance = 1;
    private TextView leftTime, rightTime;
    private float startTime = 0;
    private float endTime = 0;


    //轻度深度睡眠下面的线
    private Paint xLinePaint = new Paint();
    private boolean showXLine = false;
    private List<SleepTime> sleepList = new ArrayList<>();

    public SleepLayoutView(Context context) {
        super(context);
    }

    public SleepLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SleepLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }





    private void initView(Context context) {
        inflate(getContext(), R.layout.layout_sleep_day, this);

        leftTime = findViewById(R.id.left_time);
        rightTime = findViewById(R.id.right_time);
        contentView = findViewById(R.id.contentView);
        sleepChars.clear();
        sleepChars.add((SleepChar) findViewById(R.id.sleepView1));
        sleepChars.add((SleepChar) findViewById(R.id.sleepView2));
        sleepChars.add((SleepChar) findViewById(R.id.sleepView3));

        setWillNotDraw(false);
        paint.setColor(context.getResources().getColor(R.color.color_main));
        paint.setStrokeWidth(ConvertUtils.dp2px(getContext(), 1));
        roundCorn = ConvertUtils.dp2px(getContext(), roundCorn);
        xLinePaint.setColor(context.getResources().getColor(R.color.sleep_table_note_handinput));
        xLinePaint.setStrokeWidth(ConvertUtils.dp2px(getContext(), 3));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * On a miss, or when up is true, lineTop is reset to hide the line and the callback gets a
     * null view to hide the bubble. On a hit, the line x snaps to the segment's center and is
     * converted to this layout's coordinates by adding the bar's left. The bubble then shows that
     * segment's start-end as HH:mm-HH:mm.
     */
    private void setContentFromX(SleepChar sleepChar, int color, float x, boolean up) {
        int position = sleepChar.getPositionFromList(x);
        if (position == -1 || up) {
            lineTop = contentView.getMeasuredHeight();
            if (null != call) {
                call.move(null, color, x);
            }
        } else {
            // The line stops 20 px below the row's top.
            lineTop = sleepChar.getTop() + 20;
            lineX = sleepChar.getPositionCenterX(position) + sleepChar.getLeft();
            if (null != call) {
                call.move(sleepChar, color, lineX);
            }
            contentView.setContent(MyDateUtils.StringToTime(sleepChar.getDatas().get(position).getStartTime() + "", "HH:mm") + "-" +
                            MyDateUtils.StringToTime(sleepChar.getDatas().get(position).getEndTime() + "", "HH:mm"),
                    sleepChar.getSleepType());
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on DOWN claims the gesture, so MOVE, UP and CANCEL keep arriving.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cancelEvent(y, x);
                break;
            case MotionEvent.ACTION_MOVE:
                dealEvent(y, x);
                break;
        }
        return super.onTouchEvent(event);
    }

    private void dealEvent(float y, float x) {
        for (SleepChar sleepChar : sleepChars) {
            // Rows are checked in order and only the first row whose strict top/bottom range holds
            // y is used. A y in a gap leaves the previous line and bubble as they were.
            if (y > sleepChar.getTop() && y < sleepChar.getBottom()) {
                setContentFromX(sleepChar, paint.getColor(), x, false);
                break;
            }
        }
    }

    private void cancelEvent(float y, float x) {
        for (SleepChar sleepChar : sleepChars) {
            // Every row is passed with up=true, and each pass sets the same hidden state.
            setContentFromX(sleepChar, paint.getColor(), x, true);
        }
    }

    public void setCall(MotionEventCall call) {
        this.call = call;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws from just above the bubble's bottom (less the corner radius) down into the touched
        // row.
        if (lineTop != contentView.getMeasuredHeight() && lineX != -1) {
            canvas.drawLine(lineX, contentView.getMeasuredHeight() - roundCorn, lineX, lineTop, paint);
        }
        if(this.showXLine){
            for(int i=0;i<sleepList.size();i++){

                // 10dp margins on each side. Example: a 1000 px canvas at 3x density (60 px margin
                // total) and a window of 8h gives xUnit = 940/28,800,000. A segment starting 2h in
                // then has startX = 30 + 235 = 265.
                float xUnit=(canvas.getWidth()-DisplayUtil.dp2px(getContext(),20))/distance;
                float startX=DisplayUtil.dp2px(getContext(),10)+(sleepList.get(i).getStartTime()-startTime)*xUnit;
                float endX=DisplayUtil.dp2px(getContext(),10)+(sleepList.get(i).getEndTime()-startTime)*xUnit;
                canvas.drawLine(startX,canvas.getHeight()-DisplayUtil.dp2px(getContext(),39),endX,canvas.getHeight()-DisplayUtil.dp2px(getContext(),39),xLinePaint);

            }
        }

    }

    /**
     * Index 0, 1 and 2 are sleepView1, sleepView2 and sleepView3 from the inflated layout.
     */
    public void setSleepType(String deep, String light, String clear) {
        sleepChars.get(0).setSleepType(deep);
        sleepChars.get(1).setSleepType(light);
        sleepChars.get(2).setSleepType(clear);

    }

    /**
     * The same window goes to all three rows, so their bars share one time scale with this view's
     * bottom lines.
     */
    public void setStartAndEndTime(long startTime, long endTime) {
        distance = endTime - startTime;
        this.startTime = startTime;
        this.endTime = endTime;
        leftTime.setText(MyDateUtils.StringToTime(startTime + "", "HH:mm"));
        rightTime.setText(MyDateUtils.StringToTime(endTime + "", "HH:mm"));
        sleepChars.get(0).setStartAndEndTime(startTime, endTime);
        sleepChars.get(1).setStartAndEndTime(startTime, endTime);
        sleepChars.get(2).setStartAndEndTime(startTime, endTime);
    }

    /**
     * Bars are not invalidated here; notiyData does that.
     */
    public void setDatas(List<SleepTime> deepList, List<SleepTime> lightList, List<SleepTime> clearList) {
        sleepChars.get(0).setDatas(deepList);
        sleepChars.get(1).setDatas(lightList);
        sleepChars.get(2).setDatas(clearList);
        contentView.invalidate();
        invalidate();
    }

    public void setColors(int[] colors) {
        // An array of fewer than three colors is ignored entirely.
        if (colors.length < 3) {
            return;
        }
        sleepChars.get(0).setPaintColor(colors[0]);
        sleepChars.get(1).setPaintColor(colors[1]);
        sleepChars.get(2).setPaintColor(colors[2]);
    }

    public void setXLineData(List<SleepTime> data) {
        if(data==null){
            return;
        }
        // Entries are appended, so repeated calls accumulate; a null leaves earlier entries in
        // place.
        showXLine=true;

            for (SleepTime sleepTimeTemp : data) {
                sleepList.add(sleepTimeTemp);
            }


        invalidate();
    }

    public void setXLineColor(int color) {
        // Expects a color resource id, not a color value.
        xLinePaint.setColor(ContextCompat.getColor(getContext(),color));
    }

    /**
     * Redraws the bubble and every bar after data changes.
     */
    public void notiyData() {
        contentView.invalidate();
        for (SleepChar sleepChar : sleepChars) {
            sleepChar.invalidate();
        }
    }
}
