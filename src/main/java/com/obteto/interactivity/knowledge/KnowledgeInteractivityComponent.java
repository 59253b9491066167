/*
 * Entry point through which other modules open the knowledge home. The home can be stacked on a
 * caller's fragment, can replace that fragment, or can open in a KnowledgeActivity of its own.
 * Each start call builds a new screen with KnowledgeHomeFragment.getInstance(), and the install
 * hooks do nothing here.
 */
package com.obteto.interactivity.knowledge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obteto.business.base.component.BaseKnowledgeInteractivityComponent;
import com.obteto.interactivity.knowledge.home.KnowledgeHomeFragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Component entry point for the knowledge module: its home screen in its own activity, or on the caller's fragment
 * stack.
 */
public class KnowledgeInteractivityComponent extends BaseKnowledgeInteractivityComponent {

    @Override
    public void onInstall(Context context) {

    }

    @Override
    public void onUninstall(Context context) {

    }

    @Override
    public void allInstall(Context context) {

    }

    @Override
    public void startKnowledgeFragment(SupportFragment fragment) {
        // Pushes the home on top of fragment, so pressing back returns to fragment.
        fragment.start(KnowledgeHomeFragment.getInstance());
    }

    @Override
    public void startWithPopKnowledgeFragment(SupportFragment fragment) {
        // startWithPop takes fragment off the stack as the home starts, so pressing back skips it.
        fragment.startWithPop(KnowledgeHomeFragment.getInstance());
    }

    @Override
    public void startKnowledgeActivity(Activity activity) {
        // The knowledge screens then run in a separate activity rather than on the caller's
        // fragment stack.
        activity.startActivity(new Intent(activity, KnowledgeActivity.class));
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
