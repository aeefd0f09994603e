package com.telnevel.logiccalculator.lists.theory.items;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.Collections;
import java.util.List;

/**
 * Expandable section of one logic operation. Its only child is the operation's content.
 */
public class OperationItem implements ParentListItem {

    private String title;
    private List content;

    public OperationItem(String title, String theory, String example) {
        this.title = title;
        this.content = Collections.singletonList(new OperationContent(theory, example));
    }//end OperationItem

    public String getTitle() {
        return title;
    }//end getTitle

    @Override
    public List getChildItemList() {
        return content;
    }

}//end OperationItem
