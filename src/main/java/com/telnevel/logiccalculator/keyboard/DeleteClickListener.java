/*
 * Tapping delete calls the editor's deleteBackward, moves the cursor to the end, then fires the
 * current mode's onClear callback.
 */
package com.telnevel.logiccalculator.keyboard;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {

    final KeyboardController controller;

    DeleteClickListener(KeyboardController controller) {
        this.controller=controller;
    }

    @Override
    public void onClick(View v) {

        controller.inputEditor.deleteBackward();
        controller.inputEditor.moveCursorToEnd();

        controller.callback.onClear();
    }
}
