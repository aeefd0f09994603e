/*
 * Plays the HistoryButton's anticlockwise half-turn when its history popup closes, undoing the
 * clockwise turn made on opening.
 */
package com.telnevel.logiccalculator.custom_views;

import android.widget.PopupWindow;

/**
 * Represents animation after dismissing a popup window.
 */

class HistoryDismissListener implements PopupWindow.OnDismissListener {

    private final HistoryButton historyButton;

    HistoryDismissListener(HistoryButton historyButton) {
        this.historyButton = historyButton;
    }

    @Override
    public void onDismiss() {
        historyButton.playAnimation(historyButton.rotateAnticlockwise);
    }
}
