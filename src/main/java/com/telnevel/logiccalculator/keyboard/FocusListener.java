/*
 * When the proposition field gains focus, the fragment makes it the controller's input editor,
 * which also expands the keyboard; losing focus does nothing.
 */
package com.telnevel.logiccalculator.keyboard;

import android.view.View;

import com.telnevel.logiccalculator.custom_views.CalculatorEditText;

class FocusListener implements View.OnFocusChangeListener {

    final KeyboardFragment fragment;

    FocusListener (KeyboardFragment frag) {
        fragment=frag;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (hasFocus)
            fragment.onEditorFocused((CalculatorEditText) v);

    }
}
