/*
 * Holds one content row under an operation section. Its theory text, example text and clickable
 * background are found once by id, and each bind fills the texts and attaches a click listener for
 * the item shown.
 */
package com.telnevel.logiccalculator.lists.theory;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.lists.theory.items.OperationContent;

//Child of the section
public class OperationContentHolder extends ChildViewHolder {

    final OperationAdapter adapter;

    private TextView textTheory, textExample;
    private RelativeLayout backLayout;

    public OperationContentHolder(OperationAdapter equivalenceAdapter, View view) {
        super(view);

        adapter = equivalenceAdapter;
        textTheory = view.findViewById(R.id.text_opTheory);
        textExample = view.findViewById(R.id.text_opExample);
        backLayout = view.findViewById(R.id.back_lyt);

    }//end OperationContentHolder

    public void bind(OperationContent item) {
        textTheory.setText(item.getTheory());
        textExample.setText(item.getExample());

        // Replaced on every bind, so a recycled row acts on the item it currently shows.
        backLayout.setOnClickListener(new OperationClickListener(OperationContentHolder.this, item));

    }//end bind

}//end OperationContentHolder
