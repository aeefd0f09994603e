/*
 * The equals button's listener; a tap, or pressEquals, asks the active mode to evaluate through
 * its onEvaluate callback.
 */
package com.telnevel.logiccalculator.keyboard;

import android.view.View;

class ResultClickListener implements View.OnClickListener {

    final KeyboardController controller;

    ResultClickListener(KeyboardController controller) {
        this.controller=controller;
    }

    @Override
    public void onClick(View v) {

        controller.callback.onEvaluate();
    }
}
