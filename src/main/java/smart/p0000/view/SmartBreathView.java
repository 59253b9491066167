/*
 * Stacks two images from an inflated layout and plays a breathing animation on the upper one while
 * the lower one stays still. The sport and sleep start methods first set a matching pair of
 * drawables and then animate. startBreathAnim replays the animation on whatever images are already
 * shown.
 */
package smart.p0000.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import smart.p0000.R;

/**
 * Function  :通用动画添加
 */
public class SmartBreathView extends FrameLayout {

    private ImageView mBgImageView;
    private ImageView mAnimImageView;

    /**
     * Loaded once and shared by every start method, so each start replays the same animation on
     * the upper image.
     */
    private Animation mAnimation;

    public SmartBreathView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public SmartBreathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public SmartBreathView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        // Inflates straight into this FrameLayout, so both image views are found among its own
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.breath_anim_layout, this, true);

        mBgImageView = (ImageView) findViewById(R.id.breath_anim_bg_view);
        mAnimImageView = (ImageView) findViewById(R.id.breath_anim_anim_view);

        mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_breath);
    }


    /**
     * A null drawable leaves that image unchanged, so one layer can be swapped alone.
     */
    private void setBreathIcon(Drawable bgIcon, Drawable animIcon) {
        if (bgIcon != null)
            mBgImageView.setImageDrawable(bgIcon);
        if (animIcon != null)
            mAnimImageView.setImageDrawable(animIcon);
    }

    public void startSportBreathAnim() {
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.sport_breath_anim);
        Drawable bg = getContext().getResources().getDrawable(R.drawable.sport_breath_bg);
        mBgImageView.setImageDrawable(bg);
        mAnimImageView.setImageDrawable(drawable);
        mAnimImageView.startAnimation(mAnimation);
    }

    public void startBreathAnim() {
        // Uses the drawables currently on the two images and changes neither of them.
        mAnimImageView.startAnimation(mAnimation);
    }

    public void startSleepBreathAnim() {
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_sleeps_light);
        Drawable bg = getContext().getResources().getDrawable(R.drawable.icon_sleeps);
        mBgImageView.setImageDrawable(bg);
        mAnimImageView.setImageDrawable(drawable);
        mAnimImageView.startAnimation(mAnimation);
    }
}
