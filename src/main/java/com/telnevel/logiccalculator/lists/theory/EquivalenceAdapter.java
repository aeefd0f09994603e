/*
 * Feeds a list of sections into an expandable RecyclerView. Each section is shown as an
 * EquivalenceParentHolder row and each of its children as an EquivalenceChildHolder row. The
 * library calls the onCreate and onBind hooks, which forward to the public create and bind methods
 * that inflate the layouts and cast the raw items. The constructor installs an
 * EquivalenceExpandListener that shares expandedIndex with this adapter, so opening a section
 * collapses the one opened before it and scrolls to the new section's last child.
 */
package com.telnevel.logiccalculator.lists.theory;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.lists.theory.items.EquivalenceItem;
import com.telnevel.logiccalculator.lists.theory.items.EquivalenceSection;

import java.util.List;

public class EquivalenceAdapter extends ExpandableRecyclerAdapter {

    /**
     * Layout inflater to create new views.
     */
    private LayoutInflater inflater;
    /**
     * -1 means no section is expanded. It is package-visible so EquivalenceExpandListener can read
     * and update it.
     */
    int expandedIndex = -1;

    /**
     * The same list goes to the superclass and to the listener, and the listener casts the element
     * at each expanded position to ParentListItem, so every element must be one.
     */
    public EquivalenceAdapter(Context context, List equivalenceSections, RecyclerView recyclerView) {
        super(equivalenceSections);

        // Built once from the context and reused for every row that createSection and createChild
        // inflate.
        inflater = LayoutInflater.from(context);

        //Listens for expands and collapses
        setExpandCollapseListener(new EquivalenceExpandListener(EquivalenceAdapter.this,
                equivalenceSections, recyclerView));

    }//end EquivalenceAdapter

    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup parent) {
        return createSection(parent);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent) {
        return createChild(parent);
    }

    @Override
    public void onBindParentViewHolder(ParentViewHolder equivalenceParentHolder, int position, ParentListItem parentItem) {
        // The cast holds because onCreateParentViewHolder only returns holders made by
        // createSection.
        bindSection((EquivalenceParentHolder) equivalenceParentHolder, position, parentItem);
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder equivalenceChildHolder, int section, Object object) {
        bindChild((EquivalenceChildHolder) equivalenceChildHolder, section, object);
    }

    public EquivalenceParentHolder createSection(ViewGroup parent){

        // Passing parent with attachToRoot false applies the XML layout parameters while leaving
        // RecyclerView to attach the view.
        View estSecView = inflater.inflate(R.layout.equivalence_section, parent, false);
        return new EquivalenceParentHolder(this, estSecView);

    }//end createSection

    public EquivalenceChildHolder createChild(ViewGroup parent) {

        View estRowView = inflater.inflate(R.layout.equivalence_row, parent, false);
        return new EquivalenceChildHolder(this, estRowView);
    }

    public void bindSection(EquivalenceParentHolder equivalenceParentHolder, int position,
                        ParentListItem parentItemList) {
        // The parent item must be an EquivalenceSection, otherwise this throws ClassCastException.
        equivalenceParentHolder.bind((EquivalenceSection) parentItemList);
    }//end bindSection

    public void bindChild(EquivalenceChildHolder equivalenceChildHolder, int section,
                         Object o) {
        equivalenceChildHolder.bind((EquivalenceItem) o);
    }

    /**
     * Only clears the stored index and collapses no row, so the next expand will not collapse a
     * section that is still open.
     */
    public void resetExpanded(){
        expandedIndex = -1;
    }//end resetExpanded

}//end EquivalenceAdapter
