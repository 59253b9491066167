/*
 * Drives WebFragment inside HostActivity under Robolectric. Loaded as the root fragment, it shows
 * its title in the bar and its URL in a WebView. The bar's back button finishes the activity when
 * the page has no history, and a recreated activity restores the same title and page. Idling the
 * main looper after each step lets fragment transactions and view creation finish before views are
 * read.
 */
package com.obteto.basicres;

import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {

    /**
     * Depth-first search of the view tree, returning the first WebView found, or null when there
     * is none.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void showsThePageWithItsTitleAndLeavesOnBack() {
        // setup() runs the activity through create, start and resume, so its container is ready to
        // take a fragment.
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();
        WebFragment fragment = WebFragment.getInstance("https://api.fitband.example/h5/faq.html", "FAQ");
        activity.loadRootFragment(HostActivity.CONTAINER_ID, fragment);
        ShadowLooper.idleMainLooper();

        // center_tv is the bar's title and must show the title passed to getInstance.
        TextView title = fragment.getView().findViewById(R.id.center_tv);
        assertEquals("FAQ", title.getText().toString());
        WebView webView = findWebView(fragment.getView());
        // The shadow records the last URL given to loadUrl, so this checks what the fragment asked
        // to load.
        assertEquals("https://api.fitband.example/h5/faq.html", shadowOf(webView).getLastLoadedUrl());

        // no page history: the bar's back leaves the screen (its activity, at the root screen)
        fragment.getView().findViewById(R.id.left_iv).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecreatedScreenShowsTheSamePage() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        controller.get().loadRootFragment(HostActivity.CONTAINER_ID,
                WebFragment.getInstance("https://api.fitband.example/h5/faq.html", "FAQ"));
        ShadowLooper.idleMainLooper();
        // e.g. a rotation
        controller.recreate();
        ShadowLooper.idleMainLooper();

        // After recreate the old fragment object is gone, so the restored one is looked up by
        // container id; its title and page come from what was saved with it.
        android.view.View view = controller.get().getSupportFragmentManager().findFragmentById(HostActivity.CONTAINER_ID).getView();
        assertEquals("FAQ", ((TextView) view.findViewById(R.id.center_tv)).getText().toString());
        assertEquals("https://api.fitband.example/h5/faq.html", shadowOf(findWebView(view)).getLastLoadedUrl());
    }
}
