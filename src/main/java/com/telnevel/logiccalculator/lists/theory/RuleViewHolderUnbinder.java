/*
 * Fills the name and value view fields of an InferenceRulesAdapter.MyViewHolder from a source
 * through a ButterKnife Finder, and keeps the holder as its target.
 */
package com.telnevel.logiccalculator.lists.theory;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.custom_views.CalculatorTextView;

public class RuleViewHolderUnbinder implements Unbinder {

    protected InferenceRulesAdapter.MyViewHolder target;

    public RuleViewHolderUnbinder(InferenceRulesAdapter.MyViewHolder ruleViewHolder, Finder finder, Object source) {

        // Both lookups below are required: the Finder throws if the id is missing or the view is
        // not of the given class, and the string names the field in that error.
        this.target = ruleViewHolder;

        (ruleViewHolder).textRuleName = finder.findRequiredViewAsType(source, R.id.textRuleName, "field 'textRuleName'", TextView.class);

        //Finds the Textview
        (ruleViewHolder).textRuleValue = finder.findRequiredViewAsType(source, R.id.textRuleValue, "field 'textRuleValue'", CalculatorTextView.class);

    }//end RuleViewHolderUnbinder

}//end RuleViewHolderUnbinder
