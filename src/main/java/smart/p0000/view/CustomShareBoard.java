/*
 * The constructor inflates the panel, wires each listed button to onClick and builds the shared
 * text and picture once; onClick dismisses the panel and, for a platform button, starts a
 * ShareAction whose result comes back to this object through the three UMShareListener methods,
 * each showing a short toast.
 */
package smart.p0000.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import smart.p0000.R;

/**
 * The share panel shown from the bottom of a screen: one button per platform and a cancel button.
 * A platform button shares the title, text, link and picture through Umeng share and tells the
 * user how it went.
 */
public class CustomShareBoard extends PopupWindow implements View.OnClickListener, UMShareListener {

    private final Activity mActivity;
    private final String mText;
    private UMImage mImage;

    public CustomShareBoard(Activity activity, String title, String content, String url, Bitmap bitmap) {
        // The last argument makes the popup focusable, so it takes input while shown.
        super(LayoutInflater.from(activity).inflate(R.layout.custom_share_board, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mActivity = activity;
        // Title, text and link go out as one message, each on its own line.
        mText = title + "\n" + content + "\n" + url;
        mImage = new UMImage(activity, bitmap);
        View root = getContentView();
        int[] ids = {R.id.share_weixin, R.id.share_circle, R.id.share_sina, R.id.share_qq, R.id.share_cancel};
        for (int id : ids) {
            root.findViewById(id).setOnClickListener(this);
        }
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Replaces the picture made from the bitmap; it only counts for a share started afterwards.
     */
    public void setUMImage(UMImage image) {
        mImage = image;
    }

    @Override
    public void onClick(View v) {
        // The panel closes for every button, the cancel button included, which then falls to the
        // default branch and shares nothing.
        dismiss();
        SHARE_MEDIA platform;
        switch (v.getId()) {
            case R.id.share_weixin:
                platform = SHARE_MEDIA.WEIXIN;
                break;
            case R.id.share_circle:
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case R.id.share_sina:
                platform = SHARE_MEDIA.SINA;
                break;
            case R.id.share_qq:
                platform = SHARE_MEDIA.QQ;
                break;
            default:
                return;
        }
        // The same message and picture go to whichever platform was picked; this board is the
        // callback, so the outcome lands in onResult, onError or onCancel.
        new ShareAction(mActivity).setPlatform(platform).withText(mText).withMedia(mImage).setCallback(this).share();
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        Toast.makeText(mActivity, R.string.share_succeed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        Toast.makeText(mActivity, R.string.share_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Toast.makeText(mActivity, R.string.share_cancelled, Toast.LENGTH_SHORT).show();
    }
}
