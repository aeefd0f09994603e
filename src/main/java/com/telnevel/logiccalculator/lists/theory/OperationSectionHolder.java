/*
 * Shows an operation section's title as a header row, and recolors the title's background whenever
 * the library toggles the row's expansion.
 */
package com.telnevel.logiccalculator.lists.theory;

import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.lists.theory.items.OperationItem;

public class OperationSectionHolder extends ParentViewHolder {

    final OperationAdapter adapter;

    private TextView textTitle;

    public OperationSectionHolder(OperationAdapter equivalenceAdapter, View view) {
        super(view);

        adapter = equivalenceAdapter;
        textTitle = view.findViewById(R.id.textSection);

        //Collapsed by default
        setExpanded(false);

    }//end OperationSectionHolder

    public void bind(OperationItem item) {
        textTitle.setText(item.getTitle());
    }//end bind

    @Override
    public void onExpansionToggled(boolean expanded) {
        // The superclass handling runs first, and then only the background changes.
        super.onExpansionToggled(expanded);

        // A false flag paints colorSectionSelected, looked up without a theme, and a true flag
        // sets color 0, which is fully transparent.
        if(!expanded){
            textTitle.setBackgroundColor(ResourcesCompat.getColor(
                    textTitle.getResources(), R.color.colorSectionSelected, null));
        }//end if
        else{
            textTitle.setBackgroundColor(0);
        }//end else
    }

}//end OperationSectionHolder
