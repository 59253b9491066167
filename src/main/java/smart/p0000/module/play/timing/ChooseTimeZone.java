/*
 * Lists the time zones read from the assets file time_zones.xml, each row showing a city and an
 * offset text, and returns the tapped entry to the caller. initView parses the file with
 * readxmlForSAX into times, which LvAdapter reads for its count and its rows. A tap puts the
 * chosen TimezoneBean into an Intent under "bean" and finishes with result code 200. If parsing
 * throws, the stack trace is printed and no adapter is set, so the list stays empty.
 */
package smart.p0000.module.play.timing;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.untils.TimeZoneUtils;

import java.io.InputStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import smart.p0000.R;
import smart.p0000.bean.TimezoneBean;
import smart.p0000.module.main.BaseBleServiceActivity;
import smart.p0000.utils.SAXHandler;
import smart.p0000.view.SmartToolbar;

/**
 * 选择时区
 */
public class ChooseTimeZone extends BaseBleServiceActivity {


    private SmartToolbar mToolbar;
    /**
     * Stays null if parsing fails; LvAdapter.getCount guards against that.
     */
    private ArrayList<TimezoneBean> times;//装着时区信息
    private static final String TAG = "ChooseTimeZone";
    private LvAdapter lvAdapter;
    private ListView listView;
    private BleService bleService;

    /**
     * The caller must check for 200 to pick up the "bean" extra.
     */
    private static final int RESULT_CODE_TIME_ZONE = 200;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choosezone);
        initView();
    }

    @Override
    public void serviceConnected(BleService bleService) {
        // Only the first service delivered is kept; later calls are ignored while the field is
        // non-null.
        if (this.bleService == null)
            this.bleService = bleService;
    }

    @Override
    public void serviceDisconnected() {
    }

    private void initView() {
        mToolbar = (SmartToolbar) findViewById(R.id.toolbar);
        View leftView = LayoutInflater.from(ChooseTimeZone.this).inflate(R.layout.back_layout, null);
        mToolbar.setTittle(getString(R.string.play_choose_zone));
        DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL, Locale.CHINA);
        mToolbar.addBackView(leftView);
        listView = (ListView) findViewById(R.id.listView);
        listView.setDivider(new ColorDrawable(getResources().getColor(R.color.play_time_list_divider)));
        listView.setDividerHeight(1);
        // The adapter is attached only after parsing succeeds, so any exception from reading the
        // asset leaves the list without an adapter.
        try {
            times = readxmlForSAX();
            lvAdapter = new LvAdapter();
            listView.setAdapter(lvAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes times directly, which works because the adapter binds
                // rows in the same order.
                TimezoneBean bean = times.get(position);
                Intent intent = new Intent(ChooseTimeZone.this, TimeAysncActivity.class);
                // putExtra accepts the bean, so TimezoneBean must be Serializable or Parcelable.
                intent.putExtra("bean", bean);
                setResult(RESULT_CODE_TIME_ZONE, intent);
                finish();
            }
        });
    }

    //使用SAX方式解析xml文件
    private ArrayList<TimezoneBean> readxmlForSAX() throws Exception {
        InputStream xml = getAssets().open("time_zones.xml");
        SAXHandler handler = new SAXHandler();
        //1.得到SAX解析工厂
        SAXParserFactory factory = SAXParserFactory.newInstance();
        //2.得到SAX解析器
        SAXParser parser = factory.newSAXParser();
        // SAXHandler gathers the entries during parse, and getTimes hands them back afterwards.
        parser.parse(xml, handler);

        xml.close();
        return handler.getTimes();
    }

    private class LvAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Returns 0 rather than throwing when parsing left times null.
            return times == null ? 0 : times.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row is inflated only when there is no recycled view; otherwise the cached
            // ViewHolder skips the findViewById calls.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(ChooseTimeZone.this, R.layout.item_time_zone, null);
                holder.tvCity = (TextView) convertView.findViewById(R.id.item_city);
                holder.tvGtm = (TextView) convertView.findViewById(R.id.item_gtm);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            TimezoneBean item = times.get(position);
            holder.tvCity.setText(item.getCity());
            // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise, so a bad ID
            // in the XML still shows a row.
            TimeZone timeZone = TimeZone.getTimeZone(item.getId());
            String currentTimeZone = TimeZoneUtils.getCurrentTimeZone(timeZone);
            holder.tvGtm.setText(currentTimeZone);
            return convertView;
        }


    }

    private static class ViewHolder {
        TextView tvCity;
        TextView tvGtm;
    }
}
