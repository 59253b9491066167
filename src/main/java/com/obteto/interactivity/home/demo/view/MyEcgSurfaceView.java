/*
 * Plots a scrolling ECG trace on its own surface from a worker thread. Callers queue samples with
 * setData into a thread-safe deque, and startThread launches run, which calls drawing about every
 * 30 ms. drawing drains the queue and draws each sample as a one-pixel step to the right, using
 * the sample value directly as the y pixel. Past the right edge the trace wraps to column 0 and
 * the surface is wiped. stopThread or surface destruction clears isDrawing, which ends the loop.
 */
package com.obteto.interactivity.home.demo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Deque;
import java.util.concurrent.LinkedBlockingDeque;

public class MyEcgSurfaceView extends SurfaceView implements SurfaceHolder.Callback, SurfaceHolder.Callback2, Runnable {

    private Paint mPaint01;
    private SurfaceHolder surfaceHolder;
    private Canvas mCanvas;
    private volatile boolean isDrawing;
    private volatile Thread drawThread;
    private int current = 0;
    float last_data = 0;
    public Deque<Double> ECGdatadeque = new LinkedBlockingDeque<>();
    public boolean blStart = false;
    private static float OFFSET_HEART_VALUE = 4096.0f;
    private static int offsetBS = 1;

    public MyEcgSurfaceView(Context context) {
        super(context);
    }

    public MyEcgSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor runs init, which registers the surface callbacks and builds the
        // trace paint.
        init();
    }

    public MyEcgSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startThread() {
        // The isDrawing check stops a second call from starting another thread while one is
        // already running.
        if (!isDrawing) {
            isDrawing = true;
            drawThread = new Thread(this);
            drawThread.start();
        }
    }

    public void stopThread() {
        isDrawing = false;
        // Dropping the queued samples and resetting the column makes the next start begin at the
        // left edge on a wiped surface.
        ECGdatadeque.clear();
        current = 0;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isDrawing = false;
    }

    @Override
    public void surfaceRedrawNeeded(SurfaceHolder holder) {

    }

    private void init() {
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        setKeepScreenOn(true);               //屏幕常亮

        // Drawing on top with a translucent format means pixels cleared with PorterDuff CLEAR
        // become transparent, so whatever lies beneath the view shows through.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);

        mPaint01 = new Paint();
        mPaint01.setAntiAlias(true);
        mPaint01.setColor(Color.parseColor("#999999"));
        mPaint01.setStrokeWidth(2f);
        mPaint01.setStyle(Paint.Style.STROKE);               //设置空心
    }

    @Override
    public void run() {
        // If stop and start happen in quick succession, the older thread exits here once
        // drawThread points at the newer one.
        while (isDrawing && drawThread == Thread.currentThread()) {
            long now = System.currentTimeMillis();
            drawing();
            int d = (int) (System.currentTimeMillis() - now);
            // Yields until at least 30 ms have passed since the frame began, which caps redraws at
            // about 33 per second.
            while (d < 30) {
                d = (int) (System.currentTimeMillis() - now);
                Thread.yield();
            }

        }
    }

    private void drawing() {
        if (!ECGdatadeque.isEmpty()) {
            try {
                try {
                    if (current == 0) { //清空前面画的波形
                        Rect rect = new Rect(0, 0, getRight(), getHeight());
                        mCanvas = surfaceHolder.lockCanvas(rect);
                        mCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                        mCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                        surfaceHolder.unlockCanvasAndPost(mCanvas);
                    }
                    // Only a strip is locked, from the current column across one column per queued
                    // sample plus 20; for example, current 100 with 5 samples queued locks x 100
                    // to 125.
                    Rect rect = new Rect(current, 0, current + ECGdatadeque.size() + 20, getHeight());
                    mCanvas = surfaceHolder.lockCanvas(rect);

                    if (mCanvas != null) {
                        mCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                        mCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                        for (int i = 0; i < ECGdatadeque.size(); i++) {
                            Double data = ECGdatadeque.poll();
                            // A previous value of 0 counts as having no previous sample, so the
                            // first segment starts and ends at the same height.
                            if (last_data == 0){
                                last_data = data.floatValue();
                            }
                            mCanvas.drawLine(current, last_data,current+1,data.floatValue(),mPaint01);
                            last_data = data.floatValue();
                            current++;
                            // Past the right edge the column wraps to 0, which makes the next
                            // drawing call clear the whole surface before plotting again.
                            if (current > getWidth()) {
                                current = 0;
                                break;
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } finally {
                if (mCanvas != null)
                    surfaceHolder.unlockCanvasAndPost(mCanvas);
                if (!isDrawing)
                    current = 0;
            }
        } else {
            // With nothing queued, the thread sleeps 3 ms and does not lock the canvas.
            try {
                Thread.sleep(3);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public int getWHeight() {
        return getHeight();
    }

    public void setData(double data) {
        if ( (Double) data != null) {
            ECGdatadeque.add(data);
        }
    }

}
