package com.telnevel.logiccalculator.lists.modules;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnevel.LogicCalculatorLite.R;

public class ComparisonsAdapter$SectionViewHolder extends RecyclerView.ViewHolder {
    final ComparisonsAdapter adapter;

    public ComparisonsAdapter$SectionViewHolder(ComparisonsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }

    /**
     * This field is package-private so SectionViewHolder_Unbinder can assign it. It is filled from
     * R.id.textHeaderTitle.
     */
    @BindView(R.id.textHeaderTitle)
    TextView sectionTitle;
}
