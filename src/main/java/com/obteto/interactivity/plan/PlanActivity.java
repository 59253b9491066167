/*
 * Hosts the plan screens: PlanFragment is loaded as the root only when it is not already present,
 * so a recreated activity does not stack a second copy. Every touch event goes to each registered
 * listener before normal dispatch, and destroying the activity sets the static isShowAll back to
 * true.
 */
package com.obteto.interactivity.plan;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.MotionEvent;

import com.obteto.basicres.BaseActivity;
import com.obteto.interactivity.plan.model.PlanConstantModel;
import com.obteto.interactivity.plan.myinterface.MyOnTouchListener;

import java.util.ArrayList;
import java.util.List;

public class PlanActivity extends BaseActivity{
    /**
     * Listeners are called in registration order and stay registered until passed to
     * unregisterMyOnTouchListener.
     */
    private List<MyOnTouchListener> onTouchListeners = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan);

        if (findFragment(PlanFragment.class) == null) {
            loadRootFragment(R.id.frame_layout, PlanFragment.getInstance());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (MyOnTouchListener listener : onTouchListeners) {
            listener.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void registerMyOnTouchListener(MyOnTouchListener myOnTouchListener) {
        this.onTouchListeners.add(myOnTouchListener);
    }

    public void unregisterMyOnTouchListener(MyOnTouchListener myOnTouchListener) {
        this.onTouchListeners.remove(myOnTouchListener);
    }

    /**
     * This overload has an empty body and does not call super, so nothing is written to either
     * bundle through it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The next time the plan screens open, the show-all filter starts out on.
        PlanConstantModel.isShowAll = true;
    }
}
