/*
 * Shows a screen over the keyguard with the text from the launching intent, closing on any key
 * press or on two layout taps within three seconds.
 */
package com.smart.smartutils.lock;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.smart.smartutils.R;

public class LockActivity extends Activity {

    /**
     * Time of the last counted tap; since it starts at creation, one tap within three seconds of
     * opening already closes the screen.
     */
    private long currentMills = System.currentTimeMillis();
    public static final String LOCK_ACTION = "LOCK_ACTION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_screen);
        //解除键盘锁
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        //在锁屏上显示
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        findViewById(R.id.lock_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 3 秒内连续点击两次才关闭
                if (System.currentTimeMillis() - currentMills > 3000L) {
                    currentMills = System.currentTimeMillis();
                } else {
                    finish();
                }
            }
        });

        fetchData();
    }

    private void fetchData() {
        TextView tv = (TextView) findViewById(R.id.action_tv);
        // Reads the LOCK_ACTION extra; if the launching intent lacks it, the label is given null.
        String action = this.getIntent().getStringExtra(LockActivity.LOCK_ACTION);
        tv.setText(action);
    }

    /**
     * Every key finishes the activity; returning false leaves the event to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        finish();
        return false;
    }

}
