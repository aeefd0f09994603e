/*
 * Handles a long press on the delete button by wiping the whole input through the shared
 * controller.
 */
package com.telnevel.logiccalculator.keyboard;

import android.view.View;

class ClearLongClickListener implements View.OnLongClickListener {

    final KeyboardController controller;

    ClearLongClickListener(KeyboardController controller) {
        this.controller=controller;
    }

    @Override
    public boolean onLongClick(View v) {

        //Clear the field
        controller.inputEditor.clear();
        controller.inputEditor.moveCursorToEnd();

        // The mode's callback runs only after the field has been emptied and the cursor moved.
        controller.callback.onClear();

        //Consume the long-click event
        return true;
    }
}
