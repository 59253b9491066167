/*
 * Builds and shows three dimming popups: a three-option picker dropped below a PMPDBar, a tip
 * bubble anchored to a view, and a three-entry text menu whose taps are reported by index. Each
 * show method inflates its own layout, wraps it in a BackgroundDarkPopupWindow held in the shared
 * window field and places it with showAsDropDown. The last popup shown is therefore the one that
 * Dismiss and isAlive act on. setPosition depends on the bar, context, listener and radio buttons
 * stored by showSelDatePopup, and it does nothing until that method has run.
 */
package com.obteto.basicres.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obteto.basicres.R;
import com.obteto.basicres.util.DisplayUtil;

public class MyPopupWindow {
    /**
     * Listener, bar and context are kept by showSelDatePopup so that setPosition can repeat a
     * selection later without the caller passing them again.
     */
    private OnRadioButtonListener mCnRadioButtonListener;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioGroup radioGroup;
    /**
     * This is the only popup the helper tracks. Every show method replaces it, and nothing here
     * sets it back to null.
     */
    private  BackgroundDarkPopupWindow  window ;
    private PMPDBar  mPmpdBar;
    private  Context mContext;
    /**
     * Shows the picker under pmpdBar with option position (0, 1 or 2) already checked. Choosing an
     * option recolours the buttons, swaps the bar's right icon, dismisses the popup and reports 0,
     * 1 or 2 to onRadioButtonListener. A null context returns before any field is stored.
     */
    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    public  void showSelDatePopup(final Context context, final int position,final  PMPDBar pmpdBar,
                                               final OnRadioButtonListener onRadioButtonListener){
        if(context==null)
            return ;
        this.mPmpdBar=pmpdBar;
        this.mContext=context;
        this.mCnRadioButtonListener=onRadioButtonListener;
        final View view = LayoutInflater.from(context).inflate(R.layout.changedateformat_item, null);
        radioGroup = view.findViewById(R.id.changedate_rg);
        rb1 = view.findViewById(R.id.rb1);
        rb2 = view.findViewById(R.id.rb2);
        rb3 = view.findViewById(R.id.rb3);
        // The initial check is applied before the change listener is attached below, so the
        // preselected option fires no callback and does not dismiss the popup.
        initView(position,  rb1, rb2, rb3,  context);
        window = new BackgroundDarkPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so the popup can be dismissed by the outside touches
        // enabled next.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFFFFF")));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        window.setDarkStyle(-1);
        // The dim overlay colour is black with alpha 0xa0.
        window.setDarkColor(Color.parseColor("#a0000000"));
        window.resetDarkPosition();
        window.darkBelow(pmpdBar);
        window.showAsDropDown(pmpdBar,pmpdBar.getRight()/2,0);
        window.showAsDropDown(pmpdBar,0,0);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch paints the chosen button with color_ffffff and the other two with
                // color_text_prominent, so only one button looks selected.
                if (checkedId == rb1.getId()) {//按天统计
                    rb1.setTextColor(ContextCompat.getColor(context,R.color.color_ffffff));
                    rb2.setTextColor(ContextCompat.getColor(context,R.color.color_text_prominent));
                    rb3.setTextColor(ContextCompat.getColor(context,R.color.color_text_prominent));
                    pmpdBar.setRightSrc(R.mipmap.nav_icon_day);
                    window.dismiss();
                    // Reported indices follow the same numbering as initView and setPosition, so
                    // choosing rb2 reports 1 and rb3 reports 2.
                    onRadioButtonListener.setOnRadioButtonChecked(0);//监听回调
                } else if (checkedId == rb2.getId()) {
                    rb1.setTextColor(ContextCompat.getColor(context,R.color.color_text_prominent));
                    rb2.setTextColor(ContextCompat.getColor(context,R.color.color_ffffff));
                    rb3.setTextColor(ContextCompat.getColor(context,R.color.color_text_prominent));
                    pmpdBar.setRightSrc(R.mipmap.nav_icon_week);
                    window.dismiss();
                    onRadioButtonListener.setOnRadioButtonChecked(1);//监听回调
                }else if(checkedId==rb3.getId()){
                    rb1.setTextColor(ContextCompat.getColor(context,R.color.color_text_prominent));
                    rb2.setTextColor(ContextCompat.getColor(context,R.color.color_text_prominent));
                    rb3.setTextColor(ContextCompat.getColor(context,R.color.color_ffffff));
                    pmpdBar.setRightSrc(R.mipmap.nav_icon_month);
                    window.dismiss();
                    onRadioButtonListener.setOnRadioButtonChecked(2);//监听回调
                }
                window.dismiss();
            }
        });


    }
    /**
     * Applies a selection from code with the same effects as a tap: button colours, bar icon,
     * dismissal and a listener call with position. Any value other than 0 or 1 takes the last
     * branch, so 5 shows the rb3 colours and icon but is passed to the listener unchanged as 5.
     */
    public void  setPosition(int position ){
        // Returns without effect until showSelDatePopup has stored the bar, a popup and the
        // listener.
        if( mPmpdBar==null|| window==null|| mCnRadioButtonListener==null)
            return ;
        if(position==0){
            // Only this branch moves the radio check. If rb1 was not already checked, this also
            // triggers the group listener's own rb1 branch.
            rb1.setChecked(true);
            rb1.setTextColor(ContextCompat.getColor(mContext,R.color.color_ffffff));
            rb2.setTextColor(ContextCompat.getColor(mContext,R.color.color_text_prominent));
            rb3.setTextColor(ContextCompat.getColor(mContext,R.color.color_text_prominent));
            mPmpdBar.setRightSrc(R.mipmap.nav_icon_day);
            window.dismiss();
            mCnRadioButtonListener.setOnRadioButtonChecked(position);//监听回调

        }else if(position==1){
            rb1.setTextColor(ContextCompat.getColor(mContext,R.color.color_text_prominent));
            rb2.setTextColor(ContextCompat.getColor(mContext,R.color.color_ffffff));
            rb3.setTextColor(ContextCompat.getColor(mContext,R.color.color_text_prominent));
            mPmpdBar.setRightSrc(R.mipmap.nav_icon_week);
            window.dismiss();
            mCnRadioButtonListener.setOnRadioButtonChecked(position);//监听回调

        }else{
            rb1.setTextColor(ContextCompat.getColor(mContext,R.color.color_text_prominent));
            rb2.setTextColor(ContextCompat.getColor(mContext,R.color.color_text_prominent));
            rb3.setTextColor(ContextCompat.getColor(mContext,R.color.color_ffffff));
            mPmpdBar.setRightSrc(R.mipmap.nav_icon_month);
            window.dismiss();
            mCnRadioButtonListener.setOnRadioButtonChecked(position);//监听回调
        }
    }
    /**
     * Sets the initial check and colours for position 0, 1 or 2. Any other value leaves all three
     * buttons unchecked, with the colours from the layout.
     */
    private static void initView( int position, RadioButton rb1, RadioButton rb2, RadioButton rb3,
                                  Context context) {
        switch (position) {
            case 0:
                rb1.setTextColor(ContextCompat.getColor(context,R.color.color_ffffff));
                rb1.setChecked(true);
                rb2.setTextColor(ContextCompat.getColor(context,R.color.color_text_prominent));
                rb3.setTextColor(ContextCompat.getColor(context,R.color.color_text_prominent));
                break;
            case 1:
                rb2.setChecked(true);
                rb1.setTextColor(ContextCompat.getColor(context,R.color.color_text_prominent));
                rb2.setTextColor(ContextCompat.getColor(context,R.color.color_ffffff));
                rb3.setTextColor(ContextCompat.getColor(context,R.color.color_text_prominent));
                break;
            case 2:
                rb3.setChecked(true);
                rb1.setTextColor(ContextCompat.getColor(context,R.color.color_text_prominent));
                rb2.setTextColor(ContextCompat.getColor(context,R.color.color_text_prominent));
                rb3.setTextColor(ContextCompat.getColor(context,R.color.color_ffffff));
                break;
            default:
                break;
        }
    }

    /**
     * 时间切换返回值
     */
    public interface OnRadioButtonListener {
        /**
         * Receives the option index: 0 to 2 from taps, or whatever value setPosition was given.
         */
        void setOnRadioButtonChecked(int position);
    }

    /**
     * Shows tips in a popup anchored to mAnchor, using one layout for type 0 and another for any
     * other type. context must be an Activity, because it is cast to read the display width, and
     * any other Context throws ClassCastException.
     */
    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    public  void showGuidePopup(Context context, View mAnchor, String tips, int type){
        View view= null;
        if(type==0){
            view= LayoutInflater.from(context).inflate(R.layout.newuser_guide_pop_item, null);
        }else{
            view= LayoutInflater.from(context).inflate(R.layout.newuser_guide_pop_item2, null);
        }

        TextView  popupTitleTv=view.findViewById(R.id.tips_iv);
        popupTitleTv.setText(tips);
        window=new BackgroundDarkPopupWindow(view,  ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        window.update();
        Activity activity=(Activity)context;
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // Measuring with UNSPECIFIED gives the text's natural width before the popup is laid out,
        // which the offsets below need.
        popupTitleTv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupViewWidth =popupTitleTv.getMeasuredWidth();
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.getMeasuredWidth();
        if(type==0){
            // The x offset is screen width minus text width minus 27dp, and the popup is raised
            // 15dp. For example, a 1080px screen, 300px of text and 27dp = 81px at 3x density
            // gives an x offset of 699px.
            window.showAsDropDown(mAnchor, (int)(screenWidth-popupViewWidth- DisplayUtil.dp2px(activity,27)), (int)DisplayUtil.dp2px(activity,-15));
        }else{
            // The popup shifts left by half the text width plus 10dp. With 300px of text at 3x
            // density, integer halving gives -150 and 10dp adds -30, for an offset of -180px.
            window.showAsDropDown(mAnchor, (int)(-popupViewWidth/2-DisplayUtil.dp2px(activity,10)),0);
        }
    }
    /**
     * Shows str1, str2 and str3 as tappable entries that report 0, 1 and 2 to showMoreCallback. A
     * tap does not dismiss the popup, so closing it is left to the caller or to an outside touch.
     */
    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    public  void showMoreRunInfoPopup(final Activity activity, View anchorView, String str1, String str2,
                                      String str3, final ShowMoreCallback showMoreCallback){
        View  view= activity.getLayoutInflater().inflate(R.layout.runningzone_more_popupwindow,  null );
        ImageView img= view.findViewById(R.id.imageView);
        TextView  textView=view.findViewById(R.id.textView);
        TextView  textView2=view.findViewById(R.id.textView2);
        TextView  textView3=view.findViewById(R.id.textView3);
        textView.setText(str1);
        textView2.setText(str2);
        textView3.setText(str3);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreCallback.callback(0);

            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreCallback.callback(1);
            }
        });
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreCallback.callback(2);
            }
        });
        window= new BackgroundDarkPopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        window.update();
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        img.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The x offset uses the image's measured width, not the whole popup's: screen width minus
        // image width minus 55dp. The popup is raised 20dp.
        int popupViewWidth =img.getMeasuredWidth();
        window.showAsDropDown(anchorView, (int)(screenWidth-1*popupViewWidth-DisplayUtil.dp2px(activity,55)),
                (int)DisplayUtil.dp2px(activity,-20));
    }
    /**
     * Closes only the most recently created popup, and only while it is showing. The reference
     * stays set afterwards.
     */
    public  void  Dismiss(){
        Log.e("MyPopupWindow","Dismiss");
        if(window!=null&&window.isShowing()){
            window.dismiss();

        }

    }
    /**
     * Reports whether any popup has been created by this helper, not whether one is showing now,
     * because window is never cleared.
     */
    public  boolean   isAlive(){
        Log.e("MyPopupWindow","Dismiss");
       return  window==null?false:true;



    }
    public interface  ShowMoreCallback {
        /**
         * Receives the tapped entry index, 0 for str1 through 2 for str3.
         */
        void  callback(int postion);
    }

}
