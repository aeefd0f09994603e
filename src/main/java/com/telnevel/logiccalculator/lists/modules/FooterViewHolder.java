/*
 * Holds the blank footer view TruthTableAdapter creates for its last position, along with a
 * reference to that adapter; nothing is bound into it.
 */
package com.telnevel.logiccalculator.lists.modules;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FooterViewHolder extends RecyclerView.ViewHolder {
    final TruthTableAdapter adapter;

    public FooterViewHolder(TruthTableAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
