/*
 * Base for screens that do not bind BleService. On Android 4.4 and later, onCreate tints the
 * status bar with the app's color, and helpers set the default Calligraphy font and start other
 * activities with optional extras.
 */
package smart.p0000.module.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;

import com.drew.lang.annotations.NotNull;

import smart.p0000.R;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public abstract class BaseActivity extends PermissionActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setToolbarColor(getResources().getColor(R.color.play_ana_text_color));
        }
    }

    /**
     * 改变字体
     */
    protected void changeTheType() {
        // Sets a process-wide default, so it affects views inflated after this call in every
        // activity that uses Calligraphy, not just this one.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/smartmovt.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());
    }

    /**
     * 设置状态栏颜色
     */
    protected void setToolbarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            // Translucent status lets the tint view drawn by SystemBarTintManager show under the
            // status bar; the flag is set before the manager is built.
            win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(color);
        }
    }

    public void toActivity(@NonNull Class<?> targetActivity) {
        toActivity(targetActivity, null);
    }

    protected void toActivity(@NotNull Class<?> targetActivity, Bundle bundle) {
        Intent intent = new Intent(this, targetActivity);
        // A null bundle starts the target with no extras.
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    private static final String EXTRA_BUNDLE = "EXTRA_BUNDLE";
}
