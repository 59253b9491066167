/*
 * Shows UV-index readings from a BLE device as a ring value, a history list and four protection
 * icons with a prompt. Stored readings are loaded from SQLHelperManager into mList, and the newest
 * reading, at index 0, drives changeTheStatus. A "DATA_UV" broadcast carries a new reading: the
 * ring updates at once, a worker thread stores it, and mHandler prepends it to the list on the UI
 * thread. Confirming the tv_uv dialog asks bleService for a value and shows a loading dialog,
 * which the handler closes 2.5 s later. The share button captures contentView to a PNG, then opens
 * a share board with that bitmap.
 */
package smart.p0000.module.play.uv;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.smart.smartutils.bean.UvEntity;
import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.ble.BleUtils;
import com.smart.smartutils.db.SQLHelperManager;
import com.smart.smartutils.untils.L;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import smart.p0000.R;
import smart.p0000.adapter.UVAdapter;
import smart.p0000.module.main.BaseBleServiceActivity;
import com.smart.smartutils.untils.DialogUtil;
import smart.p0000.view.CustomShareBoard;
import smart.p0000.view.SmartToolbar;
import smart.p0000.view.UVRingView;

/**
 * SdCardPath is suppressed because screenShot is passed the literal "/sdcard/Smart/".
 */
@SuppressLint("SdCardPath")
public class UVActivity extends BaseBleServiceActivity implements Observer,
        BleService.BleCallBack, SwipeRefreshLayout.OnRefreshListener ,View.OnClickListener{
    private View contentView;
    /**
     * Shared by the adapter, toInitData, onRefresh and toInertData's posted runnable, and only
     * changed on the main looper; index 0 is always treated as the newest reading.
     */
    private List<UvEntity> mList;
    private ListView mListView;
    private UVAdapter mAdapter;
    private UVRingView mUvRingView;
    private SmartToolbar mSmartToolbar;   //标题栏
    /**
     * The receiver and toInertData use their own locals of the same name; this field is only set
     * in initView.
     */
    private UvEntity uvEntity;
    private TextView tv_uv_point,tv_uvs,tv_uv;
    private SwipeRefreshLayout mRefreshLayout;
    private UVReceiver uvReceiver;  //紫外线广播
    private ImageView iv_uv_shirt,iv_uv_umbrella,iv_uv_hat,iv_uv_glass;  //紫外线的结果
    private RelativeLayout back;  //的返回
    /**
     * Created again on each confirm; null until the first one, and dismissed only by the
     * CONNECT_FAIL message.
     */
    private Dialog uvData;
    /**
     * Written by the screenshot thread and read on the main thread only after join returns.
     */
    private Bitmap bitmap;  //截屏
    private BleService bleService;
    private DialogUtil mDialogUtil; //提示的菜单
    private int uv_number = 0;
    private final int BLE_CONN = 123;
    private final int BLE_DIS_CONN = BLE_CONN + 1;
    private final int BLE_POWER = BLE_DIS_CONN + 1;
    private final int BLE_OTA_UPDATE_STATE = BLE_POWER + 1;
    /**
     * These are message codes for handler; only CONNECT_FAIL is acted on.
     */
    private final static int CONNECT_SUCC = 1;
    private final static int CONNECT_FAIL = 2;
    //构造函数
    public UVActivity(){
        // The list exists before onCreate, so initView can give it to the first adapter.
        mList = new ArrayList<>();
    }
    /**
     * Bound to the main looper because fields are set up on the main thread; toInertData uses it
     * to get back from its worker thread.
     */
    Handler mHandler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because every findViewById below depends on it.
        setContentView(R.layout.activity_uv);
        if (Build.VERSION.SDK_INT >= 19) {
        }
        setToolbarColor(getResources().getColor(R.color.play_ana_text_color));
        initView();
        initToobar();
    }

    /**
     * 初始化ToolBar
     */
    private void initToobar() {
        mSmartToolbar = (SmartToolbar) findViewById(R.id.toolbar);
        mSmartToolbar.setTittle(getString(R.string.uv_detail));

        View backView = LayoutInflater.from(this).inflate(
                R.layout.back_layout, null);

        View rightView = LayoutInflater.from(this).inflate(
                R.layout.toolbar_right_layout, null);
        // onClick dispatches on the clicked view's id, so this view reaches the share branch only
        // if its root id is right_layout.
        rightView.setOnClickListener(this);
        ImageView iv=(ImageView)rightView.findViewById(R.id.right_img);
        iv.setImageResource(R.drawable.icon_share);
        mSmartToolbar.addBackView(backView);
        mSmartToolbar.addRightView(rightView);
    }
    private void initView(){
        back=(RelativeLayout)findViewById(R.id.rl_back);
        back.setOnClickListener(this);
        contentView =findViewById(R.id.rl_uv_content);
        uvEntity=new UvEntity();
        mListView = (ListView)findViewById(R.id.uv_listView);
        tv_uv_point=(TextView)findViewById(R.id.tv_uv_point);
        iv_uv_shirt=(ImageView)findViewById(R.id.iv_uv_shirt);
        iv_uv_umbrella=(ImageView)findViewById(R.id.iv_uv_umbrella);
        iv_uv_hat=(ImageView)findViewById(R.id.iv_uv_hat);
        iv_uv_glass=(ImageView)findViewById(R.id.iv_uv_glass);
        tv_uv=(TextView)findViewById(R.id.tv_uv);
        tv_uv.setOnClickListener(this);
        mDialogUtil = new DialogUtil(this);
        if(mListView !=null){
            // This first adapter shows an empty list; toInitData swaps in a new one once the
            // stored rows are loaded.
            mAdapter=new UVAdapter(this,mList);
            mListView.setAdapter(mAdapter);
        }


        // Loading happens 100 ms later, after the rest of initView has run.
        toInitData();

        //注册紫外线的广播  
        uvReceiver=new UVReceiver();
        IntentFilter uvFilter=new IntentFilter();
        uvFilter.addAction("SEDENTARY_REMIND");
        uvFilter.addAction("DATA_UV");
        // Paired with unregisterReceiver in onDestroy. Broadcasts are delivered on the main thread
        // once onCreate returns, so mUvRingView is set before onReceive can use it.
        registerReceiver(uvReceiver,uvFilter);
        mUvRingView =(UVRingView)findViewById(R.id.iv_uv_view);
        //进入界面显示上一次的最新的紫外线的数据
        List<UvEntity> uvList=SQLHelperManager.getInstance(this).getUVData(null,0,true, 1);
        if(uvList.size() > 0){
            UvEntity uv =uvList.get(0);
            mUvRingView.setUVValue(uv.getValue());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
      
    }

    @Override
    protected void onResume() {
        super.onResume();
       
    }

    private void toInitData() {
        // Runs on the main looper. It appends rows without clearing mList, so a caller that
        // reloads must clear first, as onRefresh does.
        handler.postDelayed(new Runnable() {

            public void run() {
                List<UvEntity> temps = SQLHelperManager.getInstance(UVActivity.this).getUVData(null, 0, true);

                mList.addAll(temps);

                mAdapter = new UVAdapter(UVActivity.this, mList);
                mListView.setAdapter(mAdapter);
                // With no rows the icons and prompt keep their layout defaults.
                if (mList.size() == 0) {

                } else {
                    UvEntity entry = mList.get(0);
                    changeTheStatus(entry.getValue());

                }


            }
        }, 100);
    }
    /**
     * Bands: up to 3 selects nothing; 4–6 the shirt; 7–9 adds the umbrella; 10–12 adds the hat; 13
     * and above selects all four with uv_prompt5. Example: 8 fails the first two tests and passes
     * 6 < 8 ≤ 9, so shirt and umbrella are selected with uv_prompt3. Negative values fall into the
     * first band.
     */
    private void changeTheStatus(int uv_number){
        if(uv_number <=3){
            iv_uv_shirt.setSelected(false);  //穿上衣服
            iv_uv_umbrella.setSelected(false);  //雨伞
            iv_uv_hat.setSelected(false);  //帽子
            iv_uv_glass.setSelected(false);  //太阳眼镜
            tv_uv_point.setText(R.string.uv_prompt1);
        }else if(uv_number >3 && uv_number <=6){
            iv_uv_shirt.setSelected(true);
            iv_uv_umbrella.setSelected(false);
            iv_uv_hat.setSelected(false);
            iv_uv_glass.setSelected(false);
            tv_uv_point.setText(R.string.uv_prompt2);
        }else if(uv_number >6 && uv_number <=9){
            iv_uv_shirt.setSelected(true);
            iv_uv_umbrella.setSelected(true);
            iv_uv_hat.setSelected(false);
            iv_uv_glass.setSelected(false);
            tv_uv_point.setText(R.string.uv_prompt3);
        }else if(uv_number >9 && uv_number <=12){
            iv_uv_shirt.setSelected(true);
            iv_uv_umbrella.setSelected(true);
            iv_uv_hat.setSelected(true);
            iv_uv_glass.setSelected(false);
            tv_uv_point.setText(R.string.uv_prompt4);
        }else if(uv_number >12 && uv_number <=15){
            iv_uv_shirt.setSelected(true);
            iv_uv_umbrella.setSelected(true);
            iv_uv_hat.setSelected(true);
            iv_uv_glass.setSelected(true);
            tv_uv_point.setText(R.string.uv_prompt5);
        }else{
            iv_uv_shirt.setSelected(true);
            iv_uv_umbrella.setSelected(true);
            iv_uv_hat.setSelected(true);
            iv_uv_glass.setSelected(true);
            tv_uv_point.setText(R.string.uv_prompt5);
        }
    }

    private void getUVDATA() {
        if (mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                UvEntity bean = mList.get(i);
                L.e(bean.getValue()+ "<<<<---------------");
            }
        }
    }

    @SuppressWarnings("deprecation")
    private void uvDataShow() {
        // The dialog cannot be cancelled, so the timed CONNECT_FAIL message is the only way it
        // closes. A new Dialog never starts out showing, so show and toMin always run.
        uvData = new Dialog(this, R.style.Theme_dialog);
        uvData.setContentView(R.layout.dialog_loding_sport_data);
        uvData.setCanceledOnTouchOutside(false);
        uvData.setCancelable(false);
        tv_uvs = (TextView) uvData
                .findViewById(R.id.tv_uvs);
        tv_uvs.setText(getString(R.string.play_uving));
        if (!uvData.isShowing()) {
            uvData.show();
            toMin();
        }
    }

    private void toMin() {
        // After 2.5 s CONNECT_FAIL is sent even if a reading has arrived, so the loading dialog
        // stays up at most that long.
        handler.postDelayed(new Runnable() {

            public void run() {
                handler.sendEmptyMessage(CONNECT_FAIL);
            }
        }, 2500);
    }
    /**
     * 点击监听
     */
    @Override
    public void onClick(View v) {
        // The dialog's confirm and cancel buttons are wired to this same listener through
        // mDialogUtil, so their ids are handled here too.
        switch(v.getId()){
            case R.id.tv_uv:
                mDialogUtil.show(R.layout.dialog_set, getString(R.string.play_uv_sun),
                        R.id.dialog_title);
                mDialogUtil.setOnClickListener(this, R.id.set_dialog_confirm_tv,
                        R.id.set_dialog_cancel_tv);
                mDialogUtil.setCancelable(false);
                break;
            case R.id.set_dialog_cancel_tv:
                mDialogUtil.dismiss();
                break;
            case R.id.set_dialog_confirm_tv:
                Log.w("ARZE1000", "Run---------------->set_confirm_tv");
                mDialogUtil.dismiss();
                // With no bound service the dialog just closes and no reading is requested.
                if (bleService != null) {
                    bleService.getUVValue();
                    uvDataShow();
                }
                break;
            case R.id.right_layout:
                // The capture runs on its own thread, but join blocks the main thread until it
                // ends, so bitmap is set before the share board reads it. Exceptions here are
                // dropped without logging.
                Thread shotThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            screenShot(contentView, "/sdcard/Smart/");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                shotThread.start();
                try {
                    shotThread.join();
                    CustomShareBoard shareBoard = new CustomShareBoard(this,
                            getString(R.string.share_title),
                            getString(R.string.share_content),
                            getString(R.string.help_app_http), bitmap);
                    shareBoard.setUMImage(new UMImage(this, bitmap));
                    shareBoard.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                } catch (Exception e) {
                }
                break;
        }
    }
    /**
     * The bitmap is taken from the drawing cache before destroyDrawingCache releases that cache.
     * It is set before the storage check, so sharing still gets an image when nothing is written.
     */
    public void screenShot(View view, String filePath) throws Exception {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        bitmap = view.getDrawingCache();
        bitmap = Bitmap.createBitmap(bitmap);
        view.destroyDrawingCache();
        FileOutputStream fos = null;
        try {
            // Returns without writing when external storage is not mounted.
            boolean sdCardExist = Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED);
            if (!sdCardExist) {
                return;
            }
            String tempPath = Environment.getExternalStorageDirectory()
                    .getPath();
            // filePath is joined under the external storage root, and screen.png is overwritten on
            // every share.
            File dirs = new File(tempPath + File.separator + filePath);

            if (!dirs.exists()) {
                dirs.mkdirs();
            }

            File file = new File(tempPath + File.separator + filePath
                    + File.separator + "screen.png");
            if (!file.exists()) {
                file.createNewFile();
            }

            fos = new FileOutputStream(file);
            if (null == fos) {
                return;
            }
            // PNG is lossless, so the quality value 90 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.close();
        } catch (Exception e) {
            L.e("TAG", "cause for " + e.getMessage());
            return;
        }
    }
    @Override
    public void serviceConnected(BleService bleService) {
        // onClick and onRefresh read this reference.
        this.bleService = bleService;
        if (this.bleService != null) {
            if (this.bleService.isBleStateConn()) {

            } else {

            }
        }
    }

    @Override
    public void serviceDisconnected() {
        // Cleared so the confirm branch skips the request while unbound.
        bleService = null;
    }
    //插入数据
    private synchronized void toInertData(final UvEntity uvEntity) {
        SQLHelperManager.getInstance(this).insertUvValue(uvEntity);
        mHandler.post(new Runnable() {

            public void run() {
                Log.w("ARZE1000", "run=======>ARZE33");
                mList.add(0, uvEntity);
                mAdapter.notifyDataSetChanged();
                changeTheStatus(uvEntity.getValue());
            }
        });

    }
    //是否  进行刷新
    @Override
    public void onRefresh() {
        // Cleared first so the reload in toInitData does not append duplicates. If services are
        // not discovered, only the toast appears and no reload runs.
        mList.clear();
        if (!bleService.isBleDiscoverServices()) {
            Toast.makeText(this, getString(R.string.ble_close),
                    Toast.LENGTH_SHORT).show();
        } else {
            toInitData();
            new Handler().postDelayed(new Runnable() {

                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 1000);
        }
    }
    //销毁的
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(uvReceiver);

        // Removes a queued CONNECT_FAIL message so the dialog is not dismissed after destruction.
        handler.removeMessages(CONNECT_FAIL);

        if (bleService != null) {
            // Detaches this activity so the service stops calling updateBleState on it.
            bleService.removeBleCallBack(this);
        }
    }
    @Override
    public void update(Observable observable, Object data) {

    }

    @Override
    public void updateBleState(BleUtils.BleState state) {
        // Only a successful service discovery sends a message, and handler ignores CONNECT_SUCC.
        if (state == BleUtils.BleState.DISCOVER_SERVICES_SUCCEE) {
            handler.sendEmptyMessage(CONNECT_SUCC);
        }

    }
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Returns true for every code, so unhandled codes such as CONNECT_SUCC are consumed
            // without action.
            switch (msg.what) {

                case CONNECT_FAIL:
                    uvData.dismiss();
                    break;

            }
            return true;
        }
    });
    private class UVReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            String action=intent.getAction();
            if("SEDENTARY_REMIND".equals(action)){

            }else if("DATA_UV".equals(action)){
                // The reading is read from the "uvEntity" extra; a missing extra is ignored. The
                // ring updates at once on the main thread, while toInertData runs on a new thread
                // for the database write.
                final UvEntity uvEntity = (UvEntity) intent.getSerializableExtra("uvEntity");
                Log.w("ARZE1000", "run=======>111111");
                if(uvEntity != null){
                    mUvRingView.setUVValue(uvEntity.getValue());
                    new Thread(new Runnable() {

                        public void run() {
                            toInertData(uvEntity);
                        }
                    }).start();

                }
            }
        }

    }

}
