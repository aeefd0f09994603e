/*
 * Handles the build-table button of Comparison. With two or more formulas listed, it asks the Home
 * activity to show a KeyboardFragment on the truth table entry, with all formulas joined into one
 * equivalence chain. Otherwise it shows the comparison's two-at-least toast.
 */
package com.telnevel.logiccalculator.fragments.modules;

import android.text.TextUtils;
import android.view.View;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.Home;
import com.telnevel.logiccalculator.keyboard.KeyboardFragment;

class BuildTableClickListener implements View.OnClickListener
{
	final Comparison comparison;

	BuildTableClickListener(Comparison comp)
	{
		super();
		comparison = comp;
	}

	@Override
	public void onClick(View view)
	{
        if(comparison.getItemFormulas().size() > 1) {
            String equivChar = "\u21d4";
            String openBracket = "{";
            String closeBracket = "}";

            // Each formula is rendered through its toString and wrapped in braces, so formulas A,
            // B and C become {A}⇔{B}⇔{C}.
            String expression = openBracket + TextUtils.join(closeBracket + equivChar + 
					openBracket, comparison.getItemFormulas()) + closeBracket;
            ((Home) comparison.getActivity()).showFragment(
					KeyboardFragment.newInstance(
						R.id.nav_math_truth_table, 
						expression));
        }
        else {
            comparison.twoAtLeastToast.show();
        }
	}
}
