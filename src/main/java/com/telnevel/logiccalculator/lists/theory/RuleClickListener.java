package com.telnevel.logiccalculator.lists.theory;

import android.view.View;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.Home;
import com.telnevel.logiccalculator.keyboard.KeyboardFragment;

/**
 * Sends the rule to the truth table screen. The context must be a Home activity.
 */
class RuleClickListener implements View.OnClickListener{

    final InferenceRulesAdapter.MyViewHolder holder;
    final InferenceRulesAdapter adapter;

    //Constructor that retrieves the holder and the adapter
    RuleClickListener(InferenceRulesAdapter.MyViewHolder myViewHolder, InferenceRulesAdapter inferenceRulesAdapter){
        this.holder = myViewHolder;
        this.adapter= inferenceRulesAdapter;
    }//end RuleClickListener

    //Triggered when a rule is clicked
    @Override
    public void onClick(View v) {
        ((Home) v.getContext()).showFragment(
                KeyboardFragment.newInstance(R.id.nav_math_truth_table, holder.textRuleValue.getText().toString()));
    }//end onClick

}//end RuleClickListener
