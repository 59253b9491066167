/*
 * Base for the app's activities. Each instance registers itself in a static map keyed by its class
 * name when created and leaves it when destroyed, so other code can look up or finish activities
 * by name. Creation also locks portrait and makes the status bar transparent. The base context is
 * wrapped with the language saved in preferences.
 */
package com.obteto.basicres;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.util.language.LanguageUtil;

import java.util.WeakHashMap;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivity extends SupportActivity {
    /**
     * Keyed by class name, so a newer instance of the same class replaces the older entry; the map
     * is created lazily by the first push or lookup.
     */
    private static WeakHashMap<String, Activity> mActivityStack;

    public synchronized static void pushStack(String name, BaseActivity activity) {
        if (mActivityStack == null)
            mActivityStack = new WeakHashMap<>();
        mActivityStack.put(name, activity);
    }

    /**
     * The entry is removed whether or not finish is true; only an entry that is a BaseActivity
     * gets finished.
     */
    public synchronized static void popStack(String name, boolean finish) {
        if (mActivityStack == null) {
            return;
        }
        Activity activity = mActivityStack.get(name);
        mActivityStack.remove(name);
        if (activity != null && activity instanceof BaseActivity && finish) {
            ((BaseActivity) activity).finish();
        }
    }

    /**
     * Entries stay in the map until each finished activity's onDestroy pops them.
     */
    public static void finishAll() {
        if (mActivityStack == null)
            return;
        for (Activity activity : mActivityStack.values()) {
            if (activity != null && !activity.isDestroyed()) {
                activity.finish();
            }
        }
    }

    /**
     * Returns null when no activity of that name is registered.
     */
    public synchronized static Activity getStack(String name) {
        if (mActivityStack == null)
            mActivityStack = new WeakHashMap<>();
        return mActivityStack.get(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //禁止横竖屏切换
        //noinspection ResourceType
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .init();
        pushStack(getClass().getName(), this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Reads key "language" from the "language" preferences file, defaulting to an empty string
        // when unset.
        SharedPreferences sp = newBase.getSharedPreferences("language", Context.MODE_PRIVATE);
        String language = sp.getString("language", "");
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, language));
    }

    @Override
    protected void onDestroy() {
        // Passes false because the activity is already being destroyed.
        popStack(getClass().getName(), false);
        super.onDestroy();
        //在BaseActivity里销毁
        try {
            // Any exception from releasing the bar is ignored so destruction carries on.
            ImmersionBar.with(this).destroy();
        } catch (Exception e) {

        }

    }
}
