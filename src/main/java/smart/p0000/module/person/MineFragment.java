/*
 * The view is inflated and the rows are built only once, and onCreateView returns the same view on
 * later calls. Each row carries a tag that indexes SCREENS, and a tap starts the activity class
 * found at that index.
 */
package smart.p0000.module.person;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import smart.p0000.R;
import smart.p0000.adapter.ItemAdapter;
import smart.p0000.bean.ItemBean;
import smart.p0000.module.person.ota.SystemSetActivity2;
import smart.p0000.module.play.sit.SitSettingActivity;
import smart.p0000.view.SmartToolbar;

/**
 * The "Mine" tab: one row per personal screen (profile, targets, sit reminder, units, device,
 * updates, help, about); a tap opens it.
 */
public class MineFragment extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * Cached root view; while it is set, onCreateView skips inflation and row building.
     */
    private View mDecorView;
    private final List<ItemBean> mList = new ArrayList<>();
    /**
     * Order matters: a row with tag n opens SCREENS[n]. A new row needs its class at the matching
     * index, or the lookup throws ArrayIndexOutOfBoundsException.
     */
    private static final Class<?>[] SCREENS = {PersonalMessageActivity.class, TargetActivity.class,
            SitSettingActivity.class, SystemSettingActivity.class, EqSettingActivity.class,
            SystemSetActivity2.class, HelpActivity.class, AboutSystemActivity.class};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This guard also keeps the final mList from being filled twice when the view is requested
        // again.
        if (mDecorView == null) {
            mDecorView = inflater.inflate(R.layout.fragment_mine_layout, container, false);
            SmartToolbar toolbar = (SmartToolbar) mDecorView.findViewById(R.id.fragment_mine_toolbar);
            toolbar.setTittle(getString(R.string.bottom_tag_4));
            // The last argument is the tag; here it equals the row's position, 0 to 7.
            mList.add(new ItemBean(R.drawable.icon_mine_person, R.string.mine_person_information, 0));
            mList.add(new ItemBean(R.drawable.icon_mine_target, R.string.mine_target, 1));
            mList.add(new ItemBean(R.drawable.icon_mine_sit, R.string.play_sit_long_mode, 2));
            mList.add(new ItemBean(R.drawable.icon_mine_system, R.string.mine_system_setting, 3));
            mList.add(new ItemBean(R.drawable.icon_mine_device, R.string.mine_setting, 4));
            mList.add(new ItemBean(R.drawable.icon_mine_update, R.string.system_set_2_title, 5));
            mList.add(new ItemBean(R.drawable.icon_mine_help, R.string.mine_help, 6));
            mList.add(new ItemBean(R.drawable.icon_mine_about, R.string.mine_about_system, 7));
            ListView listView = (ListView) mDecorView.findViewById(R.id.fragment_mine_listview);
            listView.setAdapter(new ItemAdapter(getActivity(), mList));
            listView.setOnItemClickListener(this);
        }
        return mDecorView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position to row, row to tag, tag to class: for example, position 2 has tag 2 and opens
        // SitSettingActivity.
        startActivity(new Intent(getActivity(), SCREENS[mList.get(position).getmTag()]));
    }
}
