/*
 * Starts a 300 ms scale animation that grows a view from zero to full size in both axes, pivoting
 * on the parent's left edge and bottom so the view expands up and to the right.
 */
package com.obteto.basicres.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class MyAnimationUtils {

    public static void setLeftBottomToRightTopAnimation(View view ){
        Animation leftBottomToRightAnimation = new ScaleAnimation(
                0, 1.0f, 0, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f);
        leftBottomToRightAnimation.setDuration(300);
        view.startAnimation(leftBottomToRightAnimation);
    }


}
