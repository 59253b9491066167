/*
 * Hosts either the profile-completion screen or the main profile screen as its root fragment,
 * chosen by the EXTRA_COMPLETION_INFO intent flag. Each root is added only if it is not already
 * present, so a recreated activity keeps the restored fragment instead of stacking a second one.
 */
package com.obteto.interactivity.mine;

import android.os.Bundle;

import com.obteto.basicres.BaseActivity;
import com.obteto.interactivity.mine.completion.CompletionInfoFragment;

public class MineActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine);
        if (getIntent().getBooleanExtra("EXTRA_COMPLETION_INFO", false)) {
            if (findFragment(CompletionInfoFragment.class) == null) {
                loadRootFragment(R.id.frame_layout, CompletionInfoFragment.getInstance());
            }
        } else if (findFragment(MineFragment.class) == null) {
            loadRootFragment(R.id.frame_layout, MineFragment.getInstance());
        }
    }

}
