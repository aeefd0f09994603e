/*
 * Shared by every variable, operator and terminal button: a tap inserts the first character of
 * that button's label into the controller's editor.
 */
package com.telnevel.logiccalculator.keyboard;

import android.view.View;
import android.widget.Button;

class InsertCharListener implements View.OnClickListener {

    final KeyboardController controller;

    InsertCharListener(KeyboardController controller) {
        this.controller=controller;
    }

    @Override
    public void onClick (View v) {

        //Use the typed symbol
        controller.inputEditor.insertSymbol(((Button) v).getText().charAt(0));

    }

}
