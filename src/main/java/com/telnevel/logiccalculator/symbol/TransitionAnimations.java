/*
 * Builds horizontal slide animations for tab changes. Each public factory returns a fresh
 * TranslateAnimation from the shared helper. Offsets are measured in multiples of the view's own
 * width, and the view never moves vertically.
 */
package com.telnevel.logiccalculator.symbol;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides of a tab's content across its own width, played when the tab changes.
 */
public class TransitionAnimations {

    /**
     * In milliseconds, as setDuration expects.
     */
    private static final int DURATION = 240;

    public static Animation inFromLeftAnimation() {
        return slide(-1.0f, 0.0f);
    }

    public static Animation outToRightAnimation() {
        return slide(0.0f, 1.0f);
    }

    public static Animation outToLeftAnimation() {
        return slide(0.0f, -1.0f);
    }

    public static Animation inFromRightAnimation() {
        return slide(1.0f, 0.0f);
    }

    /**
     * fromX and toX are fractions of the view's width: -1.0 starts one full width to the left, and
     * 0.0 is the resting place.
     */
    private static Animation slide(float fromX, float toX) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(DURATION);
        return animation;
    }
}
