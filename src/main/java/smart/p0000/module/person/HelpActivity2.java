/*
 * Shows the online help page in a WebView. onCreate appends a language code chosen from the device
 * locale to the page address. initData then loads the page and hides the progress view once
 * loading finishes. onDestroy tears the WebView down before the activity itself.
 */
package smart.p0000.module.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.smart.smartutils.untils.LanguageUtil;

import smart.p0000.R;
import smart.p0000.module.main.BaseActivity;
import smart.p0000.view.SmartToolbar;

public class HelpActivity2 extends BaseActivity {


    /**
     * Ends with an empty language parameter. onCreate appends CN, TW or EN once, before initData
     * loads the page.
     */
    private String URL = "http://helppage.example:8080/helppage/help.html?project_no=proj9&smartmovt_no=core9&device_type=Android&lang_code=";
    private SmartToolbar mSmartToolbar;

    private WebView mWebView;
    private View mView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_2);
        initToolbar();
        mWebView = (WebView) findViewById(R.id.help_web);
        mView = findViewById(R.id.help_progress);
        // Simplified Chinese is checked first. Any language other than the two Chinese variants
        // falls back to EN.
        if (LanguageUtil.isSimpleChinese(this)) {
            URL += "CN";
        } else if (LanguageUtil.isTraditionalChinese(this)) {
            URL += "TW";
        } else {
            URL += "EN";
        }
        initData();
    }


    private void initToolbar() {
        mSmartToolbar = (SmartToolbar) findViewById(R.id.toolbar);
        mSmartToolbar.setTittle(getString(R.string.pop_help));
        mSmartToolbar.addBackView(LayoutInflater.from(this).inflate(R.layout.back_layout, null));
    }

    private void initData() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // JavaScript is enabled for the page, while access to local files is turned off.
        webSettings.setAllowFileAccess(false);
        webSettings.setBuiltInZoomControls(false);
        mWebView.loadUrl(URL);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // INVISIBLE hides the progress view but keeps its space in the layout.
                mView.setVisibility(View.INVISIBLE);

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes child views and destroys the WebView before calling super.onDestroy.
        mWebView.removeAllViews();
        mWebView.destroy();
        super.onDestroy();
    }

}
