package com.telnevel.logiccalculator.lists.modules;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnevel.LogicCalculatorLite.R;

import com.telnevel.logiccalculator.custom_views.CalculatorTextView;

public class ComparisonsAdapter$PropositionViewHolder extends RecyclerView.ViewHolder {
    final ComparisonsAdapter adapter;
    public ComparisonsAdapter$PropositionViewHolder(ComparisonsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }

    /**
     * These fields are package-private because PropositionViewHolder_Unbinder, in the same
     * package, assigns them directly.
     */
    @BindView(R.id.text_proposition)
    CalculatorTextView text_proposition;
    @BindView(R.id.btn_deleteProp)
    ImageButton btn_deleteProp;
    @BindView(R.id.btn_editProp)
    ImageButton btn_editProp;
}
