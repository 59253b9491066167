/*
 * Robolectric tests of BaseFragment together with a BaseViewModel. Screen binds the fragment_web
 * layout and keeps its binding, and Model records visibility changes and results in events. open()
 * adds a Screen to HostActivity's container and runs the main looper so the transaction completes.
 * The tests check view-model messages shown as toasts and a progress dialog, LoadingDialog's
 * message, and that a screen started for result delivers its result and visibility changes to the
 * starter's view model.
 */
package com.obteto.basicres.mvvm;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obteto.basicres.HostActivity;
import com.obteto.basicres.R;
import com.obteto.basicres.databinding.FragmentWebBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /** A screen of the modules' kind: a data-bound layout and its view model. */
    public static class Screen extends BaseFragment<FragmentWebBinding, Model> {
        @Override
        protected int getLayoutId() {
            return R.layout.fragment_web;
        }

        /**
         * bound is set in onBindingView from mBinding, so a non-null value shows that the base
         * class called it once binding was done.
         */
        FragmentWebBinding bound;

        @Override
        protected void onBindingView() {
            bound = mBinding;
        }

        @NonNull
        @Override
        protected Model initViewModel() {
            // A new Model is built for each screen with the fragment's context; the tests reach it
            // through mViewModel.
            return new Model(getContext());
        }
    }

    public static class Model extends BaseViewModel {
        /**
         * Callbacks are recorded in call order, so the tests can compare the whole sequence as one
         * string.
         */
        final List<String> events = new ArrayList<>();

        public Model(Context context) {
            super(context);
        }

        @Override
        public void onVisible() {
            events.add("visible");
        }

        @Override
        public void onInvisible() {
            events.add("invisible");
        }

        @Override
        public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
            // With requestCode 7 and RESULT_OK, which is -1, this gives "result 7 -1 blue". data
            // must not be null here.
            events.add("result " + requestCode + " " + resultCode + " " + data.getString("picked"));
        }
    }

    private static Screen open(HostActivity activity) {
        Screen screen = new Screen();
        // The fragment is handed to the activity, and idling the main looper runs the pending
        // transaction and lifecycle calls. By the time this returns, the view and the first
        // onVisible already exist.
        activity.loadRootFragment(HostActivity.CONTAINER_ID, screen);
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static TextView toastText() {
        // The toast uses its own view, and its text lives in toast_tv.
        return ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv);
    }

    @Test
    public void viewModelMessagesAndProgressShowOnTheScreen() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        Screen screen = open(activity);
        assertNotNull(screen.bound);
        // The binding kept from onBindingView is the same one that DataBinding stores on the
        // fragment's root view.
        assertSame(screen.bound, android.databinding.DataBindingUtil.getBinding(screen.getView()));

        screen.mViewModel.showError("Network down");
        assertEquals("Network down", toastText().getText().toString());
        // showError makes the toast icon toast_iv VISIBLE, while showMsg below sets it to GONE.
        assertEquals(View.VISIBLE, ShadowToast.getLatestToast().getView().findViewById(R.id.toast_iv).getVisibility());

        screen.mViewModel.showMsg("Saved");
        assertEquals("Saved", toastText().getText().toString());
        assertEquals(View.GONE, ShadowToast.getLatestToast().getView().findViewById(R.id.toast_iv).getVisibility());

        // the same error again still shows; a timeout shows the timeout text
        int shown = ShadowToast.shownToastCount();
        // Two identical errors in a row add two toasts, so repeated text is not suppressed.
        screen.mViewModel.showError("Saved");
        screen.mViewModel.showError("Saved");
        assertEquals(shown + 2, ShadowToast.shownToastCount());
        // A TimeoutException is shown with the fixed timeout text rather than the exception's own
        // message.
        screen.mViewModel.showError(new TimeoutException());
        assertEquals("请求超时", toastText().getText().toString());

        screen.mViewModel.showProgressDialog("Saving");
        // showProgressDialog opens a ProgressDialog, which is the latest dialog Robolectric
        // recorded.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        screen.mViewModel.dismissProgressDialog();
        assertFalse(progress.isShowing());
    }

    @Test
    public void loadingDialogShowsItsMessage() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        com.obteto.basicres.base.LoadingDialog dialog = new com.obteto.basicres.base.LoadingDialog(activity);
        dialog.show();
        // Calling setMessage after show() still updates the text of message_tv.
        dialog.setMessage("Ending the run");
        assertTrue(dialog.isShowing());
        assertEquals("Ending the run", ((TextView) dialog.findViewById(R.id.message_tv)).getText().toString());
        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aStartedScreensResultReachesTheViewModel() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        Screen first = open(activity);
        // Opening a screen produces exactly one onVisible and nothing else.
        assertEquals("[visible]", first.mViewModel.events.toString());

        Screen second = new Screen();
        first.startForResult(second, 7);
        ShadowLooper.idleMainLooper();
        // Starting a screen for result hides the first one, so invisible follows. Once the looper
        // runs, the new screen is on top.
        assertEquals("[visible, invisible]", first.mViewModel.events.toString());
        assertSame(second, activity.getTopFragment());

        Bundle data = new Bundle();
        data.putString("picked", "blue");
        second.setFragmentResult(Activity.RESULT_OK, data);
        // pop() removes the second screen. After the looper runs, the first screen gets the result
        // and becomes visible again.
        second.pop();
        ShadowLooper.idleMainLooper();
        assertTrue(first.mViewModel.events.contains("result 7 -1 blue"));
        // There are exactly four events: visible, invisible, the result and a second visible. The
        // order of the last two is not checked.
        assertEquals(4, first.mViewModel.events.size());
        assertEquals(2, java.util.Collections.frequency(first.mViewModel.events, "visible"));
        assertSame(first, activity.getTopFragment());
    }
}
