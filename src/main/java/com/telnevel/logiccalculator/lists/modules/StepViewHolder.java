/*
 * Holds one step_row view for StepAdapter and looks up its number and content text views once in
 * the constructor, so bindStep only sets their text.
 */
package com.telnevel.logiccalculator.lists.modules;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telnevel.LogicCalculatorLite.R;

public class StepViewHolder extends RecyclerView.ViewHolder {
    final StepAdapter adapter;

    public StepViewHolder(StepAdapter adapter,View view) {
        super(view);
        this.adapter = adapter;
        numberView = view.findViewById(R.id.stepNumber);
        contentView = view.findViewById(R.id.stepContent);
    }
    /**
     * Set by the constructor, and null if step_row lacks the matching id.
     */
    public TextView numberView;
    public TextView contentView;
}
