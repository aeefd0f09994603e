/*
 * Forwards any click on its view to selectAllSwitches of the TruthValue given at construction,
 * ignoring which view fired it.
 */
package com.telnevel.logiccalculator.fragments.modules;

import android.view.View;

class AllTrueClickListener implements View.OnClickListener {

    final TruthValue truthValue;

    AllTrueClickListener (final TruthValue truthValue) {
        this.truthValue = truthValue;
    }

    @Override
    public void onClick (final View view) {
        truthValue.selectAllSwitches();
    }

}
