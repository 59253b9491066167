/*
 * Lets the user pick a job from a bundled HTML page shown in an AgentWeb view. The page calls into
 * this fragment through the "appClient" JavaScript object, reading the user's current job number
 * and reporting the chosen job, which is stored on JobViewModel. The toolbar's right button saves
 * the choice through the view model, and the fragment closes when the view model signals success.
 */
package com.obteto.interactivity.mine;

import android.databinding.Observable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.mine.databinding.FragmentJobBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class JobFragment extends BaseFragment<FragmentJobBinding, JobViewModel> {

    private AgentWeb mAgentWeb;

    protected View getToolBarView() {
        return mBinding.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_job;
    }

    @NonNull
    @Override
    protected JobViewModel initViewModel() {
        JobViewModel viewModel = new JobViewModel(getContext());
        // The view model is put on the binding before the base class uses it, so layout
        // expressions can read it.
        mBinding.setModel(viewModel);
        return viewModel;
    }

    @Override
    protected void onBindingView() {
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(getResources().getColor(R.color.color_main))
                .createAgentWeb()
                .ready()
                .go("file:///android_asset/jobs/jobs.html");

        mBinding.toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mViewModel.updateJob();
            }
        });
        // mSuccess is used as an event: any change notification, whatever its value, closes the
        // screen.
        mViewModel.mSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                pop();
            }
        });
        // Exposes clickJob and getAppData to page scripts under the name appClient.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("appClient", this);
    }

    /**
     * Called by the page with JSON such as {"name": ..., "val": ...}; a missing name becomes an
     * empty string and a missing val becomes "0". If the JSON cannot be parsed, the previous
     * values stay. JavaScript interface calls run on a WebView thread, not the UI thread.
     */
    @JavascriptInterface
    public void clickJob(String s) {

        try {
            JSONObject jsonObject = new JSONObject(s);
            mViewModel.mJobName = jsonObject.optString("name", "");
            mViewModel.mJobNum = jsonObject.optString("val", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public String getAppData() {
        return BusinessHelper.getInstance().getLoginBusinessComponentService().getUserProfessionNumber();
    }

    public static JobFragment getInstance() {
        return new JobFragment();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .titleBar(getToolBarView())
                .statusBarDarkFont(true, 0.5f)
                .init();
    }

    @Override
    public void onPause() {
        // The web view's pause, resume and destroy calls follow the fragment's own lifecycle so
        // the page stops work while hidden and is released with the view.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroyView();
    }
}
