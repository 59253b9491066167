/*
 * Splash screen that waits 1.5 seconds on a worker thread, then picks the next screen on the main
 * thread. If the stored broadcast information equals the no-device message, it opens
 * SearchActivity with the connection guide over it; otherwise it opens MainActivity. It records
 * the choice through setOpens before finishing.
 */
package smart.p0000.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.ContextInstance;

import smart.p0000.R;
import smart.p0000.module.guide.ConnectGuideActivity;
import smart.p0000.module.search.SearchActivity;

public class IndexActivity extends BaseActivity {
    /**
     * Created on the main thread, so handleMessage runs there and may start activities.
     */
    private Handler hand = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(isFirstRun()){
                Intent i = new Intent(IndexActivity.this, SearchActivity.class);
                i.putExtra("first",true);
                startActivity(i);
                // install_Guide_Activity
                Intent intent = new Intent(IndexActivity.this, ConnectGuideActivity.class);
                intent.putExtra("FIRST",true);
                startActivity(intent);
                UserDefaults.getUserDefault().setOpens(1);
            }else {
                Intent i = new Intent(IndexActivity.this,MainActivity.class);//打开主界面
                startActivity(i);
                UserDefaults.getUserDefault().setOpens(0);
            }
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_layout);
        ContextInstance.initShow(true);

        new Thread(){
            @Override
            public void run() {
                try {
                    sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                Message msg = hand.obtainMessage();
                hand.sendMessage(msg);
            }
        }.start();
    }

    private boolean isFirstRun() {
        return UserDefaults.getUserDefault().getBroadcast_Information().equals(UserDefaults.getUserDefault().getN0_DEVICE_MESSAGE());
    }

    /**
     * Left empty so back cannot leave the splash before it navigates.
     */
    @Override
    public void onBackPressed() {
        //屏蔽返回键

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ContextInstance.initShow(false);
    }
}
