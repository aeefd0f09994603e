/*
 * When a child row is tapped, opens a KeyboardFragment through the Home activity, passing
 * R.id.nav_math_comparison and the value string of the item captured when the row was bound.
 */
package com.telnevel.logiccalculator.lists.theory;

import android.view.View;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.Home;
import com.telnevel.logiccalculator.keyboard.KeyboardFragment;
import com.telnevel.logiccalculator.lists.theory.items.EquivalenceItem;

class EquivalenceClickListener implements View.OnClickListener{

    final EquivalenceChildHolder holder;
    final EquivalenceItem item;

    EquivalenceClickListener(EquivalenceChildHolder equivalenceChildHolder, EquivalenceItem equivalenceItem){
        holder = equivalenceChildHolder;
        item = equivalenceItem;
    }//end EquivalenceClickListener

    /**
     * The view's context must be the Home activity, otherwise the cast throws ClassCastException.
     */
    @Override
    public void onClick(View view) {
        ((Home) view.getContext()).showFragment(
                KeyboardFragment.newInstance(R.id.nav_math_comparison, item.getValue()));
    }//end onClick

}//end EquivalenceClickListener
