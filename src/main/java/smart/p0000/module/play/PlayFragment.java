/*
 * Builds the feature menu as a list whose entries depend on device capabilities; each entry opens
 * a feature screen or toggles the lost-phone alert. The view is inflated once and reused, while
 * the items and adapter are rebuilt on every onResume so that capability and setting changes show
 * up. Each tap first checks the BLE link through the BleService held by MainActivity; when it is
 * not ready, a confirm dialog offers the search screen. The dialog buttons carry an int tag, which
 * onClick reads to decide what confirm does.
 */
package smart.p0000.module.play;

import android.app.Fragment;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.Devices;

import java.util.ArrayList;
import java.util.List;

import smart.p0000.R;
import smart.p0000.adapter.ItemAdapterV2;
import smart.p0000.bean.ItemBean;
import smart.p0000.module.main.MainActivity;
import smart.p0000.module.play.alarm.AlarmEventActivity;
import smart.p0000.module.play.camera.CameraActivity;
import smart.p0000.module.play.heart.HeartTestActivity;
import smart.p0000.module.play.nfc.NFCActivity;
import smart.p0000.module.play.timing.NewTimeActivity;
import smart.p0000.module.play.timing.TimeActivity;
import smart.p0000.module.play.timing.TimeAysncActivity;
import smart.p0000.module.play.uv.UVActivity;
import smart.p0000.module.play.watch.WatchActivity2;
import smart.p0000.module.search.SearchActivity;
import com.smart.smartutils.untils.DialogUtil;
import smart.p0000.view.SmartToolbar;

public class PlayFragment extends Fragment implements AdapterView.OnItemClickListener,View.OnClickListener {
    private View mDecorView;
    private ListView mListView;
    private TextView mTitleTv;
    private SmartToolbar mSmartToolbar;
    private List<ItemBean> mList=new ArrayList<>();
    private DialogUtil mDialogUtil;
    /**
     * Item tags are stored in each ItemBean at build time and matched in the switch of
     * onItemClick.
     */
    private static final int UV=1;
    private static final int CLOCK=2;
    private static final int CAMERA=3;
    private static final int WATCH=4;
    private static final int APP=5;
    private static final int TIME_AYSNC=6;
    private static final int TIME_CHANGE=7;
    private static final int NFC=8;
    private static final int FIND=9;
    /**
     * Its value (16) differs from every item tag, so a confirm press can tell the connect prompt
     * apart from a FIND prompt.
     */
    private static final int CONNECT_TAG=16;
    private static final int FIND_TAG=17;
    private static final int HEART_RATE=18;
    private ItemAdapterV2 mItemAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the first inflated view, so returning to this fragment neither rebuilds the views
        // nor adds the listeners again; later calls return the same instance.
        if (null==mDecorView){
            mDecorView= LayoutInflater.from(getActivity()).inflate(R.layout.fragment_play_layout,null);
            initViews();
            initListeners();
            initToolbar();
        }
        return mDecorView;
    }

    private void initToolbar() {
        mSmartToolbar.setTittle(getResources().getString(R.string.bottom_tag_3));
    }

    private void initViews(){
        mListView = (ListView) mDecorView.findViewById(R.id.fragment_play_listview);
        mTitleTv = (TextView) mDecorView.findViewById(R.id.title);
        mSmartToolbar = (SmartToolbar) mDecorView.findViewById(R.id.fragment_play_toolbar);
        mDialogUtil=new DialogUtil(getActivity());
    }

    private void initListeners(){
        mListView.setOnItemClickListener(this);
    }

    private void initData(){
        // Cleared first because onResume calls this every time; without the clear, the items would
        // repeat on each resume.
        mList.clear();
        if (Devices.haveUV()){
            mList.add(new ItemBean(R.drawable.icon_ui,R.string.play_uv,UV));
        }
        if (Devices.haveClock()){
            mList.add(new ItemBean(R.drawable.icom_naozhong,R.string.play_clock,CLOCK));
        }
        mList.add(new ItemBean(R.drawable.icon_paizhao, R.string.play_camera, CAMERA));
        mList.add(new ItemBean(R.drawable.icon_model, R.string.play_watch_mode, WATCH));
        mList.add(new ItemBean(R.drawable.icon_remind,R.string.play_alarm,APP));
        mList.add(new ItemBean(R.drawable.icon_watch,R.string.play_time_change,TIME_CHANGE));
        mList.add(new ItemBean(R.drawable.icon_heartrate,R.string.play_heart,HEART_RATE));
        // The NFC entry needs both the device flag and an NFC adapter on the phone; if either is
        // missing, the entry is hidden.
        if (Devices.haveNFC()&&NfcAdapter.getDefaultAdapter(getActivity())!=null){
            mList.add(new ItemBean(R.drawable.icon_mingpian, R.string.play_nfc,NFC));
        }
        if (Devices.haveClock()){
            // Only the find item gets the change tip, and its time flag starts from the stored
            // lost-notify setting so that the switch shows the saved state.
            ItemBean mAlarmBean=new ItemBean(R.drawable.icon_shoujitixing__dianji_kai,R.string.play_find,FIND);
            mAlarmBean.setChangTip(true);
            mAlarmBean.setTime(UserDefaults.getUserDefault().isLostNotifly());
            mList.add(mAlarmBean);
        }
        // A new adapter is created on each resume, bound to the same mList that setNotifyChange
        // later changes in place.
        mItemAdapter =new ItemAdapterV2(getActivity(),mList);
        mListView.setAdapter(mItemAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ItemBean bean= mList.get(position);
        // Every item except heart rate needs a ready link. For example, tapping camera while no
        // BleService is reachable shows the connect prompt and returns, whereas heart rate still
        // opens.
        if (!isConnect()&&HEART_RATE!=bean.getmTag()){
            createDialog(getString(R.string.play_connect_to_tip),CONNECT_TAG);
            return;
        }
        if (null==bean){
            return;
        }
        switch (bean.getmTag()){
            case UV:
                Intent uvIntent = new Intent(getActivity(), UVActivity.class);
                startActivity(uvIntent);
                break;
            case CLOCK:
                Intent alarmIntent = new Intent(getActivity(), AlarmEventActivity.class);
                startActivity(alarmIntent);
                break;
            case CAMERA:
                Intent cameraIntent = new Intent(getActivity(), CameraActivity.class);
                startActivity(cameraIntent);
                break;
            case WATCH:
                Intent watchIntent = new Intent(getActivity(), WatchActivity2.class);
                startActivity(watchIntent);
                break;
            case APP:
                Intent appIntent = new Intent(getActivity(), AppActivity.class);
                startActivity(appIntent);
                break;
            case TIME_AYSNC:
                Intent timeAysncIntent = new Intent(getActivity(), TimeAysncActivity.class);
                startActivity(timeAysncIntent);
                break;
            case TIME_CHANGE:
                // Devices.isSingle chooses which of the two time screens opens.
                if (Devices.isSingle()){
                    Intent timeNewIntent = new Intent(getActivity(), NewTimeActivity.class);
                    startActivity(timeNewIntent);
                }else {
                    Intent timeIntent = new Intent(getActivity(), TimeActivity.class);
                    startActivity(timeIntent);
                }
                break;
            case NFC:
                // Checked again at tap time; when the phone has no NFC adapter, a short toast is
                // shown instead of opening the screen.
                if (NfcAdapter.getDefaultAdapter(getActivity()) != null) {
                    Intent nfcIntent = new Intent(getActivity(), NFCActivity.class);
                    startActivity(nfcIntent);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.nfc_nonfc), Toast.LENGTH_SHORT).show();
                }
                break;
            case FIND:
                setNotifyChange(bean);
                break;
            case HEART_RATE:
                Intent heartIntent = new Intent(getActivity(), HeartTestActivity.class);
                startActivity(heartIntent);
                break;
        }
    }


    private void setNotifyChange(ItemBean bean) {
        // Flips the stored flag, copies the new value into the bean's select and time fields,
        // refreshes the list, then sends the stored value on when a BleService is reachable. For
        // example, a stored false becomes true, the item shows as selected, and
        // setPhoneLostType(true) is called.
        boolean lost=UserDefaults.getUserDefault().isLostNotifly();
        UserDefaults.getUserDefault().setLostNotifly(!lost);
        bean.setSelect(!lost);
        bean.setTime(!lost);
        mItemAdapter.notifyDataSetChanged();
        BleService bleService= getBleService();
        if(bleService!=null){
            bleService.setPhoneLostType(UserDefaults.getUserDefault().isLostNotifly());
        }
    }

    private BleService getBleService(){
        // Only MainActivity supplies the service; under any other host this returns null, which
        // isConnect treats as not connected.
        if (getActivity() instanceof MainActivity){
            MainActivity mainActivity= (MainActivity) getActivity();
            BleService bleService=mainActivity.getmBleService();
            return bleService;
        }
        return null;
    }

    private boolean isConnect(){
        BleService bleService=getBleService();
        if (null!=bleService){
            // The link counts as ready only once the service reports that it has discovered
            // services.
            boolean isDisGattServices=bleService.isBleDiscoverServices();
            return isDisGattServices;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.set_dialog_cancel_tv:
                mDialogUtil.dismiss();
                break;
            case R.id.set_dialog_confirm_tv:
                // The tag set by createDialog tells which prompt this confirm belongs to: the
                // connect prompt opens search, and FIND toggles the alert.
                int tag=(int)v.getTag();
                if (CONNECT_TAG==tag){
                    Intent intent=new Intent(getActivity(), SearchActivity.class);
                    startActivity(intent);
                }else if (FIND==tag){
                    ItemBean bean=getItemBean(tag);
                    setNotifyChange(bean);
                }
                mDialogUtil.dismiss();
                break;
        }
    }

    private ItemBean getItemBean(int tag){
        ItemBean itemBean=new ItemBean();
        // Scans from the last index down to index 1, so index 0 is never checked; with three items
        // it looks at 2 and then 1. When nothing matches, the fresh empty ItemBean created above
        // is returned.
        for (int i=mList.size()-1;i>0;i--){
            ItemBean bean=mList.get(i);
            if (bean.getmTag()==tag){
                itemBean=bean;
                break;
            }
        }
        return itemBean;
    }

    private void createDialog(String title,int tag){
        // Both buttons get this fragment as their listener and the same tag, so onClick can handle
        // them by view id and tag alone.
        mDialogUtil.show(R.layout.dialog_set,title,R.id.dialog_title);
        View cancelView=mDialogUtil.findViewById(R.id.set_dialog_cancel_tv);
        cancelView.setOnClickListener(this);
        cancelView.setTag(tag);
        View confirmView=mDialogUtil.findViewById(R.id.set_dialog_confirm_tv);
        confirmView.setOnClickListener(this);
        confirmView.setTag(tag);
    }
}
