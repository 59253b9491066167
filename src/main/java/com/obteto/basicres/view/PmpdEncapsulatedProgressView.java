/*
 * Fills a grid of up to six progress items from a ProgressViewBean through a data-bound
 * ProgressViewObservableBean. Construction inflates the layout and binds an observable model whose
 * size starts at 6. setData copies the list and size into that model and picks 1, 2 or 3 grid
 * columns. It then fills slots i1 to i6 in list order, setting each slot's model, progress, shared
 * bar color, lead-rectangle color and whether the lead rectangle is shown.
 */
package com.obteto.basicres.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.obteto.basicres.R;
import com.obteto.basicres.databinding.PmpdEncapsulatedProgressviewBinding;
import com.obteto.basicres.model.ProgressViewBean;
import com.obteto.basicres.model.ProgressViewDataBean;
import com.obteto.basicres.model.ProgressViewObservableBean;

public class PmpdEncapsulatedProgressView extends LinearLayout {

    /**
     * Created by init() during construction and used by setData to reach the grid and item slots.
     */
    private PmpdEncapsulatedProgressviewBinding mBinding;

    /**
     * Bound once in init(). setData changes its list and size, and the layout reads them.
     */
    private ProgressViewObservableBean progressViewObservableBean;

    private ProgressViewDataBean progressViewDataBean;

    private ProgressViewBean progressViewBean;

    /**
     * One shared bar color used by every filled item. Each item's own color goes only to its lead
     * rectangle.
     */
    private int progressColor = Color.parseColor("#B5B5B5");

    public PmpdEncapsulatedProgressView(Context context) {
        super(context);
        init();
    }

    public PmpdEncapsulatedProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("NewApi")
    public PmpdEncapsulatedProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor runs this, so the binding and model exist before setData can be called.
     */
    private void init(){
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pmpd_encapsulated_progressview,this,true);
        progressViewObservableBean = new ProgressViewObservableBean();
        progressViewObservableBean.size.set(6);
        mBinding.setModel(progressViewObservableBean);
    }

    /**
     * The list and size are stored before the null check, so a null list still updates size but
     * leaves the column count and slots unchanged.
     */
    public void setData(ProgressViewBean progressViewBean, boolean showPer){
        progressViewObservableBean.setList(progressViewBean.getList());
         progressViewObservableBean.size.set(progressViewBean.getSize());
        if (progressViewObservableBean.getList() == null) return;
        // An empty list falls back to the declared size. For example, with an empty list and a
        // size of 6, the column count follows that size, but no item block runs.
        int size = progressViewObservableBean.getList().size() == 0 ? progressViewObservableBean.size.get():progressViewObservableBean.getList().size();
        // Column count is capped at 3: 1 item gives 1 column, 2 items give 2, and 5 items give 3.
        // A size of 0 or below leaves the count at 0.
        int columnCount = 0;
        if (size == 1){
            columnCount = 1;
        }else if (size == 2){
            columnCount = 2;
        }else if (size >= 3){
            columnCount = 3;
        }
        mBinding.auto.setColumnCount(columnCount);
        // Refreshes every bound expression so the layout picks up the new list and size.
        mBinding.notifyChange();
        // An empty list stops here, after the column count is set, so no slot is filled.
        if (progressViewObservableBean.getList().isEmpty()) return;
        // showPer controls only the lead rectangles. GONE removes them from the layout.
        int per_visibility =   showPer ?View.VISIBLE:View.GONE;
        // Here size equals the list length, so each size >= n guard keeps get(n - 1) in range.
        // Items past the sixth are not shown. With four items, slots i5 and i6 are not touched and
        // keep whatever they had before.
        if (size >= 1){
            mBinding.i1.setModel(progressViewObservableBean.getList().get(0));
            mBinding.i1.pv.setProgress(progressViewObservableBean.getList().get(0).getPer());
            mBinding.i1.pv.setColor(progressColor);
            mBinding.i1.leadRect.setBackgroundColor(progressViewObservableBean.getList().get(0).getColor());
            mBinding.i1.leadRect.setVisibility(per_visibility);
        }
        if (size >= 2){
            mBinding.i2.setModel(progressViewObservableBean.getList().get(1));
            mBinding.i2.pv.setProgress(progressViewObservableBean.getList().get(1).getPer());
            mBinding.i2.pv.setColor(progressColor);
            mBinding.i2.leadRect.setBackgroundColor(progressViewObservableBean.getList().get(1).getColor());
            mBinding.i2.leadRect.setVisibility(per_visibility);
        }
        if (size >= 3){
            mBinding.i3.setModel(progressViewObservableBean.getList().get(2));
            mBinding.i3.pv.setProgress(progressViewObservableBean.getList().get(2).getPer());
            mBinding.i3.pv.setColor(progressColor);
            mBinding.i3.leadRect.setBackgroundColor(progressViewObservableBean.getList().get(2).getColor());
            mBinding.i3.leadRect.setVisibility(per_visibility);
        }
        if (size >= 4){
            mBinding.i4.setModel(progressViewObservableBean.getList().get(3));
            mBinding.i4.pv.setProgress(progressViewObservableBean.getList().get(3).getPer());
            mBinding.i4.pv.setColor(progressColor);
            mBinding.i4.leadRect.setBackgroundColor(progressViewObservableBean.getList().get(3).getColor());
            mBinding.i4.leadRect.setVisibility(per_visibility);
        }
        if (size >= 5){
            mBinding.i5.setModel(progressViewObservableBean.getList().get(4));
            mBinding.i5.pv.setProgress(progressViewObservableBean.getList().get(4).getPer());
            mBinding.i5.pv.setColor(progressColor);
            mBinding.i5.leadRect.setBackgroundColor(progressViewObservableBean.getList().get(4).getColor());
            mBinding.i5.leadRect.setVisibility(per_visibility);
        }
        if (size >= 6){
            mBinding.i6.setModel(progressViewObservableBean.getList().get(5));
            mBinding.i6.pv.setProgress(progressViewObservableBean.getList().get(5).getPer());
            mBinding.i6.pv.setColor(progressColor);
            mBinding.i6.leadRect.setBackgroundColor(progressViewObservableBean.getList().get(5).getColor());
            mBinding.i6.leadRect.setVisibility(per_visibility);
        }

    }



}
