/*
 * Builds a compound bar-chart panel: the constructors inflate a data-bound layout into this
 * LinearLayout and cache its chart, then initData fills a title bar, legend, conclusion cells and
 * analysis text from a CommonOpition. initData must run before most other calls, because
 * solveModel creates the CommonModel that the root binding and its included layouts all observe.
 * After that, updateGraph copies bar values into bars the chart has already allocated.
 * updateNoteData and initConclusion choose which bound slots to fill from the size of their list,
 * and the other update methods write into the same model so the bindings refresh.
 */
package com.obteto.basicres.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.obteto.basicres.R;
import com.obteto.basicres.databinding.PmpdEncapsulatedBargrapviewBinding;
import com.obteto.basicres.view.data.ColorBarData;
import com.obteto.basicres.view.data.CommonModel;
import com.obteto.basicres.view.data.CommonOpition;
import com.obteto.basicres.view.data.FitBargraphDataBean;
import com.obteto.basicres.view.data.NotesDetailBean;
import com.obteto.basicres.view.data.NotesDetailBeanNoObservable;
import com.obteto.basicres.view.data.ResultDeatilBean;
import com.obteto.basicres.view.data.UnderFitGraphDataBean;
import com.obteto.basicres.view.data.XAxis;
import com.obteto.basicres.view.data.YAxis;

import java.util.ArrayList;
import java.util.List;

/**
 * 柱状图合并布局，通过CommonOpition配置
 */
public class PmpdEncapsulatedBargrapView extends LinearLayout {
    /**
     * Created once in init and used to reach every child view. It is non-null from the end of any
     * constructor onward.
     */
    private PmpdEncapsulatedBargrapviewBinding pmpdEncapsulatedBargrapviewBinding;
    /**
     * The same instance as the binding's pmpdbargrapview, cached by initGraph so the chart methods
     * need no binding lookup.
     */
    private PmpdBargrapView pmpdBargrapView;
    /**
     * Shared observable state for all bindings. It is null until initData calls solveModel, and
     * each initData replaces it with a fresh instance.
     */
    private CommonModel commonModel;
    /**
     * Kept from the constructor and used in setNotesData to resolve the white color resource.
     */
    private Context mContext;

    //初始化数据
    public void initData(CommonOpition commonOpition, LoginCallback loginCallback) {
        // Must come first, since setTitle and setAnalysisData write into the model that solveModel
        // creates.
        solveModel(commonOpition);
        setTitle(commonOpition, loginCallback);
        setAnnotationView(commonOpition);
        setAnalysisData(commonOpition);
    }

    //初始化笔记数据
    public void updateNoteData(List<NotesDetailBeanNoObservable> noteData) {
        // Null is accepted here because setNotesData returns early on a null list.
        setNotesData(noteData);
    }

    private void init() {
        // attachToRoot is true, so the inflated layout becomes a child of this view. initGraph
        // runs after it because it reads from the binding.
        pmpdEncapsulatedBargrapviewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pmpd_encapsulated_bargrapview, this, true);
        initGraph();
    }


    //跟新大标题
    public void updateTtile(String title) {
        // Before initData there is no model, so the call is silently ignored.
        if (commonModel == null) {
            return;
        }
        commonModel.title.set(title);
    }

    /**
     * 跟新跳转箭头区域标题
     * 为null的时候就会不显示箭头图标
     *
     * @param title
     */
    public void updateJumpTitle(String title) {
        if (commonModel == null) {
            return;
        }
        commonModel.jumpTitle.set(title);
        // Only null hides the arrow: updateJumpTitle(null) sets showJumpArrow false, while
        // updateJumpTitle("") still shows it because the empty string is non-null.
        if (title == null) {
            commonModel.showJumpArrow.set(false);
        } else {
            commonModel.showJumpArrow.set(true);
        }
    }

    public View getJumpView() {//返回跳转区域, 用于设置点击事件
        // Callers attach their own click listener to this view, since the class sets none on it.
        return pmpdEncapsulatedBargrapviewBinding.jump;
    }

    private void setAnnotationView(CommonOpition commonOpition) {
        // A null legend leaves the ll child list unchanged.
        if (commonOpition.getLegendResV() == null) {
            return;
        } else {
            // Inserts at index 5 of ll, which requires ll to already hold at least five children,
            // or ViewGroup.addView throws IndexOutOfBoundsException.
            pmpdEncapsulatedBargrapviewBinding.ll.addView(commonOpition.getLegendResV(), 5);
        }
    }

    //更新笔记icon图例说明
    public void updateAnnotationView(View v) {
        if (v == null) {
            return;
        }
        // Swaps out the child at position 5: adding v at 5 pushes the old view at 5 to 6, and
        // removeViewAt(6) drops it. For example, [.., A@5, X@6] becomes [.., v@5, A@6, X@7] and
        // then [.., v@5, X@6].
        pmpdEncapsulatedBargrapviewBinding.ll.addView(v, 5);
        pmpdEncapsulatedBargrapviewBinding.ll.removeViewAt(6);
    }

    /************初始化图表区域*****************/
    private void initGraph() {
        pmpdBargrapView = pmpdEncapsulatedBargrapviewBinding.pmpdbargrapview;
    }

    /**
     * Returns the chart's own axis objects, so changes made by callers apply directly to the
     * chart.
     */
    public XAxis getXAxis() {
        return pmpdBargrapView.getXAxis();
    }

    public YAxis getYAxis() {
        return pmpdBargrapView.getYAxis();
    }

    public PmpdBargrapView getPmpdBargrapView() {
        return pmpdEncapsulatedBargrapviewBinding.pmpdbargrapview;
    }

    public void setAllowDrawFirst(boolean isAllowDrawFirst) {
        pmpdBargrapView.setAllowDrawFirst(isAllowDrawFirst);
    }

    public void updateFirstLine() {
        pmpdBargrapView.updateFirstLine();
    }

    /**
     * 跟新图形，bean必须是根据预期的bean相同的类型， 因为它是拷贝bean的内部目标值和list<underfitGraphDataBean>数据
     *
     * @param fitBargraphDataBean
     */
    public void updateGraph(FitBargraphDataBean fitBargraphDataBean) {
        // A null bean is ignored and the chart keeps its previous bars.
        if (fitBargraphDataBean == null) {
            return;
        }
        // Only the target value and the main data list are read from the bean.
        setGraphData(fitBargraphDataBean.getTargetValue(), fitBargraphDataBean.getMainDataList());
    }

    //跟新结论和分析结果
    public void updateConclusionAndAnalysis(List<ResultDeatilBean> resultDatas, String analysis) {
        // A throwaway option carrying only the analysis text. Whether the text is applied depends
        // on the hasAnalysis value a new CommonOpition holds by default, since this method never
        // sets it.
        CommonOpition commonOpition = new CommonOpition();
        commonOpition.setAnalysisResult(analysis);
        // Needs a non-null list, because setResultData calls size() on it straight away.
        setResultData(resultDatas);
        setAnalysisData(commonOpition);
    }

    private void setGraphData(float targetValue, List<UnderFitGraphDataBean> data) {
        pmpdBargrapView.getYAxis();

        // Exactly 0f turns the target line off. For example, 75f calls setTargetValue(75), while
        // 0f calls setHasTargetLine(false) and sets no value.
        if (targetValue != 0f) {
            pmpdBargrapView.setTargetValue(targetValue);
        } else {
            pmpdBargrapView.setHasTargetLine(false);
        }

        // Bars come preallocated from the chart, and the loop indexes them by data position. If
        // data has more items than barData, get(i) throws, and any bars past data.size() keep the
        // state mallocData gave them.
        List<ColorBarData> barData = pmpdBargrapView.mallocData();
        if (data == null) {
            // With no data, the freshly allocated bars are still pushed and redrawn, which
            // replaces whatever was shown before.
            pmpdBargrapView.setBarData(barData);
            pmpdBargrapView.invalidate();
            return;
        }
        int xSize = data.size();
        for (int i = 0; i < xSize; i++) {
            ColorBarData bd = barData.get(i);
            bd.setValues(data.get(i).getColorAggregate());
            bd.setColors(data.get(i).getColors());
            // X is the list position, not a bean value: the third item gets pointX 2.
            bd.setPointX(i);
            bd.setPointY(data.get(i).getyValue());
            bd.setTime(data.get(i).getTime());
            bd.setTip(data.get(i).getTip());
        }

        pmpdBargrapView.setBarData(barData);
        // invalidate schedules a redraw so the new bars appear.
        pmpdBargrapView.invalidate();
    }

    /**
     * 设置技术分析的内容
     *
     * @param commonOpition
     */
    private void setAnalysisData(CommonOpition commonOpition) {
        // When analysis is off it is hidden and the old text is left as it was. When it is on,
        // only the text is set, and visibility comes from the flag solveModel stored.
        if (!commonOpition.isHasAnalysis()) {
            commonModel.showAnalysis.set(false);
            return;
        } else {
            commonModel.analysisReslut.set(commonOpition.getAnalysisResult());
        }
    }

    /**
     * Dereferences commonModel with no guard, so it requires that initData has already run.
     */
    public void showLoading(boolean show) {
        if (show) {
            commonModel.loadingVisibility.set(View.VISIBLE);
        } else {
            commonModel.loadingVisibility.set(View.GONE);
        }
    }


    /**
     * All three constructors store the context and then inflate through init.
     */
    public PmpdEncapsulatedBargrapView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public PmpdEncapsulatedBargrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * Suppresses the lint API-level warning on the three-argument super constructor.
     */
    @SuppressLint("NewApi")
    public PmpdEncapsulatedBargrapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void setResultData(List<ResultDeatilBean> resultData) {
        // Only sizes 1, 3 and 9 update anything; other sizes are ignored. Size 1 updates only the
        // content, not the title. Sizes 3 and 9 bind the caller's beans directly to the cells.
        switch (resultData.size()) {
            case 1:
                commonModel.oneResultContent.set(resultData.get(0).getNum());
                break;
            case 3:
                pmpdEncapsulatedBargrapviewBinding.conclusion.no1.setModel(resultData.get(0));
                pmpdEncapsulatedBargrapviewBinding.conclusion.no2.setModel(resultData.get(1));
                pmpdEncapsulatedBargrapviewBinding.conclusion.no3.setModel(resultData.get(2));
                break;
            case 9:
                pmpdEncapsulatedBargrapviewBinding.conclusion.no1.setModel(resultData.get(0));
                pmpdEncapsulatedBargrapviewBinding.conclusion.no2.setModel(resultData.get(1));
                pmpdEncapsulatedBargrapviewBinding.conclusion.no3.setModel(resultData.get(2));
                pmpdEncapsulatedBargrapviewBinding.conclusion.no4.setModel(resultData.get(3));
                pmpdEncapsulatedBargrapviewBinding.conclusion.no5.setModel(resultData.get(4));
                pmpdEncapsulatedBargrapviewBinding.conclusion.no6.setModel(resultData.get(5));
                pmpdEncapsulatedBargrapviewBinding.conclusion.no7.setModel(resultData.get(6));
                pmpdEncapsulatedBargrapviewBinding.conclusion.no8.setModel(resultData.get(7));
                pmpdEncapsulatedBargrapviewBinding.conclusion.no9.setModel(resultData.get(8));
                break;
        }
    }

    //初始化标题
    public void setTitle(CommonOpition commonOpition, LoginCallback loginCallback) {
        // Needs commonModel, which only solveModel creates. initData makes that call first, but a
        // direct call to this public method before initData has no model to write to.
        this.commonModel.title.set(commonOpition.getTitle());
        this.commonModel.jumpTitle.set(commonOpition.getJumpTitle());
        // Follows the same null rule as updateJumpTitle: a null jump title hides the arrow.
        if (commonOpition.getJumpTitle() == null) {
            this.commonModel.showJumpArrow.set(false);
        } else {
            this.commonModel.showJumpArrow.set(true);
        }
        this.commonModel.setTitleSize(commonOpition.getTitleSize());
        this.commonModel.setTitleColor(commonOpition.getTitleColor());
        this.commonModel.setUnit(commonOpition.getUnit());
        this.commonModel.setLogin(commonOpition.isLogin());
        // Each call replaces the not-logged-in click listener. The callback is only invoked on
        // click, so a null callback fails only when that click happens.
        pmpdEncapsulatedBargrapviewBinding.nologin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loginCallback.action();
            }
        });

    }

    /**
     * Copies of the caller's beans, rebuilt by initConclusion for the 3 and 9 cases.
     */
    private ResultDeatilBean r1bean;
    private ResultDeatilBean r2bean;
    private ResultDeatilBean r3bean;
    private ResultDeatilBean r4bean;
    private ResultDeatilBean r5bean;
    private ResultDeatilBean r6bean;
    private ResultDeatilBean r7bean;
    private ResultDeatilBean r8bean;
    private ResultDeatilBean r9bean;

    //初始化结论
    public void initConclusion(List<ResultDeatilBean> bean) {
        // A null list is ignored. conclusionNum is set before the switch, so the layout sees the
        // count even for sizes with no case, such as 2 or 5.
        if (bean == null) return;
        int conclusionNum = bean.size();
        commonModel.conclusionNum.set(conclusionNum);
        switch (conclusionNum) {
            case 1:
                // A single result uses the result1 and result11 views plus model fields instead of
                // the conclusion cells.
                pmpdEncapsulatedBargrapviewBinding.result1.setVisibility(View.VISIBLE);
                pmpdEncapsulatedBargrapviewBinding.result11.setVisibility(View.VISIBLE);
                commonModel.oneResultTitle.set(bean.get(0).getTitle());
                commonModel.oneResultContent.set(bean.get(0).getNum());
                break;

            case 2:
                break;

            case 3:
                // The copies are built here, but this case binds the cells to the caller's own
                // beans. Only case 9 binds the copies, which keeps those cells apart from the
                // caller's objects.
                r1bean = new ResultDeatilBean(bean.get(0).getTitle(), bean.get(0).getUnit(), bean.get(0).getNum());
                r2bean = new ResultDeatilBean(bean.get(1).getTitle(), bean.get(1).getUnit(), bean.get(1).getNum());
                r3bean = new ResultDeatilBean(bean.get(2).getTitle(), bean.get(2).getUnit(), bean.get(2).getNum());
                pmpdEncapsulatedBargrapviewBinding.conclusion.no1.setModel(bean.get(0));
                pmpdEncapsulatedBargrapviewBinding.conclusion.no2.setModel(bean.get(1));
                pmpdEncapsulatedBargrapviewBinding.conclusion.no3.setModel(bean.get(2));
                break;

            case 9:
                r1bean = new ResultDeatilBean(bean.get(0).getTitle(), bean.get(0).getUnit(), bean.get(0).getNum());
                r2bean = new ResultDeatilBean(bean.get(1).getTitle(), bean.get(1).getUnit(), bean.get(1).getNum());
                r3bean = new ResultDeatilBean(bean.get(2).getTitle(), bean.get(2).getUnit(), bean.get(2).getNum());
                r4bean = new ResultDeatilBean(bean.get(3).getTitle(), bean.get(3).getUnit(), bean.get(3).getNum());
                r5bean = new ResultDeatilBean(bean.get(4).getTitle(), bean.get(4).getUnit(), bean.get(4).getNum());
                r6bean = new ResultDeatilBean(bean.get(5).getTitle(), bean.get(5).getUnit(), bean.get(5).getNum());
                r7bean = new ResultDeatilBean(bean.get(6).getTitle(), bean.get(6).getUnit(), bean.get(6).getNum());
                r8bean = new ResultDeatilBean(bean.get(7).getTitle(), bean.get(7).getUnit(), bean.get(7).getNum());
                r9bean = new ResultDeatilBean(bean.get(8).getTitle(), bean.get(8).getUnit(), bean.get(8).getNum());
                pmpdEncapsulatedBargrapviewBinding.conclusion.no1.setModel(r1bean);
                pmpdEncapsulatedBargrapviewBinding.conclusion.no2.setModel(r2bean);
                pmpdEncapsulatedBargrapviewBinding.conclusion.no3.setModel(r3bean);
                pmpdEncapsulatedBargrapviewBinding.conclusion.no4.setModel(r4bean);
                pmpdEncapsulatedBargrapviewBinding.conclusion.no5.setModel(r5bean);
                pmpdEncapsulatedBargrapviewBinding.conclusion.no6.setModel(r6bean);
                pmpdEncapsulatedBargrapviewBinding.conclusion.no7.setModel(r7bean);
                pmpdEncapsulatedBargrapviewBinding.conclusion.no8.setModel(r8bean);
                pmpdEncapsulatedBargrapviewBinding.conclusion.no9.setModel(r9bean);
                break;

            default:
                break;
        }
    }

    private void setNotesData(List<NotesDetailBeanNoObservable> data) {
        // A null list returns early, leaving noteNum and all note slots as they were.
        if (data == null) {
            return;
        }

        List<NotesDetailBean> notesDetailBeans = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Converts each plain item into an observable bean, field by field, for binding.
            NotesDetailBean notesDetailBean = new NotesDetailBean(getContext());
            notesDetailBean.setContentColor(data.get(i).getContentColor());
            notesDetailBean.setContentSize(data.get(i).getContentSize());
            notesDetailBean.setNameColor(data.get(i).getNameColor());
            notesDetailBean.setNameSize(data.get(i).getNameSize());
            notesDetailBean.name.set(data.get(i).getName());
            notesDetailBean.hour.set(data.get(i).getHour());
            notesDetailBean.hourUnit.set(data.get(i).getHourUnit());
            notesDetailBean.min.set(data.get(i).getMin());
            notesDetailBean.minUnit.set(data.get(i).getMinUnit());
            notesDetailBean.blockColor.set(data.get(i).getBlockColor());
            notesDetailBeans.add(notesDetailBean);
        }

        // Overwrites the label count that solveModel seeded from the options.
        commonModel.noteNum.set(notesDetailBeans.size());
        // Slot choice by count: 1 uses oneItem, 2 uses no1 and no2, 3 uses no3 to no5, 5 uses no3
        // to no7 plus a blank no8, and 6 uses no3 to no8. A count of 4 or 7 and above binds
        // nothing.
        if (notesDetailBeans.size() == 1) {
            pmpdEncapsulatedBargrapviewBinding.encapsulated.oneItem.setModel(notesDetailBeans.get(0));
            // White, parsed from a hex string, means no swatch, so the color view is hidden.
            if (data.get(0).blockColor == Color.parseColor("#ffffff")) {
                pmpdEncapsulatedBargrapviewBinding.encapsulated.oneItem.colorView.setVisibility(View.GONE);
            }
        } else if (notesDetailBeans.size() == 2) {
            // Here white is read from the color resource. The swatch is hidden for white and
            // explicitly shown otherwise.
            if (data.get(0).getBlockColor() == ContextCompat.getColor(mContext, R.color.color_ffffff)) {
                pmpdEncapsulatedBargrapviewBinding.encapsulated.no1.colorView.setVisibility(GONE);
            } else {
                pmpdEncapsulatedBargrapviewBinding.encapsulated.no1.colorView.setVisibility(VISIBLE);
            }
            if (data.get(1).getBlockColor() == ContextCompat.getColor(mContext, R.color.color_ffffff)) {
                pmpdEncapsulatedBargrapviewBinding.encapsulated.no2.colorView.setVisibility(GONE);
            } else {
                pmpdEncapsulatedBargrapviewBinding.encapsulated.no2.colorView.setVisibility(VISIBLE);
            }
            pmpdEncapsulatedBargrapviewBinding.encapsulated.no1.setModel(notesDetailBeans.get(0));
            pmpdEncapsulatedBargrapviewBinding.encapsulated.no2.setModel(notesDetailBeans.get(1));

        } else if (notesDetailBeans.size() == 3) {
            pmpdEncapsulatedBargrapviewBinding.encapsulated.no3.setModel(notesDetailBeans.get(0));
            pmpdEncapsulatedBargrapviewBinding.encapsulated.no4.setModel(notesDetailBeans.get(1));
            pmpdEncapsulatedBargrapviewBinding.encapsulated.no5.setModel(notesDetailBeans.get(2));

        } else if (notesDetailBeans.size() == 4) {

        } else if (notesDetailBeans.size() == 5) {
            pmpdEncapsulatedBargrapviewBinding.encapsulated.no3.setModel(notesDetailBeans.get(0));
            pmpdEncapsulatedBargrapviewBinding.encapsulated.no4.setModel(notesDetailBeans.get(1));
            pmpdEncapsulatedBargrapviewBinding.encapsulated.no5.setModel(notesDetailBeans.get(2));
            pmpdEncapsulatedBargrapviewBinding.encapsulated.no6.setModel(notesDetailBeans.get(3));
            pmpdEncapsulatedBargrapviewBinding.encapsulated.no7.setModel(notesDetailBeans.get(4));
            // A blank bean fills the sixth slot so it shows nothing from an earlier binding.
            pmpdEncapsulatedBargrapviewBinding.encapsulated.no8.setModel(new NotesDetailBean(getContext()));

        } else if (notesDetailBeans.size() == 6) {
            pmpdEncapsulatedBargrapviewBinding.encapsulated.no3.setModel(notesDetailBeans.get(0));
            pmpdEncapsulatedBargrapviewBinding.encapsulated.no4.setModel(notesDetailBeans.get(1));
            pmpdEncapsulatedBargrapviewBinding.encapsulated.no5.setModel(notesDetailBeans.get(2));
            pmpdEncapsulatedBargrapviewBinding.encapsulated.no6.setModel(notesDetailBeans.get(3));
            pmpdEncapsulatedBargrapviewBinding.encapsulated.no7.setModel(notesDetailBeans.get(4));
            pmpdEncapsulatedBargrapviewBinding.encapsulated.no8.setModel(notesDetailBeans.get(5));

        }

    }

    private void solveModel(CommonOpition commonOpition) {
        // Creates a new model on each call and gives the same instance to the root and three
        // included bindings, so they all share one state.
        commonModel = new CommonModel();
        pmpdEncapsulatedBargrapviewBinding.setModel(commonModel);
        pmpdEncapsulatedBargrapviewBinding.encapsulated.setModel(commonModel);
        pmpdEncapsulatedBargrapviewBinding.analysis.setModel(commonModel);
        pmpdEncapsulatedBargrapviewBinding.conclusion.setModel(commonModel);

        // Sets the initial conclusion and analysis visibility and the label count from the
        // options.
        commonModel.showConclusion.set(commonOpition.isHasConclusion());
        commonModel.showAnalysis.set(commonOpition.isHasAnalysis());
        commonModel.noteNum.set(commonOpition.getLabelNum());


    }

    /**
     * Invoked when the nologin view is clicked, through the listener set in setTitle.
     */
    public interface LoginCallback {
        void action();
    }


}
