/*
 * Switches the inference-rule intro text between a two-line preview and up to 100 lines on each
 * header click, with the arrow icon following.
 */
package com.telnevel.logiccalculator.fragments.theory;

import android.support.v4.widget.TextViewCompat;
import android.view.View;

import com.telnevel.LogicCalculatorLite.R;

class InferenceRulesExpandListener implements View.OnClickListener {

    final InferenceRules rules;

    InferenceRulesExpandListener(InferenceRules rules) {
        this.rules = rules;
    }

    @Override
    public void onClick(View v) {

        // Only a limit of exactly 2 expands; 100 or any other value collapses to 2.
        if (TextViewCompat.getMaxLines(rules.theory) == 2) {
            rules.theory.setMaxLines(100);
            rules.theoryArrow.setImageResource(R.drawable.ic_arrow_up);
        } else {
            rules.theory.setMaxLines(2);
            rules.theoryArrow.setImageResource(R.drawable.ic_arrow_down);
        }

    }

}
