package com.telnevel.logiccalculator.lists.theory;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.lists.theory.items.EquivalenceItem;
import com.telnevel.logiccalculator.lists.theory.items.EquivalenceSection;

import java.util.List;

/**
 * Expandable list of equivalence sections. Each section must be an EquivalenceSection, and each
 * child must be an EquivalenceItem.
 */
public class EquivalenceAdapter extends com.a.a.a.a_2 {

    /**
     * Layout inflater to create new views.
     */
    private LayoutInflater inflater;
    /**
     * -1 means no section is expanded. It is package-visible so ExpandCollapseListener can read
     * and update it.
     */
    int expandedIndex = -1;

    public EquivalenceAdapter(Context context, List equivalenceSections, RecyclerView recyclerView) {
        // The same list goes to the listener below, so the listener's index lookups match the
        // sections shown here.
        super(equivalenceSections);

        inflater = LayoutInflater.from(context);

        //Listens for expands and collapses
        a(new ExpandCollapseListener(EquivalenceAdapter.this, equivalenceSections, recyclerView));

    }//end EquivalenceAdapter

    @Override
    public com.a.a.c.b_2 a(ViewGroup parent) {
        return createSection(parent);
    }

    @Override
    public com.a.a.c.a_2 b(ViewGroup parent) {
        return createChild(parent);
    }

    @Override
    public void a(com.a.a.c.b_2 equivalenceParentHolder, int position, com.a.a.b.a_2 parentItem) {
        // This cast only holds because section holders are created by createSection.
        bindSection((EquivalenceParentHolder) equivalenceParentHolder, position, parentItem);
    }

    @Override
    public void a(com.a.a.c.a_2 equivalenceChildHolder, int section, Object object) {
        // This cast only holds because child holders are created by createChild.
        bindChild((EquivalenceChildHolder) equivalenceChildHolder, section, object);
    }

    public EquivalenceParentHolder createSection(ViewGroup parent){

        View estSecView = inflater.inflate(R.layout.equivalence_section, parent, false);
        return new EquivalenceParentHolder(this, estSecView);

    }//end createSection

    public EquivalenceChildHolder createChild(ViewGroup parent) {

        View estRowView = inflater.inflate(R.layout.equivalence_row, parent, false);
        return new EquivalenceChildHolder(this, estRowView);
    }

    public void bindSection(EquivalenceParentHolder equivalenceParentHolder, int position,
                        com.a.a.b.a_2 parentItemList) {
        equivalenceParentHolder.bind((EquivalenceSection) parentItemList);
    }//end bindSection

    public void bindChild(EquivalenceChildHolder equivalenceChildHolder, int section,
                         Object o) {
        equivalenceChildHolder.bind((EquivalenceItem) o);
    }

    /**
     * Only clears the stored index. It leaves every section in its current expanded or collapsed
     * state.
     */
    public void resetExpanded(){
        expandedIndex = -1;
    }//end resetExpanded

}//end EquivalenceAdapter
