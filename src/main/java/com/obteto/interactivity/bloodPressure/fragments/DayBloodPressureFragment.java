/*
 * Shows one day's blood pressure readings as a two-line chart with a day picker. onBindingView
 * runs the setup in order: the one-time tips dialog, the picker listener, the chart setup, the
 * view-model observers, and then the first data request. The view model publishes observable
 * fields (mainData, secondData, fitPointOfLineList, resultDetailList, loadEnd, supportBloodTest),
 * and their callbacks push each result into the chart views. The `calendar` field holds the day
 * being shown; picker changes move it, and onSupportVisible reloads from it. Hosts create the
 * fragment through getInstance, which injects the dismiss and manual-input callbacks and,
 * optionally, a fixed start date.
 */
package com.obteto.interactivity.bloodPressure.fragments;

import android.content.DialogInterface;
import android.databinding.Observable;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.obteto.basicres.measure.BloodPressureTipsDialog;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.DealJumpViewStyleUtil;
import com.obteto.basicres.util.DisplayUtil;
import com.obteto.basicres.util.DrawChartUtils;
import com.obteto.basicres.util.SharedPreferencesUtils;
import com.obteto.basicres.view.PmpdEncapsulatedLinegrapView;
import com.obteto.basicres.view.PmpdLinegraphView;
import com.obteto.basicres.view.base.SmartBaseChart2;
import com.obteto.basicres.view.data.Circle;
import com.obteto.basicres.view.data.CommonOpition;
import com.obteto.basicres.view.data.FitColorfulLineBean;
import com.obteto.basicres.view.data.Line;
import com.obteto.basicres.view.data.ResultDeatilBean;
import com.obteto.basicres.view.data.XAxis;
import com.obteto.basicres.view.data.YAxis;
import com.obteto.business.BusinessHelper;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.calendar.picker.CalendarBar;
import com.obteto.interactivity.bloodPressure.R;
import com.obteto.interactivity.bloodPressure.databinding.FragmentDayBloodPressureBinding;
import com.obteto.interactivity.bloodPressure.utils.FirstIntoBloodPressureGuideUtils;
import com.obteto.interactivity.bloodPressure.viewmodels.DayViewModel;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DayBloodPressureFragment extends BaseFragment<FragmentDayBloodPressureBinding, DayViewModel> {
    /**
     * Day currently displayed. It is created in initData, moved by the picker listener, and read
     * by onSupportVisible for reloads.
     */
    private Calendar calendar;
    /**
     * Five x-axis labels covering 0 to 1440 minutes. The X evaluator picks index value/360, so
     * 1440 maps to index 4, "24:00".
     */
    private String[] xLabel = new String[]{"00:00", "06:00", "12:00", "18:00", "24:00"};
    private PmpdEncapsulatedLinegrapView mLineView;
    private static final String SP_KEY = "first_into_sp";
    /**
     * Preference key for whether the tips dialog may still appear. In this class it is only ever
     * written as false.
     */
    private static final String ALLOW_SHOW_DLG = "allow_show_dlg";
    /**
     * Stays true until initData has set `calendar`, so onSupportVisible does not reload from a
     * null calendar before the first load.
     */
    private boolean isFirstIn = true;
    private DialogDismissCallback dialogDismissCallback;
    private ToInputBloodCallback toInputBloodCallback;
    private BloodPressureTipsDialog mTipsDialog;
    private PmpdLinegraphView pmpdLinegraphView;
    /**
     * Set only by the three-argument getInstance. When non-null, it suppresses the tips dialog and
     * sets the first day shown.
     */
    private Date selectedDate;
    private FirstIntoBloodPressureGuideUtils firstIntoPlanModelNewGuideUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_day_blood_pressure;
    }

    @NonNull
    @Override
    protected DayViewModel initViewModel() {
        // The view model is attached to the binding before it is returned, so layout bindings can
        // reach it from the start.
        DayViewModel dayViewModel = new DayViewModel(getContext());
        mBinding.setModel(dayViewModel);
        return dayViewModel;
    }

    private void initBaseView() {
    }

    @Override
    protected void onBindingView() {
        // Order matters here. initLinegrapView assigns mLineView and pmpdLinegraphView, which the
        // observers from initObservable use. initData runs last because its request produces the
        // values those observers render.
        showDlg();
        initPmpdCalenderView();
        initBaseView();
        initLinegrapView();
        initObservable();
        initData();
    }

    private void showDlg() {
        //指定了日期时不显示弹框
        if (selectedDate != null) {
            return;
        }
        //若sp中为空，获取会失败，会返回true，就可以显示dlg了
        boolean allowShowDlg = (boolean) SharedPreferencesUtils.getParam(getContext(), ALLOW_SHOW_DLG, true);
        //allowShowDlg为false说明已经显示过一次了
        if (!allowShowDlg) {
            return;
        }
        //保存变量
        SharedPreferencesUtils.setParam(getContext(), ALLOW_SHOW_DLG, false);
        //显示血压提示弹框
        mTipsDialog = new BloodPressureTipsDialog(getContext());
        mTipsDialog.show();

        // Dismissal is forwarded to the host's DialogDismissCallback given to getInstance.
        mTipsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialogDismissCallback.dismiss();
            }
        });
    }

    private void initObservable() {
        mViewModel.supportBloodTest.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // This replaces the jump title set in initLinegrapView, including the visitor
                // login prompt. It shows the device-measure title when the device supports
                // testing, and the manual-input title otherwise.
                if (mViewModel.supportBloodTest.get()) {
                    mLineView.setJumpTitle(getString(R.string.blood_day_jump_title));
                } else {
                    mLineView.setJumpTitle(getString(R.string.blood_hand_input_title));
                }
            }
        });
        mViewModel.loadEnd.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // loadEnd works as a one-shot signal: it hides the loading indicator and is reset
                // to false, so the next load's true is a fresh change.
                if (mViewModel.loadEnd.get()) {
                    mLineView.showLoading(false);
                    mViewModel.loadEnd.set(false);
                }
            }
        });

        mViewModel.fitPointOfLineList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The y maximum is 120% of the highest reading, truncated. For example, 140
                // becomes 168. With no readings the product is 0, so the fallback 150 is used, the
                // same as the initial axis maximum.
                mLineView.getYAxis().setMaxValue((int) (mViewModel.maxBloodPressure * 1.2f) > 0 ? (int) (mViewModel.maxBloodPressure * 1.2f) : 150);
                // The fitted points go straight to the inner graph view and are drawn by forcing a
                // redraw.
                pmpdLinegraphView.setFitPointOfLineBeans(mViewModel.fitPointOfLineList.get());
                pmpdLinegraphView.invalidate();
            }
        });
        mViewModel.mainData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The y maximum is rescaled before updateGraph so the new main series is drawn
                // against it.
                mLineView.getYAxis().setMaxValue((int) (mViewModel.maxBloodPressure * 1.2f) > 0 ? (int) (mViewModel.maxBloodPressure * 1.2f) : 150);
                mLineView.updateGraph(mViewModel.mainData.get());
            }
        });
        mViewModel.secondData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The second series does not change the y maximum. Only the mainData and
                // fitPointOfLineList callbacks adjust it.
                mLineView.updateSecondGraph(mViewModel.secondData.get());
            }
        });
        mViewModel.resultDetailList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Each detail's getNum value is copied into an array in list order, beside the
                // nine labelled rows set up by initConclusion. An empty list gives an empty array.
                int size = mViewModel.resultDetailList.get().size();
                String[] nums = new String[size];
                for (int index = 0; index < size; index++) {
                    nums[index] = mViewModel.resultDetailList.get().get(index).getNum();
                }
                mLineView.updateConclusionAndAnalysis(nums, null);
            }
        });
    }


    private void initData() {
        mViewModel.intentStatus(getActivity());
        // A preset date keeps its own time of day in `calendar`, and the picker is moved to it.
        // The branch for today instead truncates to midnight.
        if (selectedDate != null) {
            mViewModel.getDayBloodPressureData(selectedDate);
            calendar = Calendar.getInstance();
            calendar.setTime(selectedDate);
            mBinding.pmpdCalenderView.setMCalendar(calendar);
            isFirstIn = false;
        } else {
            calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // Hour, minute and second are cleared but milliseconds are not. For example,
            // 15:42:10.123 becomes 00:00:00.123.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            mViewModel.getDayBloodPressureData(calendar.getTime());
            // From here on, onSupportVisible reloads whenever the fragment becomes visible again.
            isFirstIn = false;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (!isFirstIn) {
            // This reloads the day held in `calendar`, which may have been moved by the picker
            // since the first load.
            mViewModel.getDayBloodPressureData(calendar.getTime());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // If a first-use guide exists, it is dismissed when the fragment stops, so it is not left
        // over the screen.
        if (firstIntoPlanModelNewGuideUtil != null) {
            firstIntoPlanModelNewGuideUtil.dismiss();
        }
    }

    private void initLinegrapView() {
        mLineView = mBinding.pmpdEncapsulatedLinegrapview;
        DrawChartUtils.setFatherViewDisallowScroll(mBinding.pmpdEncapsulatedLinegrapview.getPmpdLinegraphView(), mBinding.scrollview);
        CommonOpition opition = new CommonOpition();
        opition.setTitle(getString(R.string.blood_view_title));
        // Visitors get a login prompt with no arrow on the jump view. Logged-in users get the
        // manual-input title with the arrow.
        if (BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor()) {
            opition.setJumpTitle(getString(R.string.blood_day_login_to_see_more));
            opition.setNoLoginText(getString(R.string.login));
            DealJumpViewStyleUtil.showRankArrow(false, mLineView.getJumpView(), getContext());
        } else {
            opition.setJumpTitle(getString(R.string.blood_hand_input_title));
            DealJumpViewStyleUtil.showRankArrow(true, mLineView.getJumpView(), getContext());
        }
        opition.setLegendResV(View.inflate(getContext(), R.layout.legend_res_layout_day, null));
        opition.setUnit(getString(R.string.blood_unit));
        opition.setHasAnalysis(false);
        mLineView.init(opition);
        mLineView.showConclusion(true);
        mLineView.toLoginListener(new PmpdEncapsulatedLinegrapView.CLickToLoginInterface() {
            @Override
            public void toLogin() {
                // Visitor status is checked again at click time, so a user who has logged in since
                // setup is not sent to login.
                if (BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor()) {
                    BusinessHelper.getInstance().getLoginInteractivityComponentService().startLoginActivity(getActivity());
                }
            }
        });
        // Nine conclusion rows. The first six use unit_1 and the last three use unit_2.
        ResultDeatilBean resultDeatilBean = new ResultDeatilBean(getString(R.string.blood_day_conclusion_1), getString(R.string.blood_day_conclusion_unit_1));
        ResultDeatilBean resultDeatilBean2 = new ResultDeatilBean(getString(R.string.blood_day_conclusion_2), getString(R.string.blood_day_conclusion_unit_1));
        ResultDeatilBean resultDeatilBean3 = new ResultDeatilBean(getString(R.string.blood_day_conclusion_3), getString(R.string.blood_day_conclusion_unit_1));
        ResultDeatilBean resultDeatilBean4 = new ResultDeatilBean(getString(R.string.blood_day_conclusion_4), getString(R.string.blood_day_conclusion_unit_1));
        ResultDeatilBean resultDeatilBean5 = new ResultDeatilBean(getString(R.string.blood_day_conclusion_5), getString(R.string.blood_day_conclusion_unit_1));
        ResultDeatilBean resultDeatilBean6 = new ResultDeatilBean(getString(R.string.blood_day_conclusion_6), getString(R.string.blood_day_conclusion_unit_1));
        ResultDeatilBean resultDeatilBean7 = new ResultDeatilBean(getString(R.string.blood_day_conclusion_7), getString(R.string.blood_day_conclusion_unit_2));
        ResultDeatilBean resultDeatilBean8 = new ResultDeatilBean(getString(R.string.blood_day_conclusion_8), getString(R.string.blood_day_conclusion_unit_2));
        ResultDeatilBean resultDeatilBean9 = new ResultDeatilBean(getString(R.string.blood_day_conclusion_9), getString(R.string.blood_day_conclusion_unit_2));
        List<ResultDeatilBean> datas = new ArrayList<>();
        datas.add(resultDeatilBean);
        datas.add(resultDeatilBean2);
        datas.add(resultDeatilBean3);
        datas.add(resultDeatilBean4);
        datas.add(resultDeatilBean5);
        datas.add(resultDeatilBean6);
        datas.add(resultDeatilBean7);
        datas.add(resultDeatilBean8);
        datas.add(resultDeatilBean9);
        mLineView.initConclusion(datas);
        mLineView.getJumpCallback(new PmpdEncapsulatedLinegrapView.JumpCallback() {
            @Override
            public void action() {
                //点击去登录
                if (BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor()) {
                    BusinessHelper.getInstance().getLoginInteractivityComponentService().startLoginActivity(getActivity());
                } else {
                    //没连接血压计，则需要操作手动输入，若连接了血压计，需要判断为连性血压计还是区间血压计
                    if (!BusinessHelper.getInstance().getDeviceBusinessComponentService().isConnected()) {
                        toInputBloodCallback.callback();
                    } else {
                        if (mViewModel.supportBloodTest.get()) {
                            BusinessHelper.getInstance().getDeviceInteractivityComponentService().startBloodPressureMeasureActivity(getActivity());
                        } else {
                            toInputBloodCallback.callback();
                        }
                    }
                }

            }
        });

        XAxis xAxis = mLineView.getXAxis();
        xAxis.setHasAxis(true);
        xAxis.setHasXAxisStyle(0);
        xAxis.setHasLabelLine(false);
        xAxis.setPaddingTop(10);
        //设置x 轴最小值
        xAxis.setMinValue(1);
        //设置x轴最大值
        xAxis.setMaxValue(24 * 60);
        //设置x轴间隔值
        xAxis.setLabelCount(5);
        //设置x轴字体颜色
        xAxis.setColor(ContextCompat.getColor(getContext(), R.color.color_text_2nd));
        //设置轴颜色
        xAxis.setAxisColor(ContextCompat.getColor(getContext(), R.color.color_e6e6e6));
        //设置x轴字体大小
        xAxis.setTextSize(12);
        //设置X轴最大显示范围
        xAxis.setMaxDisplayValue(24 * 60);

        YAxis yAxis = mLineView.getYAxis();
        //设置是否显示坐标轴
        yAxis.setHasAxis(false);
        //是否显示 每行对应的小横线
        yAxis.setHasLabelLine(true);
        //y轴数字前增加空的长度
        yAxis.setPaddingRight(100);
        //设置y坐标最小值
        yAxis.setMinValue(0);
        //设置y坐标最大值
        yAxis.setMaxValue(150);
        //设置y轴间隔数
        yAxis.setLabelCount(6);

        //设置y字颜色
        yAxis.setColor(Color.parseColor("#666666"));
        //设置每行对应的小横线的颜色
        yAxis.setLineColor(ContextCompat.getColor(getContext(), R.color.color_parting_2nd_bg));
        //横向分割线宽度
        yAxis.setLineWidth(DisplayUtil.dip2px(getContext(), 0.5f));
        //此属性控制起点值是否显示
        yAxis.setShowZeroValue(true);
        //设置y轴字体大小
        yAxis.setTextSize(12);
        //y轴虚线的颜色
        yAxis.setmYDashColor(ContextCompat.getColor(getContext(), R.color.blood_zone_4));
        // The main line uses blood_tagging_2, the same as its point stroke and selected fill
        // below. The second line uses blood_tagging_3, matching the second line's point colours.
        Line.Style lineStyle = mLineView.getLineStyle();
        //设置线宽
        lineStyle.setLineWidth(DensityUtil.dp2px(2));

        //设置平滑线
        lineStyle.setMode(Line.Style.NORMAL);

        //设置线的颜色
        lineStyle.setColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));

        //设置波峰向上半阴影
        lineStyle.setHasShadow(false);


        Line.Style SecondLineStyle = mLineView.getSecondLineStyle();
        //设置线宽
        SecondLineStyle.setLineWidth(DensityUtil.dp2px(2));
        //设置平滑线
        SecondLineStyle.setMode(Line.Style.NORMAL);
        //设置线的颜色
        SecondLineStyle.setColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_3));
        //设置波峰向上半阴影
        SecondLineStyle.setHasShadow(false);

        //折线图上的点
        Circle circle = mLineView.getCircle();
        //圆点背景颜色
        circle.setCircleFillColor(Color.parseColor("#FFFFFF"));
        //圆点边框颜色
        circle.setCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        //圆点半径
        circle.setCircleR(10);
        //圆点边框宽度
        circle.setCircleStrokeWidth(9);

        //选中的绿色圆点
        circle.setCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        // A selected point inverts its colours: the line colour fills it and the stroke turns
        // white.
        circle.setCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));

        //选中时第二条线的点边框颜色
        circle.setmSecondCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));
        //点背景颜色
        circle.setCircleFillColor(Color.parseColor("#FFFFFF"));
        //红色点匡
        circle.setmSecondCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_3));
        //选中的红色圆点
        circle.setmSecondCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.blood_tagging_3));

        pmpdLinegraphView = mLineView.getPmpdLinegraphView();
        pmpdLinegraphView.setLineNewMode(true);
        //设置折线图上的点是否可见
        pmpdLinegraphView.setmShowPointOfLine(true);
        //设置是否现在选中浮层
        pmpdLinegraphView.setmShowXChips(true);
        //展示彩色背景
        pmpdLinegraphView.setmShowColorfulBack(true);
        pmpdLinegraphView.setTipBackground(ContextCompat.getColor(getContext(), R.color.color_ffffff));

        //设置是否展示波峰右上角的小圆点
        pmpdLinegraphView.setShowPoint(false);

        //设置点击时，提示框文字颜色
        pmpdLinegraphView.setmTipTextColor(ContextCompat.getColor(getContext(),R.color.color_text_1st));

        pmpdLinegraphView.setSkipEmptyValue(true);

        pmpdLinegraphView.setmShowSecondColorfulBack(true);

        pmpdLinegraphView.setmShowSecondLine(true);

        pmpdLinegraphView.setShowSelectedPoint(true);

        pmpdLinegraphView.setOnlyShowTouched(true);


        // These are the background colour bands: list1 for the main line and list2 for the second.
        // Logged-in users get three bands, bounded by 0 and the view model's systolic and
        // diastolic level thresholds. Visitors get a single band from 0 to 150.
        List<FitColorfulLineBean> list1 = new ArrayList<>();
        List<FitColorfulLineBean> list2 = new ArrayList<>();
        if (!BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor()) {

            // The thresholds are read once, during chart setup. Bands are not rebuilt when data
            // loads.
            FitColorfulLineBean bean1 = new FitColorfulLineBean(0, mViewModel.systolicPressureLevel1, ContextCompat.getColor(getContext(), R.color.blood_zone_1));
            FitColorfulLineBean bean2 = new FitColorfulLineBean(mViewModel.systolicPressureLevel1, mViewModel.systolicPressureLevel2, ContextCompat.getColor(getContext(), R.color.blood_zone_2));
            FitColorfulLineBean bean3 = new FitColorfulLineBean(mViewModel.systolicPressureLevel2, mViewModel.systolicPressureLevel3, ContextCompat.getColor(getContext(), R.color.blood_zone_3));
            list1.add(bean1);
            list1.add(bean2);
            list1.add(bean3);
        } else {
            FitColorfulLineBean bean1 = new FitColorfulLineBean(0, 150, ContextCompat.getColor(getContext(), R.color.blood_zone_1));
            list1.add(bean1);
        }

        if (!BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor()) {
            FitColorfulLineBean bean4 = new FitColorfulLineBean(0, mViewModel.diastolicPressureLevel1, ContextCompat.getColor(getContext(), R.color.blood_zone_4));
            FitColorfulLineBean bean5 = new FitColorfulLineBean(mViewModel.diastolicPressureLevel1, mViewModel.diastolicPressureLevel2, ContextCompat.getColor(getContext(), R.color.blood_zone_5));
            FitColorfulLineBean bean6 = new FitColorfulLineBean(mViewModel.diastolicPressureLevel2, mViewModel.diastolicPressureLevel3, ContextCompat.getColor(getContext(), R.color.blood_zone_6));
            list2.add(bean4);
            list2.add(bean5);
            list2.add(bean6);
        } else {
            FitColorfulLineBean bean4 = new FitColorfulLineBean(0, 150, ContextCompat.getColor(getContext(), R.color.blood_zone_4));
            list2.add(bean4);
        }

        pmpdLinegraphView.setFitColorfulLineBeans(list1);

        pmpdLinegraphView.setFitSecondColorfulLineBeans(list2);

        pmpdLinegraphView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                Log.e("Xposition=", value + "");
                //每360分钟对应一个时间标签
                return xLabel[(int) (value / 360)];
            }
        });

        pmpdLinegraphView.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                Log.e("Yposition=", value + "");
                // Y labels are truncated to whole numbers. For example, 112.8 shows as "112".
                return String.valueOf((int) value);
            }
        });


    }

    private void initPmpdCalenderView() {
        mBinding.pmpdCalenderView.setPickerType(0);
        mBinding.pmpdCalenderView.setCalendarMarginTop(ApplicationUtils.getActionBarSize(getContext()));
        mBinding.pmpdCalenderView.setPickerChangeListener(new CalendarBar.PickerChangeListener() {
            @Override
            public void onChange(@NotNull Date[] date) {
                // The loading indicator shown here is hidden by the loadEnd observer. Only date[0]
                // is used. `calendar` is moved too, so later reloads from onSupportVisible show
                // the picked day. `calendar` is already set because initData runs during
                // onBindingView, before any user pick.
                mLineView.showLoading(true);
                calendar.setTime(date[0]);
                mViewModel.getDayBloodPressureData(date[0]);
            }
        });
    }


    /**
     * Without a date, the fragment opens on today and may show the one-time tips dialog.
     */
    public static DayBloodPressureFragment getInstance(DialogDismissCallback dialogDismissCallback, ToInputBloodCallback toInputBloodCallback) {
        DayBloodPressureFragment dayBloodPressureFragment = new DayBloodPressureFragment();
        dayBloodPressureFragment.dialogDismissCallback = dialogDismissCallback;
        dayBloodPressureFragment.toInputBloodCallback = toInputBloodCallback;
        return dayBloodPressureFragment;
    }

    /**
     * With a date, the fragment opens on that day, and the tips dialog is skipped.
     */
    public static DayBloodPressureFragment getInstance(Date selectedDate, DialogDismissCallback dialogDismissCallback, ToInputBloodCallback toInputBloodCallback) {
        DayBloodPressureFragment dayBloodPressureFragment = new DayBloodPressureFragment();
        dayBloodPressureFragment.selectedDate = selectedDate;
        dayBloodPressureFragment.dialogDismissCallback = dialogDismissCallback;
        dayBloodPressureFragment.toInputBloodCallback = toInputBloodCallback;
        return dayBloodPressureFragment;
    }

    /**
     * Called by the host after the tips dialog is dismissed.
     */
    public interface DialogDismissCallback {
        void dismiss();
    }

    /**
     * Called when the jump action leads to manual blood pressure entry.
     */
    public interface ToInputBloodCallback {
        void callback();
    }
}
