/*
 * Plain option holder for configuring a chart card: title styling, note count, whether analysis
 * and conclusion sections appear, login state with its text, a legend View, analysis result, unit,
 * detail beans, colour arrays and a label count. It performs no checks or derivations; each getter
 * returns exactly what the matching setter stored.
 */
package com.obteto.basicres.view.data;

import android.view.View;

import java.util.List;

public class CommonOpition {

    private String title;
    /**
     * Defaults are titleSize 18 and both analysis and conclusion sections on; titleColor, noteNum
     * and labelNum start at 0 and every reference at null until set.
     */
    private int titleSize = 18;
    private int titleColor;

    private int noteNum;
    private boolean isHasAnalysis = true;
    private boolean isHasConclusion = true;
    private String noLoginText;
    /**
     * Holds a View instance itself rather than a resource id, so it is tied to the Context that
     * created that view.
     */
    private View legendResV;
    private String analysisResult;
    private String unit;
    private List<ResultDeatilBean> bargrapConclusionBeans;
    private int[] colors;
    private boolean isLogin;
    private String jumpTitle;
    private int[] colorPercent;
    private int labelNum;

    public int getNoteNum() {
        return noteNum;
    }

    public void setNoteNum(int noteNum) {
        this.noteNum = noteNum;
    }

    public boolean isHasConclusion() {
        return isHasConclusion;
    }

    public void setHasConclusion(boolean hasConclusion) {
        isHasConclusion = hasConclusion;
    }

    public boolean isHasAnalysis() {
        return isHasAnalysis;
    }

    public void setHasAnalysis(boolean hasAnalysis) {
        isHasAnalysis = hasAnalysis;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    /**
     * Returns the stored array itself, so changing its elements changes this option's colours; the
     * same holds for colorPercent.
     */
    public int[] getColors() {
        return colors;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public View getLegendResV() {
        return legendResV;
    }

    public void setLegendResV(View legendResV) {
        this.legendResV = legendResV;
    }

    public List<ResultDeatilBean> getBargrapConclusionBeans() {
        return bargrapConclusionBeans;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through
     * getBargrapConclusionBeans.
     */
    public void setBargrapConclusionBeans(List<ResultDeatilBean> bargrapConclusionBeans) {
        this.bargrapConclusionBeans = bargrapConclusionBeans;
    }

    public String getAnalysisResult() {
        return analysisResult;
    }

    public void setAnalysisResult(String analysisResult) {
        this.analysisResult = analysisResult;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public String getJumpTitle() {
        return jumpTitle;
    }

    public void setJumpTitle(String jumpTitle) {
        this.jumpTitle = jumpTitle;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int[] getColorPercent() {
        return colorPercent;
    }

    public void setColorPercent(int[] colorPercent) {
        this.colorPercent = colorPercent;
    }


    public String getNoLoginText() {
        return noLoginText;
    }

    public void setNoLoginText(String noLoginText) {
        this.noLoginText = noLoginText;
    }


    public int getLabelNum() {
        return labelNum;
    }

    /**
     * Any int is accepted, including zero or negative; no range is enforced here.
     */
    public void setLabelNum(int labelNum) {
        this.labelNum = labelNum;
    }
}
