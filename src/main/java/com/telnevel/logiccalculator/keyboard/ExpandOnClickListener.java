/*
 * Attached by the controller to the input editor, so tapping the field re-expands the sliding
 * keyboard panel.
 */
package com.telnevel.logiccalculator.keyboard;

import android.view.View;

class ExpandOnClickListener implements View.OnClickListener {

    final KeyboardController controller;

    ExpandOnClickListener(KeyboardController controller) {
        this.controller=controller;
    }

    @Override
    public void onClick(View v) {

        controller.expandPanel();

    }
}
