// Stand-in for the expandable RecyclerView library's ParentViewHolder: remembers whether its parent
// is expanded; the adapter toggles it on taps.
package com.bignerdranch.expandablerecyclerview.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ParentViewHolder extends RecyclerView.ViewHolder {
    private boolean expanded;

    public ParentViewHolder(View itemView) {
        super(itemView);
    }

    /** Sets the expanded state without any callback. */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** Told of each toggle, with the state before it. */
    public void onExpansionToggled(boolean wasExpanded) {
    }

    public boolean isExpanded() {
        return expanded;
    }
}
