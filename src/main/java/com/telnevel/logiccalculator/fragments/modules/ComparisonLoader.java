package com.telnevel.logiccalculator.fragments.modules;

import com.telnevel.logiccalculator.keyboard.KeyboardController;
import com.telnevel.logiccalculator.parser.Formula;
import com.telnevel.logiccalculator.parser.FormulaParser;

/**
 * Adds the start propositions and compares them
 */

class ComparisonLoader implements Runnable
{
	final Comparison comparison;
	final String[] propositions;

	ComparisonLoader(Comparison comp, String[] props)
	{
		super();
		comparison = comp;
		propositions = props;
	}

	@Override
	public void run()
	{
		// Nothing is loaded when the screen was left before the delay ran out.
		if(comparison.getContext() == null) {
			return;
		}
		for(String str: propositions) {
			// Spaces are stripped before parsing.
			String replacedRegex = str.replace(" ", "");
			Formula formula = (Formula) FormulaParser.parse(replacedRegex, KeyboardController.getInstance()
				.loadVariables(comparison.getContext()));

			// Pieces rejected by the variable rule or the three-formula limit only show a toast.
			// The loop continues with the next piece.
			Comparison.submitProposition(comparison, formula);
		}

		// Compares once, after every piece has been submitted.
		comparison.compare();
	}
}
