// Stand-in for the expandable RecyclerView library's ParentListItem: an item whose children show
// under it when it is expanded.
package com.bignerdranch.expandablerecyclerview.Model;

import java.util.List;

public interface ParentListItem {
    List getChildItemList();
}
