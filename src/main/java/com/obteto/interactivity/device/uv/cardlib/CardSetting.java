package com.obteto.interactivity.device.uv.cardlib;

/**
 * How the card stack looks: how many cards show, how much each lower card shrinks and drops, and
 * how far a card must be dragged to be swiped away.
 */
public class CardSetting {

    /**
     * Scale is taken off once per level below the top, and the distance is in dp.
     */
    public int getShowCount() {
        return 3;
    }

    public float getCardScale() {
        return 0.1f;
    }

    public int getCardTranslateDistance() {
        return 14;
    }

    /**
     * A fraction of the card's width, as ItemTouchHelper reads it for left and right swipes.
     */
    public float getSwipeThreshold() {
        return 0.3f;
    }
}
