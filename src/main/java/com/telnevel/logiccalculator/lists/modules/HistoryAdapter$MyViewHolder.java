package com.telnevel.logiccalculator.lists.modules;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnevel.LogicCalculatorLite.R;

import com.telnevel.logiccalculator.custom_views.CalculatorTextView;

public class HistoryAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    final HistoryAdapter adapter;
    public HistoryAdapter$MyViewHolder(HistoryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }

    /**
     * This field is package-private so HistoryViewHolder_Unbinder can assign it from
     * R.id.textProposition.
     */
    @BindView(R.id.textProposition)
    CalculatorTextView textProposition;
}
