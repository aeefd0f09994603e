/*
 * Shows a section's title as a header row of the expandable list, and changes the title's
 * background each time the library toggles the row's expansion.
 */
package com.telnevel.logiccalculator.lists.theory;

import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.lists.theory.items.EquivalenceSection;

public class EquivalenceParentHolder extends ParentViewHolder {

    final EquivalenceAdapter adapter;

    private TextView textTitle;

    public EquivalenceParentHolder(EquivalenceAdapter equivalenceAdapter, View view) {
        super(view);

        adapter = equivalenceAdapter;
        textTitle = view.findViewById(R.id.textSection);

        //Collapsed by default
        setExpanded(false);

    }//end EquivalenceParentHolder

    public void bind(EquivalenceSection section) {
        textTitle.setText(section.getTitle());
    }//end bind

    @Override
    public void onExpansionToggled(boolean expanded) {
        // Calling super first keeps the library's own expansion handling before the color is
        // changed.
        super.onExpansionToggled(expanded);

        // A false flag paints colorSectionSelected, read without a theme, and a true flag sets
        // color 0, which is a fully transparent background.
        if(!expanded){
            textTitle.setBackgroundColor(ResourcesCompat.getColor(
                    textTitle.getResources(), R.color.colorSectionSelected, null));
        }//end if
        else{
            textTitle.setBackgroundColor(0);
        }//end else

    }

}//end EquivalenceParentHolder
