/*
 * Feeds a list of operation sections into an expandable RecyclerView, showing each section as an
 * OperationSectionHolder row and each child as an OperationContentHolder row. The library's
 * onCreate and onBind hooks forward to the public create and bind methods, which inflate the
 * layouts and cast the raw items. An OperationExpandListener installed in the constructor shares
 * expandedIndex with this adapter. When another section opens, it collapses the one that was open
 * and scrolls to the new section's last child.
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
import com.telnevel.logiccalculator.lists.theory.items.OperationContent;
import com.telnevel.logiccalculator.lists.theory.items.OperationItem;

import java.util.List;

public class OperationAdapter extends ExpandableRecyclerAdapter {

    /**
     * Layout inflater to create new views.
     */
    private LayoutInflater inflater;
    /**
     * Holds the index of the open section, or -1 when none is open, and is package-visible so
     * OperationExpandListener can read and update it. Example: opening section 0 with 4 children
     * sets it to 0 and scrolls to position 4.
     */
    int expandedIndex = -1;

    /**
     * Every element of sectionList must be a ParentListItem, because the listener casts the
     * element at each expanded position.
     */
    public OperationAdapter(Context context, List sectionList, RecyclerView recyclerView) {
        super(sectionList);

        inflater = LayoutInflater.from(context);

        //Listens for expands and collapses
        setExpandCollapseListener(new OperationExpandListener(OperationAdapter.this, sectionList, recyclerView));

    }//end OperationAdapter

    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup parent) {
        return createSection(parent);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent) {
        return createContent(parent);
    }

    @Override
    public void onBindParentViewHolder(ParentViewHolder operationSectionHolder, int position, ParentListItem parentItem) {
        bindSection((OperationSectionHolder) operationSectionHolder, position, parentItem);
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder operationChildHolder, int section, Object object) {
        bindContent((OperationContentHolder) operationChildHolder, section, object);
    }

    public OperationSectionHolder createSection(ViewGroup parent){

        // Reuses the equivalence_section layout, so OperationSectionHolder relies on the
        // textSection id inside it.
        View estSecView = inflater.inflate(R.layout.equivalence_section, parent, false);
        return new OperationSectionHolder(this, estSecView);

    }//end createSection

    public OperationContentHolder createContent(ViewGroup parent) {

        // The operation_content layout must hold the text_opTheory, text_opExample and back_lyt
        // views that OperationContentHolder looks up.
        View estRowView = inflater.inflate(R.layout.operation_content, parent, false);
        return new OperationContentHolder(this, estRowView);
    }

    public void bindSection(OperationSectionHolder operationSectionHolder, int position,
                            ParentListItem parentItemList) {
        // Section items must be OperationItem instances, and children must be OperationContent
        // instances, or the casts throw.
        operationSectionHolder.bind((OperationItem) parentItemList);
    }//end bindSection

    public void bindContent(OperationContentHolder operationContentHolder, int section,
                            Object o) {
        operationContentHolder.bind((OperationContent) o);
    }

    /**
     * Clears only the stored index and collapses no row.
     */
    public void resetExpanded(){
        expandedIndex = -1;
    }//end resetExpanded

}//end OperationAdapter
