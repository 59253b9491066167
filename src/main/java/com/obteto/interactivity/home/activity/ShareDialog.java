/*
 * Shows a full-width share board anchored to the bottom of the window. onCreate inflates
 * dialog_share and routes all six buttons to the single onClick. onClick dismisses the dialog
 * first, then maps the pressed view's ID to a ShareSDK platform name or "download" and passes it
 * to the listener set through setOnShareTypeClickListener. Cancel maps to no type, so it only
 * closes the board.
 */
package com.obteto.interactivity.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.obteto.basicres.base.BaseDialog;
import com.obteto.interactivity.home.R;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * The activity page's share board at the bottom of the screen: WeChat, Moments, QQ, Weibo or save to the phone
 * ("download"); a pick closes it and tells the listener the platform's name.
 */
public class ShareDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Stays null until setOnShareTypeClickListener is called; until then a pick only dismisses the
     * dialog.
     */
    private OnShareTypeClickListener mOnShareTypeClickListener;

    public ShareDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        Window window = getWindow();
        // getWindow can return null, in which case the dialog keeps its default position and
        // width.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        findViewById(R.id.share_wechat_tv).setOnClickListener(this);
        findViewById(R.id.share_moments_tv).setOnClickListener(this);
        findViewById(R.id.share_qq_tv).setOnClickListener(this);
        findViewById(R.id.share_weibo_tv).setOnClickListener(this);
        findViewById(R.id.share_save_tv).setOnClickListener(this);
        findViewById(R.id.share_cancel_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismisses on every click, cancel included, and before the listener runs, so the listener
        // never sees an open board.
        dismiss();
        String type = null;
        if (v.getId() == R.id.share_wechat_tv) {
            type = Wechat.NAME;
        } else if (v.getId() == R.id.share_moments_tv) {
            type = WechatMoments.NAME;
        } else if (v.getId() == R.id.share_qq_tv) {
            type = QQ.NAME;
        } else if (v.getId() == R.id.share_weibo_tv) {
            type = SinaWeibo.NAME;
        } else if (v.getId() == R.id.share_save_tv) {
            type = "download";
        }
        if (type != null && mOnShareTypeClickListener != null) {
            mOnShareTypeClickListener.onShareTypeClick(type);
        }
    }

    public void setOnShareTypeClickListener(OnShareTypeClickListener listener) {
        mOnShareTypeClickListener = listener;
    }

    public interface OnShareTypeClickListener {
        void onShareTypeClick(String type);
    }
}
