/*
 * Draws a scrolling line trace one point per 5 pixels across. After a 1 s pause, a worker thread
 * repeatedly shifts waveData one point to the left, appends the next value from the waitAddData
 * queue, then posts a redraw. addOneHeart queues a fixed 25-point pulse. waveData and waitAddData
 * are replaced or changed by both the worker and the caller's thread without locks. startAnim
 * starts the worker and stopAndClear ends it. isRun together with mThread lets a detach end the
 * thread and a later attach start it again.
 */
package smart.p0000.module.play.heart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

public class HeartRingView extends View {
    private Paint mHeartBeatPaint; //心电图笔刷
    private Paint mHeartBeatPathPaint; //心电路径
    private int pointNum; //点的数量
    private int mTotalHeight;
    private float[] waveData; //波形图的点数据
    private volatile Thread mThread;
    private volatile boolean isRun; //心电波是否正在运行
    private float[] waitAddData; //待添加的数据
    /**
     * Values run from -0.5 to 0.5 and map to y = height/2 * (v + 1); with a height of 400, 0 lies
     * at 200 and 0.5 at 300, which is lower on screen.
     */
    private float[] heartSample = {0f, 0.1f, 0f, -0.1f, 0f, 0.1f, 0.2f, 0.1f, 0f, -0.1f, -0.2f, -0.1f
            , 0f, 0.2f, 0.4f, 0.5f, 0.4f, 0.2f, 0f, -0.2f, -0.4f, -0.5f, -0.4f, -0.2f, 0f}; //正常一次心跳的点数据
    private DrawFilter mDrawFilter;
    Path path = new Path();

    /**
     * isRun is set by the starter before this thread begins, so a second start during the first
     * 1 s pause sees it as running and does not spawn another thread.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                Thread.sleep(1000); //线程暂停1秒
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Runs until stopped or until a newer thread has replaced this one.
            while (isRun && Thread.currentThread() == mThread) {
                waveDataUpdate();

                try {
                    Thread.sleep(15);
                } catch (InterruptedException e) {

                }
                postInvalidate();
            }
        }
    };
    private Context mContext;

    public HeartRingView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public HeartRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public HeartRingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        //关闭硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Clears no flags and sets anti-aliasing and bitmap filtering on every paint used while
        // drawing.
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        mHeartBeatPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHeartBeatPaint.setStrokeWidth(20); //笔尖宽度
        mHeartBeatPaint.setStrokeCap(Paint.Cap.ROUND); //画笔的笔触，圆润
        if (!isInEditMode()) { //编辑模式下不设置白色
            mHeartBeatPaint.setColor(Color.WHITE); //画笔颜色为白色
        }
        mHeartBeatPathPaint = new Paint(mHeartBeatPaint);
        mHeartBeatPathPaint.setStrokeWidth(5f);

        mHeartBeatPathPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mTotalHeight = h;

        // A 500 px wide view gives 100 points. The array is rebuilt as zeros on each size change,
        // so the trace shown so far is dropped.
        pointNum = w / 5; //波形图的采集点位个数
        waveData = new float[pointNum]; //波形图数据

    }

    /**
     * 重置路径
     */
    private void resetPath() {
        path.reset();
        // mTotalHeight / 2 is integer division, so for an odd height the baseline is rounded down.
        path.moveTo(0, (mTotalHeight / 2 * (0 + 1))); //起始位点
        boolean lineFinish = false;
        for (int i = 1; i < pointNum; i++) {
            // A run of zero points becomes one straight baseline segment. When a nonzero point
            // follows, a line to the previous x on the baseline keeps the rise starting at the
            // right place. The last point is always plotted.
            if (waveData[i] == 0 && i != (pointNum - 1)) {
                if (!lineFinish) {
                    path.lineTo((i * 5 - 0 * 5), (mTotalHeight / 2 * (0 + 1)));
                }
                lineFinish = true;
            } else {
                if (lineFinish) {
                    path.lineTo((i * 5 - 1 * 5), (mTotalHeight / 2 * (0 + 1)));
                    lineFinish = false;
                }
                path.lineTo((i * 5), (mTotalHeight / 2 * (waveData[i] + 1)));
            }
        }
    }

    /**
     * 添加一次心跳
     */
    public void addOneHeart() {
        // This replaces any pulse that is still pending, so a beat during a beat starts the shape
        // over.
        waitAddData = heartSample;
    }

    /**
     * 波形图刷新:根据待添加数据不同来更新
     */
    private void waveDataUpdate() {
        try {
            // With nothing queued, the trace shifts into a new array whose last slot is 0.
            if (waitAddData == null || waitAddData.length == 0) {
                if (waveData != null) {
                    int length = waveData.length;
                    float[] newWaveData = new float[length];
                    System.arraycopy(waveData, 1, newWaveData, 0, length - 1);//向左舍弃第一个点
                    waveData = newWaveData;
                }
            } else {
                float now = waitAddData[0];
                System.arraycopy(waveData, 1, waveData, 0, waveData.length - 1);//向左舍弃第一个点
                waveData[waveData.length - 1] = now;//最右边添加一点

                // The last queued value is never removed. For heartSample it is 0, so after a
                // pulse, 0 is appended on every later tick.
                if (waitAddData.length - 1 != 0) {
                    float[] newWaitAddData = new float[waitAddData.length - 1];
                    System.arraycopy(waitAddData, 1, newWaitAddData, 0, waitAddData.length - 1);//向左舍弃第一个点
                    waitAddData = newWaitAddData;
                }
            }
        } catch (Exception e) {

        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        canvas.setDrawFilter(mDrawFilter);
        resetPath(); //重置path路径
        //心电路径
        canvas.drawPath(path, mHeartBeatPathPaint);
        // The head dot is drawn at the last point's height, moved in from the right edge by half
        // its 20 px stroke so it is not cut off.
        canvas.drawPoint((this.getMeasuredWidth() - mHeartBeatPaint.getStrokeWidth() / 2), (mTotalHeight / 2 * (waveData[waveData.length - 1] + 1)), mHeartBeatPaint);

    }

    /**
     * 启动心电图动画
     */
    private void startHeartBeatAnmi() {
        // Does nothing while already running.
        if (!isRun) {
            isRun = true;
            mThread = new Thread(runnable);
            mThread.start();
        }
    }

    private void stopHeartBeatAnmi() {
        isRun = false;
        Thread t = mThread;
        // mThread is cleared before the interrupt, so the loop's identity check fails. The
        // interrupt also wakes a sleeping worker.
        mThread = null;
        if (t != null) {
            t.interrupt();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A trace that was running when the view was detached goes on again.
        if (isRun && mThread == null) {
            mThread = new Thread(runnable);
            mThread.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The thread ends; isRun stays, so that a re-attach starts it again.
        mThread = null;
    }


    /**
     * 停止并清除
     */
    public void stopAndClear() {
        stopHeartBeatAnmi();
        if (waveData != null) {
            Arrays.fill(waveData, 0);
            setVisibility(GONE);
            // Any pending pulse is swapped for zeros of the same length, so the values still
            // queued show as baseline.
            waitAddData = new float[waitAddData == null ? 0 : waitAddData.length];
            invalidate();
        }
    }

    public void checkVisible() {
        setVisibility(VISIBLE);
    }

    public void startAnim() {
        // Both start methods make the view visible and start the worker only if it is not already
        // running.
        checkVisible();
        startHeartBeatAnmi();
    }

    public void reStartAnim() {
        checkVisible();
        startHeartBeatAnmi();
    }

}
