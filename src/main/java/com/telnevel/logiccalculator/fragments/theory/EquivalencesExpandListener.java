/*
 * Toggles the Equivalences intro text between two lines and up to 100 lines on each click of its
 * header, swapping the arrow icon to match.
 */
package com.telnevel.logiccalculator.fragments.theory;

import android.support.v4.widget.TextViewCompat;
import android.view.View;

import com.telnevel.LogicCalculatorLite.R;

class EquivalencesExpandListener implements View.OnClickListener {

    final Equivalences equivalences;

    EquivalencesExpandListener(Equivalences equivalences) {
        this.equivalences = equivalences;
    }

    @Override
    public void onClick(View v) {

        // Any limit other than 2 counts as expanded, so the click after expanding (limit 100)
        // collapses back to 2.
        if (TextViewCompat.getMaxLines(equivalences.textTheory) == 2) {
            equivalences.textTheory.setMaxLines(100);
            equivalences.theoryArrow.setImageResource(R.drawable.ic_arrow_up);
        } else {
            equivalences.textTheory.setMaxLines(2);
            equivalences.theoryArrow.setImageResource(R.drawable.ic_arrow_down);
        }

    }

}
