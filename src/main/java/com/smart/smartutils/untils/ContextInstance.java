/*
 * Static holder for one application-wide Context, null until init is called, and a show flag that
 * is false until initShow changes it.
 */
package com.smart.smartutils.untils;

import android.content.Context;

public class ContextInstance {

    private static Context mContext;
    private static boolean isShow = false;

    public static Context getmContext() {
        return mContext;
    }

    public static void init(Context context){
        mContext = context;
    }

    public static void initShow(boolean show ){
        isShow =show;
    }
    public static boolean isShow(){
        return isShow;
    }
}
