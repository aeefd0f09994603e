/*
 * Shows a flat list of RuleItem objects in a RecyclerView, with one inference_rule_row per rule.
 * Each MyViewHolder gets its text fields from ButterKnife when it is created. It also gets one
 * RuleClickListener, which on a tap opens the keyboard screen with the text currently in the row's
 * value field. Because that text is read at click time, binding only sets the two texts, and a
 * recycled holder needs no new listener.
 */
package com.telnevel.logiccalculator.lists.theory;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.custom_views.CalculatorTextView;
import com.telnevel.logiccalculator.fragments.theory.RuleItem;

import java.util.List;

public class InferenceRulesAdapter extends RecyclerView.Adapter {

    private List rules;

    public InferenceRulesAdapter(List receivedRules) {

        // The list is stored as given, and getItemCount reads its size on each call.
        rules = receivedRules;

    }//end InferenceRulesAdapter
    
    @Override
    public int getItemCount() {
        return rules.size();
    }//end getItemCount

    /**
     * viewType is not read, so every row uses the same layout.
     */
    public MyViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inference_rule_row, parent, false);

        //Creates the holder
        return new MyViewHolder(this, itemView);

    }//end createHolder

    public void bindHolder(MyViewHolder holder, int position) {

        // Elements must be RuleItem instances or the cast throws; the value text set here is what
        // RuleClickListener later reads back.
        holder.textRuleValue.setText(((RuleItem) rules.get(position)).getValue());
        holder.textRuleName.setText(((RuleItem) rules.get(position)).getName());
        
    }//end bindHolder

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((MyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textRuleName)
        TextView textRuleName;

        @BindView(R.id.textRuleValue)
        CalculatorTextView textRuleValue;

        final InferenceRulesAdapter adapter;

        public MyViewHolder(InferenceRulesAdapter adapter, View view){
            super(view);

            this.adapter = adapter;

            // Must run before any bind, because bindHolder writes to the two @BindView fields that
            // this fills.
            ButterKnife.bind(this, view);
            view.setOnClickListener(new RuleClickListener(this, adapter));

        }//end ViewHolder

    }
}//end InferenceRulesAdapter
