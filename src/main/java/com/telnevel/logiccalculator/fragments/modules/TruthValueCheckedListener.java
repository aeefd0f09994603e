/*
 * Passes each checked-state change of a switch to TruthValue.storeValue, keyed by the first
 * character of that switch's label.
 */
package com.telnevel.logiccalculator.fragments.modules;

import android.widget.CompoundButton;

class TruthValueCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final TruthValue truthValue;

	TruthValueCheckedListener (final TruthValue truthValue) {
        this.truthValue = truthValue;
    }

    @Override
    public void onCheckedChanged (CompoundButton switchBtn, boolean isChecked) {
        // On an empty label, charAt(0) throws StringIndexOutOfBoundsException.
        TruthValue.storeValue(truthValue, switchBtn.getText().charAt(0), isChecked);
    }

}
