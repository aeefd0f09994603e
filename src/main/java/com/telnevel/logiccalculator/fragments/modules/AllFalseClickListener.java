/*
 * Forwards any click on its view to deselectAllSwitches of the TruthValue given at construction.
 */
package com.telnevel.logiccalculator.fragments.modules;

import android.view.View;

class AllFalseClickListener implements View.OnClickListener {
	
	final TruthValue truthValue;
	
	AllFalseClickListener(final TruthValue truthValue) {
		this.truthValue = truthValue;
	}
	
	@Override
	public void onClick(final View view) {
        truthValue.deselectAllSwitches();
	}

}
