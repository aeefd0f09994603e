package com.telnevel.logiccalculator.lists.modules;

import android.content.Context;
import android.preference.PreferenceManager;
import android.support.v7.widget.ee;
import android.support.v7.widget.ff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnevel.LogicCalculatorLite.R;

import java.util.List;

/**
 * Every step must be a String. Each row shows its raw position, so the first step is numbered 0.
 */
public class StepAdapter extends ee {

    private List steps;

    public StepAdapter(List values)
    {
        this.steps = values;
    }

    @Override
    public int a() {
        return steps.size();
    }

    public StepViewHolder createStepHolder(ViewGroup parent, int type)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.step_row, parent, false);
        return new StepViewHolder(this, view);
    }

    @Override
    public void a(ff holder, int position){
        bindStep((StepViewHolder)holder, position);
    }

    public void bindStep(StepViewHolder holder, int position)
    {
        Context context = holder.a.getContext();
        // Every "1" becomes the setting_true label (default "?"), then every "0" becomes
        // setting_false (default "!"). With the defaults, "1 & 0" shows as "? & !". Preferences
        // are read again on each bind.
        String replaced = ((String)steps.get(position)).replace("1", PreferenceManager.getDefaultSharedPreferences(context).getString("setting_true", "?"));
        replaced = replaced.replace("0", PreferenceManager.getDefaultSharedPreferences(context).getString("setting_false", "!"));
        holder.numberView.setText(String.valueOf(position));
        holder.contentView.setText(replaced);
    }

    @Override
    public ff b(ViewGroup parent, int viewType)
    {
        return createStepHolder(parent, viewType);
    }
}
