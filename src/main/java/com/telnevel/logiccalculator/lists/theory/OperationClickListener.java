/*
 * When an operation's content row is tapped, asks the Home activity to show a KeyboardFragment
 * built from R.id.nav_math_truth_table and the example string of the item captured when the row
 * was bound.
 */
package com.telnevel.logiccalculator.lists.theory;

import android.view.View;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.Home;
import com.telnevel.logiccalculator.keyboard.KeyboardFragment;
import com.telnevel.logiccalculator.lists.theory.items.OperationContent;

class OperationClickListener implements View.OnClickListener{

    final OperationContentHolder holder;
    final OperationContent item;

    OperationClickListener(OperationContentHolder contentHolder, OperationContent operationItem){
        holder = contentHolder;
        item = operationItem;
    }//end OperationClickListener

    /**
     * Throws ClassCastException if the view's context is not the Home activity.
     */
    @Override
    public void onClick(View view) {
        ((Home) view.getContext()).showFragment(
                KeyboardFragment.newInstance(R.id.nav_math_truth_table, item.getExample()));
    }//end onClick

}//end OperationClickListener
