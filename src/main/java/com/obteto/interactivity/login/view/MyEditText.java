/*
 * An EditText that keeps the caret after the last character and swallows a touch-down arriving
 * less than 500 ms after the previous one, passing every other event to the standard handling.
 */
package com.obteto.interactivity.login.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyEditText extends AppCompatEditText {
      /**
       * Time in ms of the latest ACTION_DOWN, swallowed or not; starting at 0 lets the first touch
       * through, since the current clock is far past 500.
       */
      private long lastTime = 0;

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 修正光标位置，选区变化时总是把光标移到文字末尾
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Collapses any selection, such as a long-press range or a tap mid-text, back to a caret
        // at the end, so typed text always goes to the tail.
        setSelection(getText().length());
    }

    /**
     * 重写onTouchEvent，短时间内连续按下时吞掉后一次按下事件。
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 获取事件的类型
        int action = event.getAction();
        // 手指落下屏幕的一刻
        if (action == MotionEvent.ACTION_DOWN) {
            // 获取当前手指落下的时间（ms）
            long currentTime = System.currentTimeMillis();
            // 获取当前时间和上次落下时间的时间差
            long dValue = currentTime - lastTime;
            // 根据时间差判断是双击事件还是单击事件
            if (dValue < 500) {
                // 如果是双击，更新上一次的点击时间
                lastTime = currentTime;
                // 消费掉该事件
                return true;
            } else {
                // Both branches refresh lastTime, so taps under 500 ms apart keep being swallowed:
                // downs at t, t+400 and t+800 ms let only the first one through.
                lastTime = currentTime;
            }
        }
        // 正常的单击事件，调用onTouchEvent的处理方法
        return super.onTouchEvent(event);
    }
}
