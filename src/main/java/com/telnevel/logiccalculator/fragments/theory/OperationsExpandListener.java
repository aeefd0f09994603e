/*
 * Flips the operations intro text between two visible lines and up to 100 lines on each header
 * click, updating the arrow icon to match.
 */
package com.telnevel.logiccalculator.fragments.theory;

import android.support.v4.widget.TextViewCompat;
import android.view.View;

import com.telnevel.LogicCalculatorLite.R;

class OperationsExpandListener implements View.OnClickListener {

    final Operations operations;

    OperationsExpandListener(final Operations operations) {
        this.operations = operations;
    }

    @Override
    public void onClick(final View v) {

        // A limit of exactly 2 means collapsed; after one click it is 100, so the next click
        // restores 2.
        if (TextViewCompat.getMaxLines(operations.textTheory) == 2) {
            operations.textTheory.setMaxLines(100);
            operations.theoryArrow.setImageResource(R.drawable.ic_arrow_up);
        } else {
            operations.textTheory.setMaxLines(2);
            operations.theoryArrow.setImageResource(R.drawable.ic_arrow_down);
        }

    }

}
