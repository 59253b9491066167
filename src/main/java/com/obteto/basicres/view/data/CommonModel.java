/*
 * View state for a chart card, bound through Android data binding: the public Observable fields
 * push title, counts, analysis text, single-result text, jump title and loading visibility to the
 * layout, while the private fields hold plain settings read through getters. setContext doubles as
 * the reset step, writing start values into every observable, so it should run before the model is
 * bound; until then the observables hold their type defaults, which are null strings, false and 0.
 */
package com.obteto.basicres.view.data;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.obteto.basicres.R;

public class CommonModel {
    private Context context;
    public ObservableField<String> title = new ObservableField<>();
    private int titleSize = 18;
    /**
     * Holds a colour resource id, not a resolved colour int, so it needs resolving through a
     * Context before it can serve as a colour value.
     */
    private int titleColor = R.color.black;
    public ObservableInt noteNum = new ObservableInt();
    private String unit;
    private int analysisNum;
    private int annotationResId;
    private String noLoginText;
    private boolean isLogin;
    private String noLoginText1;
    private String noLoginText2;
    private int noLoginText1Color;
    public ObservableInt conclusionNum = new ObservableInt();
    public ObservableField<String> analysisReslut = new ObservableField<>();
    public ObservableBoolean showAnalysis = new ObservableBoolean();
    public ObservableBoolean showConclusion = new ObservableBoolean();


    public ObservableBoolean showJumpArrow = new ObservableBoolean();//是否显示 跳转图标

    public ObservableField<String> jumpTitle = new ObservableField<>();

    public ObservableInt loadingVisibility = new ObservableInt();

    public ObservableField<String> oneResultTitle = new ObservableField<>();
    public ObservableField<String> oneResultUnit = new ObservableField<>();
    public ObservableField<String> oneResultContent = new ObservableField<>();


    public Context getContext() {
        return context;
    }

    /**
     * Besides storing the Context, resets the bound state: noteNum becomes 6 and conclusionNum 0,
     * analysis is hidden while conclusion and the jump arrow are shown, each text field becomes an
     * empty string and loading is set to View.GONE. Calling it again on a bound model wipes any
     * values set since.
     */
    public void setContext(Context context) {
        this.context = context;
//        值刷初始值

        this.showAnalysis.set(false);
        this.showConclusion.set(true);
        this.conclusionNum.set(0);
        this.noteNum.set(6);
        this.title.set("");
        this.analysisReslut.set("");
        this.oneResultTitle.set("");
        this.oneResultUnit.set("");
        this.oneResultContent.set("");
        this.jumpTitle.set("");
        // GONE rather than INVISIBLE, so the loading view takes no layout space until another
        // value is set.
        this.loadingVisibility.set(View.GONE);
        this.showJumpArrow.set(true);
    }

    public int getAnalysisNum() {
        return analysisNum;
    }

    public void setAnalysisNum(int analysisNum) {
        this.analysisNum = analysisNum;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public int getAnnotationResId() {
        return annotationResId;
    }

    public void setAnnotationResId(int annotationResId) {
        this.annotationResId = annotationResId;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getNoLoginText1() {
        return noLoginText1;
    }

    public void setNoLoginText1(String noLoginText1) {
        this.noLoginText1 = noLoginText1;
    }

    public String getNoLoginText2() {
        return noLoginText2;
    }

    public void setNoLoginText2(String noLoginText2) {
        this.noLoginText2 = noLoginText2;
    }

    public int getNoLoginText1Color() {
        return noLoginText1Color;
    }

    public void setNoLoginText1Color(int noLoginText1Color) {
        this.noLoginText1Color = noLoginText1Color;
    }

    public String getNoLoginText() {
        return noLoginText;
    }

    public void setNoLoginText(String noLoginText) {
        this.noLoginText = noLoginText;
    }
}
