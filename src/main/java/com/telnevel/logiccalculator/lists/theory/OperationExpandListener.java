package com.telnevel.logiccalculator.lists.theory;

import android.support.v7.widget.RecyclerView;

import java.util.List;

//Keeps a single section expanded and scrolls to the expanded one.
class OperationExpandListener implements com.a.a.a.b_2 {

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
    public void a(int position){
        if(adapter.expandedIndex!=-1)
        {
            adapter.g(adapter.expandedIndex);
            adapter.expandedIndex = position;
        }//end if

        // position must be a valid index into items. Example: a section at 1 with 4 children
        // passes 5.
        int childCount = ((com.a.a.b.a_2) items.get(position)).a().size();
        recyclerView.scrollToPosition(childCount + position);

        //Puts the current expanded position in adapter
        adapter.expandedIndex = position;

    }//end onExpanded

    @Override
    public void b(int position) {
        // Only clears the index if the collapsed section is the one recorded.
        if(position==adapter.expandedIndex)
            adapter.expandedIndex = -1;
    }//end onCollapsed

}//end OperationExpandListener
