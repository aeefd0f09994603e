/*
 * Sets slide animations on the two tab contents of TruthValue when the tab changes. On the
 * switches tab, the switches page slides in from the left while the steps page leaves to the
 * right; the steps tab does the reverse.
 */
package com.telnevel.logiccalculator.fragments.modules;

import android.widget.LinearLayout;
import android.widget.TabHost;

import com.telnevel.logiccalculator.symbol.TransitionAnimations;

/**
 * Animates the tab contents when the tab changes
 */

class TruthValueTabListener implements TabHost.OnTabChangeListener
{
	final TruthValue value;
	final LinearLayout switchesLayout;
	final LinearLayout stepsLayout;

	TruthValueTabListener(TruthValue val, LinearLayout switches, LinearLayout steps)
	{
		super();
		value = val;
		switchesLayout = switches;
		stepsLayout = steps;
	}

	@Override
	public void onTabChanged(String tabID)
	{
		// Tags must match those given in TruthValue.setupTabs; any other tag sets no animation.
		switch(tabID) {
			case "switches":
				switchesLayout.setAnimation(TransitionAnimations.inFromLeftAnimation());
				stepsLayout.setAnimation(TransitionAnimations.outToRightAnimation());
				break;
			case "steps":
				switchesLayout.setAnimation(TransitionAnimations.outToLeftAnimation());
				stepsLayout.setAnimation(TransitionAnimations.inFromRightAnimation());
				break;
		}
	}
}
