/*
 * Draws a day's sleep chart: a colour legend down a left strip, an hour axis from 0 to 24 along
 * the bottom, and one coloured block per sleep record, placed by its time of day. toChangeList
 * swaps in the records and schedules a redraw. onDraw paints the legend, the axis and then the
 * blocks with one shared Paint, so the text size and alignment set in one step carry into the
 * next.
 */
package smart.p0000.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.smart.smartutils.bean.WatchBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import smart.p0000.R;

/**
 * Function:睡眠显示View
 */
public class SleepView extends View {

    private Paint paint;

    private Calendar calendar;

    private Context selfContext;

    private int defaultColor;
    private int badColor;
    private int niceColor;

    /**
     * Pixels kept on the left for the legend; the chart runs from this x to the right edge.
     */
    private final int leftWidth = 80;
    private final int bottomHeight = 60;

    private List<WatchBean> watchList = new ArrayList<>();

    public SleepView(Context context) {
        super(context);
        init(context);
    }

    public SleepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SleepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.selfContext = context;
        calendar = Calendar.getInstance();

        this.defaultColor = context.getResources().getColor(R.color.sport_sleep_default);
        this.badColor = context.getResources().getColor(R.color.sport_sleep_bad);
        this.niceColor = context.getResources().getColor(R.color.sport_sleep_nice);

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        toDrawLeft(canvas);
        toDrawBottom(canvas);
        toDrawByList(canvas);
    }

    private void toDrawLeft(Canvas canvas) {
        int left = 10;
        int right = leftWidth - 20;
        // The legend splits the chart height into quarters and puts a 20-pixel swatch at each of
        // the first three marks; a height of 460 gives swatches at y 100, 200 and 300, each label
        // 20 below its swatch.
        float oneHeight = (canvas.getHeight() - bottomHeight) / 4.0f;
        int top = (int) oneHeight;
        int bottom = top + 20;
        paint.setTextSize(20);
        paint.setColor(this.defaultColor);
        canvas.drawRect(new Rect(left, top, right, bottom), paint);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(selfContext.getString(R.string.sport_no_sleep), leftWidth / 2, bottom + 20, paint);

        top = (int) oneHeight * 2;
        bottom = top + 20;
        paint.setColor(this.badColor);
        canvas.drawRect(new Rect(left, top, right, bottom), paint);
        canvas.drawText(selfContext.getString(R.string.sport_bad_sleep).split(" ")[0], leftWidth / 2, bottom + 20, paint);

        top = (int) oneHeight * 3;
        bottom = top + 20;
        paint.setColor(this.niceColor);
        canvas.drawRect(new Rect(left, top, right, bottom), paint);
        canvas.drawText(selfContext.getString(R.string.sport_nice_sleep).split(" ")[0], leftWidth / 2, bottom + 20, paint);
    }

    private void toDrawBottom(Canvas canvas) {
        float bottomPro = 30f;
        float startX = leftWidth / 2;
        float startY = canvas.getHeight() - bottomPro;
        float stopX = canvas.getWidth() - leftWidth;
        // Twelve steps give a label every two hours, matching the 1440-minute scale in
        // toDrawByList, so each step spans 120 minutes.
        float oneWidth = stopX / 12.0f;
        paint.setColor(Color.WHITE);
        canvas.drawText(selfContext.getString(R.string.sport_sleep_time), startX, startY, paint);
        for (int i = 0; i <= 12; i++) {
            // The "24" label falls exactly on the right edge, so it is right-aligned to stay
            // inside; the paint keeps that alignment until toDrawLeft sets centre again on the
            // next draw.
            if (i == 12) {
                paint.setTextAlign(Paint.Align.RIGHT);
            }
            canvas.drawText(String.valueOf(i * 2), leftWidth + i * oneWidth, startY, paint);
        }
    }

    private void toDrawByList(Canvas canvas) {
        int top = 0;
        int bottom = canvas.getHeight() - bottomHeight;
        float endX = canvas.getWidth() - leftWidth;
        // Pixels per minute of the day; a width of 1520 leaves 1440 pixels, so a record at 08:30
        // (minute 510) fills x 590 to 595, five minutes wide.
        float pointWidth = endX / 1440f;
        // j counts down over the first 13 records below l, and all of those are drawn in the bad
        // colour; k counts consecutive records at or below h.
        int j = 12;
        int k = 0;
        int h = 800;
        int l = 3500;
        // 每条数据按一天中的分钟位置画出5分钟宽的色块，颜色由睡眠数据值决定
        for (WatchBean watchBean : this.watchList) {
            if (watchBean.getDataType() != 1) {
                continue;
            }
            calendar.setTime(watchBean.getDateTime());
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int min = calendar.get(Calendar.MINUTE);
            int sloat = hour * 60 + min;
            if (watchBean.getDataType() == 1) {
                // Values at or above l are drawn in the default colour, end the low run and do not
                // use up j.
                if (watchBean.getSleepData() >= l) {
                    k = 0;
                    paint.setColor(this.defaultColor);
                    canvas.drawRect(new Rect((int) (sloat * pointWidth) + leftWidth, top, (int) ((sloat + 5) * pointWidth) + leftWidth, bottom), paint);
                    continue;
                }
                if (watchBean.getSleepData() <= h) {
                    // A low value gets the nice colour only after j has run out and from the third
                    // low in a row onward; after 13 earlier blocks, three lows in a row give bad,
                    // bad, nice.
                    if (k < 2 || j >= 0) {
                        paint.setColor(this.badColor);
                    } else {
                        paint.setColor(this.niceColor);
                    }
                    k++;
                } else {
                    // Values between h and l end the low run and are drawn in the bad colour.
                    k = 0;
                    paint.setColor(this.badColor);
                }
                canvas.drawRect(new Rect((int) (sloat * pointWidth) + leftWidth, top, (int) ((sloat + 5) * pointWidth) + leftWidth, bottom), paint);

                if (j > -1) {
                    j--;
                }
            }
        }
    }

    /**
     * Keeps the given list itself; postInvalidate allows the call from a non-UI thread.
     */
    public void toChangeList(List<WatchBean> watchList) {
        this.watchList = watchList;
        postInvalidate();
    }
}
