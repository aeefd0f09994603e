/*
 * One instance serves all buttons in a variant popup: a tap inserts the first character of the
 * chosen label into the controller's editor and closes that popup.
 */
package com.telnevel.logiccalculator.keyboard;

import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

class PopupItemClickListener implements View.OnClickListener {

    /**
     * The popup this listener closes; each popup gets its own listener.
     */
    final KeyboardController controller;
    final PopupWindow popupWindow;

    PopupItemClickListener(KeyboardController controller, PopupWindow popupWindow) {
        this.controller=controller;
        this.popupWindow=popupWindow;
    }

    @Override
    public void onClick(View v) {

        //Use the selected symbol
        char chosenVariable = ((Button) v).getText().charAt(0);
        controller.inputEditor.insertSymbol(chosenVariable);

        //Dismiss the popup window
        popupWindow.dismiss();

    }
}
