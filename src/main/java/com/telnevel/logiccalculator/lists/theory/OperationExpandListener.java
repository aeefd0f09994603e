package com.telnevel.logiccalculator.lists.theory;

import android.support.v7.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.List;

//Keeps a single section expanded and scrolls to the expanded one.
class OperationExpandListener implements ExpandableRecyclerAdapter.ExpandCollapseListener {

    final OperationAdapter adapter;
    final List items;
    final RecyclerView recyclerView;

    OperationExpandListener(OperationAdapter equivalenceAdapter, List sectionItems,
                            RecyclerView view){
        adapter= equivalenceAdapter;
        items = sectionItems;
        recyclerView = view;
    }//end OperationExpandListener

    /**
     * Before the new position is stored, g is called with the previously expanded index, if there
     * is one.
     */
    @Override
    public void onListItemExpanded(int position){
        if(adapter.expandedIndex!=-1)
        {
            adapter.collapseParent(adapter.expandedIndex);
            adapter.expandedIndex = position;
        }//end if

        // position must be a valid index into items. Example: a section at 1 with 4 children
        // passes 5.
        int childCount = ((ParentListItem) items.get(position)).getChildItemList().size();
        recyclerView.scrollToPosition(childCount + position);

        //Puts the current expanded position in adapter
        adapter.expandedIndex = position;

    }//end onExpanded

    @Override
    public void onListItemCollapsed(int position) {
        // Only clears the index if the collapsed section is the one recorded.
        if(position==adapter.expandedIndex)
            adapter.expandedIndex = -1;
    }//end onCollapsed

}//end OperationExpandListener
