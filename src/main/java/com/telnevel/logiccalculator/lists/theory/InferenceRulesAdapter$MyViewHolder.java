package com.telnevel.logiccalculator.lists.theory;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.custom_views.CalculatorTextView;

/**
 * Holder for one rule row. Its click listener is created once and reused whenever the holder is
 * rebound to another rule.
 */
public class InferenceRulesAdapter$MyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textRuleName)
    TextView textRuleName;

    @BindView(R.id.textRuleValue)
    CalculatorTextView textRuleValue;

    final InferenceRulesAdapter adapter;

    public InferenceRulesAdapter$MyViewHolder(InferenceRulesAdapter adapter, View view){
        super(view);

        this.adapter = adapter;

        // The views are bound before the listener is set, because the listener reads textRuleValue
        // when the row is clicked.
        ButterKnife.bind(this, view);
        view.setOnClickListener(new RuleClickListener(this, adapter));

    }//end ViewHolder

}
