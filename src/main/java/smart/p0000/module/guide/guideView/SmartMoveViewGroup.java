/*
 * Hosts an inflated guide layout and moves its hand layout with two AnimatorSets built from the
 * child views' current sizes and margins. The move sequence slides the hand, presses it, slides it
 * again and presses once more; the click sequence jumps the hand into place and presses it. Each
 * set is built on first use and then reused, so later starts replay the same offsets;
 * cancelTransAnimation drops the move set so the next start rebuilds it. Progress goes out through
 * the nested AnimationListener, and the setters return this so calls can be chained.
 */
package smart.p0000.module.guide.guideView;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import smart.p0000.R;
import smart.p0000.module.guide.EndAnimationListener;
import smart.p0000.utils.AnimationUtil;

/**
 * @category 这是移动的ViewGroup 适用于按钮的移动到中心动画切换布局
 */

public class SmartMoveViewGroup extends FrameLayout {

    private ViewGroup mHandLayout;//手指的布局
    private ImageView mClickableView;//手指点击的位置
    private ImageView mRightChildView;//最中间部分的布局 用于设置资源的
    private AnimatorSet mAnimatorSet; //移动的动画
    private AnimatorSet mClickAnimatorSet; //点击的动画
    /**
     * Optional; every callback site checks it for null.
     */
    private AnimationListener mAnimationListener;//动画监听
    private TextView mTv;//字体
    private ImageView mRightImageView;//最中间的可点击的布局
    private ViewGroup mLeftLayout;//用于计算点击位置的布局


    public SmartMoveViewGroup(Context context) {
        super(context);
        init(context,null,0);
    }

    public SmartMoveViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs,0);
    }

    public SmartMoveViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs,defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attaches the layout directly to this FrameLayout, so the lookups below search its
        // children.
        LayoutInflater.from(context).inflate(R.layout.play_guide_nfc_right_layout,this,true);

        mHandLayout = (ViewGroup) findViewById(R.id.play_guide_hand_layout);
        mClickableView = (ImageView) findViewById(R.id.play_guide_nfc_center_img);
        // mClickableView and mRightImageView refer to the same ImageView, since both are looked up
        // by the same id.
        mRightImageView = (ImageView) findViewById(R.id.play_guide_nfc_center_img);
        mRightChildView = (ImageView) findViewById(R.id.play_guide_show_right_img);
        mLeftLayout = (ViewGroup) findViewById(R.id.play_guide_show_right_layout);
        mTv = (TextView) findViewById(R.id.play_guide_show_text_tip_tv);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 创建移动的动画
     * @param w 宽度
     * @param h 高度
     */
    private void createTransMoveAnimator(int w, int h) {
        // The sizes below are read from the child views on the first build, so this needs a
        // finished layout, and later size changes are not picked up until cancelTransAnimation
        // clears the set.
        if(null == mAnimatorSet ) {
            FrameLayout.LayoutParams params = (LayoutParams) mHandLayout.getLayoutParams();
            // Horizontal distance from the hand's resting place to the view centre; for w 1080,
            // rightMargin 40 and a 120 px wide hand it is 540 - 40 - 60 = 440.
            int offX = (w/2) - (params.rightMargin) - (mHandLayout.getWidth()/2);//需要移动的距离
            // Reduces to h/2 - topMargin plus a quarter of the clickable image height in integer
            // steps, for example 402/2/2 = 100; it is negated when passed to the upward move.
            int offY = h - params.topMargin - h/2 + mClickableView.getHeight()/2/2;//需要移动的距离 y
            // Like offX but stopping short by half the centre image plus a tenth of its width;
            // with a 300 px image and the numbers above it is 540 - 150 - 30 - 40 - 60 = 260.
            int saveOffX = (int) (w/2 - (mRightImageView.getWidth()/2)- (mRightImageView.getWidth() * 0.1f) - (params.rightMargin) - (mHandLayout.getWidth()/2));
            ObjectAnimator transSaveAnimatorX = AnimationUtil.transByOff(mHandLayout, saveOffX, 200);//手指水平移动动画
            ObjectAnimator transAnimatorX = AnimationUtil.transByOff(mHandLayout, -(saveOffX) , (offX), 500);//手指水平移动动画
            ObjectAnimator transAnimatorY = AnimationUtil.transByOffY(mHandLayout,-(offY), 1000);//手指向上移动动画

            ObjectAnimator scaleX = AnimationUtil.scaleCenterX(mHandLayout, 0.9f, 200);
            ObjectAnimator scaleY = AnimationUtil.scaleCenterY(mHandLayout, 0.9f, 200);

            AnimatorSet animatorSet1 = new AnimatorSet();//缩放动画
            animatorSet1.play(scaleX).with(scaleY);
            // After the first press the scale goes back to 1, the listener gets
            // saveAnimationComplete and the clickable image appears.
            animatorSet1.addListener(new EndAnimationListener(){
                @Override
                public void onAnimationEnd(Animator animation) {
                    mHandLayout.setScaleX(1);
                    mHandLayout.setScaleY(1);
                    if(null != mAnimationListener){
                        mAnimationListener.saveAnimationComplete();
                    }
                    mClickableView.setVisibility(VISIBLE);
                }
            });

            AnimatorSet animatorSet2 = new AnimatorSet();//缩放动画
            // The final press plays the same scaleX and scaleY animators again.
            animatorSet2.play(scaleX).with(scaleY);

            mAnimatorSet = new AnimatorSet();
            // The steps run strictly one after another: first side move, first press, second
            // horizontal move, upward move, final press.
            mAnimatorSet.play(transSaveAnimatorX).before(animatorSet1);
            mAnimatorSet.play(animatorSet1).before(transAnimatorX);
            mAnimatorSet.play(transAnimatorX).before(transAnimatorY);
            mAnimatorSet.play(transAnimatorY).before(animatorSet2);
            // When the whole sequence ends the scale is restored, then moveAnimationComplete is
            // sent.
            mAnimatorSet.addListener(new EndAnimationListener(){
                @Override
                public void onAnimationEnd(Animator animation) {
                    mHandLayout.setScaleX(1);
                    mHandLayout.setScaleY(1);
                    if(null != mAnimationListener){
                        mAnimationListener.moveAnimationComplete();

                    }
                }
            });
        }
        mAnimatorSet.start();
    }

    /**
     * 开始动画
     */
    public void startTransMoveAnimation(){
        createTransMoveAnimator(getWidth(), getHeight());
    }

    /**
     * 设置可点击图片的资源
     * @param resId
     */
    public void setDialogImageResource(int resId) {
        mClickableView.setImageResource(resId);
    }

    /**
     * 开始点击动画
     */
    public void startClickAnimation() {
        // Nothing here clears this set, so its offsets stay fixed from the first call.
        if(null == mClickAnimatorSet ) {

            FrameLayout.LayoutParams params = (LayoutParams) mHandLayout.getLayoutParams();
            // Centres on mLeftLayout's width instead of the whole group; offY uses the same
            // formula as the move sequence.
            int offX = (mLeftLayout.getWidth()/2) - (params.rightMargin) - (mHandLayout.getWidth()/2);//需要移动的距离
            int offY = getHeight() - params.topMargin - getHeight()/2 + mClickableView.getHeight()/2/2;//需要移动的距离 y
            // The 1 ms translations put the hand in place almost at once, then the upward move and
            // the press run together.
            ObjectAnimator transAnimatorX = AnimationUtil.transByOff(mHandLayout, -(offX) , (offX), 1);//手指水平移动动画
            ObjectAnimator transAnimatorY = AnimationUtil.transByOffY(mHandLayout,-(offY), 1);//手指向上移动动画

            ObjectAnimator scaleX = AnimationUtil.scaleCenterX(mHandLayout, 0.9f, 200);
            ObjectAnimator scaleY = AnimationUtil.scaleCenterY(mHandLayout, 0.9f, 200);

            AnimatorSet animatorSet = new AnimatorSet();//缩放动画
            animatorSet.play(scaleX).with(scaleY);

            mClickAnimatorSet = new AnimatorSet();
            mClickAnimatorSet.play(transAnimatorX).before(transAnimatorY);
            mClickAnimatorSet.play(transAnimatorY).with(animatorSet);
            // The listener sits on the press, so clickAnimationComplete fires when the press ends,
            // after the scale is restored.
            animatorSet.addListener(new EndAnimationListener(){
                @Override
                public void onAnimationEnd(Animator animation) {
                    mHandLayout.setScaleX(1);
                    mHandLayout.setScaleY(1);

                    if(null != mAnimationListener){
                        mAnimationListener.clickAnimationComplete();
                    }
                }
            });
        }
        mClickAnimatorSet.start();
        setHandVisibility(VISIBLE);
    }

    /**
     * 设置动画监听类
     */
    public  interface  AnimationListener{
        /**
         * saveAnimationComplete follows the first press of the move sequence,
         * moveAnimationComplete follows its end, and clickAnimationComplete follows the press in
         * the click sequence.
         */
        void saveAnimationComplete();
        void moveAnimationComplete();
        void clickAnimationComplete();
    }

    /**
     * 设置动画监听者
     * @param animationListener
     */
    public void setAnimationListener(AnimationListener  animationListener){
        mAnimationListener = animationListener;
    }

    /**
     * 重置手指的位移和缩放
     */
    public SmartMoveViewGroup setHandViewRefresh(){
        // Sets each translation to 1 px and each scale to 1 on the hand layout, over whatever the
        // animations left there.
        mHandLayout.setTranslationX(1);
        mHandLayout.setTranslationY(1);
        mHandLayout.setScaleX(1);
        mHandLayout.setScaleY(1);
        return this;
    }

    /**
     * 设置可点击图片的显示或者隐藏
     * @param visible
     */
    public SmartMoveViewGroup setDialogVisibility(int visible){
        mClickableView.setVisibility(visible);
        return this;
    }

    /**
     * 设置手指的隐藏和显示
     * @param visibility
     */
    public SmartMoveViewGroup setHandVisibility(int visibility) {
        mHandLayout.setVisibility(visibility);
        return this;
    }

    /**
     * 取消移动动画，并清空它的监听
     */
    public SmartMoveViewGroup cancelTransAnimation(){
        if(null != mAnimatorSet) {
            // Listeners are removed first because cancel also ends the set, which would otherwise
            // still send moveAnimationComplete; setting it to null makes the next start rebuild it
            // with the current sizes.
            mAnimatorSet.removeAllListeners();
            mAnimatorSet.cancel();
            mAnimatorSet = null;
        }
        return this;
    }

    /**
     * 获取右侧自定义布局的右侧边距
     */
    public int  getRightOffX(){
        // Half of the width left beside the right child image, for example (1080 - 300) / 2 = 390
        // in integer division.
        return  (getWidth() - mRightChildView.getWidth())/2;
    }

    /**
     * 设置点击后布局资源
     * @param leftImageResource
     */
    public void setImageResource(int leftImageResource) {
        // Sets the right child image, the same one getRightOffX measures.
        mRightChildView.setImageResource(leftImageResource);

    }

    /**
     * 展示文字
     * @param text
     */
    public void setText(String text) {
        // Does nothing if the text view was not found in the inflated layout.
        if(null != mTv){
            mTv.setText(text);
        }
    }
}
