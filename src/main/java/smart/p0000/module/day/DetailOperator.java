/*
 * Turns a day's list of sleep tree beans into sleep-period rows for a ListView, or shows a no-data
 * layout when there are none. The constructor inflates the page and attaches an empty adapter for
 * today. Each refreshDetailData call rebuilds the rows and replaces the adapter with one for the
 * given date. Beans are grouped into runs of the same mode, with modes 3 and 2 treated as one.
 * Each run becomes one DayDetailBean with its own start, end and mapped mode.
 */
package smart.p0000.module.day;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.smart.smartutils.untils.SimpleDateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import smart.p0000.R;
import smart.p0000.adapter.DetailAdapter;
import smart.p0000.bean.DayDetailBean;
import smart.p0000.bean.SleepTreeBean;

public class DetailOperator implements OperatorInterface {
    private View mDecorView;
    private Activity mActivity;
    private DetailViewHolder mDetailViewHolder = new DetailViewHolder();
    private DetailAdapter mDetailAdapter;
    private List<DayDetailBean> mDetailBeans = new ArrayList<>();
    private List<Integer> mList = new ArrayList<>();

    public DetailOperator(Activity activity) {
        initOption(activity);
    }

    private void initOption(Activity activity) {
        mDecorView = LayoutInflater.from(activity).inflate(R.layout.fragment_day_detail_layout, null);
        this.mActivity = activity;
        initViews();
        initListeners();
        initData();
    }

    private void initData() {
        initDetailData();
    }

    private void initListeners() {
    }

    private void initViews() {
        mDetailViewHolder.mListVie = (ListView) mDecorView.findViewById(R.id.fragment_day_detail_listview);
        // Until the first refresh, the adapter shows the still-empty bean list with today's date.
        mDetailAdapter = new DetailAdapter(mActivity, mDetailBeans,new Date());
        mDetailViewHolder.mListVie.setAdapter(mDetailAdapter);
        mDetailViewHolder.mNoDataLayout = mDecorView.findViewById(R.id.fragment_day_detail_no_data_layout);
    }

    @Override
    public View getDecorView() {
        return mDecorView;
    }

    private void initDetailData() {
    }

    /**
     * Called with the day page's beans and date whenever the host refreshes the detail page.
     */
    public void refreshDetailData(List<SleepTreeBean> beans, Date date) {
                createBeans(beans, date);
    }

    /**
     * A null or empty list only shows the no-data layout and leaves the previous adapter and rows
     * in place. For modes 1,1,2,3,1 the change points are 2 and 4, since 2 to 3 counts as no
     * change. That gives rows for beans 0 to 1 in detail mode 2, beans 2 to 3 in mode 1, and bean
     * 4 in mode 2.
     */
    private void createBeans(List<SleepTreeBean> beans,Date date) {
        List<DayDetailBean> beanList = new ArrayList<>();
        if (beans != null && beans.size() != 0) {
            mDetailViewHolder.mNoDataLayout.setVisibility(View.INVISIBLE);
            // mList is shared between calls, so it is cleared before this call's change points are
            // collected.
            mList.clear();
            for (int i = 0; i < beans.size(); i++) {
                SleepTreeBean treeBean = beans.get(i);
                if (i == 0) {
                    if (treeBean.getmMode() == 3) {
                    }
                } else {
                    // mode 3 is merged into mode 2 when looking for mode changes
                    int preMode = beans.get(i - 1).getmMode();
                    if (preMode == 3) {
                        preMode = 2;
                    }
                    int currentMode = treeBean.getmMode();
                    if (currentMode == 3) {
                        currentMode = 2;
                    }
                    if (currentMode != preMode) {
                        mList.add(i);
                    }
                }
            }
            // Each change point closes the run that started at preIndex. A run whose first mode is
            // 1 becomes detail mode 2, and any other becomes mode 1. After the last change point,
            // the tail run up to the last bean is added. If there are no change points, a single
            // row covers all beans.
            int preIndex = 0;
            for (int i = 0; i < mList.size(); i++) {
                int value = mList.get(i);
                Date startDate = beans.get(preIndex).getmStartDate();
                Date endDate = beans.get(value - 1).getmEndDate();
                int mode;
                if (beans.get(preIndex).getmMode() == 1) {
                    mode = 2;
                } else {
                    mode = 1;
                }
                DayDetailBean bean = new DayDetailBean(startDate, endDate, mode);
                beanList.add(bean);
                preIndex = value;
                if(i == mList.size() -1){
                    startDate = beans.get(preIndex).getmStartDate();
                    endDate = beans.get(beans.size() -1).getmEndDate();
                    if (beans.get(preIndex).getmMode() == 1) {
                        mode = 2;
                    } else {
                        mode = 1;
                    }
                    DayDetailBean bean1 = new DayDetailBean(startDate, endDate, mode);
                    beanList.add(bean1);
                }
            }
            if (mList.isEmpty()) {
                int mode;
                if (beans.get(0).getmMode() == 1) {
                    mode = 2;
                } else {
                    mode = 1;
                }
                beanList.add(new DayDetailBean(beans.get(0).getmStartDate(), beans.get(beans.size() - 1).getmEndDate(), mode));
            }
            // The today adjustment runs on the finished list before it goes to a new adapter,
            // which also receives the date.
            createEmptyDate(beanList,date);
            mDetailBeans = beanList;
            mDetailAdapter = new DetailAdapter(mActivity, mDetailBeans,date);
            mDetailViewHolder.mListVie.setAdapter(mDetailAdapter);
        }else{
            mDetailViewHolder.mNoDataLayout.setVisibility(View.VISIBLE);
        }
    }

    //当日期为今天时 末尾设置为当前时间
    private void createEmptyDate(List<DayDetailBean> beanList, Date date) {
        // Runs only when SimpleDateUtils.compareDate returns 0 for the given date against now. It
        // sets the hour field of the Date that the last row's getmEndTime returns, leaving that
        // Date's minutes and day unchanged.
        if(!beanList.isEmpty() && SimpleDateUtils.compareDate(date,new Date())==0){
            Date date1 = beanList.get(beanList.size()-1).getmEndTime();
            date1.setHours(new Date().getHours());
        }

    }

    /**
     * Holds the list view and the no-data layout that initViews finds.
     */
    class DetailViewHolder {
        private ListView mListVie;
        private View mNoDataLayout;

    }
}
