/*
 * Opens About from MineActivity for a logged-in account, compares the version row's hint with the
 * package's versionName, and checks that tapping the row starts the upgrade check service. It then
 * checks that the questions row opens a WebFragment showing the page title.
 */
package com.obteto.interactivity.mine;

import android.content.Intent;

import com.obteto.basicres.WebFragment;
import com.obteto.basicres.view.ItemLayout;
import com.obteto.interactivity.home.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutUsFragmentTest {

    /** About shows the app's version, opens the common questions' page and checks for a newer app. */
    @Test
    public void aboutShowsTheVersionOpensTheQuestionsAndChecksForAnUpgrade() throws Exception {
        AppTestSupport.start();
        AppTestSupport.account("nickname", "Ann", "age", 631152000L);
        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        AppTestSupport.click(activity, R.id.about_layout);
        AppTestSupport.screen(activity, AboutUsFragment.class);
        String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        // String.valueOf on both sides lets a null versionName match a null hint as "null" instead
        // of failing.
        assertEquals(String.valueOf(version), String.valueOf(((ItemLayout) AppTestSupport.view(activity, R.id.app_version_layout)).getHintText()));

        AppTestSupport.click(activity, R.id.app_version_layout);
        boolean checked = false;
        // Drains every started service from the queue; the check passes if any of them is
        // CheckUpgradeService.
        for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            checked |= service.getComponent().getClassName().endsWith("upgrade.service.CheckUpgradeService");
        }
        assertTrue(checked);

        AppTestSupport.click(activity, R.id.problem_layout);
        WebFragment page = AppTestSupport.screen(activity, WebFragment.class);
        // shows searches visible TextViews recursively under the fragment's view.
        assertTrue(AppTestSupport.shows(page.getView(), "Common questions"));
    }
}
