/*
 * Holds one child row, looking up its name text, value text and clickable background once by id,
 * then on each bind filling the texts and attaching a click listener for the item shown.
 */
package com.telnevel.logiccalculator.lists.theory;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.lists.theory.items.EquivalenceItem;

//Child of the section
public class EquivalenceChildHolder extends ChildViewHolder {

    final EquivalenceAdapter adapter;

    private TextView textName;
    private TextView textValue;
    private RelativeLayout backLayout;

    public EquivalenceChildHolder(EquivalenceAdapter equivalenceAdapter, View view) {
        super(view);

        adapter = equivalenceAdapter;
        textName = view.findViewById(R.id.textEquivalenceName);
        textValue = view.findViewById(R.id.textEquivalenceValue);
        backLayout = view.findViewById(R.id.back_lyt);

    }//end EquivalenceChildHolder

    public void bind(EquivalenceItem item) {
        textName.setText(item.getName());
        textValue.setText(item.getValue());

        // A fresh listener replaces the old one on every bind, so a recycled row opens the item it
        // now shows rather than the one it showed before.
        backLayout.setOnClickListener(new EquivalenceClickListener(EquivalenceChildHolder.this, item));

    }//end bind

}//end EquivalenceChildHolder
