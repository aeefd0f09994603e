/*
 * Lists solution steps as step_row views. Each row shows its zero-based index and the step text,
 * with 1 and 0 swapped for the user's true and false symbols from the default shared preferences.
 * There is one view type, so onCreateViewHolder hands every request to createStepHolder.
 */
package com.telnevel.logiccalculator.lists.modules;

import android.content.Context;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnevel.LogicCalculatorLite.R;

import java.util.List;

public class StepAdapter extends RecyclerView.Adapter {

    /**
     * Step strings, kept by reference from the caller and cast to String on bind.
     */
    private List steps;

    public StepAdapter(List values)
    {
        this.steps = values;
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    public StepViewHolder createStepHolder(ViewGroup parent, int type)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.step_row, parent, false);
        return new StepViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        bindStep((StepViewHolder)holder, position);
    }

    public void bindStep(StepViewHolder holder, int position)
    {
        Context context = holder.itemView.getContext();
        // Replaces every '1' with setting_true (default "?") first, then every '0' with
        // setting_false (default "!"). The second pass runs over the result, so a true symbol
        // containing '0' is rewritten too. With the defaults, "1 & 0" becomes "? & !".
        String replaced = ((String)steps.get(position)).replace("1", PreferenceManager.getDefaultSharedPreferences(context).getString("setting_true", "?"));
        replaced = replaced.replace("0", PreferenceManager.getDefaultSharedPreferences(context).getString("setting_false", "!"));
        // Shows the position itself, so the first step is numbered 0.
        holder.numberView.setText(String.valueOf(position));
        holder.contentView.setText(replaced);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createStepHolder(parent, viewType);
    }
}
