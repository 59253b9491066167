/*
 * Switches a TextView between two looks by choosing its trailing arrow icon and text color from a
 * flag. The view must be a TextView, because it is cast without a check.
 */
package com.obteto.basicres.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.obteto.basicres.R;

public class DealJumpViewStyleUtil {

    /**
     * @tag 是否开启的标志
     * @view 控制view
     * 改变view的样式
     */
    public static void showRankArrow(boolean tag, View view, Context context){

        // When tag is false, the view gets the more icon and the third-level text color; when tag
        // is true, it gets the back-copy icon and the other color. Only the right drawable is set,
        // which clears any left, top or bottom drawables.
        if(!tag){
            TextView jump= (TextView) view;
            Drawable drawable= context.getResources().getDrawable(R.mipmap.icon_device_more);
            // setCompoundDrawables draws the drawable with its bounds as given, so bounds are set
            // here to its minimum size; without them the icon would have empty bounds.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            jump.setCompoundDrawables(null,null,drawable,null);
            jump.setTextColor(ContextCompat.getColor(context,R.color.color_text_3th));
        }else{
            TextView jump= (TextView) view;
            Drawable drawable= context.getResources().getDrawable(R.mipmap.icon_back_copy);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            jump.setCompoundDrawables(null,null,drawable,null);
            jump.setTextColor(ContextCompat.getColor(context,R.color.sleep_gotosleep_line_color));
        }
    }
}
