/*
 * Counts a displayed integer up from an old value to a new one over about 1.5 seconds. Small rises
 * run on a worker thread that sleeps between steps and posts each setText through a Handler made
 * with the view. The isStart flag is shared by callers, the worker and the posted updates: while
 * it is true, new calls are ignored, and clearing it stops the loop and drops queued updates.
 */
package smart.p0000.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 滚动效果的TextView
 */
public class AnimationTextView extends TextView {
    private boolean isStart = false;

    private static final int  TIME = 1500;//整个动画时间

    private Handler mHandler = new Handler();

    public AnimationTextView(Context context) {
        super(context);
    }

    public AnimationTextView(Context context,AttributeSet attrs) {
        super(context,attrs);
    }

    public AnimationTextView(Context context,AttributeSet attrs,int defStyleAttr) {
        super(context,attrs,defStyleAttr);
    }

    /**
     * 直接通过动画的方式设置值.此处需开启线程
     */
    public void setTextByAnimation(final int value,int oldValue){
        // While a count runs, a new call is dropped entirely, and its value is never shown.
        if (!isStart){
            // Jumps of more than 40 and decreases are shown at once instead of counted up.
            if ((value-oldValue)>40 || value<oldValue){
                //差值大于40直接显示
                setText(value+"");
            }else{
                    startToSetData(value,oldValue);
            }
        }
    }

    private void startToSetData (final int value, int oldValue){
        // Equal values change nothing, not even the text.
        if (value!=oldValue){
            // Integer milliseconds per step; a rise of 30 gives 1500/30 = 50 ms, and a rise of at
            // most 40 keeps it at 37 ms or more.
            final int interval=TIME/(value-oldValue);
            this.isStart=true;
            new Thread(new Runnable() {
                private int showValue=oldValue;
                @Override
                public void run() {
                   while (isStart){
                       try {
                           Thread.sleep(interval);
                           if (showValue<value){
                               showValue++;
                               mHandler.post(new Runnable() {
                                   @Override
                                   public void run() {
                                       // The update reads showValue when it runs, not when it was
                                       // posted.
                                       if (isStart){
                                           setText(showValue+"");
                                       }
                                   }
                               });
                           }else{
                               isStart=false;
                           }
                       } catch (InterruptedException e) {
                           e.printStackTrace();
                       }
                   }
                }
            }).start();
        }
    }

    public void setStart(boolean start) {
        isStart = start;
    }
}
