package com.obteto.interactivity.knowledge;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.obteto.basicres.BaseActivity;
import com.obteto.interactivity.knowledge.home.KnowledgeHomeFragment;

/**
 * Hosts the knowledge screens, KnowledgeHomeFragment at the root; columns and articles are started on top of it.
 */
public class KnowledgeActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knowledge_activity);
        // After recreation the restored home fragment is already there. Loading it again would
        // stack a second copy.
        if (findFragment(KnowledgeHomeFragment.class) == null) {
            loadRootFragment(R.id.frame_layout, KnowledgeHomeFragment.getInstance());
        }
    }
}
