/*
 * Holds the vertical container TruthTableAdapter creates for one truth-table row, plus a reference
 * to that adapter; bindRow refills the container's children.
 */
package com.telnevel.logiccalculator.lists.modules;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RowViewHolder extends RecyclerView.ViewHolder {
    final TruthTableAdapter adapter;

    public RowViewHolder(TruthTableAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
