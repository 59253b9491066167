/*
 * Shows the installed apps in a list that is loaded off the main thread. onCreate wires the views
 * and starts a background thread that fetches and sorts app entries through AppInfoUtil. Meanwhile
 * onStart shows a loading dialog while the list is still empty. The result is posted back through
 * a Handler, which dismisses that dialog and attaches an AppAdapter to the ListView.
 */
package smart.p0000.module.play;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.smart.smartutils.untils.ContextInstance;

import java.util.ArrayList;
import java.util.List;

import smart.p0000.R;
import smart.p0000.adapter.AppAdapter;
import smart.p0000.bean.AppInfoBean;
import smart.p0000.module.main.BaseActivity;
import smart.p0000.utils.AppInfoUtil;
import com.smart.smartutils.untils.DialogUtil;
import smart.p0000.view.SmartToolbar;

public class NotifyActivity extends BaseActivity implements AdapterView.OnItemClickListener,View.OnClickListener {
    private SmartToolbar mSmartToolbar;
    private ListView mListView;
    /**
     * Starts empty so that onStart can use its size to tell whether loading is still pending. The
     * loader thread replaces this list with a new one rather than filling it.
     */
    private List<AppInfoBean> mAppInfoBeans=new ArrayList<>();
    /**
     * Created along with the activity on the main thread, so runnables posted here run where the
     * views may be touched.
     */
    private Handler mHandler=new Handler();
    private DialogUtil mDialogUtil;
    private AppAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eq_setting);
        initViews();
        initListeners();
        initToolbar();
        initData();
    }

    private void initViews(){
        mDialogUtil=new DialogUtil(this);
        mListView= (ListView) findViewById(R.id.eq_listview);
        mSmartToolbar= (SmartToolbar) findViewById(R.id.toolbar);
    }

    private void initListeners(){
        if (null!=mListView){
            mListView.setOnItemClickListener(this);
        }
    }

    private void initToolbar(){
        mSmartToolbar.setTittle(getString(R.string.play_notify_setting));
        View view= LayoutInflater.from(this).inflate(R.layout.back_layout,null);
        mSmartToolbar.addBackView(view);
    }

    private void initData(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Reads app entries from the PackageManager of the context held by
                // ContextInstance, then sorts them with this activity as the context.
                mAppInfoBeans=AppInfoUtil.getAppInfoBeans(ContextInstance.getmContext().getPackageManager());
                mAppInfoBeans=AppInfoUtil.getSortInfoBeans(NotifyActivity.this,mAppInfoBeans);
                // The dialog and the ListView must be updated on the main thread, hence the hop
                // back through mHandler.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mDialogUtil.dismiss();
                        mAdapter=new AppAdapter(NotifyActivity.this,mAppInfoBeans);
                        mListView.setAdapter(mAdapter);
                    }
                });
            }
        }).start();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // An empty list means the loader has not delivered yet. Since onCreate starts the thread
        // before onStart runs, this dialog is closed by the runnable posted from the loader.
        if (0==mAppInfoBeans.size()){
            if (null!=mDialogUtil){
                mDialogUtil.show(R.layout.dialog_loding_sport_data);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
