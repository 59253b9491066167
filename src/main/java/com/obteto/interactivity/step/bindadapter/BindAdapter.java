/*
 * Data-binding adapters that load a network image only when its URL changes, and that render HTML
 * markup into a TextView.
 */
package com.obteto.interactivity.step.bindadapter;

import android.databinding.BindingAdapter;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.util.ImageUtils;

public class BindAdapter {


    /**
     * 图片控件多次加载相同图片时候的处理
     *
     * @param view
     * @param currentUrl
     * @param imageUrl
     */
    @BindingAdapter(value = "netImage")
    public static void loadUrl(final ImageView view, String currentUrl
            , String imageUrl) {
        // With one attribute and two value parameters, data binding passes the previous value and
        // then the new one. Rebinding the same URL therefore skips the reload, while an empty
        // previous URL always loads.
        if (TextUtils.isEmpty(currentUrl) || !currentUrl.equals(imageUrl)) {
            ImageUtils.loadAvatar(view.getContext(), view, imageUrl, 0);
        }
    }


    /**
     * 显示HTML转义文本
     *
     * @param textView
     * @param text
     */
    @BindingAdapter(value = "htmlText")
    public static void htmlText(TextView textView, String text) {
        // Html.fromHtml turns the markup into styled text before it is set.
        textView.setText(Html.fromHtml(text));
    }
}
