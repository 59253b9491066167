/*
 * Shows a line graph with a title, a conclusion panel and an analysis panel, all driven by one
 * observable CommonModel shared through data binding. Callers call init(CommonOpition) first: it
 * builds the model and binds it, fills the title and analysis fields, inserts an optional legend,
 * caches the inner graph view and wires the login click. After that, initConclusion lays out 1, 3
 * or 9 result entries, and setResultData or updateConclusionAndAnalysis later replace only their
 * numbers in place. updateGraph and updateSecondGraph turn LineDataBean lists into LineData points
 * and redraw the graph.
 */
package com.obteto.basicres.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.obteto.basicres.R;
import com.obteto.basicres.databinding.PmpdEncapsulatedLinegrapviewBinding;
import com.obteto.basicres.view.data.Circle;
import com.obteto.basicres.view.data.CommonModel;
import com.obteto.basicres.view.data.CommonOpition;
import com.obteto.basicres.view.data.Line;
import com.obteto.basicres.view.data.LineData;
import com.obteto.basicres.view.data.LineDataBean;
import com.obteto.basicres.view.data.ResultDeatilBean;
import com.obteto.basicres.view.data.XAxis;
import com.obteto.basicres.view.data.YAxis;

import java.util.ArrayList;
import java.util.List;

/**
 * Compound view that inflates a line graph plus title, conclusion and analysis panels. Every
 * constructor inflates the layout.
 */
public class PmpdEncapsulatedLinegrapView extends LinearLayout {
    /**
     * Generated binding for the inflated layout, set by init(Context) during construction, so it
     * is non-null from the constructor onward.
     */
    public PmpdEncapsulatedLinegrapviewBinding pmpdEncapsulatedLinegrapviewBinding;

    /**
     * Created again on every init(CommonOpition) call, so each call starts from fresh observable
     * fields. It is null before that first call, and any method that writes to it needs
     * init(CommonOpition) to have run.
     */
    private CommonModel commonModel;

    private Context context;

    /**
     * r1 to r9 hold the conclusion entries built by initConclusion. setResultData changes their
     * numbers in place and binds them again, so they must exist before it runs with 3 or 9 values.
     */
    private ResultDeatilBean r1 ;
    private ResultDeatilBean r2 ;
    private ResultDeatilBean r3 ;
    private ResultDeatilBean r4 ;
    private ResultDeatilBean r5 ;
    private ResultDeatilBean r6 ;
    private ResultDeatilBean r7 ;
    private ResultDeatilBean r8 ;
    private ResultDeatilBean r9 ;


    /**
     * Run when the jump view is clicked, once it has been registered through getJumpCallback.
     */
    public interface JumpCallback {
        void action();
    }
    /**
     * Run when the clickLogin view is clicked.
     */
    public interface CLickToLoginInterface {
        void toLogin();
    }

    /**
     * Read only when the click happens, so toLoginListener can be called before or after
     * init(CommonOpition).
     */
    private CLickToLoginInterface cLickToLoginInterface;

    private  int[] colors;


    public PmpdEncapsulatedLinegrapView(Context context) {
        super(context);
        init(context);
    }

    /**
     * The constructor used for XML inflation.
     */
    public PmpdEncapsulatedLinegrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    @SuppressLint("NewApi")
    public PmpdEncapsulatedLinegrapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * attachToRoot is true, so the layout's children become children of this LinearLayout itself.
     */
    private void init(Context context){
        this.context = context;
        pmpdEncapsulatedLinegrapviewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pmpd_encapsulated_linegrapview,this,true);
    }

    public void setAnalysisImg(int res_id){
        pmpdEncapsulatedLinegrapviewBinding.analysis.analysisImg.setImageResource(res_id);
    }

    /**
     * Order matters: solveModel must run first because setTitle and setAnalysisData write into the
     * CommonModel it creates. initGraph caches the graph that updateGraph and updateSecondGraph
     * later draw into. If init is called again, a new model is bound and the click listener is set
     * again, but a legend that is already present is not added a second time.
     */
    public void init(CommonOpition commonOpition){
        solveModel(commonOpition);
        setTitle(commonOpition);
        setAnnotationView(commonOpition);
        setAnalysisData(commonOpition);
        initGraph();
        initLisener();
    }

    /**
     * The listener looks up cLickToLoginInterface when the click happens, not when the listener is
     * attached.
     */
    private void initLisener(){
        pmpdEncapsulatedLinegrapviewBinding.clickLogin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cLickToLoginInterface.toLogin();
            }
        });
    }

    public void toLoginListener(CLickToLoginInterface cLickToLoginInterface){
        this.cLickToLoginInterface = cLickToLoginInterface;
    }

    /**
     * A null list is ignored. For any other list, conclusionNum is set to its size, but only sizes
     * 1, 3 and 9 fill any views. With a list of 2, for example, only conclusionNum changes. With a
     * list of 1, the two single-result views are shown, and the title and number come from the
     * first entry.
     */
    public void initConclusion(List<ResultDeatilBean> resultDeatilBeansList){
        if (resultDeatilBeansList == null) return;
        int size = resultDeatilBeansList.size();
        commonModel.conclusionNum.set(size);
        if (size == 1){
            pmpdEncapsulatedLinegrapviewBinding.result1.setVisibility(View.VISIBLE);
            pmpdEncapsulatedLinegrapviewBinding.result11.setVisibility(View.VISIBLE);
            commonModel.oneResultTitle.set(resultDeatilBeansList.get(0).getTitle());
            commonModel.oneResultContent.set(resultDeatilBeansList.get(0).getNum());
        }else if (size == 3){
            // Each entry is rebuilt as a new ResultDeatilBean from its title, unit and number.
            // Later setNum calls in setResultData therefore change these beans and not the
            // caller's list items.
            r1 = new ResultDeatilBean(resultDeatilBeansList.get(0).getTitle(),
                    resultDeatilBeansList.get(0).getUnit(),resultDeatilBeansList.get(0).getNum());
            r2 = new ResultDeatilBean(resultDeatilBeansList.get(1).getTitle(),
                    resultDeatilBeansList.get(1).getUnit(),resultDeatilBeansList.get(1).getNum());
            r3 = new ResultDeatilBean(resultDeatilBeansList.get(2).getTitle(),
                    resultDeatilBeansList.get(2).getUnit(),resultDeatilBeansList.get(2).getNum());
            pmpdEncapsulatedLinegrapviewBinding.conclusion.no1.setModel(r1);
            pmpdEncapsulatedLinegrapviewBinding.conclusion.no2.setModel(r2);
            pmpdEncapsulatedLinegrapviewBinding.conclusion.no3.setModel(r3);
        }else if (size == 9){
            r1 = new ResultDeatilBean(resultDeatilBeansList.get(0).getTitle(),
                    resultDeatilBeansList.get(0).getUnit(),resultDeatilBeansList.get(0).getNum());
            r2 = new ResultDeatilBean(resultDeatilBeansList.get(1).getTitle(),
                    resultDeatilBeansList.get(1).getUnit(),resultDeatilBeansList.get(1).getNum());
            r3 = new ResultDeatilBean(resultDeatilBeansList.get(2).getTitle(),
                    resultDeatilBeansList.get(2).getUnit(),resultDeatilBeansList.get(2).getNum());
            r4 = new ResultDeatilBean(resultDeatilBeansList.get(3).getTitle(),
                    resultDeatilBeansList.get(3).getUnit(),resultDeatilBeansList.get(3).getNum());
            r5 = new ResultDeatilBean(resultDeatilBeansList.get(4).getTitle(),
                    resultDeatilBeansList.get(4).getUnit(),resultDeatilBeansList.get(4).getNum());
            r6 = new ResultDeatilBean(resultDeatilBeansList.get(5).getTitle(),
                    resultDeatilBeansList.get(5).getUnit(),resultDeatilBeansList.get(5).getNum());
            r7 = new ResultDeatilBean(resultDeatilBeansList.get(6).getTitle(),
                    resultDeatilBeansList.get(6).getUnit(),resultDeatilBeansList.get(6).getNum());
            r8 = new ResultDeatilBean(resultDeatilBeansList.get(7).getTitle(),
                    resultDeatilBeansList.get(7).getUnit(),resultDeatilBeansList.get(7).getNum());
            r9 = new ResultDeatilBean(resultDeatilBeansList.get(8).getTitle(),
                    resultDeatilBeansList.get(8).getUnit(),resultDeatilBeansList.get(8).getNum());
            pmpdEncapsulatedLinegrapviewBinding.conclusion.no1.setModel(r1);
            pmpdEncapsulatedLinegrapviewBinding.conclusion.no2.setModel(r2);
            pmpdEncapsulatedLinegrapviewBinding.conclusion.no3.setModel(r3);
            pmpdEncapsulatedLinegrapviewBinding.conclusion.no4.setModel(r4);
            pmpdEncapsulatedLinegrapviewBinding.conclusion.no5.setModel(r5);
            pmpdEncapsulatedLinegrapviewBinding.conclusion.no6.setModel(r6);
            pmpdEncapsulatedLinegrapviewBinding.conclusion.no7.setModel(r7);
            pmpdEncapsulatedLinegrapviewBinding.conclusion.no8.setModel(r8);
            pmpdEncapsulatedLinegrapviewBinding.conclusion.no9.setModel(r9);
        }
    }

    /**
     * Writes the single-result title and content directly, without needing initConclusion, and
     * leaves the unit as it was.
     */
    public void setOneResult(String title,String content){
        commonModel.oneResultTitle.set(title);
        commonModel.oneResultContent.set(content);
    }

    /**
     * Same as the two-argument form, but also sets the single-result unit.
     */
    public void setOneResult(String title,String content,String unit){
        commonModel.oneResultTitle.set(title);
        commonModel.oneResultContent.set(content);
        commonModel.oneResultUnit.set(unit);
    }


    /**
     * true sets loadingVisibility to VISIBLE and false sets it to GONE, so a hidden loading view
     * takes up no layout space.
     */
    public void showLoading(boolean isLoading){
        if (isLoading) {
            commonModel.loadingVisibility.set(View.VISIBLE );
        }else {
            commonModel.loadingVisibility.set(View.GONE);
        }
    }

    public void showConclusion(boolean isShow){
        commonModel.showConclusion.set(isShow);
    }

    public void showAnalysis(boolean isShow){
        commonModel.showAnalysis.set(isShow);
    }

    /**
     * Caches the inner graph so that setGraphData and setSecondGraphData can reach it. The field
     * stays null until this runs.
     */
    private void initGraph(){
        pmpdLinegraphView = pmpdEncapsulatedLinegrapviewBinding.pmpdlinegrapview;
    }


    /**
     * These getters hand back the inner graph's own axis, style and circle objects, so callers can
     * configure the graph through them.
     */
    public XAxis getXAxis() {
        return pmpdEncapsulatedLinegrapviewBinding.pmpdlinegrapview.getXAxis();
    }
    public YAxis getYAxis() {
        return pmpdEncapsulatedLinegrapviewBinding.pmpdlinegrapview.getYAxis();
    }
    public PmpdLinegraphView getPmpdLinegraphView() {
        return pmpdEncapsulatedLinegrapviewBinding.pmpdlinegrapview;
    }
    public Line.Style getLineStyle() {
        return pmpdEncapsulatedLinegrapviewBinding.pmpdlinegrapview.getLineStyle();
    }
    public Line.Style getSecondLineStyle() {
        return pmpdEncapsulatedLinegrapviewBinding.pmpdlinegrapview.getSecondLineStyle();
    }
    public Circle getCircle() {
        return pmpdEncapsulatedLinegrapviewBinding.pmpdlinegrapview.getCircle();
    }

    private PmpdLinegraphView pmpdLinegraphView;

    /**
     * When analysis is null, the current analysis text is kept. Otherwise a temporary
     * CommonOpition carries the text through setAnalysisData. Whether the text is written then
     * depends on what isHasAnalysis returns for that temporary option.
     */
    public void updateConclusionAndAnalysis(String[] resultArr,String analysis){
        setResultData(resultArr);
        if (analysis != null) {
            CommonOpition commonOpition = new CommonOpition();
            commonOpition.setAnalysisResult(analysis);
            setAnalysisData(commonOpition);
        }
    }

    public void updateGraph(List<LineDataBean> ldb){
        setGraphData(ldb);
    }

    public void updateSecondGraph(List<LineDataBean> ldb){
        setSecondGraphData(ldb);
    }

    /**
     * A null list is treated as empty, so the main line is set to no points instead of being left
     * as it was. For each bean, x and y become the point, tip2 becomes the time, and tip and
     * jumpHere are copied across. invalidate() makes the graph redraw with the new data.
     */
    private void setGraphData(List<LineDataBean> ldb){
        if (ldb == null) {
            ldb = new ArrayList<>();
        }
        List<LineData> dataList = new ArrayList<>();
        int size = ldb.size();
        for (int i = 0; i < size; i++) {
            LineData data = new LineData();
            data.setPointX(ldb.get(i).getxData());
            data.setPointY(ldb.get(i).getyData());
            data.setTime(ldb.get(i).getTip2());
            data.setTip(ldb.get(i).getTip());
            data.setJumpHere(ldb.get(i).isJumpHere());
            dataList.add(data);
        }
        pmpdLinegraphView.setLineData(dataList);
        pmpdLinegraphView.invalidate();
    }

    /**
     * Uses the same mapping as setGraphData, except jumpHere is not copied. The result goes to the
     * graph's second line.
     */
    private void setSecondGraphData(List<LineDataBean> ldb){
        List<LineData> dataList = new ArrayList<>();
        int size = ldb.size();
        for (int i = 0; i < size; i++) {
            LineData data = new LineData();
            data.setPointX(ldb.get(i).getxData());
            data.setPointY(ldb.get(i).getyData());
            data.setTime(ldb.get(i).getTip2());
            data.setTip(ldb.get(i).getTip());
            dataList.add(data);
        }
        pmpdLinegraphView.setmSecondLineData(dataList);
        pmpdLinegraphView.invalidate();
    }

    /**
     * When the option says there is no analysis, the panel is hidden and analysisReslut is left
     * unchanged.
     */
    private void setAnalysisData(CommonOpition commonOpition){
        if (!commonOpition.isHasAnalysis()) {
            commonModel.showAnalysis.set(false);
            return;
        }
        commonModel.analysisReslut.set(commonOpition.getAnalysisResult());
    }

    /**
     * The array length picks the case, and entries are assigned in order. For example,
     * {"12","34","56"} sets r1 to "12", r2 to "34" and r3 to "56", then binds all three again so
     * the views refresh. A length of 1 changes only oneResultContent, and any length other than 1,
     * 3 or 9 does nothing.
     */
    private void setResultData(String[] rusultArr){
        int size = rusultArr.length;
        if (size == 1){
            commonModel.oneResultContent.set(rusultArr[0]);
        }else if (size == 3){
            r1.setNum(rusultArr[0]);
            r2.setNum(rusultArr[1]);
            r3.setNum(rusultArr[2]);
            pmpdEncapsulatedLinegrapviewBinding.conclusion.no1.setModel(r1);
            pmpdEncapsulatedLinegrapviewBinding.conclusion.no2.setModel(r2);
            pmpdEncapsulatedLinegrapviewBinding.conclusion.no3.setModel(r3);
        }else if (size == 9){
            r1.setNum(rusultArr[0]);
            r2.setNum(rusultArr[1]);
            r3.setNum(rusultArr[2]);
            r4.setNum(rusultArr[3]);
            r5.setNum(rusultArr[4]);
            r6.setNum(rusultArr[5]);
            r7.setNum(rusultArr[6]);
            r8.setNum(rusultArr[7]);
            r9.setNum(rusultArr[8]);
            pmpdEncapsulatedLinegrapviewBinding.conclusion.no1.setModel(r1);
            pmpdEncapsulatedLinegrapviewBinding.conclusion.no2.setModel(r2);
            pmpdEncapsulatedLinegrapviewBinding.conclusion.no3.setModel(r3);
            pmpdEncapsulatedLinegrapviewBinding.conclusion.no4.setModel(r4);
            pmpdEncapsulatedLinegrapviewBinding.conclusion.no5.setModel(r5);
            pmpdEncapsulatedLinegrapviewBinding.conclusion.no6.setModel(r6);
            pmpdEncapsulatedLinegrapviewBinding.conclusion.no7.setModel(r7);
            pmpdEncapsulatedLinegrapviewBinding.conclusion.no8.setModel(r8);
            pmpdEncapsulatedLinegrapviewBinding.conclusion.no9.setModel(r9);
        }
    }

    /**
     * Copies the title text, size, color, jump title, not-logged-in text and unit from the option
     * into the model.
     */
    private void setTitle(CommonOpition commonOpition){
        commonModel.title.set(commonOpition.getTitle());
        commonModel.setTitleSize(commonOpition.getTitleSize());
        commonModel.setTitleColor(commonOpition.getTitleColor());
        commonModel.jumpTitle.set(commonOpition.getJumpTitle());
        commonModel.setNoLoginText(commonOpition.getNoLoginText());
        commonModel.setUnit(commonOpition.getUnit());
    }

    /**
     * Sets the text directly on the view rather than through commonModel.jumpTitle.
     */
    public void setJumpTitle(String jumpTitle){
        pmpdEncapsulatedLinegrapviewBinding.jump.setText(jumpTitle);
    }

    public View getJumpView(){
        return pmpdEncapsulatedLinegrapviewBinding.jump;
    }

    /**
     * false clears jumpTitle in the model. true leaves it as it is.
     */
    public void setJumpViewVisible(boolean visible){
        if (!visible) {
            commonModel.jumpTitle.set(null);
        }
    }

    /**
     * The legend view is inserted as child index 4 of ll, so ll must already have at least four
     * children. The parent check skips a legend that is already inside ll, which keeps repeated
     * init calls from adding it twice.
     */
    private void setAnnotationView(CommonOpition commonOpition){
        if (commonOpition.getLegendResV()== null) return;
        if (commonOpition.getLegendResV().getParent() == pmpdEncapsulatedLinegrapviewBinding.ll) return;
        pmpdEncapsulatedLinegrapviewBinding.ll.addView(commonOpition.getLegendResV(),4);
    }

    /**
     * The same CommonModel is bound to the root, conclusion and analysis bindings, so a single
     * field change updates every panel that binds to it.
     */
    private void solveModel(CommonOpition commonOpition){
        commonModel = new CommonModel();
        pmpdEncapsulatedLinegrapviewBinding.setModel(commonModel);
        pmpdEncapsulatedLinegrapviewBinding.conclusion.setModel(commonModel);
        pmpdEncapsulatedLinegrapviewBinding.analysis.setModel(commonModel);
        commonModel.showConclusion.set(commonOpition.isHasConclusion());
        commonModel.showAnalysis.set(commonOpition.isHasAnalysis());
    }

    /**
     * Registers jumpCallback as the jump view's click handler, replacing any listener set before.
     */
    public void getJumpCallback(final JumpCallback jumpCallback){
        pmpdEncapsulatedLinegrapviewBinding.jump.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpCallback.action();
            }
        });
    }

}
