package com.telnevel.logiccalculator.fragments.modules;

import com.telnevel.logiccalculator.keyboard.KeyboardController;

/**
 * Evaluates the start proposition after a delay
 */

class TruthTableResetRunnable implements Runnable
{
	final TruthTable table;
	
	TruthTableResetRunnable(TruthTable tab)
	{
		super();
		table = tab;
	}
	
	@Override
	public void run()
	{
		// Presses equals on the shared controller, so the keyboard evaluates whatever proposition
		// is currently set. Skipped when the screen was left before the delay ran out.
		if(table.getActivity() != null) {
			KeyboardController.getInstance().pressEquals();
		}
	}
}
