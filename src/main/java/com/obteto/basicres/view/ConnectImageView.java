package com.obteto.basicres.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.obteto.basicres.R;

public class ConnectImageView extends AppCompatImageView {

      /**
       * 连接状态
       */
      private boolean mConnectStatus = false;

      /**
       * 图片
       */
      private int mConnectImg;
      private int mDisConnectImg;

      public ConnectImageView(Context context) {
            super(context);
      }

      public ConnectImageView(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
      }

      public ConnectImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);

            TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ConnectImageView, defStyleAttr, 0);

            // The status decides the initial image here; a resource id of 0 is passed on when
            // the attribute is absent.
            mConnectStatus = mTypedArray.getBoolean(R.styleable.ConnectImageView_connect_status, false);
            mConnectImg = mTypedArray.getResourceId(R.styleable.ConnectImageView_connect_img, 0);
            mDisConnectImg = mTypedArray.getResourceId(R.styleable.ConnectImageView_disConnect_img, 0);

            // The one argument constructor skips this block, so a view built from it
            // starts with no image.
            if (mConnectStatus) {
                  setImageResource(mConnectImg);
            } else {
                  setImageResource(mDisConnectImg);
            }

            mTypedArray.recycle();
      }

      @Override
      public void setImageResource(int resId) {
            super.setImageResource(resId);
      }

      /**
       * 刷新状态
       */
      public void setConnectStatus(boolean status) {
            mConnectStatus = status;
            setImageResource(mConnectStatus ? mConnectImg : mDisConnectImg);
            invalidate();
      }

}
