/*
 * Stand-in for skin-support's SkinCompatResources (skin.support 3.x, not served): the resources of the loaded skin,
 * which is the app's own here (see SkinCompatManager).
 */
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;

public class SkinCompatResources {

    public static ColorStateList getColorStateList(Context context, int resId) {
        return ContextCompat.getColorStateList(context, resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
