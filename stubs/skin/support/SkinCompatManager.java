/*
 * Stand-in for skin-support's SkinCompatManager (skin.support 3.x, not served): loads a skin by name. No skin
 * package ships with the app, so the loaded skin is the app's own resources (SkinCompatResources answers those).
 */
package skin.support;

import android.app.Application;
import android.content.Context;

public class SkinCompatManager {
    public static final int SKIN_LOADER_STRATEGY_NONE = -1;
    private static SkinCompatManager sInstance;
    private final Context mAppContext;
    private String mSkinName = "";

    private SkinCompatManager(Context context) {
        mAppContext = context.getApplicationContext();
    }

    public static SkinCompatManager withoutActivity(Application application) {
        if (sInstance == null) {
            sInstance = new SkinCompatManager(application);
        }
        return sInstance;
    }

    public static SkinCompatManager getInstance() {
        return sInstance;
    }

    /** Asks for the skin; with no skin package to load from, the default resources stay in use. */
    public SkinCompatManager loadSkin(String skinName, int strategy) {
        // This only records the name and ignores strategy; skin-support loads the skin in a
        // background task.
        mSkinName = skinName;
        return this;
    }

    public String getCurSkinName() {
        return mSkinName;
    }
}
