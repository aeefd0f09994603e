/*
 * Forwards a click on the compare button to Comparison.compare, which checks the listed formulas
 * and shows whether they are equivalent.
 */
package com.telnevel.logiccalculator.fragments.modules;

import android.view.View;

class CompareClickListener implements View.OnClickListener
{
	final Comparison comparison;

	CompareClickListener(Comparison comp)
	{
		super();
		comparison = comp;
	}

	@Override
	public void onClick(View view)
	{
		comparison.compare();
	}
}
