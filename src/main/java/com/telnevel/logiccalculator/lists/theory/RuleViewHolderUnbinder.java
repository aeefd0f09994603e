package com.telnevel.logiccalculator.lists.theory;

import android.widget.TextView;

import butterknife.Unbinder;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.custom_views.CalculatorTextView;

/**
 * Fills the rule holder's fields as soon as it is constructed. The row must contain both ids with
 * the listed view types.
 */
public class RuleViewHolderUnbinder implements Unbinder {

    protected InferenceRulesAdapter$MyViewHolder target;

    public RuleViewHolderUnbinder(InferenceRulesAdapter$MyViewHolder ruleViewHolder, butterknife.a.a_2 finder, Object source) {

        this.target = ruleViewHolder;

        (ruleViewHolder).textRuleName = (TextView) finder.a(source, R.id.textRuleName, "field 'textRuleName'", TextView.class);

        //Finds the Textview
        (ruleViewHolder).textRuleValue = (CalculatorTextView) finder.a(source, R.id.textRuleValue, "field 'textRuleValue'", CalculatorTextView.class);

    }//end RuleViewHolderUnbinder

}//end RuleViewHolderUnbinder
