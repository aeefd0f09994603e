package com.telnevel.logiccalculator.lists.theory.items;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Expandable section of one equivalence law. Its children are the law's examples.
 */
public class EquivalenceSection implements ParentListItem {

    private String title;
    private List items = new ArrayList();

    public EquivalenceSection(String title) {
        this.title = title;
    }//end EquivalenceSection

    public void addItem(EquivalenceItem item) {
        items.add(item);
    }//end addItem

    public String getTitle() {
        return title;
    }//end getTitle

    @Override
    public List getChildItemList() {
        return items;
    }

}//end EquivalenceSection
