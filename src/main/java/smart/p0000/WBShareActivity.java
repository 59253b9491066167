/*
 * Activity whose behaviour all comes from the share library's WBShareCallBackActivity; it adds
 * only a log tag constant.
 */
package smart.p0000;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {

    private static final String TAG = "WBShareActivity";
}
