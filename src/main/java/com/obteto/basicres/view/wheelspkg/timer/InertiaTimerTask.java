/*
 * Runs a fling on a WheelView as repeated timer ticks. Each tick moves the wheel's total scroll by
 * a step based on velocity, moves the velocity 20 closer to zero and posts an invalidate message.
 * Once the speed is 20 or less, it cancels the future and posts a settle message instead. When the
 * wheel does not loop, reaching either end snaps to that end and gives a short reverse push.
 */
package com.obteto.basicres.view.wheelspkg.timer;

import com.obteto.basicres.view.wheelspkg.view.WheelView;

import java.util.TimerTask;

public final class InertiaTimerTask extends TimerTask {
    /**
     * Integer.MAX_VALUE marks that no tick has run yet. The first run replaces it with the
     * starting velocity, capped at plus or minus 2000.
     */
    private float mCurrentVelocityY = Integer.MAX_VALUE;
    private final float mFirstVelocityY;
    private final WheelView mWheelView;

    public InertiaTimerTask(WheelView wheelView, float velocityY) {
        super();
        this.mWheelView = wheelView;
        this.mFirstVelocityY = velocityY;
    }

    @Override
    public final void run() {
        if (mCurrentVelocityY == Integer.MAX_VALUE) {
            if (Math.abs(mFirstVelocityY) > 2000F) {
                mCurrentVelocityY = mFirstVelocityY > 0 ? 2000F  : -2000F;
            } else {
                mCurrentVelocityY = mFirstVelocityY;
            }
        }
        if (Math.abs(mCurrentVelocityY) >= 0F && Math.abs(mCurrentVelocityY) <= 20F) {
            mWheelView.cancelFuture();
            // 2000: smooth scroll message
            mWheelView.getHandler().sendEmptyMessage(WheelView.MSG_SETTLE);
            return;
        }
        // A velocity of 2000 moves 20 units per tick. Since 20 is taken off each tick, a capped
        // fling makes 99 moves (2000 down to 40) before settling.
        int dy = (int) (mCurrentVelocityY / 100F);
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - dy);
        if (!mWheelView.isLoop()) {
            float itemHeight = mWheelView.getItemHeight();
            float top = (-mWheelView.getInitPosition()) * itemHeight;
            float bottom = (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;
            // Within a quarter item of an end while moving toward it, the limit becomes the scroll
            // value from before this step, so the check below stops the wheel there.
            if (mWheelView.getTotalScrollY() - itemHeight * 0.25D < top) {
                top = mWheelView.getTotalScrollY() + dy;
            } else if (mWheelView.getTotalScrollY() + itemHeight * 0.25D > bottom) {
                bottom = mWheelView.getTotalScrollY() + dy;
            }
            if (mWheelView.getTotalScrollY() <= top) {
                // Setting 40 and then subtracting 20 below leaves 20, so the next tick settles
                // right away; the bottom case does the same with -40.
                mCurrentVelocityY = 40F;
                mWheelView.setTotalScrollY((int) top);
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int) bottom);
                mCurrentVelocityY = -40F;
            }
        }
        if (mCurrentVelocityY < 0.0F) {
            mCurrentVelocityY = mCurrentVelocityY + 20F;
        } else {
            mCurrentVelocityY = mCurrentVelocityY - 20F;
        }
        // 1000: invalidate message
        mWheelView.getHandler().sendEmptyMessage(WheelView.MSG_INVALIDATE);
    }
}
