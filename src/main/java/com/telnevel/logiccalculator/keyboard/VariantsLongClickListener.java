/*
 * Set on tagged keys only: a long press shows the comma-separated variant popup above the key, and
 * returning true keeps the plain tap insert from also firing.
 */
package com.telnevel.logiccalculator.keyboard;

import android.view.View;
import android.widget.Button;

class VariantsLongClickListener implements View.OnLongClickListener {

    final KeyboardController controller;

    VariantsLongClickListener(KeyboardController controller) {
        this.controller=controller;
    }

    @Override
    public boolean onLongClick (View v) {

        controller.showVariantsPopup((Button)v);

        //Consume only the long-click event
        return true;
    }

}
